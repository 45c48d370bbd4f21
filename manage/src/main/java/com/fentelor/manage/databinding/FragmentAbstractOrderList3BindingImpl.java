/*
 * Keeps one view in step with the view model: recyclerContentLayout shows its loading indicator
 * while the model's isLoading flag is true and hides it otherwise. A dirty-flag word records what
 * changed: 0x1 for the observed loading flag, 0x4 for a new view model and 0x8 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind, and executeBindings
 * later consumes them. The constructor maps the inflated hierarchy into an array, passes its slots
 * to the parent, then forces a first full bind.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentAbstractOrderList3BindingImpl extends FragmentAbstractOrderList3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(2131362048, 2);
        sViewsWithIds.put(2131363783, 3);
        sViewsWithIds.put(2131362427, 4);
        sViewsWithIds.put(2131363457, 5);
        // R.id.line_1 maps to slot 6, which the constructor passes on as line1; slots 0 and 1, the
        // root and recyclerContentLayout, are not in this table.
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(2131362231, 7);
        sViewsWithIds.put(2131362176, 8);
        sViewsWithIds.put(2131363094, 9);
        sViewsWithIds.put(2131362243, 10);
        sViewsWithIds.put(2131363447, 11);
        sViewsWithIds.put(2131363446, 12);
        sViewsWithIds.put(R.id.barrier_count, 13);
        sViewsWithIds.put(R.id.divider_count, 14);
        sViewsWithIds.put(2131363445, 15);
        sViewsWithIds.put(2131363444, 16);
        sViewsWithIds.put(R.id.barrier_amount, 17);
        sViewsWithIds.put(2131362087, 18);
        sViewsWithIds.put(2131363455, 19);
        sViewsWithIds.put(2131363454, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAbstractOrderList3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 for the root, 1 for recyclerContentLayout, and 2 through 20 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractOrderList3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for isLoading; each cast reads the slot mapped
        // for that view, for example bindings[13] is barrierCount because R.id.barrier_count maps
        // to 13.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        // Ensures a first pass sets the loading visibility even if no view model is ever supplied,
        // in which case it resolves to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because 0x8 falls inside the 0xd mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.abstract1.AbstractList2Fragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractList2Fragment Fragment) {
        // Sets no dirty bit and requests no rebind, so a new fragment alone refreshes no view.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isLoading from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isLoading flag registered in executeBindings; returning true
                // tells the base class to schedule a rebind.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id sets no bit and requests nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.fentelor.manage.vm.order.OrderListVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8; after setViewModel the flags hold 0x4, 0x4 & 0xd is 4, so the
        // flag is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at the current observable, so after a model swap, changes to the
                // old flag no longer reach this binding.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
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
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null flag leaves the value false, so the indicator is GONE.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
