/*
 * Binds the produce-QR-code screen to a fragment and a view model. Four LiveData values from the
 * view model control three things: whether the produce button is enabled, whether the save button
 * is enabled and visible along with the QR image, and the serial-number text. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected values, re-registers observers and writes the
 * views. Text typed into etSn flows back into the view model's sn through an inverse listener.
 * Each step is also forwarded to the included title bar binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProduceQrCodeBindingImpl extends FragmentProduceQrCodeBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 8 bound slots, indexes 0 to 7; slot 1, the ConstraintLayout, includes
        // title_bar, whose binding is placed at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // No views are looked up by id alone, so every view comes from the tagged slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding of the included title bar at index 7; invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback137;

    public FragmentProduceQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProduceQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching slots 0 to 3 in onFieldChange;
        // each bindings index must match the slot numbering of the layout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding marker tags the layout placed on each view, now that the views have
        // been mapped into fields.
        this.btnProduce.setTag(null);
        this.btnSave.setTag(null);
        this.clRootView.setTag(null);
        this.etSn.setTag(null);
        this.imgClear.setTag(null);
        this.imgSn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[7];
        // Registers the title bar binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback138 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback137 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit: every update mask in executeBindings includes it (0x61,
                // 0x62, 0x64, 0x68, and 0x40 alone for listeners). Assigning it rather than OR-ing
                // is enough because it already forces every update.
                mDirtyFlags = 0x40L;
        }
        // The nested binding has its own dirty bits, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included title bar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 are the fragment and viewModel variables; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No update mask in executeBindings contains 0x10, because the fragment is read only
            // when a click arrives; the rebind still runs the title bar's bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four view-model masks, so a new view model re-reads every
            // LiveData and moves every observer to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's LiveData observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 enableCreateBtn, 1 sn, 2
        // enableSaveBtn, 3 visibleSnResult. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableCreateBtn((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableSaveBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleSnResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableCreateBtn(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableCreateBtn, int fieldId) {
        // For LiveData, fieldId 0 means the value changed; bit 0x1 refreshes only the produce
        // button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSn, int fieldId) {
        // Bit 0x2 refreshes only the etSn text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSaveBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSaveBtn, int fieldId) {
        // Bit 0x4 refreshes only the save button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleSnResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibleSnResult, int fieldId) {
        // Bit 0x8 refreshes only the visibility of the save button and the QR image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSnGetValue = null;
        int viewModelVisibleSnResultGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableCreateBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSaveBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleSnResult = null;
        java.lang.Boolean viewModelEnableCreateBtnGetValue = null;
        boolean viewModelEnableCreateBtnGetValueBooleanValue = false;
        com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment fragment = mFragment;
        boolean viewModelEnableSaveBtnGetValue = false;
        java.lang.Boolean viewModelEnableSaveBtnGetValue1 = null;
        com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM viewModel = mViewModel;
        java.lang.Integer viewModelVisibleSnResultGetValue1 = null;

        // 0x6f covers the four LiveData bits plus 0x20 and 0x40; when only the fragment bit 0x10
        // is set, nothing is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, if only enableCreateBtn changes, dirtyFlags is 0x01: only this block
            // and btnProduce.setEnabled run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableCreateBtn
                        viewModelEnableCreateBtn = viewModel.getEnableCreateBtn();
                    }
                    // Points slot 0 at the current LiveData, or clears it when null, so a replaced
                    // view model's old LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelEnableCreateBtn);


                    if (viewModelEnableCreateBtn != null) {
                        // read viewModel.enableCreateBtn.getValue()
                        viewModelEnableCreateBtnGetValue = viewModelEnableCreateBtn.getValue();
                    }


                    // read safeUnbox(viewModel.enableCreateBtn.getValue()), false when null
                    viewModelEnableCreateBtnGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCreateBtnGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sn
                        viewModelSn = viewModel.getSn();
                    }
                    // The sn observer is re-registered here too, so an inverse-binding write to sn
                    // comes back through onChangeViewModelSn.
                    updateLiveDataRegistration(1, viewModelSn);


                    if (viewModelSn != null) {
                        // read viewModel.sn.getValue()
                        viewModelSnGetValue = viewModelSn.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSaveBtn
                        viewModelEnableSaveBtn = viewModel.getEnableSaveBtn();
                    }
                    updateLiveDataRegistration(2, viewModelEnableSaveBtn);


                    if (viewModelEnableSaveBtn != null) {
                        // read viewModel.enableSaveBtn.getValue()
                        viewModelEnableSaveBtnGetValue1 = viewModelEnableSaveBtn.getValue();
                    }


                    // read safeUnbox(viewModel.enableSaveBtn.getValue()), false when null
                    viewModelEnableSaveBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSaveBtnGetValue1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleSnResult
                        viewModelVisibleSnResult = viewModel.getVisibleSnResult();
                    }
                    updateLiveDataRegistration(3, viewModelVisibleSnResult);


                    if (viewModelVisibleSnResult != null) {
                        // read viewModel.visibleSnResult.getValue()
                        viewModelVisibleSnResultGetValue1 = viewModelVisibleSnResult.getValue();
                    }


                    // read safeUnbox(viewModel.visibleSnResult.getValue()), 0 when null
                    viewModelVisibleSnResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleSnResultGetValue1);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null LiveData or null value becomes false, leaving the produce button disabled.
            this.btnProduce.setEnabled(viewModelEnableCreateBtnGetValueBooleanValue);
        }
        // Only invalidateAll sets 0x40, so the click listeners and text watcher are attached on a
        // full refresh, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProduce.setOnClickListener(mCallback137);
            this.btnSave.setOnClickListener(mCallback138);
            // The before and on-change hooks are null; only the after-change inverse listener is
            // installed, so user edits are written into viewModel.sn.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSnandroidTextAttrChanged);
            this.imgClear.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnSave.setEnabled(viewModelEnableSaveBtnGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same int drives both views, so visibleSnResult must hold a View visibility
            // constant; a null value unboxes to 0, which is View.VISIBLE.
            this.btnSave.setVisibility(viewModelVisibleSnResultGetValue);
            this.imgSn.setVisibility(viewModelVisibleSnResultGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text adapter skips identical text, so echoing a value the inverse listener just
            // wrote does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSn, viewModelSnGetValue);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment fragment = mFragment;
        // viewModel
        com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM viewModel = mViewModel;

        // The fragment and view model were copied to locals first; if the needed one is null, the
        // click does nothing.
        if (sourceId == 3) {
            // fragment != null
            boolean fragmentJavaLangObjectNull2 = false;



            fragmentJavaLangObjectNull2 = (fragment) != (null);
            if (fragmentJavaLangObjectNull2) {


                fragment.showShareDialog();
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.getQrCode();
            }
        }
        else if (sourceId == 1) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.clearContent();
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current etSn text into viewModel.sn; if the view model or its sn is null, the
        // edit is dropped. The write sets bit 0x2, and the next pass finds the text already equal.
        @Override
        public void onChange() {
            // Inverse of viewModel.sn.getValue()
            //         is viewModel.sn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSn);
            // viewModel
            com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSn = null;
            // viewModel.sn != null
            boolean viewModelSnJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSn = viewModel.getSn();

                viewModelSnJavaLangObjectNull = (viewModelSn) != (null);
                if (viewModelSnJavaLangObjectNull) {


                    viewModelSn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
