/*
 * Binds the fragment_request_refund layout, whose root includes a title_bar and a layout_pb, to an
 * OrderVM. The view model's isLoading observable drives the progress layout's setPbEnable. The
 * fragment variable is only stored, since nothing in executeBindings reads it. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind, and executeBindings snapshots
 * and clears them. Invalidation, pending checks, the lifecycle owner and execution are forwarded
 * to both included bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

public class FragmentRequestRefundBindingImpl extends FragmentRequestRefundBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 holds title_bar as slot 1 and layout_pb as slot 2. Together with
        // message at slot 3, that makes the 4 slots declared above.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.message, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @androidx.annotation.Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentRequestRefundBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequestRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings fills with the view model's
        // isLoading.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Leaves flag 0x8 set. 0x8 & 0xd is non-zero, so the first pass runs setPbEnable even
        // before a view model exists, passing false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies the 0xd mask.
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
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.RequestRefundFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.fentelor.manage.ui.order.RequestRefundFragment Fragment) {
        // Sets no dirty bit and requests no rebind, because no view depends on the fragment. Flag
        // 0x2 is therefore never raised in this class.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fentelor.manage.vm.order.OrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is non-zero, so the next pass reads isLoading from the new model and
            // re-registers the observer on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Setting 0x1 and returning true makes the base class schedule a rebind. 0x1 & 0xd =
            // 0x1, so the progress layout then gets the new value.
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
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // Stays false when the view model or its isLoading is null.
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.order.OrderVM viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the field-0 observer to the current observable. A null value drops the
                // previous observer.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs both included bindings now: the title bar first, then the progress layout after its
        // pbEnable was set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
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
