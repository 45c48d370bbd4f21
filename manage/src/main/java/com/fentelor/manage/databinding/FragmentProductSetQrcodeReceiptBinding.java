/*
 * Declares the binding type for the product-set QR code receipt layout. It holds the layout's
 * buttons, texts, image, toolbar and divider, plus a bindable fragment and a sell view model.
 * Static inflate and bind methods create or attach the binding for
 * fragment_product_set_qrcode_receipt. The setters are abstract, so rebind behaviour is decided by
 * the implementing class.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.view.TextImageView;

public abstract class FragmentProductSetQrcodeReceiptBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvProductNum;
    @NonNull
    public final TextImageView tvPromptReceipt;
    @NonNull
    public final TextView tvUseThirdPay;
    @NonNull
    public final TextView tvViewModifyCode;
    /**
     * Read by the layout's bindings through the implementation; the getter returns whatever was
     * last set, possibly null.
     */
    @Bindable
    protected com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.abstract1.SellVM mViewModel;

    /**
     * The views are passed in already located, in the order the implementation maps them;
     * _localFieldCount is the number of observable fields the implementation tracks.
     */
    protected FragmentProductSetQrcodeReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPositive, ImageView imgQrcode, View line1, TextView title, Toolbar toolBar,
        TextView tvProductNum, TextImageView tvPromptReceipt, TextView tvUseThirdPay,
        TextView tvViewModifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.imgQrcode = imgQrcode;
        this.line1 = line1;
        this.title = title;
        this.toolBar = toolBar;
        this.tvProductNum = tvProductNum;
        this.tvPromptReceipt = tvPromptReceipt;
        this.tvUseThirdPay = tvUseThirdPay;
        this.tvViewModifyCode = tvViewModifyCode;
    }
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment getFragment() {
        return mFragment;
    }
    /**
     * The view model is typed as SellVM, so any subclass of it can be bound here.
     */
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.abstract1.SellVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentProductSetQrcodeReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSetQrcodeReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it,
        // passing along the given component.
        return ViewDataBinding.<FragmentProductSetQrcodeReceiptBinding>inflateInternal(inflater, R.layout.fragment_product_set_qrcode_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductSetQrcodeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSetQrcodeReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductSetQrcodeReceiptBinding>inflateInternal(inflater, R.layout.fragment_product_set_qrcode_receipt, null, false, component);
    }
    /**
     * The view must be the root of fragment_product_set_qrcode_receipt for the cast in the
     * overload below to hold.
     */
    public static FragmentProductSetQrcodeReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductSetQrcodeReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view using the given component.
        return (FragmentProductSetQrcodeReceiptBinding)bind(component, view, R.layout.fragment_product_set_qrcode_receipt);
    }
}
