/*
 * Holds a final reference to each view of the fragment_order_batch_status_detail layout, plus two
 * bindable variables, a fragment and an OrderDetailVM, so callers can reach views and set data
 * without findViewById. The protected constructor only stores the view references that a subclass
 * passes in after resolving them from the inflated tree. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or the base bind method with this layout's resource id,
 * so callers get the concrete subclass without naming it. The variable setters are abstract so the
 * subclass can record what needs rebinding, while the getters just return the protected fields.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.OrderDetailVM;

/**
 * Every view field is final and assigned once in the constructor, so each field keeps pointing at
 * the view found when the layout was inflated and is never rebound later.
 */
public abstract class FragmentOrderBatchStatusDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCancel1;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * Group fields are ConstraintLayout helpers: setting a Group's visibility applies it to every
     * view the Group references, so a whole section can be shown or hidden through one field.
     */
    @NonNull
    public final Group groupAddress;

    @NonNull
    public final Group groupExpress;

    @NonNull
    public final Group groupModifyPurchaseOrderRecord;

    @NonNull
    public final Group groupPay;

    @NonNull
    public final Group groupReview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout recyclerContainer;

    @NonNull
    public final RecyclerView recyclerExpress;

    @NonNull
    public final RecyclerView recyclerModifyPurchaseOrderRecord;

    @NonNull
    public final RecyclerView recyclerViewProductInfo;

    @NonNull
    public final TextView reviewMark;

    @NonNull
    public final TextView reviewMarkValue;

    @NonNull
    public final TextView reviewResult;

    @NonNull
    public final TextView reviewResultValue;

    @NonNull
    public final View shoppingCar;

    @NonNull
    public final ConstraintLayout showHide;

    @NonNull
    public final ImageView showImg;

    @NonNull
    public final TextView showTx;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvAddressValue;

    @NonNull
    public final TextView tvCommodityInfo;

    @NonNull
    public final TextView tvDeliveryInfo;

    @NonNull
    public final TextView tvExpressInfo;

    @NonNull
    public final TextView tvModifyPurchaseOrderRecord;

    @NonNull
    public final TextView tvNameValue;

    @NonNull
    public final TextView tvOrderAccount;

    @NonNull
    public final TextView tvOrderAccountValue;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderAmountValue;

    @NonNull
    public final TextView tvOrderNums;

    @NonNull
    public final TextView tvOrderNumsValue;

    @NonNull
    public final TextView tvOrderStatusValue;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderTimeValue;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPayAmountValue;

    @NonNull
    public final TextView tvPayInfo;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayTimeValue;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPayTypeValue;

    @NonNull
    public final TextView tvPhoneValue;

    /**
     * Typed as the project's own TextImageView rather than a platform widget, so code using this
     * field can call that class's methods directly.
     */
    @NonNull
    public final TextImageView tvPromptTransfer;

    @NonNull
    public final TextView tvPurchaseOrder;

    @NonNull
    public final TextView tvPurchaseOrderValue;

    @NonNull
    public final TextView tvReviewPerson;

    @NonNull
    public final TextView tvReviewPersonValue;

    @NonNull
    public final TextView tvReviewTime;

    @NonNull
    public final TextView tvReviewTimeValue;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewAddress;

    @NonNull
    public final View viewAddress1;

    @NonNull
    public final View viewExpress;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewModifyPurchaseOrderRecord;

    @NonNull
    public final View viewModifyPurchaseOrderRecord1;

    @NonNull
    public final View viewPay;

    @NonNull
    public final View viewPay1;

    @NonNull
    public final View viewReview;

    @NonNull
    public final View viewReview1;

    @NonNull
    public final TextView viewReviewInfo;

    /**
     * Read by the subclass's click dispatcher each time a bound button is clicked; while it is
     * null, those clicks do nothing.
     */
    @Bindable
    protected OrderBatchStateDetailFragment mFragment;

    /**
     * Supplies the isLoading flag that the subclass pushes into the included progress layout;
     * while it is null, that flag is treated as false.
     */
    @Bindable
    protected OrderDetailVM mViewModel;

    /**
     * The parameter order must match the subclass's argument list exactly: many neighbouring
     * parameters share a type, so a swapped pair would still compile while attaching the wrong
     * view to a field. _localFieldCount is how many observable slots the base class tracks, and
     * the subclass passes 1.
     */
    protected FragmentOrderBatchStatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Button btnCancel, Button btnCancel1, Button btnNext,
            ConstraintLayout buttonLayout, Group groupAddress, Group groupExpress, Group groupModifyPurchaseOrderRecord,
            Group groupPay, Group groupReview, ImageView ivBack, LinearLayout recyclerContainer,
            RecyclerView recyclerExpress, RecyclerView recyclerModifyPurchaseOrderRecord,
            RecyclerView recyclerViewProductInfo, TextView reviewMark, TextView reviewMarkValue, TextView reviewResult,
            TextView reviewResultValue, View shoppingCar, ConstraintLayout showHide, ImageView showImg, TextView showTx,
            TextView title, Toolbar toolBar, TextView tvAddressValue, TextView tvCommodityInfo,
            TextView tvDeliveryInfo, TextView tvExpressInfo, TextView tvModifyPurchaseOrderRecord, TextView tvNameValue,
            TextView tvOrderAccount, TextView tvOrderAccountValue, TextView tvOrderAmount, TextView tvOrderAmountValue,
            TextView tvOrderNums, TextView tvOrderNumsValue, TextView tvOrderStatusValue, TextView tvOrderTime,
            TextView tvOrderTimeValue, TextView tvPayAmount, TextView tvPayAmountValue, TextView tvPayInfo,
            TextView tvPayTime, TextView tvPayTimeValue, TextView tvPayType, TextView tvPayTypeValue,
            TextView tvPhoneValue, TextImageView tvPromptTransfer, TextView tvPurchaseOrder,
            TextView tvPurchaseOrderValue, TextView tvReviewPerson, TextView tvReviewPersonValue, TextView tvReviewTime,
            TextView tvReviewTimeValue, TextView tvTitleRight, View view, View view2, View viewAddress,
            View viewAddress1, View viewExpress, View viewLine, View viewModifyPurchaseOrderRecord,
            View viewModifyPurchaseOrderRecord1, View viewPay, View viewPay1, View viewReview, View viewReview1,
            TextView viewReviewInfo) {
        // The base class records the root, the binding component and the observable slot count
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnCancel1 = btnCancel1;
        this.btnNext = btnNext;
        this.buttonLayout = buttonLayout;
        this.groupAddress = groupAddress;
        this.groupExpress = groupExpress;
        this.groupModifyPurchaseOrderRecord = groupModifyPurchaseOrderRecord;
        this.groupPay = groupPay;
        this.groupReview = groupReview;
        this.ivBack = ivBack;
        this.recyclerContainer = recyclerContainer;
        this.recyclerExpress = recyclerExpress;
        this.recyclerModifyPurchaseOrderRecord = recyclerModifyPurchaseOrderRecord;
        this.recyclerViewProductInfo = recyclerViewProductInfo;
        this.reviewMark = reviewMark;
        this.reviewMarkValue = reviewMarkValue;
        this.reviewResult = reviewResult;
        this.reviewResultValue = reviewResultValue;
        this.shoppingCar = shoppingCar;
        this.showHide = showHide;
        this.showImg = showImg;
        this.showTx = showTx;
        this.title = title;
        this.toolBar = toolBar;
        this.tvAddressValue = tvAddressValue;
        this.tvCommodityInfo = tvCommodityInfo;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvExpressInfo = tvExpressInfo;
        this.tvModifyPurchaseOrderRecord = tvModifyPurchaseOrderRecord;
        this.tvNameValue = tvNameValue;
        this.tvOrderAccount = tvOrderAccount;
        this.tvOrderAccountValue = tvOrderAccountValue;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountValue = tvOrderAmountValue;
        this.tvOrderNums = tvOrderNums;
        this.tvOrderNumsValue = tvOrderNumsValue;
        this.tvOrderStatusValue = tvOrderStatusValue;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeValue = tvOrderTimeValue;
        this.tvPayAmount = tvPayAmount;
        this.tvPayAmountValue = tvPayAmountValue;
        this.tvPayInfo = tvPayInfo;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeValue = tvPayTimeValue;
        this.tvPayType = tvPayType;
        this.tvPayTypeValue = tvPayTypeValue;
        this.tvPhoneValue = tvPhoneValue;
        this.tvPromptTransfer = tvPromptTransfer;
        this.tvPurchaseOrder = tvPurchaseOrder;
        this.tvPurchaseOrderValue = tvPurchaseOrderValue;
        this.tvReviewPerson = tvReviewPerson;
        this.tvReviewPersonValue = tvReviewPersonValue;
        this.tvReviewTime = tvReviewTime;
        this.tvReviewTimeValue = tvReviewTimeValue;
        this.tvTitleRight = tvTitleRight;
        this.view = view;
        this.view2 = view2;
        this.viewAddress = viewAddress;
        this.viewAddress1 = viewAddress1;
        this.viewExpress = viewExpress;
        this.viewLine = viewLine;
        this.viewModifyPurchaseOrderRecord = viewModifyPurchaseOrderRecord;
        this.viewModifyPurchaseOrderRecord1 = viewModifyPurchaseOrderRecord1;
        this.viewPay = viewPay;
        this.viewPay1 = viewPay1;
        this.viewReview = viewReview;
        this.viewReview1 = viewReview1;
        this.viewReviewInfo = viewReviewInfo;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
     * null is accepted and makes later clicks no-ops.
     */
    public abstract void setFragment(@Nullable OrderBatchStateDetailFragment fragment);

    /**
     * Returns whatever was last passed to setFragment, or null if it was never called.
     */
    @Nullable
    public OrderBatchStateDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented by the subclass; a new value makes the next rebind re-read and re-observe the
     * loading flag, and null drops that observation.
     */
    public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

    /**
     * Returns the last view model set, or null before setViewModel has been called.
     */
    @Nullable
    public OrderDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a fresh view tree; with attachToRoot true the new root is added to root, otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentOrderBatchStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component, which is handed on to any binding adapters the
     * layout uses.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderBatchStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; the explicit type argument
        // lets the result be returned without a cast.
        return ViewDataBinding.<FragmentOrderBatchStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_order_batch_status_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, for callers that attach the root view themselves.
     */
    @NonNull
    public static FragmentOrderBatchStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBatchStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the layout's root view gets no parent-derived
        // layout parameters until it is added to a container.
        return ViewDataBinding.<FragmentOrderBatchStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_order_batch_status_detail, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from this layout, such as a fragment view created
     * elsewhere.
     */
    @NonNull
    public static FragmentOrderBatchStatusDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBatchStatusDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind method returns a ViewDataBinding, hence the cast; the layout id tells it
        // which binding class to build for the view.
        return (FragmentOrderBatchStatusDetailBinding)bind(component, view, R.layout.fragment_order_batch_status_detail);
    }
}
