/*
 * Fills a store add/edit form from an AddEditAgentRequestBean and drives the progress indicator of
 * an included layout from the AgentVM's isLoading flag. The setters and the isLoading listener
 * only set bits in mDirtyFlags, under a lock on this, and request a rebind. executeBindings then
 * takes and clears those bits, reads the bean and view model, and writes text into seven edit
 * fields and tvStoreSalesmanValue. The two included bindings, one for the title bar and one for
 * the progress indicator, are invalidated, given the same lifecycle owner and executed together
 * with this one, so they always refresh in step.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddEditStoreBindingImpl extends FragmentAddEditStoreBinding  {

    /**
     * Describes the layouts included under slot 0, the root ConstraintLayout; mapBindings uses it
     * to place their bindings in slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 11 to 79 are listed here, so the
     * views in slots 1 to 8 are found some other way and are the ones whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 80 is the size of the bindings array, slots 0 to 79; it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {9, 10},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_base_info, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_agent, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.rg_type, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_store, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_personal, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_name, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_name, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_phone, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_phone, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_salesman, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_salesman, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_salesman, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_base_info, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_store, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_name, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_name, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_name_tips, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_province_city_area, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.main_province_city_area, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_province_city_area_value, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_address, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_location, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_address, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_address_tips, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_info, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_certificate_store, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry_value, 38);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_industry, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_certificate_optional, 40);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_front, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_id_card_front, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_id_card_front, 43);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_back, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_id_card_back, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_id_card_back, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_id_card, 47);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_license, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_business_license, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_business_license, 50);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_door_photo, 51);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_store_door_photo, 52);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_store_door_photo, 53);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_photo, 54);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_store_photo, 55);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_store_photo, 56);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_product_photo, 57);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_product_photo, 58);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_product_photo, 59);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_store_photo, 60);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_photo, 61);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_certificate_info, 62);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_certificate, 63);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_deposit, 64);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_deposit_unit, 65);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_deposit, 66);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_deposit_tips, 67);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_deposit_tips, 68);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_deposit, 69);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_credit, 70);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_credit_unit, 71);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_credit, 72);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tip_credits, 73);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_frozen_money, 74);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_frozen_money_unit, 75);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_frozen_money, 76);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tip_frozen_money, 77);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_store, 78);
        sViewsWithIds.put(com.fentelor.manage.R.id.btn_save, 79);
    }
    // included layouts and root
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Root view, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included layout_pb, taken from slot 10; executeBindings pushes the loading
     * state into it.
     */
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentAddEditStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an 80-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, matching the single case 0
        // in onFieldChange. The casts must follow the parameter order of the superclass
        // constructor exactly, because a wrong index would give a ClassCastException or the wrong
        // view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[61]
            , (android.widget.Button) bindings[79]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[69]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (com.fentelor.manage.view.TextImageView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[28]
            , (com.fentelor.manage.view.TextImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.fentelor.manage.view.TextImageView) bindings[34]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (com.fentelor.manage.view.TextImageView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (com.fentelor.manage.view.TextImageView) bindings[27]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (com.fentelor.manage.view.TextImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[73]
            , (com.fentelor.manage.view.TextImageView) bindings[77]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            );
        // Clearing the tags on the eight bound views, here and at tvStoreSalesmanValue, stops them
        // being matched as bound views again by a later scan.
        this.editContactName.setTag(null);
        this.editContactPhone.setTag(null);
        this.editFrozenMoney.setTag(null);
        this.editStoreAddress.setTag(null);
        this.editStoreCredit.setTag(null);
        this.editStoreDeposit.setTag(null);
        this.editStoreName.setTag(null);
        // setContainedBinding links the included binding to this one, so that its rebinds and
        // lifecycle follow this binding.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.tvStoreSalesmanValue.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be found
        // again from the view.
        setRootTag(root);
        // Schedules the first full bind. It runs after all fields are assigned, because
        // executeBindings dereferences the included bindings and the edit fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. 0x10 lies in both masks that
                // executeBindings tests, 0x14 and 0x19, so every text and the loading state are
                // rebound.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated explicitly for
        // a full refresh.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if any included binding still has unapplied changes,
        // even when its own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8, 14 and 12 are the only variables of this layout. For any other id the method
        // returns false and stores nothing, so a caller can tell that the variable does not belong
        // here.
        boolean variableSet = true;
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

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.AbstractAddEditFragment Fragment) {
        // Only the field is stored; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mFragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 selects the bean-driven block in executeBindings through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 14, the bean, changed, before the rebind
        // is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects the isLoading block through the 0x19 mask, so a new view model causes
            // its flag to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner, so their observation starts and stops with
        // this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered through updateRegistration(0, ...) in
        // executeBindings; there is no other slot, since the field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // A change to the observable as a whole arrives with field id 0, which is what
        // ObservableBoolean.set reports. Bit 0x1 then makes the next pass reread the value;
        // returning true asks the caller to schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter running during this pass
        // therefore sets fresh bits and queues another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContactUser = null;
        java.lang.String stringValueOfBeanMchFreezeMoney = null;
        java.lang.String beanMchName = null;
        // The bean and view model are read once into locals, so the whole pass works on one
        // consistent pair even if a setter replaces them meanwhile.
        com.fentelor.manage.model.bean.AddEditAgentRequestBean bean = mBean;
        java.lang.String beanDetailAddr = null;
        java.lang.String stringValueOfBeanCreditLimit = null;
        com.fentelor.manage.vm.agent.AgentVM viewModel = mViewModel;
        java.lang.String beanContactPhone = null;
        java.lang.String beanSalesName = null;
        java.lang.String stringValueOfBeanDepositAmount = null;
        boolean beanNotNull = false;
        java.lang.String beanNotNullCreditLimit = null;
        java.lang.String beanNotNullMchFreezeMoney = null;
        java.lang.String beanNotNullDepositAmount = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x14 combines setBean (0x4) and invalidateAll (0x10). Either one rereads every bean
        // field.
        if ((dirtyFlags & 0x14L) != 0) {
                if (bean != null) {
                    // read bean.salesName
                    beanSalesName = bean.getSalesName();
                    // read bean.detailAddr
                    beanDetailAddr = bean.getDetailAddr();
                    // read bean.contactPhone
                    beanContactPhone = bean.getContactPhone();
                    // read bean.contactUser
                    beanContactUser = bean.getContactUser();
                    // read bean.mchName
                    beanMchName = bean.getMchName();
                }
                // read bean != null
                beanNotNull = bean != null;
                // The added bits choose which conversions run below: 0x40 for creditLimit, 0x100
                // for mchFreezeMoney and 0x400 for depositAmount. Those are set only when a bean
                // exists.
                if((dirtyFlags & 0x14L) != 0) {
                    if(beanNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x19 combines an isLoading change (0x1), setViewModel (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Registration happens even when viewModelIsLoading is null, which drops the listener
            // on any previous ObservableBoolean. A replaced or cleared view model therefore stops
            // driving this binding.
            updateRegistration(0, viewModelIsLoading);
                // With no view model, viewModelIsLoadingGet stays false, so the progress indicator
                // is set to disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // The deposit is turned into text by ExtUtilsKt.toString, and only when bit 0x400 was set
        // above.
        if ((dirtyFlags & 0x400L) != 0) {
                // read String.valueOf(bean.depositAmount)
                stringValueOfBeanDepositAmount = com.fentelor.manage.utils.ExtUtilsKt.toString((bean != null) ? bean.getDepositAmount() : 0.0);
        }
        // mchFreezeMoney is a long passed to pennyToYuanString with false as its second argument.
        if ((dirtyFlags & 0x100L) != 0) {
                // read bean.mchFreezeMoney as yuan
                stringValueOfBeanMchFreezeMoney = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString((bean != null) ? bean.getMchFreezeMoney() : 0L, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(bean.creditLimit)
                stringValueOfBeanCreditLimit = com.fentelor.manage.utils.ExtUtilsKt.toString((bean != null) ? bean.getCreditLimit() : 0.0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: with a bean present, all three converted strings are used. With bean
                // null, the credit and deposit fields get "" and the frozen-money field gets "0",
                // so it never shows an empty value.
                beanNotNullCreditLimit = beanNotNull ? stringValueOfBeanCreditLimit : "";
                beanNotNullMchFreezeMoney = beanNotNull ? stringValueOfBeanMchFreezeMoney : "0";
                beanNotNullDepositAmount = beanNotNull ? stringValueOfBeanDepositAmount : "";
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The string fields are written even when null, so clearing the bean clears these
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactName, beanContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactPhone, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrozenMoney, beanNotNullMchFreezeMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreAddress, beanDetailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreCredit, beanNotNullCreditLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreDeposit, beanNotNullDepositAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreName, beanMchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreSalesmanValue, beanSalesName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The loading flag becomes the included layout_pb binding's pbEnable variable. That
            // binding then applies it in its own pass, triggered just below.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Included bindings run after this one, so the pbEnable value set above is applied in this
        // same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
