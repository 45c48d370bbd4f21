/*
 * Implements the screen's binding. It maps the inflated tree into 55 numbered slots, wraps the
 * included title bar and progress layouts as child bindings, and tracks what changed in a bit set
 * of dirty flags. Setters, invalidateAll and the observed loading flag set bits and request a
 * rebind. executeBindings then snapshots and clears those bits, reapplies only the affected parts,
 * and drives the two child bindings. The two buttons get listeners that call back into this object
 * with a source id. That callback routes to the current fragment's cancel or next.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.BR;

/**
 * Implementing the Listener interface lets the two click listeners share one callback method here,
 * told apart by the source id each was built with.
 */
public class FragmentOrderSupplementDetailBindingImpl extends FragmentOrderSupplementDetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Sized to 55, the same slot count used when mapping the tree. Slot 0, the root layout,
     * includes title_bar at slot 3 and layout_pb at slot 4. Those slots end up holding child
     * bindings, not plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to slots 5 through 54. Slots 0 to 2 are not listed. Those three views are
        // mapped by other means, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.view1, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_purchase_order, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_purchase_order_value, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.view, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_status, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_status_value, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_time, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_time_value, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_amount, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_amount_value, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_platform_order_no, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_platform_order_no_value, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_profit_share, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_profit_share, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_profit_share1, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_my_income, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_my_income_value, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_my_income, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_profit_value, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_profit, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_scan_reward_value, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_scan_reward, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_repurchase_reward_value, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_repurchase_reward, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_sub_income, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_sub_income_value, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_profit_share, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.view2, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_info, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.recycler_view_product_info, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_retail, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_retail_store_info, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_retail1, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_operation_account, 38);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_operation_account_value, 39);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_merchant_name, 40);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_merchant_name_value, 41);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry, 42);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry_value, 43);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_merchant_address, 44);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_merchant_address_value, 45);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_mchChain, 46);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_mchChain_value, 47);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_account_info, 48);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_pay, 49);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_pay_info, 50);
        sViewsWithIds.put(com.fentelor.manage.R.id.recycler_view_payment, 51);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_pay, 52);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_check_refund, 53);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_btn, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Child binding for the included progress layout in slot 4. Its pbEnable value follows the
     * view model's loading flag.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    /**
     * Child binding for the included title bar in slot 3. Nothing is bound into it here, but it is
     * invalidated, executed and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback153;
    /**
     * mCallback153 carries source id 1 and is attached to the cancel button. mCallback154 carries
     * id 2 and is attached to the next button.
     */
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Bit meanings: 0x1 means the loading observable changed, 0x2 the fragment was set, 0x4 the
     * view model was set, and 0x8 a full invalidation. Starting at -1 sets every bit. The
     * constructor then narrows this to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree once and fills a 55-element array, using the include table
     * and the id map. The private constructor below reads views from that array by index.
     */
    public FragmentOrderSupplementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The value 1 passed as the local field count reserves one observer slot, slot 0. That slot
     * holds the view model's loading ObservableBoolean.
     */
    private FragmentOrderSupplementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.fentelor.manage.view.TextImageView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            );
        // The button tags are cleared once the views are mapped, leaving them free for other use.
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        // Registering the child binding as contained lets this binding rebind it and pass the
        // lifecycle owner to it.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        // Tags the root with this binding, so a later bind or getBinding on the root can find the
        // existing instance.
        setRootTag(root);
        // listeners
        mCallback153 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing, because 0x8 alone already triggers every
     * branch in executeBindings. Both child bindings are invalidated too, so one rebind refreshes
     * the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's own flags under the lock, then asks each child binding. Any one with
     * pending work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Ids 8 and 12 are the BR constants for fragment and viewModel. Any other id returns false so
     * the caller knows it was ignored. A value of the wrong type throws ClassCastException on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.OrderSupplementDetailFragment) variable);
        }
        // 12: viewModel
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads the fragment during executeBindings. The click callbacks read mFragment at
     * click time, so a new fragment takes effect at once, even before any rebind runs.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.order.OrderSupplementDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls within the 0xd mask in executeBindings. Setting a new view model therefore
     * makes the next pass reread its loading flag and move the observer registration to it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the child bindings observe lifecycle-aware data too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the slot registered in executeBindings for the loading
     * ObservableBoolean. Changes from any other slot are ignored.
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
     * Only a whole-object change, BR._all, marks bit 0x1. That is the id an ObservableBoolean
     * reports when set changes its value. Returning true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change arriving while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.order.OrderSupplementDetailFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.order.OrderDetailVM viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel only 0x4 is set, and 0x4 & 0xd =
        // 0x4 is not zero, so the loading flag is read again. A fragment-only change, 0x2, gives
        // 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even when the observable is null. The slot then drops any earlier
                // registration, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no observable, viewModelIsLoading1 keeps its default of
                // false, and the progress binding is disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
        }
        // Listeners are attached only on a full invalidation. They never change afterwards, since
        // they look up the fragment themselves.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback153);
            this.btnNext.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd condition as the read above, so pbEnable is only written when the
            // loading value could have changed.
            this.mboundView02.setPbEnable(viewModelIsLoading1);
        }
        // The child bindings run after this binding's updates, so the new pbEnable value is
        // applied in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id matches the one each listener was built with in the constructor. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderSupplementDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is copied to a local and then null-checked. The check and the call
                // use the same reference, and a click before any fragment is set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.cancel();
                }
                break;
            }
            // Same pattern as case 1, but for the next button, which calls the fragment's next.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderSupplementDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.next();
                }
                break;
            }
        }
    }
}
