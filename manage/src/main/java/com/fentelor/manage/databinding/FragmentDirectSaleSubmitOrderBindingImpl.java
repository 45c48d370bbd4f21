/*
 * Binds the direct-sale submit-order layout to a fragment and a SellVM. Clicks on the submit
 * button call the fragment's submitOrder, and the view model's isLoading flag feeds the included
 * layout_pb binding through setPbEnable. Setters and the observable callback only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clears them under the
 * lock and updates only the views whose bits are set. The included binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed with this one, so it always runs in the
 * same pass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDirectSaleSubmitOrderBindingImpl extends FragmentDirectSaleSubmitOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array that mapBindings fills, one slot per view index 0
        // to 22; the include sits inside the view at index 1 and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {3},
            new int[] {com.fentelor.manage.R.layout.layout_pb});
        // Each entry maps a view id to its slot in the bindings array; these views carry no
        // expressions and are only handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361881, 4);
        sViewsWithIds.put(2131362046, 5);
        sViewsWithIds.put(2131362910, 6);
        sViewsWithIds.put(cn.cyvivo.mvvm.R.id.scrollView, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_info, 8);
        sViewsWithIds.put(2131362737, 9);
        sViewsWithIds.put(2131362180, 10);
        sViewsWithIds.put(2131362824, 11);
        sViewsWithIds.put(2131362823, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_product_total, 13);
        sViewsWithIds.put(2131363832, 14);
        sViewsWithIds.put(2131363827, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_address, 16);
        sViewsWithIds.put(2131362434, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_delivery_info, 18);
        sViewsWithIds.put(2131362356, 19);
        sViewsWithIds.put(2131363407, 20);
        sViewsWithIds.put(2131363497, 21);
        sViewsWithIds.put(2131362998, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings still covers.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback89;

    public FragmentDirectSaleSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23-slot array that the private
        // constructor casts its views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDirectSaleSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observables this binding can register, matching the
        // single local field id 0 used for isLoading; each cast relies on the slot holding that
        // view type and throws ClassCastException otherwise.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.fentelor.manage.view.FormTitle) bindings[8]
            , (com.fentelor.manage.view.FormTitle) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        // Clears the tags of the views that get expressions, which mapBindings has already used to
        // place them in their slots.
        this.btnSubmitOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        // Links the included layout_pb binding to this one as a contained child binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // binding invalidate
        invalidateAll();
    }

    /**
     * Sets only 0x8, but every mask in executeBindings includes it (0xd = 0x1 | 0x4 | 0x8), so a
     * full pass re-reads isLoading and reattaches the click listener; the included binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unconsumed dirty bits or the included binding still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 8 is the fragment and 12 the view model; any other id returns false so the
     * caller knows it was not handled, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.DirectSaleSubmitOrderFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies observers of this binding, yet no view depends on that bit: the
     * click handler reads mFragment at click time, so a new fragment takes effect without a view
     * update.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.directsales.DirectSaleSubmitOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under mask 0xd, so a new view model makes the next pass read its isLoading and
     * register that observable in place of the old one.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the isLoading observable registered in executeBindings; any other id
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableBoolean's own change notification uses, sets bit 0x1;
     * returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.ui.directsales.DirectSaleSubmitOrderFragment fragment = mFragment;
        com.fentelor.manage.vm.abstract1.SellVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Mask 0xd means isLoading changed, the view model changed or a full invalidate is
        // pending. With a null view model, null is registered, which drops any earlier isLoading
        // subscription, and loading falls back to false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only a full invalidate (0x8) attaches mCallback89, which is built once with this binding
        // as its Listener and source id 1; ordinary updates leave the listener in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmitOrder.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView11.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the included binding after setPbEnable, so it shows the new loading state in this
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment at click time; sourceId is not checked because mCallback89 is the
        // only callback, and with no fragment set a click does nothing.
        com.fentelor.manage.ui.directsales.DirectSaleSubmitOrderFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.submitOrder();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
