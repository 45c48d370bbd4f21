/*
 * Implements the store address binding: it maps thirteen layout slots (the root, the save button,
 * the included title bar and ten views found by ID) and connects the save button to the fragment.
 * The button gets a shared click callback during a full invalidation pass; at click time the
 * callback reads the current fragment and calls its save() method if one is set. Setting the
 * fragment marks a dirty bit and requests a rebind, while the view model is only stored.
 * Invalidation and pending-binding checks also cover the included title bar.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;
import com.fentelor.manage.view.TextImageView;

public class FragmentStoreAddressBindingImpl extends FragmentStoreAddressBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots; the include in slot 0 is the title bar at slot 2, and slots 3 to 12 come
        // from the ID table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{2},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view ID maps to its slot in the bindings array that the constructor unpacks into
        // the superclass fields.
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.tv_direct_store_name, 4);
        sViewsWithIds.put(R.id.et_direct_store_name_value, 5);
        sViewsWithIds.put(R.id.view_store_name, 6);
        sViewsWithIds.put(R.id.tv_contact_address, 7);
        sViewsWithIds.put(R.id.tv_address_value, 8);
        sViewsWithIds.put(R.id.line_contact_address, 9);
        sViewsWithIds.put(R.id.edit_contact_detail_address, 10);
        sViewsWithIds.put(R.id.img_location, 11);
        sViewsWithIds.put(R.id.tv_detail_address_tips, 12);
    }

    /**
     * The single click listener for the save button; it forwards to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback155;
    /**
     * Bit 0x1 marks a fragment change and 0x4 a full invalidation; -1 sets every bit before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public FragmentStoreAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentStoreAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[9]
                , (TextImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (TextImageView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
        );
        this.btnSave.setTag(null);
        this.mboundView0 = (TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first binding pass attaches
        // it.
        mCallback155 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests only 0x4, so this value is what gets the click listener
            // attached.
            mDirtyFlags = 4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 12 go to the fragment and view model setters; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.StoreAddressFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.StoreAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.StoreAddressFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // executeBindings does not test bit 0x1, but the click callback reads mFragment itself
            // when tapped, so a new fragment is used from the next click on.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.StoreAddressVM ViewModel) {
        // Only stored; no binding step in this class reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.mine.StoreAddressFragment fragment = mFragment;
        // The listener is attached only on a full invalidation, e.g. flags 0x4; a fragment-only
        // change (0x1 & 0x4 = 0) skips it because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback155);
        }
        // The included title bar binds after this layout.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.mine.StoreAddressFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // With no fragment set, a tap on save does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.save();
        }
    }
}
