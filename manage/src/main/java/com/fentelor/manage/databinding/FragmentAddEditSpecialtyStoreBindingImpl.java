/*
 * Binds the add/edit specialty store screen layout to a request bean and a view model.
 * Construction resolves 97 view slots from the inflated root, including two nested bindings for
 * the title bar and progress layout. setBean and setViewModel record dirty bits and request a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values:
 * five text fields from the bean, and the loading flag into the progress layout. The view model's
 * loading ObservableBoolean is observed as local field 0, so its changes come back through
 * onFieldChange as bit 0x1.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.view.MultiplyRadioGroup1;
import com.fentelor.manage.view.TextImageView;

public class FragmentAddEditSpecialtyStoreBindingImpl extends FragmentAddEditSpecialtyStoreBinding  {

    /**
     * Root slot 0 includes the title_bar layout in slot 6 and the layout_pb layout in slot 7. The
     * size 97 must equal the slot count passed to mapBindings, or the higher slots cannot be
     * stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(97);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {6, 7},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to slot indexes 8 to 96; entries keyed by a raw integer work the same as
        // the R.id ones. Slots 0 to 5 are absent because those views are found through their
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_base_info, 8);
        sViewsWithIds.put(2131363670, 9);
        sViewsWithIds.put(2131362376, 10);
        sViewsWithIds.put(2131362332, 11);
        sViewsWithIds.put(2131363148, 12);
        sViewsWithIds.put(R.id.line_contact_name, 13);
        sViewsWithIds.put(R.id.tv_contact_phone, 14);
        sViewsWithIds.put(R.id.line_contact_phone, 15);
        sViewsWithIds.put(2131363760, 16);
        sViewsWithIds.put(R.id.tv_store_manager, 17);
        sViewsWithIds.put(2131363754, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(2131362241, 20);
        sViewsWithIds.put(2131362247, 21);
        sViewsWithIds.put(R.id.line_store_salesman, 22);
        sViewsWithIds.put(R.id.line_base_info, 23);
        sViewsWithIds.put(R.id.tv_title_store, 24);
        sViewsWithIds.put(2131363755, 25);
        sViewsWithIds.put(R.id.line_store_name, 26);
        sViewsWithIds.put(R.id.tv_store_name_tips, 27);
        sViewsWithIds.put(R.id.tv_province_city_area, 28);
        sViewsWithIds.put(R.id.tv_res_category, 29);
        sViewsWithIds.put(R.id.line_province_city_area_value, 30);
        sViewsWithIds.put(R.id.tv_store_address, 31);
        sViewsWithIds.put(2131362333, 32);
        sViewsWithIds.put(R.id.line_store_address, 33);
        sViewsWithIds.put(R.id.tv_store_address_tips, 34);
        sViewsWithIds.put(R.id.tv_area, 35);
        sViewsWithIds.put(2131362104, 36);
        sViewsWithIds.put(R.id.line_area_value, 37);
        sViewsWithIds.put(R.id.tv_rent, 38);
        sViewsWithIds.put(2131362147, 39);
        sViewsWithIds.put(R.id.line_store_info, 40);
        sViewsWithIds.put(R.id.tv_certificate_store, 41);
        sViewsWithIds.put(2131363322, 42);
        sViewsWithIds.put(2131363324, 43);
        sViewsWithIds.put(R.id.line_industry, 44);
        sViewsWithIds.put(R.id.tv_certificate_optional, 45);
        sViewsWithIds.put(R.id.tv_business_license, 46);
        sViewsWithIds.put(2131362289, 47);
        sViewsWithIds.put(2131362648, 48);
        sViewsWithIds.put(R.id.tv_store_door_photo, 49);
        sViewsWithIds.put(2131362371, 50);
        sViewsWithIds.put(2131362661, 51);
        sViewsWithIds.put(R.id.tv_store_photo, 52);
        sViewsWithIds.put(2131362372, 53);
        sViewsWithIds.put(2131362662, 54);
        sViewsWithIds.put(R.id.tv_product_photo, 55);
        sViewsWithIds.put(2131362347, 56);
        sViewsWithIds.put(2131362658, 57);
        sViewsWithIds.put(2131362248, 58);
        sViewsWithIds.put(R.id.line_certificate_info, 59);
        sViewsWithIds.put(R.id.tv_title_certificate, 60);
        sViewsWithIds.put(2131363413, 61);
        sViewsWithIds.put(R.id.tv_store_deposit, 62);
        sViewsWithIds.put(R.id.tv_store_deposit_unit, 63);
        sViewsWithIds.put(R.id.edit_store_deposit, 64);
        sViewsWithIds.put(R.id.line_store_deposit, 65);
        sViewsWithIds.put(R.id.tv_store_deposit_tips, 66);
        sViewsWithIds.put(R.id.line_store_deposit_tips, 67);
        sViewsWithIds.put(2131362219, 68);
        sViewsWithIds.put(R.id.tv_store_credit, 69);
        sViewsWithIds.put(R.id.tv_store_credit_unit, 70);
        sViewsWithIds.put(R.id.edit_store_credit, 71);
        sViewsWithIds.put(R.id.line_store_credit, 72);
        sViewsWithIds.put(R.id.tv_tip_credits, 73);
        sViewsWithIds.put(2131362218, 74);
        sViewsWithIds.put(2131363271, 75);
        sViewsWithIds.put(R.id.tv_frozen_money_unit, 76);
        sViewsWithIds.put(R.id.edit_store_frozen_money, 77);
        sViewsWithIds.put(R.id.line_frozen_money, 78);
        sViewsWithIds.put(R.id.tv_tip_frozen_money, 79);
        sViewsWithIds.put(2131362223, 80);
        sViewsWithIds.put(2131363934, 81);
        sViewsWithIds.put(R.id.btn, 82);
        sViewsWithIds.put(2131362454, 83);
        sViewsWithIds.put(R.id.tv_select_title, 84);
        sViewsWithIds.put(R.id.tv_degree_title, 85);
        sViewsWithIds.put(2131362762, 86);
        sViewsWithIds.put(R.id.radio_flagship_store, 87);
        sViewsWithIds.put(R.id.radio_standard_store, 88);
        sViewsWithIds.put(R.id.radio_mini_store, 89);
        sViewsWithIds.put(R.id.radio_shop_in_shop, 90);
        sViewsWithIds.put(R.id.degree_line, 91);
        sViewsWithIds.put(R.id.tv_type_title, 92);
        sViewsWithIds.put(2131362763, 93);
        sViewsWithIds.put(R.id.radio_retail, 94);
        sViewsWithIds.put(R.id.radio_agent, 95);
        sViewsWithIds.put(2131361936, 96);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Nested binding for the progress layout, taken from slot 7; its pbEnable follows the view
     * model's loading flag.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView01;

    /**
     * mapBindings walks the root view once and fills a 97-element array indexed by slot. That
     * array is handed to the private constructor, which casts each entry.
     */
    public FragmentAddEditSpecialtyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditSpecialtyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single loading flag
        // registered at id 0. Each later argument must line up with the superclass constructor's
        // parameter order and the slot's real view type. Pointing an entry at a different slot
        // index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (Barrier) bindings[19]
            , (Button) bindings[96]
            , (Button) bindings[82]
            , (View) bindings[91]
            , (EditText) bindings[36]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[77]
            , (EditText) bindings[39]
            , (EditText) bindings[5]
            , (EditText) bindings[71]
            , (EditText) bindings[64]
            , (EditText) bindings[4]
            , (Group) bindings[74]
            , (Group) bindings[68]
            , (Group) bindings[80]
            , (Group) bindings[20]
            , (Group) bindings[21]
            , (Group) bindings[58]
            , (ImageView) bindings[47]
            , (ImageView) bindings[11]
            , (ImageView) bindings[32]
            , (ImageView) bindings[56]
            , (ImageView) bindings[50]
            , (ImageView) bindings[53]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[83]
            , (View) bindings[37]
            , (View) bindings[23]
            , (View) bindings[59]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[78]
            , (View) bindings[44]
            , (View) bindings[30]
            , (View) bindings[33]
            , (View) bindings[72]
            , (View) bindings[65]
            , (View) bindings[67]
            , (View) bindings[40]
            , (View) bindings[26]
            , (View) bindings[22]
            , (ProgressBar) bindings[48]
            , (ProgressBar) bindings[57]
            , (ProgressBar) bindings[51]
            , (ProgressBar) bindings[54]
            , (RadioButton) bindings[95]
            , (RadioButton) bindings[87]
            , (RadioButton) bindings[89]
            , (RadioButton) bindings[94]
            , (RadioButton) bindings[90]
            , (RadioButton) bindings[88]
            , (MultiplyRadioGroup1) bindings[86]
            , (MultiplyRadioGroup1) bindings[93]
            , (TextView) bindings[35]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[41]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[85]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[42]
            , (TextImageView) bindings[43]
            , (TextImageView) bindings[61]
            , (TextView) bindings[55]
            , (TextView) bindings[28]
            , (TextImageView) bindings[29]
            , (TextView) bindings[38]
            , (TextImageView) bindings[9]
            , (TextView) bindings[84]
            , (TextView) bindings[31]
            , (TextImageView) bindings[34]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[62]
            , (TextImageView) bindings[66]
            , (TextView) bindings[63]
            , (TextView) bindings[49]
            , (TextView) bindings[17]
            , (TextImageView) bindings[18]
            , (TextView) bindings[25]
            , (TextImageView) bindings[27]
            , (TextView) bindings[52]
            , (TextView) bindings[16]
            , (TextImageView) bindings[3]
            , (TextImageView) bindings[73]
            , (TextImageView) bindings[79]
            , (TextView) bindings[8]
            , (TextView) bindings[60]
            , (TextView) bindings[24]
            , (TextView) bindings[92]
            , (ConstraintLayout) bindings[81]
            );
        // These are the views found by tag in slots 0 to 5; clearing the tags leaves them free for
        // other use once they are resolved.
        this.editContactName.setTag(null);
        this.editContactPhone.setTag(null);
        this.editStoreAddress.setTag(null);
        this.editStoreName.setTag(null);
        this.layoutMain.setTag(null);
        // Registering each nested binding makes it part of this binding's rebind and lifecycle
        // handling.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.tvStoreSalesmanValue.setTag(null);
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so views show bean and loading values without any setter being
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x10, not ORs it in, because 0x10 lies inside both masks used by executeBindings
     * (0x14 and 0x19), so every binding block reruns anyway. The nested bindings are invalidated
     * too, so they refresh as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if either nested binding has pending work,
     * checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id as listed below. Example: id 14 with a bean calls setBean and
     * returns true, while an unknown id such as 99 changes nothing and returns false. A value of
     * the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 14: bean, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.AbstractAddEditFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddEditAgentRequestBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads mFragment, so calling this alone updates no view.
     */
    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.AbstractAddEditFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets bit 0x4 and requests a rebind; the bean's getters are read only when executeBindings
     * runs. Later changes to fields inside the same bean are not observed, so views refresh only
     * on another setBean call or on invalidateAll.
     */
    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which falls only in the 0x19 mask. The next pass therefore re-reads and
     * re-registers the loading flag but leaves the bean text fields alone.
     */
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarded to both nested bindings so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the loading flag, is observed. A true result tells the base class to
     * schedule a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks bit 0x1; other field ids return false, so they
     * trigger no rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A setter or observer firing during this pass
     * therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSalesName = null;
        java.lang.String beanDetailAddr = null;
        java.lang.String beanContactPhone = null;
        java.lang.String beanContactUser = null;
        java.lang.String beanMchName = null;
        com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean = mBean;
        boolean viewModelIsLoadingGetValue = false;
        com.fentelor.manage.vm.agent.AgentVM ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Runs on a bean change (0x4) or a full invalidate (0x10). With a null bean all five
        // strings stay null, and the text views are still set with those null values.
        if ((dirtyFlags & 0x14L) != 0) {

                if (Bean != null) {
                    // read bean.salesName
                    beanSalesName = Bean.getSalesName();
                    // read bean.detailAddr
                    beanDetailAddr = Bean.getDetailAddr();
                    // read bean.contactPhone
                    beanContactPhone = Bean.getContactPhone();
                    // read bean.contactUser
                    beanContactUser = Bean.getContactUser();
                    // read bean.mchName
                    beanMchName = Bean.getMchName();
                }
        }
        // Runs on a loading change (0x1), a view model change (0x8) or a full invalidate (0x10).
        // Example: after setViewModel alone, flags are 0x8; 0x8 & 0x14 is 0, so the bean texts are
        // skipped, and 0x8 & 0x19 is 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = ViewModel.isLoading();
                }
                // Moves the observer from the previous loading flag to the current one, or drops
                // it when the view model or its flag is null. This is why later flag changes reach
                // onFieldChange.
                updateRegistration(0, viewModelIsLoading);

                // A missing flag leaves the value false, so the progress layout is disabled when
                // no view model is set.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGetValue = viewModelIsLoading.get();
                }
        }
        // Uses the same 0x14 mask as the read block above, so the values written here are always
        // the ones read in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactName, beanContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactPhone, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreAddress, beanDetailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreName, beanMchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreSalesmanValue, beanSalesName);
        }
        // Shares the 0x19 mask with the read block; pbEnable receives false when the view model or
        // its loading flag is null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setPbEnable(viewModelIsLoadingGetValue);
        }
        // The nested bindings execute after this binding has pushed setPbEnable, so the progress
        // layout applies the new value in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
