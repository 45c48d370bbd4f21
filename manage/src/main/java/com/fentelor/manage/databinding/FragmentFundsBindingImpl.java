/*
 * Concrete binding for fragment_funds: it locates every view once, wires two click areas to the
 * fragment, and fills four amount text views from the bean. Setters record which inputs changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the outputs that depend on them, and applies them. Clicks arrive
 * through _internalCallbackOnClick with a numeric source id and go to the fragment that is current
 * at click time. The constructor ends with invalidateAll, so the first pass sets listeners and
 * text together.
 */
package com.fentelor.manage.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentelor.manage.R;

/**
 * Implements the click listener's Listener interface so that both callbacks share one dispatch
 * method keyed by id.
 */
public class FragmentFundsBindingImpl extends FragmentFundsBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of untagged views to their slots in the 17-entry bindings array. Slots 0 to
        // 6 belong to the views located by binding tags, which is why only those seven have their
        // tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root_view, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_yibao, 9);
        sViewsWithIds.put(R.id.tv_amount_to_be_settled, 10);
        sViewsWithIds.put(R.id.tv_settled_amount, 11);
        sViewsWithIds.put(R.id.tv_view_open_account, 12);
        sViewsWithIds.put(R.id.tv_cisoo, 13);
        sViewsWithIds.put(R.id.tv_balance, 14);
        sViewsWithIds.put(R.id.tv_historical_total_revenue, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback 1 serves clYibao and callback 2 serves clBalance; each one carries its id back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 17 slots, indices 0 to 16, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is registered here. Slot
        // order must line up with sViewsWithIds and the layout tags; for example, slot 4 is
        // clBalance and slot 16 is the recycler view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.fentelor.manage.view.TextImageView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[9]
            );
        // Clears the binding tags that located these seven views, now that the fields hold them.
        this.clBalance.setTag(null);
        this.clYibao.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvAmountToBeSettledValue.setTag(null);
        this.tvBalanceValue.setTag(null);
        this.tvHistoricalTotalRevenueValue.setTag(null);
        this.tvSettledAmountValue.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so earlier bits are dropped. 0x8
                // alone reaches both blocks of executeBindings, because the text mask 0xa includes
                // it and the listener check tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until the next pass clears the flags, including
            // 0x1 from setFragment, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 8: fragment, 14: bean, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.FundsFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AllFundsResponseBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.FundsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone matches neither mask in executeBindings, so no view is updated. The new
     * fragment still takes effect on the next click, because the callbacks read mFragment at that
     * moment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.FundsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no bit is set, no rebind is requested, and executeBindings reads
     * no view model.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.FundsVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Example: after this call the flags hold 0x2. 0x2 & 0xa is nonzero, so all four amounts are
     * recomputed, while 0x2 & 0x8 is zero, so the click listeners are left as they are.
     */
    public void setBean(@Nullable com.fentelor.manage.model.bean.AllFundsResponseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals snapshot the fields once, so every output in this pass uses the same fragment
        // and bean.
        com.fentelor.manage.ui.funds.FundsFragment fragment = mFragment;
        SpannableString fragmentConvertToWanBeanGetYeepayunsettledTruePennyToYuanBeanGetYeepayunsettled = null;
        long beanGetYeepayunsettled = 0;
        double beanGetYeepayTotalPennyToYuan = 0;
        SpannableString fragmentConvertToWanBeanGetMoneyTotalTruePennyToYuanBeanGetMoneyTotal = null;
        SpannableString fragmentConvertToWanBeanGetCanWithdrawNumTruePennyToYuanBeanGetCanWithdrawNum = null;
        com.fentelor.manage.model.bean.AllFundsResponseBean bean = mBean;
        double beanGetMoneyTotalPennyToYuan = 0;
        long beanGetMoneyTotal = 0;
        long beanGetCanWithdrawNum = 0;
        double beanGetCanWithdrawNumPennyToYuan = 0;
        long beanGetYeepayTotal = 0;
        SpannableString fragmentConvertToWanBeanGetYeepayTotalTruePennyToYuanBeanGetYeepayTotal = null;

        // 0xa is bean (0x2) or full invalidation (0x8); both cases need every amount recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
        // read: bean, amounts stay 0 without one
        if (bean != null) {
            // All four long amounts are reread from the bean on each pass, since nothing is cached
            // between passes.
            beanGetYeepayunsettled = bean.getYeepayunsettled();
            // read: bean.getMoneyTotal()
            beanGetMoneyTotal = bean.getMoneyTotal();
            // read: bean.getCanWithdrawNum()
            beanGetCanWithdrawNum = bean.getCanWithdrawNum();
            // read: bean.getYeepayTotal()
            beanGetYeepayTotal = bean.getYeepayTotal();
        }
        // read: pennyToYuan(bean.getMoneyTotal())
        beanGetMoneyTotalPennyToYuan = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanGetMoneyTotal);
        // read: convertToWan(pennyToYuan(bean.getMoneyTotal()), false, false, false, -1)
        fragmentConvertToWanBeanGetMoneyTotalTruePennyToYuanBeanGetMoneyTotal = com.fentelor.manage.utils.ExtUtilsKt.convertToWan(beanGetMoneyTotalPennyToYuan, false, false, false, -1);
        // read: pennyToYuan(bean.getCanWithdrawNum())
        beanGetCanWithdrawNumPennyToYuan = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanGetCanWithdrawNum);
        // read: convertToWan(pennyToYuan(bean.getCanWithdrawNum()), false, false, false, -1)
        fragmentConvertToWanBeanGetCanWithdrawNumTruePennyToYuanBeanGetCanWithdrawNum = com.fentelor.manage.utils.ExtUtilsKt.convertToWan(beanGetCanWithdrawNumPennyToYuan, false, false, false, -1);
        // read: pennyToYuan(bean.getYeepayTotal())
        beanGetYeepayTotalPennyToYuan = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanGetYeepayTotal);
        // read: convertToWan(pennyToYuan(bean.getYeepayTotal()), false, false, false, -1)
        fragmentConvertToWanBeanGetYeepayTotalTruePennyToYuanBeanGetYeepayTotal = com.fentelor.manage.utils.ExtUtilsKt.convertToWan(beanGetYeepayTotalPennyToYuan, false, false, false, -1);
        // read: convertToWan(pennyToYuan(bean.getYeepayunsettled()), false, false, false, -1)
        fragmentConvertToWanBeanGetYeepayunsettledTruePennyToYuanBeanGetYeepayunsettled = com.fentelor.manage.utils.ExtUtilsKt.convertToWan(com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanGetYeepayunsettled), false, false, false, -1);
        }
        // Listeners are set only on a pass that follows invalidateAll, including the one the
        // constructor calls.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clBalance.setOnClickListener(mCallback2);
            this.clYibao.setOnClickListener(mCallback1);
        }
        // Same mask as the computation above, so text is applied exactly when fresh values were
        // built. Mapping: yeepayunsettled to tvAmountToBeSettledValue, canWithdrawNum to
        // tvBalanceValue, moneyTotal to tvHistoricalTotalRevenueValue, yeepayTotal to
        // tvSettledAmountValue.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountToBeSettledValue, fragmentConvertToWanBeanGetYeepayunsettledTruePennyToYuanBeanGetYeepayunsettled);
            TextViewBindingAdapter.setText(this.tvBalanceValue, fragmentConvertToWanBeanGetCanWithdrawNumTruePennyToYuanBeanGetCanWithdrawNum);
            TextViewBindingAdapter.setText(this.tvHistoricalTotalRevenueValue, fragmentConvertToWanBeanGetMoneyTotalTruePennyToYuanBeanGetMoneyTotal);
            TextViewBindingAdapter.setText(this.tvSettledAmountValue, fragmentConvertToWanBeanGetYeepayTotalTruePennyToYuanBeanGetYeepayTotal);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, 2 for clBalance and 1 for
        // clYibao; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.funds.FundsFragment fragment = mFragment;



                // The null check and the call below use the same local reference, so a click with
                // no fragment set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBalanceItemClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.funds.FundsFragment fragment = mFragment;



                // As in case 2, the local copy is checked before calling, so with no fragment the
                // click on clYibao is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onYeepayItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
