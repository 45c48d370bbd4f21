/*
 * Binds the store detail layout to an AddEditAgentRequestBean and an AgentManageDetailVM. It fills
 * five value TextViews from the bean and switches the included progress layout on or off from the
 * view model's isLoading flag. The static tables map 65 view slots, and the constructor casts
 * those slots into the base class fields and attaches the title bar and progress includes as child
 * bindings. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, recomputes only the values whose inputs
 * changed, then runs the child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cascade to both children.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and its two includes land in slots 6 (title_bar)
        // and 7 (layout_pb); the size 65 matches the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {6, 7},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // Maps each view that has an id to its slot, covering slots 8 through 64, so slots 1 to 5
        // appear in neither table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_base_info, 8);
        sViewsWithIds.put(2131362321, 9);
        sViewsWithIds.put(2131363014, 10);
        sViewsWithIds.put(2131363020, 11);
        sViewsWithIds.put(2131363148, 12);
        sViewsWithIds.put(R.id.line_contact_name, 13);
        sViewsWithIds.put(R.id.tv_contact_phone, 14);
        sViewsWithIds.put(R.id.line_contact_phone, 15);
        sViewsWithIds.put(2131363760, 16);
        sViewsWithIds.put(2131363761, 17);
        sViewsWithIds.put(R.id.line_store_salesman, 18);
        sViewsWithIds.put(2131362241, 19);
        sViewsWithIds.put(R.id.line_base_info, 20);
        sViewsWithIds.put(R.id.tv_title_store, 21);
        sViewsWithIds.put(2131362990, 22);
        sViewsWithIds.put(2131362998, 23);
        sViewsWithIds.put(R.id.line_store_info, 24);
        sViewsWithIds.put(R.id.tv_certificate_store, 25);
        sViewsWithIds.put(2131363322, 26);
        sViewsWithIds.put(2131363324, 27);
        sViewsWithIds.put(R.id.line_industry, 28);
        sViewsWithIds.put(R.id.tv_certificate_optional, 29);
        sViewsWithIds.put(R.id.tv_id_card_front, 30);
        sViewsWithIds.put(2131362320, 31);
        sViewsWithIds.put(R.id.tv_id_card_back, 32);
        sViewsWithIds.put(2131362319, 33);
        sViewsWithIds.put(2131362224, 34);
        sViewsWithIds.put(R.id.tv_business_license, 35);
        sViewsWithIds.put(2131362289, 36);
        sViewsWithIds.put(R.id.tv_store_door_photo, 37);
        sViewsWithIds.put(2131362371, 38);
        sViewsWithIds.put(R.id.tv_store_photo, 39);
        sViewsWithIds.put(2131362372, 40);
        sViewsWithIds.put(R.id.tv_product_photo, 41);
        sViewsWithIds.put(2131362347, 42);
        sViewsWithIds.put(2131362248, 43);
        sViewsWithIds.put(R.id.barrier_photo, 44);
        sViewsWithIds.put(R.id.line_certificate_info, 45);
        sViewsWithIds.put(R.id.tv_title_certificate, 46);
        sViewsWithIds.put(R.id.tv_store_deposit, 47);
        sViewsWithIds.put(R.id.tv_store_deposit_unit, 48);
        sViewsWithIds.put(R.id.line_store_deposit, 49);
        sViewsWithIds.put(R.id.tv_store_deposit_tips, 50);
        sViewsWithIds.put(R.id.line_store_deposit_tips, 51);
        sViewsWithIds.put(2131362219, 52);
        sViewsWithIds.put(R.id.tv_store_credit, 53);
        sViewsWithIds.put(R.id.tv_store_credit_unit, 54);
        sViewsWithIds.put(R.id.line_store_credit, 55);
        sViewsWithIds.put(R.id.img_credit, 56);
        sViewsWithIds.put(R.id.tv_tip_credits, 57);
        sViewsWithIds.put(2131363271, 58);
        sViewsWithIds.put(R.id.tv_frozen_money_unit, 59);
        sViewsWithIds.put(R.id.line_frozen_money, 60);
        sViewsWithIds.put(R.id.tv_tip_frozen_money, 61);
        sViewsWithIds.put(2131361917, 62);
        sViewsWithIds.put(2131361940, 63);
        sViewsWithIds.put(2131361943, 64);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Root layout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Included layout_pb binding from slot 7; executeBindings drives it through setPbEnable.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once into a 65-entry array, and the private
     * constructor then picks typed views out of that array by slot.
     */
    public FragmentStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because updateRegistration only ever uses local id 0, for
     * the view model's isLoading observable.
     */
    private FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[64]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (com.fentelor.manage.view.TextImageView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[57]
            , (com.fentelor.manage.view.TextImageView) bindings[61]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            );
        // Slots 6 and 7 hold child bindings rather than plain views; setContainedBinding registers
        // each one with this binding as its parent.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the five value TextViews drops the layout's binding
        // markers once mapBindings has found these views.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.tvContactNameValue.setTag(null);
        this.tvContactPhoneValue.setTag(null);
        this.tvFrozenMoneyValue.setTag(null);
        this.tvStoreCreditValue.setTag(null);
        this.tvStoreDepositValue.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then replaces the
        // all-ones initial mDirtyFlags with 0x10 so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.DetailWholesaleFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddEditAgentRequestBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentManageDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: executeBindings never reads mFragment, so no dirty bit is set and
     * no rebind is requested.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.DetailWholesaleFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x4 marks the bean as changed, notifyPropertyChanged(14) uses the same id that
     * setVariable maps to the bean, and requestRebind schedules executeBindings.
     */
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the view model as changed; the 0x19 mask in executeBindings picks it up to
     * read isLoading again and re-register it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentManageDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and reports the change as handled; any other field
     * id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes a snapshot and zeroes the field under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.model.bean.AddEditAgentRequestBean bean = mBean;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.agent.AgentManageDetailVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean beanJavaLangObjectNull = false;
        double beanCreditLimit = 0;
        long beanMchFreezeMoney = 0;
        double beanDepositAmount = 0;
        java.lang.String beanContactUser = null;
        java.lang.String beanContactPhone = null;
        java.lang.String depositAmountString = null;
        java.lang.String mchFreezeMoneyString = null;
        java.lang.String creditLimitString = null;
        java.lang.String tvFrozenMoneyValueText = null;
        java.lang.String tvStoreCreditValueText = null;
        java.lang.String tvStoreDepositValueText = null;

        // Example: setBean(b) with b non-null leaves 0x4, which passes 0x14, so 0x40, 0x100 and
        // 0x400 are added and all three amounts are formatted. With b null, 0x20, 0x80 and 0x200
        // are added instead, and none of the formatting blocks runs.
        if ((dirtyFlags & 0x14L) != 0) {


                // read bean != null
                beanJavaLangObjectNull = (bean) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(beanJavaLangObjectNull) {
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

            // A null bean skips these reads, which leaves the defaults: null contact strings and
            // zero amounts.
            if (bean != null) {
                // read bean.contactPhone
                beanContactPhone = bean.getContactPhone();
                // read bean.contactUser
                beanContactUser = bean.getContactUser();
                // read bean.mchFreezeMoney
                beanMchFreezeMoney = bean.getMchFreezeMoney();
                // read bean.depositAmount
                beanDepositAmount = bean.getDepositAmount();
                // read bean.creditLimit
                beanCreditLimit = bean.getCreditLimit();
            }
        }
        // Runs when the view model, its isLoading value or everything changed; with a null view
        // model, viewModelIsLoading stays null and the progress flag stays false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering under local id 0 routes later changes of this observable to
                // onFieldChange, which sets bit 0x1 so that another pass re-reads the value.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Deposit and credit limit are formatted with ExtUtilsKt.toString, and the long frozen
        // money with pennyToYuanString(..., false); each block runs only when its non-null branch
        // bit is set.
        if ((dirtyFlags & 0x400L) != 0) {

                // read bean.depositAmount
                depositAmountString = com.fentelor.manage.utils.ExtUtilsKt.toString(beanDepositAmount);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read bean.mchFreezeMoney
                mchFreezeMoneyString = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString(beanMchFreezeMoney, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read bean.creditLimit
                creditLimitString = com.fentelor.manage.utils.ExtUtilsKt.toString(beanCreditLimit);
        }
        // With a null bean, frozen money shows "0" while credit and deposit show an empty string.
        if ((dirtyFlags & 0x14L) != 0) {

                // read bean != null ? bean.mchFreezeMoney : "0"
                tvFrozenMoneyValueText = beanJavaLangObjectNull ? mchFreezeMoneyString : "0";
                // read bean != null ? bean.creditLimit : ""
                tvStoreCreditValueText = beanJavaLangObjectNull ? creditLimitString : "";
                // read bean != null ? bean.depositAmount : ""
                tvStoreDepositValueText = beanJavaLangObjectNull ? depositAmountString : "";
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setPbEnable is called before the child bindings are executed at the end of this
            // method.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // All five TextViews are written together whenever the bean bit or the full-refresh bit is
        // set, even if only one value differs.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNameValue, beanContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhoneValue, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrozenMoneyValue, tvFrozenMoneyValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCreditValue, tvStoreCreditValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDepositValue, tvStoreDepositValueText);
        }
        // Children run last, after this binding has set their inputs.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
