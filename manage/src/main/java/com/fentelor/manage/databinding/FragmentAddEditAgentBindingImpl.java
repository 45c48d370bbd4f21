/*
 * Binds the add/edit agent fragment layout to an AddEditAgentRequestBean and an AgentVM. It fills
 * eight text views from the bean and switches the included progress layout from the view model's
 * isLoading flag. Setters and the isLoading listener only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, derives extra bits for the
 * bean-dependent values, and writes only the view groups whose inputs changed. The title bar and
 * progress layouts are included bindings that share this binding's invalidation, lifecycle owner
 * and execution pass, and mDirtyFlags is only touched while synchronized on this binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddEditAgentBindingImpl extends FragmentAddEditAgentBinding {

    /**
     * Layout includes for the 52 view slots: the root at slot 0 holds the title_bar layout in slot
     * 9 and the layout_pb layout in slot 10, each kept as its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id, each mapped to its slot in the bindings array; slots 11 to 51
     * are all here, while slots 1 to 8 hold the views whose text is bound and are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 must equal the slot count passed to mapBindings in the constructor, that is the
        // highest slot used, 51, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {9, 10},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_name, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_name, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_name_tips, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_name_tips, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_name, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_name, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_phone, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_phone, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_province_city_area, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_province_city_area_value, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_address, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_agent_address, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_location, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_address, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_address_tips, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_address_tips, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_saleman, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_saleman, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_salesman, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_industry_arrow, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_industry, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_agent_deposit, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_deposit, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_deposit_unit, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_deposit, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_deposit_tips, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_deposit_tips, 38);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_deposit, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_credit, 40);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_credit_unit, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_agent_credit, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_credit, 43);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tip_credits, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_frozen_money, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_frozen_money_unit, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_frozen_money, 47);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_frozen_money, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tip_frozen_money, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.btn_delete_agent_shop, 50);
        sViewsWithIds.put(com.fentelor.manage.R.id.btn_save, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included title bar; no variables are set on it here, but it is invalidated,
     * given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Binding of the included progress layout, whose setPbEnable receives the view model's loading
     * state.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree into a 52-element array, placing included bindings,
     * id-mapped views and bound views at their slots.
     */
    public FragmentAddEditAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor declares its
     * fields; the 1 is the number of observable fields this binding can watch, matching local
     * field id 0 used for isLoading.
     */
    private FragmentAddEditAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[51]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.fentelor.manage.view.TextImageView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (com.fentelor.manage.view.TextImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (com.fentelor.manage.view.TextImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (com.fentelor.manage.view.TextImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (com.fentelor.manage.view.TextImageView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (com.fentelor.manage.view.TextImageView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            );
        // The bound views and the root were located through layout tags, and those tags are
        // cleared once each view is stored.
        this.editAgentCredit.setTag(null);
        this.editAgentDeposit.setTag(null);
        this.editAgentName.setTag(null);
        this.editContactName.setTag(null);
        this.editContactPhone.setTag(null);
        this.editFrozenMoney.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[9];
        // Registers the include as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.tvAgentSalemanValue.setTag(null);
        this.tvProvinceCityAreaValue.setTag(null);
        // Stores this binding as the root view's tag, which is how the binding is later found for
        // that view.
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, the full-refresh bit. Both top-level masks in
                // executeBindings, 0x14 and 0x19, include it, and the derived bits follow from
                // 0x14, so every view group is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own views refresh in the same pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 14 and 12 select fragment, bean and viewModel (14 and 12 match the
        // notifyPropertyChanged calls below); any other id returns false so the caller knows it
        // was not accepted here.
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
        // The fragment is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean) {
        // Bit 0x4 marks the bean as changed; it falls in mask 0x14, which recomputes all eight
        // bean-driven texts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's bean property (id 14) before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentVM ViewModel) {
        // Bit 0x8 marks a new view model; mask 0x19 then re-reads isLoading and moves the listener
        // to the new view model's observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes, so they follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched observable, the isLoading registered in
        // executeBindings; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableBoolean reports on set; marking bit 0x1 and returning true
     * schedules a rebind that re-evaluates only the loading state.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 stands for "all properties changed"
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set by setters during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once gives the whole pass one consistent bean and view model even if
        // a setter replaces them meanwhile.
        com.fentelor.manage.model.bean.AddEditAgentRequestBean bean = mBean;
        com.fentelor.manage.vm.agent.AgentVM viewModel = mViewModel;
        java.lang.String beanProvince = null;
        java.lang.String beanSalesName = null;
        java.lang.String beanContactPhone = null;
        java.lang.String beanContactName = null;
        java.lang.String beanAgentName = null;
        boolean beanIsNotNull = false;
        boolean beanProvinceIsNotNull = false;
        boolean viewModelIsLoadingGet = false;
        java.lang.String beanProvinceCityArea = null;
        java.lang.String beanDepositAmountToString = null;
        java.lang.String beanMchFreezeMoneyToYuan = null;
        java.lang.String beanCreditLimitToString = null;
        java.lang.String depositValue = null;
        java.lang.String frozenMoneyValue = null;
        java.lang.String creditValue = null;
        java.lang.String provinceCityAreaValue = null;

        // Mask 0x14 is the bean bit or the full-refresh bit; it gates reading the bean and
        // choosing which derived values to compute.
        if ((dirtyFlags & 0x14L) != 0) {

                if (bean != null) {
                    // read bean.province
                    beanProvince = bean.getProvince();
                    // read bean.salesName
                    beanSalesName = bean.getSalesName();
                    // read bean.contactPhone
                    beanContactPhone = bean.getContactPhone();
                    // read bean.contactUser
                    beanContactName = bean.getContactUser();
                    // read bean.mchName
                    beanAgentName = bean.getMchName();
                }

                // read (bean) != null
                beanIsNotNull = (bean) != null;
                if((dirtyFlags & 0x14L) != 0) {
                    // Derived bits choose the formatted values to compute: with a bean, 0x40
                    // (frozen money), 0x100 (credit) and 0x1000 (deposit); without one, 0x20, 0x80
                    // and 0x800, which no later branch tests, so the fallbacks below apply.
                    if(beanIsNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (beanProvince) != (null)
                beanProvinceIsNotNull = (beanProvince) != (null);
                if((dirtyFlags & 0x14L) != 0) {
                    // 0x400 requests the province, city and area join only when province is
                    // non-null; 0x200 is set otherwise and no later branch tests it.
                    if(beanProvinceIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Mask 0x19 covers an isLoading change, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the watch on local field 0 to the current observable, dropping any
                // listener on a previous one; with a null view model nothing is watched and
                // loading reads false.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Plain string concatenation with no separator: province "P", city "C" and area "A" give
        // "PCA".
        if ((dirtyFlags & 0x400L) != 0) {
                java.lang.String beanCity = null;
                java.lang.String beanArea = null;

                if (bean != null) {
                    // read bean.city
                    beanCity = bean.getCity();
                    // read bean.area
                    beanArea = bean.getArea();
                }

                // read ((beanProvince) + (beanCity)) + (beanArea)
                beanProvinceCityArea = ((beanProvince) + (beanCity)) + (beanArea);
        }
        // Bit 0x1000 is only set when the bean is non-null, so the 0.0 fallback in the inner check
        // is never the value used.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read ExtUtilsKt.toString(bean.depositAmount)
                beanDepositAmountToString = com.fentelor.manage.utils.ExtUtilsKt.toString((bean != null) ? (bean.getDepositAmount()) : (0.0));
        }
        // Frozen money is a long passed to pennyToYuanString with false as its second argument.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ExtUtilsKt.pennyToYuanString(bean.mchFreezeMoney, false)
                beanMchFreezeMoneyToYuan = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString((bean != null) ? (bean.getMchFreezeMoney()) : (0L), false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read ExtUtilsKt.toString(bean.creditLimit)
                beanCreditLimitToString = com.fentelor.manage.utils.ExtUtilsKt.toString((bean != null) ? (bean.getCreditLimit()) : (0.0));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Fallbacks without a bean: frozen money shows "0" while credit and deposit show
                // empty strings; the region is empty whenever province is null, even with a bean.
                frozenMoneyValue = ((beanIsNotNull) ? (beanMchFreezeMoneyToYuan) : ("0"));
                creditValue = ((beanIsNotNull) ? (beanCreditLimitToString) : (""));
                provinceCityAreaValue = ((beanProvinceIsNotNull) ? (beanProvinceCityArea) : (""));
                depositValue = ((beanIsNotNull) ? (beanDepositAmountToString) : (""));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Text is written only under mask 0x14, so an isLoading change alone leaves the edit
            // fields as the user typed them; without a bean the name, contact and salesman views
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAgentCredit, creditValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAgentDeposit, depositValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAgentName, beanAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactName, beanContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactPhone, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrozenMoney, frozenMoneyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentSalemanValue, beanSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvinceCityAreaValue, provinceCityAreaValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a view model whose isLoading is true gives setPbEnable(true); a null view
            // model or observable gives false.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // The includes run their own pending bindings after this binding's, on every pass, whether
        // or not this binding had dirty bits.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
