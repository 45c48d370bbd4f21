/*
 * Fills the add/edit-address form and routes its taps to AddressManageFragment. mapBindings
 * gathers the root and 16 id views into 17 slots, and the save button in slot 16 is kept in a
 * private field. setFragment and setBean each set a dirty bit and request a rebind.
 * executeBindings picks its work by mask: 0x5 (fragment or full invalidation) resets both click
 * listeners, and 0x6 (bean or full invalidation) copies the bean into the form.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_address_manage: the views with ids in slots 1..15 (root in slot 0), the fragment and view model
 * variables (8 and 12), the address being edited (14) and the taps that the layout hands to the fragment.
 */
public class FragmentAddressManageBindingImpl extends FragmentAddressManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, so these numbers must agree with the
        // casts and indexes used in the constructor.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.edit_address_detail, 2);
        sViewsWithIds.put(R.id.edit_address_phone, 3);
        sViewsWithIds.put(R.id.edit_contact_name, 4);
        sViewsWithIds.put(R.id.line_address_detail, 5);
        sViewsWithIds.put(R.id.line_address_phone, 6);
        sViewsWithIds.put(R.id.line_address_value, 7);
        sViewsWithIds.put(R.id.line_contact_name, 8);
        sViewsWithIds.put(R.id.tv_address_contact, 9);
        sViewsWithIds.put(R.id.tv_address_default, 10);
        sViewsWithIds.put(R.id.tv_address_default_hint, 11);
        sViewsWithIds.put(R.id.tv_address_detail, 12);
        sViewsWithIds.put(R.id.tv_address_phone, 13);
        sViewsWithIds.put(R.id.tv_address_value, 14);
        sViewsWithIds.put(R.id.tv_contact_name, 15);
        // Slot 16 has no superclass field, so the constructor keeps it in mboundView16.
        sViewsWithIds.put(R.id.btn_save_address, 16);
    }

    /**
     * Bits: 1 is the fragment, 2 the bean, 4 a full invalidation; -1 keeps every bit set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.Button mboundView16;

    public FragmentAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.fentelor.manage.view.TextImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.fentelor.manage.view.TextImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView16 = (android.widget.Button) bindings[16];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone matches both masks in executeBindings (4 & 0x5 = 4, 4 & 0x6 = 4), so one
            // pass sets the listeners and fills the form.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 14 and 12 are accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.AddressManageFragment) variable);
        } else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddressBean) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.AddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.AddressManageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 1 is only in mask 0x5, so a new fragment rebinds the listeners without rewriting
            // the form fields.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddressBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 is only in mask 0x6, so a new bean refills the form without touching the
            // listeners.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.AddressVM ViewModel) {
        // No dirty bit, notification or rebind, since executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set while the views are updated start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.mine.AddressManageFragment fragment = mFragment;
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambdas capture the fragment read at bind time, so a later fragment takes effect
            // only through setFragment's rebind. With no fragment, both listeners are set to null
            // and taps do nothing.
            this.checkbox.setOnClickListener(fragment == null ? null : v -> fragment.setDefaultAddress());
            this.mboundView16.setOnClickListener(fragment == null ? null : v -> fragment.save());
        }
        com.fentelor.manage.model.bean.AddressBean bean = mBean;
        // A null bean skips the block even on a full invalidation, so the form keeps whatever text
        // it already holds.
        if ((dirtyFlags & 0x6L) != 0 && bean != null) {
            // The address being edited fills the form: contact, phone, region, detail and the default flag.
            this.editContactName.setText(bean.getContactUser());
            this.editAddressPhone.setText(bean.getContactPhone());
            // The three parts are joined with no separator; for example, province A, city B and
            // area C show as ABC. By Java concatenation, a null part appears as the text null.
            this.tvAddressValue.setText(bean.getProvince() + bean.getCity() + bean.getArea());
            this.editAddressDetail.setText(bean.getDetailAddr());
            // Only a flag equal to 1 checks the box; 0 or any other value unchecks it.
            this.checkbox.setChecked(bean.getDefaultFlag() == 1);
        }
    }
}
