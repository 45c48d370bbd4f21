/*
 * Declares the typed view holder for the deposit payment layout. It exposes the layout's views
 * that have ids as final fields, holds the fragment and view model bound into the layout, and
 * offers static factories that inflate R.layout.fragment_deposit_pay or attach to an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id. The setters are abstract: the subclass stores each variable, marks it dirty and schedules a
 * rebind, while the getters here only read the stored fields.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.PayOrderVM;

public abstract class FragmentDepositPayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final RadioButton radioTransferCheck;

    @NonNull
    public final RadioButton radioWechatPayCheck;

    @NonNull
    public final TextView tvChoosePayment;

    @NonNull
    public final TextView tvGiftFee;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextImageView tvTransfer;

    @NonNull
    public final TextImageView tvWechatPay;

    /**
     * Written only by the subclass setter, so getFragment returns null until setFragment has run.
     */
    @Bindable
    protected AbstractPayOrderFragment mFragment;

    /**
     * Null until setViewModel runs; the subclass reads its loading flag from here while binding.
     */
    @Bindable
    protected PayOrderVM mViewModel;

    /**
     * Stores the views exactly as the subclass located them in the inflated tree; _localFieldCount
     * tells the base class how many observable slots it must track.
     */
    protected FragmentDepositPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutPrice, RadioButton radioTransferCheck, RadioButton radioWechatPayCheck,
        TextView tvChoosePayment, TextView tvGiftFee, TextView tvPrice, TextView tvSign, TextImageView tvTransfer,
        TextImageView tvWechatPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrice = layoutPrice;
        this.radioTransferCheck = radioTransferCheck;
        this.radioWechatPayCheck = radioWechatPayCheck;
        this.tvChoosePayment = tvChoosePayment;
        this.tvGiftFee = tvGiftFee;
        this.tvPrice = tvPrice;
        this.tvSign = tvSign;
        this.tvTransfer = tvTransfer;
        this.tvWechatPay = tvWechatPay;
    }

    public abstract void setFragment(@Nullable AbstractPayOrderFragment fragment);

    @Nullable
    public AbstractPayOrderFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable PayOrderVM viewModel);

    @Nullable
    public PayOrderVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters, and it may be null.
        return ViewDataBinding.<FragmentDepositPayBinding>inflateInternal(inflater, R.layout.fragment_deposit_pay, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentDepositPayBinding>inflateInternal(inflater, R.layout.fragment_deposit_pay, null, false, component);
    }

    public static FragmentDepositPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_deposit_pay; the binding is looked up by
        // that layout id.
        return (FragmentDepositPayBinding)bind(component, view, R.layout.fragment_deposit_pay);
    }
}
