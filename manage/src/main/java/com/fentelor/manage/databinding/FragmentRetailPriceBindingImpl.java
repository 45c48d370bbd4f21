/*
 * Binds the fragment_retail_price layout to a RetailPriceFragment and a DirectStoreVM. The root
 * includes a title_bar and a layout_pb, whose pbEnable follows the view model's isLoading
 * observable. Setters and the observable raise bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, attaches the save button's listener on a full
 * refresh and updates the progress layout. A save click goes through the OnClickListener callback
 * to _internalCallbackOnClick, which calls fragment.save().
 */
package com.fentelor.manage.databinding;

import android.view.View;

public class FragmentRetailPriceBindingImpl extends FragmentRetailPriceBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 holds title_bar as slot 1 and layout_pb as slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps tv_prompt to slot 4 and rv_tree to slot 5; btnSave is slot 1. That gives the 6
        // slots declared above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_prompt, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.rv_tree, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @androidx.annotation.Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback88;

    public FragmentRetailPriceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the view model's isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[4]
            );
        // btnSave now lives in a field, so its view tag is cleared.
        this.btnSave.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback88 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set. 0x8 & 0xd and 0x8 & 0x8 are both non-zero, so the first pass
        // reads isLoading and attaches the save listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because both masks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either included binding reports
            // its own.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than fragment or viewModel leaves variableSet false.
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directstore.RetailPriceFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.directstore.DirectStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.fentelor.manage.ui.directstore.RetailPriceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 matches neither 0xd nor 0x8, so a new fragment changes no view. The click
            // handler reads mFragment when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fentelor.manage.vm.directstore.DirectStoreVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass reads isLoading from the new view model and moves
            // the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the base class schedule a rebind. 0x1 & 0xd is
            // non-zero, so the progress layout is refreshed.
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
            // Copying and clearing under the lock keeps any bit raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.directstore.RetailPriceFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.directstore.DirectStoreVM viewModel = mViewModel;
        // Stays false when the view model or its isLoading is null, so the progress layout is
        // passed false.
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points field 0 at the current observable. A null value drops the old observer,
                // so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only invalidateAll raises 0x8, so the listener is attached on a full refresh and not on
        // each isLoading change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the included bindings in this pass: the title bar, then the progress layout with
        // its newly set pbEnable.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.directstore.RetailPriceFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. If the fragment is null, the
        // click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {






            fragment.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
