/*
 * Binds the storage-by-invoice fragment layout: a root ConstraintLayout holding an included title
 * bar and an XRecyclerContentLayout whose loading indicator follows the view model's isLoading
 * ObservableBoolean. The constructor maps the three layout views into an array, hands the recycler
 * layout to the superclass and wires the title bar as a contained binding. Setting the view model
 * and changes to isLoading set bits in mDirtyFlags, and the view model setter also requests a
 * rebind. executeBindings later consumes those bits, reads the view model and pushes the
 * visibility. Each invalidation and pending-binding check also reaches the included title bar
 * binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;

public class FragmentStorageByInvoiceBindingImpl extends FragmentStorageByInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three bound slots in total; the include inside slot 0 (the root) is the title bar
        // layout, stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{2},
                new int[]{R.layout.title_bar});
        // No views are located by ID alone, so mapBindings finds the root, the recycler layout and
        // the include only through their tags and the include table.
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means isLoading changed, 0x4 means the view model was replaced and 0x8 means
     * full invalidation; starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public FragmentStorageByInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentStorageByInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single slot is the isLoading
        // observable registered in executeBindings, and bindings[1] is the recycler content
        // layout.
        super(bindingComponent, root, 1
                , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        );
        this.mboundView0 = (TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other bits, but 0x8 alone still passes every
            // 0xd mask in executeBindings, so a full pass follows.
            mDirtyFlags = 8L;
        }
        // The title bar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 8 and 12 are accepted; any other id returns false so the caller can tell no
        // property here took the variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.home.StorageByInvoiceFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.purchase.StorageByInvoiceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.home.StorageByInvoiceFragment Fragment) {
        // The fragment is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.purchase.StorageByInvoiceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings re-read isLoading from the new view model,
            // e.g. 0x4 & 0xd = 0x4, which is non-zero.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the isLoading observable registered in executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the observable as a whole changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a change arriving while binding
            // runs marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        int recyclerContentLayoutViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.fentelor.manage.vm.purchase.StorageByInvoiceVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0xd covers an isLoading change, a new view model and full invalidation; e.g. flags 0x1
        // after a toggle give 0x1 & 0xd = 0x1 and pass.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current observable (null when there is no view model) as local
                // field 0, so later toggles of that observable reach onFieldChange.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                recyclerContentLayoutViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // With no view model or no observable, viewModelIsLoadingGet stays false and the loading
        // view is set to GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(recyclerContentLayoutViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included title bar's pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }
}
