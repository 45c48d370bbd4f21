/*
 * Implements the QR-code form binding: it keeps the agreement checkbox and the view model's
 * checkbox observable in sync both ways, enables the save button only while that value is true,
 * and sends three clicks to the fragment. The constructor maps twenty slots, wires the child
 * title-bar binding, builds click callbacks with ids 1 to 3, and calls invalidateAll. Listeners
 * are attached in executeBindings only when bit 0x8 is set. Checkbox state and button enablement
 * are refreshed whenever bit 0x1, 0x4 or 0x8 is dirty. Each click looks up mFragment when it fires
 * and does nothing if the fragment is null.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReceiveMoneyQrCodeBindingImpl extends FragmentReceiveMoneyQrCodeBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the title_bar include, whose binding goes in slot 5; slots 1
        // to 4 hold the tagged views, the screenshot image, checkbox, protocol text and save
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Id-mapped views go in slots 6 to 19, so the array needs twenty entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_person_card_prompt, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.receive_money_code_mes, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_3, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.receive_money_code_type, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.receive_money_code_type_value, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_4, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_receive_money_promt, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_7, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_screenshot, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_upload_img_code, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_5, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.account_use_way, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_only_receive, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.only_receive, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the title bar; invalidation, pending-binding checks, lifecycle owner and
     * executeBindings are all passed on to it.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 58 carries 1,
     * 59 carries 2 and 60 carries 3.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxUserProtocolandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies the checked state into
        // viewModel.checkbox; a null model or null observable drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkbox
            boolean isCheckboxUserProtocolChecked = checkboxUserProtocol.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.mine.AddCardVM viewModel = mViewModel;
            // viewModel.checkbox != null
            boolean viewModelCheckboxJavaLangObjectNull = false;
            // viewModel.checkbox
            androidx.databinding.ObservableBoolean viewModelCheckbox = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckbox = viewModel.getCheckbox();

                viewModelCheckboxJavaLangObjectNull = (viewModelCheckbox) != (null);
                if (viewModelCheckboxJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange, which marks bit 0x1, so the next
                    // pass re-enables or disables btnSave to match the new value.
                    viewModelCheckbox.set(((isCheckboxUserProtocolChecked) ? (true) : (false)));
                }
            }
        }
    };

    public FragmentReceiveMoneyQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots match the highest mapped index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveMoneyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watchable observable fields; slot 0 is used for
        // viewModel.checkbox.
        super(bindingComponent, root, 1
            , (com.fentelor.manage.view.FormTitle) bindings[17]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the binding markers left by the inflater, so these views
        // start with no tag.
        this.btnSave.setTag(null);
        this.checkboxUserProtocol.setTag(null);
        this.imgScreenshot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Registers the title bar as a child so that its bindings run with this binding's.
        setContainedBinding(this.mboundView01);
        this.tvUserProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Callbacks are created before invalidateAll so they exist when the first pass attaches
        // them to views.
        mCallback60 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass both attaches the listeners and applies the checkbox
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here; the block that reads the checkbox also runs for it because
                // 0x8 is part of mask 0xd.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts too, because executeBindings also runs the title bar's bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setFragment, id 12 to setViewModel, and any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.AddCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside both mask 0xd and mask 0x8, so the resulting pass only runs the
            // title bar's bindings; clicks still reach the new fragment because they read
            // mFragment when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.AddCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass watches the new model's checkbox and applies
            // its value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar can observe lifecycle-aware data too.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the viewModel.checkbox observable; other ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckbox((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckbox(androidx.databinding.ObservableBoolean ViewModelCheckbox, int fieldId) {
        // fieldId 0 signals that the whole value changed, which is how an ObservableBoolean
        // reports set.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the dirty bits together means a change during this pass leaves
            // bits set for the next one.
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment fragment = mFragment;
        com.fentelor.manage.vm.mine.AddCardVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCheckbox = null;
        boolean viewModelCheckboxGet = false;

        // Runs for 0x1 (checkbox value changed), 0x4 (new model) or 0x8 (full refresh); a missing
        // model or observable leaves the value false.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.checkbox
                viewModelCheckbox = viewModel.getCheckbox();
            }
            // Moves the watch to the current observable; a null here leaves slot 0 watching
            // nothing.
            updateRegistration(0, viewModelCheckbox);

            // read viewModel.checkbox.get()
            if (viewModelCheckbox != null) {
                viewModelCheckboxGet = viewModelCheckbox.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The save button is enabled exactly when the agreement value is true, so checkData
            // can only be reached by clicking after the box is ticked.
            this.btnSave.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxGet));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxUserProtocol, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxGet));
        }
        // Listeners are attached only on a full invalidate, so they are set once after
        // construction and again after each invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback60);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // user toggles back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxUserProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxUserProtocolandroidCheckedAttrChanged);
            this.imgScreenshot.setOnClickListener(mCallback58);
            this.tvUserProtocol.setOnClickListener(mCallback59);
        }
        // Runs the title bar's bindings last, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the screenshot image, 2 from the protocol text and 3 from the
        // save button, matching the callbacks built in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click that arrives before a fragment is set is ignored.
                if (fragmentJavaLangObjectNull) {




                    fragment.toUserProtocol();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Only reachable while btnSave is enabled, that is while viewModel.checkbox is
                    // true.
                    fragment.checkData();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Handles taps on the screenshot image.
                    fragment.openChoosePhotoDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkbox
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
