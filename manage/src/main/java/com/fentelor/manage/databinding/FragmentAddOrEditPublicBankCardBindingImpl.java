/*
 * Connects the add-or-edit public bank card screen to its AddOrEditPublicBankCardVM and fragment
 * in both directions. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the view model values
 * whose bits are set, re-registers observers on them and writes them into the views. Inverse
 * listeners carry user edits from the check box and four text views back into the matching
 * ObservableBoolean or LiveData, and four click callbacks forward to fragment methods by source
 * id. The included title bar binding receives each invalidate, lifecycle owner and execute call
 * this binding gets.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;
import com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM;

public class FragmentAddOrEditPublicBankCardBindingImpl extends FragmentAddOrEditPublicBankCardBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include inside the root layout (slot 0): the title_bar layout, whose binding
     * lands in slot 9 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that must be found but carry no
     * binding expression; slots 10 to 32 follow slots 0 to 9, which hold the root, the bound views
     * and the include. The keys written as plain integers are used exactly like the R.id keys.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 here and the 33 passed to mapBindings in the constructor must both stay larger
        // than the highest slot index used in these tables, which is 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {9},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_public_card_prompt, 10);
        sViewsWithIds.put(R.id.tv_bank_card_info, 11);
        sViewsWithIds.put(R.id.tv_account_name, 12);
        sViewsWithIds.put(R.id.line_0, 13);
        sViewsWithIds.put(R.id.tv_card_no, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.tv_bank, 16);
        sViewsWithIds.put(R.id.line_2, 17);
        sViewsWithIds.put(R.id.tv_sub_bank_name, 18);
        sViewsWithIds.put(2131362480, 19);
        sViewsWithIds.put(R.id.tv_title_upload_id_card, 20);
        sViewsWithIds.put(R.id.tips, 21);
        sViewsWithIds.put(2131362653, 22);
        sViewsWithIds.put(R.id.line_5, 23);
        sViewsWithIds.put(2131361836, 24);
        sViewsWithIds.put(2131362395, 25);
        sViewsWithIds.put(2131361910, 26);
        sViewsWithIds.put(R.id.line7, 27);
        sViewsWithIds.put(2131362396, 28);
        sViewsWithIds.put(2131362621, 29);
        sViewsWithIds.put(R.id.line8, 30);
        sViewsWithIds.put(2131362397, 31);
        sViewsWithIds.put(2131362622, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included title bar, taken from slot 9; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it so the header stays in step with
     * this layout.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxUserProtocolandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkbox.get()
            //         is viewModel.checkbox.set((boolean) callbackArg_0)
            androidx.databinding.ObservableBoolean androidCheckedViewModelCheckbox = null;
            // mViewModel is read once into a local so both null checks and the write use the same
            // object even if setViewModel runs meanwhile.
            AddOrEditPublicBankCardVM viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // is viewModel.checkbox != null
            boolean viewModelCheckboxJavaLangObjectNull = false;
            // is callbackArg_0
            boolean callbackArg0 = checkboxUserProtocol.isChecked();



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidCheckedViewModelCheckbox = viewModel.getCheckbox();

                viewModelCheckboxJavaLangObjectNull = (androidCheckedViewModelCheckbox) != (null);
                if (viewModelCheckboxJavaLangObjectNull) {




                    androidCheckedViewModelCheckbox.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Text watcher path for editAccountNameValue: after each edit the text goes into
     * accountNameLiveData through setValue, which LiveData accepts only on the main thread, where
     * text watchers run. The resulting change sets bit 0x2, and the rebind's setText finds the
     * same text in the field.
     */
    private androidx.databinding.InverseBindingListener editAccountNameValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNameLiveData.getValue()
            //         is viewModel.accountNameLiveData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> accountNameLiveData = null;
            AddOrEditPublicBankCardVM viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // is accountNameLiveData != null
            boolean accountNameLiveDataJavaLangObjectNull = false;
            // is callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccountNameValue);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                accountNameLiveData = viewModel.getAccountNameLiveData();

                accountNameLiveDataJavaLangObjectNull = (accountNameLiveData) != (null);
                if (accountNameLiveDataJavaLangObjectNull) {




                    accountNameLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for the card number field, feeding bankNoLiveData; a null view model or
     * LiveData drops the typed text without any other effect.
     */
    private androidx.databinding.InverseBindingListener editCardNoValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankNoLiveData.getValue()
            //         is viewModel.bankNoLiveData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> bankNoLiveData = null;
            AddOrEditPublicBankCardVM viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // is bankNoLiveData != null
            boolean bankNoLiveDataJavaLangObjectNull = false;
            // is callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCardNoValue);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                bankNoLiveData = viewModel.getBankNoLiveData();

                bankNoLiveDataJavaLangObjectNull = (bankNoLiveData) != (null);
                if (bankNoLiveDataJavaLangObjectNull) {




                    bankNoLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * tvBankValue is also a click target (source id 1); any text that ends up in it, typed or set
     * by code, is copied into bankLiveData.
     */
    private androidx.databinding.InverseBindingListener tvBankValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankLiveData.getValue()
            //         is viewModel.bankLiveData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> bankLiveData = null;
            AddOrEditPublicBankCardVM viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // is bankLiveData != null
            boolean bankLiveDataJavaLangObjectNull = false;
            // is callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankValue);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                bankLiveData = viewModel.getBankLiveData();

                bankLiveDataJavaLangObjectNull = (bankLiveData) != (null);
                if (bankLiveDataJavaLangObjectNull) {




                    bankLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the text of tvSubBankNameValue into subBankNameLiveData on each change, with the same
     * null handling as the fields above.
     */
    private androidx.databinding.InverseBindingListener tvSubBankNameValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subBankNameLiveData.getValue()
            //         is viewModel.subBankNameLiveData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> subBankNameLiveData = null;
            AddOrEditPublicBankCardVM viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // is subBankNameLiveData != null
            boolean subBankNameLiveDataJavaLangObjectNull = false;
            // is callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubBankNameValue);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                subBankNameLiveData = viewModel.getSubBankNameLiveData();

                subBankNameLiveDataJavaLangObjectNull = (subBankNameLiveData) != (null);
                if (subBankNameLiveDataJavaLangObjectNull) {




                    subBankNameLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // 0x1 checkbox, 0x2 accountName, 0x4 saveBtnEnable, 0x8 bank, 0x10 bankNo, 0x20 subBankName,
    // 0x40 fragment, 0x80 viewModel, 0x100 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Entry point when the layout is inflated: mapBindings walks the view tree under root and
     * fills a 33-element array using the layout tags, sIncludes and sViewsWithIds, then the
     * private constructor picks views out of it.
     */
    public FragmentAddOrEditPublicBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable fields this binding tracks, matching local field ids 0 to
     * 5 in onFieldChange. Each cast must match the slot that the layout and the tables give that
     * view, or the cast fails or the field holds the wrong view.
     */
    private FragmentAddOrEditPublicBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.fentelor.manage.view.FormTitle) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.fentelor.manage.view.FormTitle) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (com.fentelor.manage.view.FormTitle) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these bound views, now that the views are held
        // in fields.
        this.btnSave.setTag(null);
        this.checkboxUserProtocol.setTag(null);
        this.editAccountNameValue.setTag(null);
        this.editCardNoValue.setTag(null);
        this.imgBusinessLicense.setTag(null);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Marks the title bar binding as contained in this one, so rebind requests from the title
        // bar are routed through this binding.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.tvBankValue.setTag(null);
        this.tvSubBankNameValue.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback50 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        // Leaves the full-rebind bit set, so the first executeBindings attaches every listener and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already makes every mask below
                // match: for example 0x100 & 0x181 is non-zero, so the checkbox block runs, and
                // the listener block tests 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        // The included title bar is invalidated as well, then one rebind is requested.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's bits are set, or if the title bar
            // still has work, so a change only in the header still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id as the comment below lists; any other id stores nothing and
     * returns false, so a caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x40. No block in executeBindings tests 0x40; the click
     * handler reads mFragment when a click happens, so a new fragment is used from the next click
     * on.
     */
    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x80, which each value mask in executeBindings (0x181
     * through 0x1a0) includes, so all six values are re-read and their observers move to the new
     * objects. Listeners are not attached again, because the inverse listeners look up mViewModel
     * each time they fire.
     */
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * LiveData observers registered by updateLiveDataRegistration need a lifecycle owner; the
     * title bar gets the same owner so its own LiveData bindings can observe too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings (0 checkbox through 5 subBankName). Each case sets the matching dirty bit
     * and returns true, which tells the base class to schedule a rebind; an unknown id returns
     * false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckbox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveBtnEnableLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBankLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankNoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubBankNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelCheckbox(androidx.databinding.ObservableBoolean ViewModelCheckbox, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; any other fieldId returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the enabled state of btnSave in executeBindings.
     */
    private boolean onChangeViewModelSaveBtnEnableLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveBtnEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankNoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBankNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubBankNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment fragment = mFragment;
        com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM viewModel = mViewModel;
        // Each local keeps its null or false default when its block's mask does not match, but the
        // matching view write below uses the same mask and is skipped too, so those defaults are
        // never pushed into a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNameLiveData = null;
        java.lang.String viewModelAccountNameLiveDataGetValue = null;
        java.lang.String viewModelSubBankNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankLiveData = null;
        androidx.databinding.ObservableBoolean viewModelCheckbox = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveBtnEnableLiveData = null;
        boolean viewModelCheckboxGet = false;
        java.lang.Boolean viewModelSaveBtnEnableLiveDataGetValue = null;
        boolean safeUnboxViewModelSaveBtnEnableLiveDataGetValue = false;
        java.lang.String viewModelBankLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankNoLiveData = null;
        java.lang.String viewModelBankNoLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubBankNameLiveData = null;

        // Each mask is one field bit plus 0x80 (view model replaced) and 0x100 (full rebind).
        // Example: typing in the account name sets only 0x2; 0x2 & 0x181 is zero, so this block is
        // skipped while the 0x182 block runs.
        if ((dirtyFlags & 0x181L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.checkbox
                viewModelCheckbox = viewModel.getCheckbox();
            }
            // Runs even when viewModel is null: registering null in slot 0 removes the observer
            // from any checkbox object registered before.
            updateRegistration(0, viewModelCheckbox);
            // viewModel.checkbox != null
            boolean viewModelCheckboxJavaLangObjectNull = (viewModelCheckbox) != (null);


            if (viewModelCheckboxJavaLangObjectNull) {
                // read viewModel.checkbox.get()
                viewModelCheckboxGet = viewModelCheckbox.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.accountNameLiveData
                viewModelAccountNameLiveData = viewModel.getAccountNameLiveData();
            }
            // Slot 1 routes later value changes of this LiveData to
            // onChangeViewModelAccountNameLiveData through the lifecycle owner.
            updateLiveDataRegistration(1, viewModelAccountNameLiveData);
            // viewModel.accountNameLiveData != null
            boolean viewModelAccountNameLiveDataJavaLangObjectNull = (viewModelAccountNameLiveData) != (null);


            if (viewModelAccountNameLiveDataJavaLangObjectNull) {
                // read viewModel.accountNameLiveData.getValue()
                viewModelAccountNameLiveDataGetValue = viewModelAccountNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.saveBtnEnableLiveData
                viewModelSaveBtnEnableLiveData = viewModel.getSaveBtnEnableLiveData();
            }
            updateLiveDataRegistration(2, viewModelSaveBtnEnableLiveData);
            // viewModel.saveBtnEnableLiveData != null
            boolean viewModelSaveBtnEnableLiveDataJavaLangObjectNull = (viewModelSaveBtnEnableLiveData) != (null);


            if (viewModelSaveBtnEnableLiveDataJavaLangObjectNull) {
                // read viewModel.saveBtnEnableLiveData.getValue()
                viewModelSaveBtnEnableLiveDataGetValue = viewModelSaveBtnEnableLiveData.getValue();
            }
            // read safeUnbox(viewModel.saveBtnEnableLiveData.getValue())
            safeUnboxViewModelSaveBtnEnableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveBtnEnableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.bankLiveData
                viewModelBankLiveData = viewModel.getBankLiveData();
            }
            updateLiveDataRegistration(3, viewModelBankLiveData);
            // viewModel.bankLiveData != null
            boolean viewModelBankLiveDataJavaLangObjectNull = (viewModelBankLiveData) != (null);


            if (viewModelBankLiveDataJavaLangObjectNull) {
                // read viewModel.bankLiveData.getValue()
                viewModelBankLiveDataGetValue = viewModelBankLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.bankNoLiveData
                viewModelBankNoLiveData = viewModel.getBankNoLiveData();
            }
            updateLiveDataRegistration(4, viewModelBankNoLiveData);
            // viewModel.bankNoLiveData != null
            boolean viewModelBankNoLiveDataJavaLangObjectNull = (viewModelBankNoLiveData) != (null);


            if (viewModelBankNoLiveDataJavaLangObjectNull) {
                // read viewModel.bankNoLiveData.getValue()
                viewModelBankNoLiveDataGetValue = viewModelBankNoLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                // read viewModel.subBankNameLiveData
                viewModelSubBankNameLiveData = viewModel.getSubBankNameLiveData();
            }
            updateLiveDataRegistration(5, viewModelSubBankNameLiveData);
            // viewModel.subBankNameLiveData != null
            boolean subBankNameLiveDataJavaLangObjectNull = (viewModelSubBankNameLiveData) != (null);


            if (subBankNameLiveDataJavaLangObjectNull) {
                // read viewModel.subBankNameLiveData.getValue()
                viewModelSubBankNameLiveDataGetValue = viewModelSubBankNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnSave.setEnabled(safeUnboxViewModelSaveBtnEnableLiveDataGetValue);
        }
        // Listeners are attached only on a full rebind, that is after construction or
        // invalidateAll; a new view model does not need them again because each listener looks up
        // mViewModel or mFragment when it runs. The plain change callbacks are passed as null, so
        // the watchers only feed the inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSave.setOnClickListener(mCallback53);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxUserProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxUserProtocolandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccountNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountNameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardNoValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCardNoValueandroidTextAttrChanged);
            this.imgBusinessLicense.setOnClickListener(mCallback51);
            this.tvBankValue.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubBankNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubBankNameValueandroidTextAttrChanged);
            this.tvUserProtocol.setOnClickListener(mCallback52);
        }
        // setChecked and the setText calls below change a view only when the value differs from
        // what it shows, which stops the inverse listeners from sending the same value back again
        // and again.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxUserProtocol, viewModelCheckboxGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccountNameValue, viewModelAccountNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardNoValue, viewModelBankNoLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankValue, viewModelBankLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubBankNameValue, viewModelSubBankNameLiveDataGetValue);
        }
        // The title bar's own pending bindings run after this layout's in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);


        // The fragment is read once above, and with no fragment set a click does nothing. The ids
        // come from the four wrapped listeners: 1 chooseBank, 2 chooseBusinessLicense, 3
        // toUserProtocol, 4 save.
        switch(sourceId) {
            case 1: {
                if(fragmentJavaLangObjectNull) {
                    // fragment.chooseBank()

                    fragment.chooseBank();
                }
                break;
            }
            case 4: {
                if(fragmentJavaLangObjectNull) {
                    // fragment.save()

                    fragment.save();
                }
                break;
            }
            case 2: {
                if(fragmentJavaLangObjectNull) {
                    // fragment.chooseBusinessLicense()

                    fragment.chooseBusinessLicense();
                }
                break;
            }
            case 3: {
                if(fragmentJavaLangObjectNull) {
                    // fragment.toUserProtocol()

                    fragment.toUserProtocol();
                }
                break;
            }
        }
    }
}
