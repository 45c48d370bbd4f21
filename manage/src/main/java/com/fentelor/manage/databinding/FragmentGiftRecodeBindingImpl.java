/*
 * Concrete binding for fragment_gift_recode: it holds the recycler content layout, an included
 * title bar binding, and a watch on the view model's isLoading flag. Setting the view model, or a
 * change to that flag, sets dirty bits and requests a rebind. executeBindings then re-registers
 * the observable, reads it, and shows or hides the loading view. The included title bar is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentGiftRecodeBindingImpl extends FragmentGiftRecodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the recycler content layout, and 2 the included
        // title_bar layout placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;

    public FragmentGiftRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; slot 0 is the one updateRegistration uses for
        // viewModel.isLoading.
        super(bindingComponent, root, 1
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            );
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the title bar as a child binding so that it follows this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Forwards the full invalidation so that the title bar also rebinds on the first pass.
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
        // Pending work in the included title bar also counts, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.gift.GiftRecodeFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.gift.GiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.gift.GiftRecodeFragment Fragment) {
        // Only stores the fragment; no bit is set, and executeBindings reads no fragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.gift.GiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is within mask 0xd, so the next pass rereads isLoading from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar, so that both bindings share one lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.isLoading, as registered in executeBindings; no other
                // slot is registered.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean reports on
        // set; returning true asks the library for a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.gift.GiftVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0xd combines an isLoading change (0x1), a new view model (0x4) and full invalidation
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves slot 0's listener to the current observable; with no view model this
                // passes null, and the previous observable is no longer watched.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // The branch bits 0x10 and 0x20 go only into the local copy and are not read after
            // this point.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading set to true yields VISIBLE; a missing view model or flag leaves the
        // read false, so the loading view is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings after this layout's own updates.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE, false branch
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
