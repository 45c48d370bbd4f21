/*
 * Connects a form layout to three variables: a fragment, a request bean and a view model. It fills
 * the form's edit fields from the bean's getters and drives the progress include from the view
 * model's observable loading flag. It sends save-button clicks to the fragment's save(). Setters
 * and observable changes only set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the instance lock and refreshes only the
 * views whose bits are set: 0x1 loading value, 0x2 fragment, 0x4 bean, 0x8 view model, 0x10 full
 * refresh. The three included layouts are invalidated, rebound and given the lifecycle owner
 * together with this binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddEditMchInfoBindingImpl extends FragmentAddEditMchInfoBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 53 binding slots filled by mapBindings: the root, slot 0, hosts the title bar
     * and progress includes, and the view in slot 1 hosts the merchant-type dialog include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 13 to 52 for views that have no binding expression but must
     * still be exposed as fields; the raw numeric keys are used as they stand.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Title bar goes to slot 10 and progress layout to slot 12; these indexes must match the
        // casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {10, 12},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Slot 11 holds the merchant-type dialog binding, which ends up in mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_top_mch_type"},
            new int[] {11},
            new int[] {com.fentelor.manage.R.layout.dialog_top_mch_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363369, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_base_info, 14);
        sViewsWithIds.put(2131363763, 15);
        sViewsWithIds.put(2131362763, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_business, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_enterprise, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_personal, 19);
        sViewsWithIds.put(2131363364, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_mch_name, 21);
        sViewsWithIds.put(2131363365, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_mch_name, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_mch_introduction, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_mch_introduction, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_mch_introduction_tips, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_province_city_area, 27);
        sViewsWithIds.put(2131363528, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_province_city_area_value, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_address, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_address_tips, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_address, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_corporate_sign, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_corporate_info, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_corporate_name, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_corporate_name, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_corporate_name_tips, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_corporate_info, 38);
        sViewsWithIds.put(2131362215, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_contact_info, 40);
        sViewsWithIds.put(2131363148, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_name, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_name_tips, 43);
        sViewsWithIds.put(2131362230, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_phone, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_phone, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_phone_tips, 47);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_email, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_email, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_email_value_tips, 50);
        sViewsWithIds.put(2131362221, 51);
        sViewsWithIds.put(2131363934, 52);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding titleBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final com.fentelor.manage.databinding.DialogTopMchTypeBinding mboundView11;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView12;

    /**
     * Walks the inflated view tree once to fill the 53-slot array, then hands it to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public FragmentAddEditMchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observable fields this binding can watch, matching the single
     * registration slot 0 used for the loading flag.
     */
    private FragmentAddEditMchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.fentelor.manage.view.TextImageView) bindings[50]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (com.fentelor.manage.view.TextImageView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (com.fentelor.manage.view.TextImageView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (com.fentelor.manage.view.TextImageView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (com.fentelor.manage.view.TextImageView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.fentelor.manage.view.TextImageView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (com.fentelor.manage.view.TextImageView) bindings[28]
            , (com.fentelor.manage.view.TextImageView) bindings[31]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, so they
        // are not mistaken for binding tags later.
        this.btnSave.setTag(null);
        this.editContactName.setTag(null);
        this.editContactPhone.setTag(null);
        this.editCorporateName.setTag(null);
        this.editDetailAddress.setTag(null);
        this.editEmailValue.setTag(null);
        this.editMchIntroduction.setTag(null);
        this.editMchName.setTag(null);
        // Each included binding is registered as contained so that rebinding, pending-state checks
        // and lifecycle handling reach it through this parent.
        this.titleBar = (com.fentelor.manage.databinding.TitleBarBinding) bindings[10];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.DialogTopMchTypeBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind. The field initializer left every dirty bit set; this call
        // replaces them with the single full-refresh bit 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which wipes any narrower bits; 0x10 passes every mask
     * tested in executeBindings, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes must be invalidated too, or their own views would keep stale values after a
        // full refresh.
        titleBar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes has unprocessed dirty
     * state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id, 8 to fragment, 14 to bean and 12 to view model, and returns false
     * for any other id so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddEditAgentRequestBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.openaccount.OpenAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not in any view mask, so a new fragment updates no views; it is only read when
     * the save button is clicked.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches mask 0x14. For example, flags 0x4 give 0x4 & 0x14 = 0x4, so the edit texts
     * refresh, and 0x4 & 0x19 = 0, so the progress include is left alone.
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
     * Bit 0x8 falls in mask 0x19, so a new view model causes its loading observable to be re-read
     * and re-registered.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.openaccount.OpenAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each include so they observe lifecycle-aware data under the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observable registered, through updateRegistration(0, ...) in
     * executeBindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Reacts only to fieldId 0, the id an ObservableBoolean sends when its value changes; it
        // sets bit 0x1 and returns true so a rebind is requested.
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
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment fragment = mFragment;
        java.lang.String beanSalesName = null;
        java.lang.String beanDetailAddr = null;
        com.fentelor.manage.model.bean.AddEditAgentRequestBean bean = mBean;
        java.lang.String beanContactPhone = null;
        java.lang.String beanContactUser = null;
        java.lang.String beanMchName = null;
        com.fentelor.manage.vm.openaccount.OpenAccountVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Mask 0x14 means the bean changed or a full refresh is pending. With a null bean, every
        // string stays null and the edit fields are cleared.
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
        }
        // Mask 0x19 covers a loading-value change, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering in slot 0 replaces any listener on a previous view model's
                // observable; a null observable just drops the registration.
                updateRegistration(0, viewModelIsLoading);


                // When the view model or its observable is null, the flag stays false and the
                // progress include is disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // The click listener is attached only on a full refresh because the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSave.setOnClickListener(mCallback3);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so
        // rebinding keeps the cursor in unchanged fields.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactName, beanContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactPhone, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCorporateName, beanMchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDetailAddress, beanDetailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailValue, beanSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMchIntroduction, beanMchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMchName, beanMchName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView12.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs pending bindings of the includes after this layout's own updates, including the
        // progress state just pushed into mboundView12.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    /**
     * Receives clicks from mCallback3 (source id 1, the only callback here), so sourceId and the
     * clicked view are not consulted. The fragment is read once into a local so a concurrent
     * setFragment cannot change it between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, the click is silently ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
