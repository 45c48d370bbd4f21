/*
 * Implements the order-list binding by reading the view model's isLoading flag and turning it into
 * the recycler container's loading visibility. The constructor maps the inflated tree into a
 * fifteen-slot array, hands the views to the base class, registers the included title bar as a
 * child binding, and calls invalidateAll. From then on, setViewModel and changes to the observed
 * isLoading value set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * and applies the view update, then runs the title bar's own pending bindings. The fragment
 * variable is stored but never read when bindings execute.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReceiveMoneyOrderListBindingImpl extends FragmentReceiveMoneyOrderListBinding {

    /**
     * Says that slot 0, the root, contains one include of the title_bar layout, whose binding is
     * placed in slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Maps view ids to slots 3 to 14; mapBindings puts each view found with one of these ids
        // into its listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_time, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_review_status, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_status, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_1, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_count_value, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_count, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_count, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.divider_count, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_amount_value, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_amount, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_amount, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.divider_amount, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included title bar; invalidation, pending-binding checks and lifecycle
     * owner are forwarded to it so it stays in step with this binding.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;

    public FragmentReceiveMoneyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must cover the highest index in sIncludes and sViewsWithIds (14),
        // or mapBindings has nowhere to put those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveMoneyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; index 0 is used for
        // viewModel.isLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the child lets the library handle its lifecycle and bindings through this
        // parent.
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the recycler removes the binding markers the inflater
        // left there, so those views start with no tag.
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings pass applies every binding even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the title bar, so a full refresh of this screen includes its header.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or the child still has unapplied
        // bindings, since executeBindings runs both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 8 goes to setFragment and 12 to setViewModel; any other id
        // returns false so the caller knows the variable does not belong to this layout.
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

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, since
     * executeBindings never reads mFragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractList2Fragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass re-reads isLoading from the new model
            // and moves the registration to that model's flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Reacts only when fieldId is 0, the id sent when the whole observable value changes,
        // which is what an ObservableBoolean sends on set.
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
        // Copies the dirty bits and resets them in one synchronized block, so a change that
        // arrives during this pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.order.OrderListVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0xd is 0x1 (isLoading changed) plus 0x4 (new view model) plus 0x8 (full
        // invalidate); for example, after setViewModel the bits are 0x4, and 0x4 & 0xd is 0x4, so
        // this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the watch at slot 0 to the current flag; with a null model a null is
                // passed, which leaves slot 0 watching nothing.
                updateRegistration(0, viewModelIsLoading);


                // read viewModel.isLoading.get()
                boolean viewModelIsLoadingGet = false;
                // A missing model or flag counts as false, so the loading indicator ends up GONE.
                if (viewModelIsLoading != null) {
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

            // true gives View.VISIBLE, false gives View.GONE, so the indicator takes no space
            // while nothing is loading.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs last so that the title bar's pending bindings are applied in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
