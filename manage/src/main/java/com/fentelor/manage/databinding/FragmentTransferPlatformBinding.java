/*
 * Binds the fragment_transfer_platform layout to typed view fields so callers reach each view
 * without lookups. It also holds two bindable variables, a TransferPlatformFragment and a
 * CommonVM, which subclasses set and the getters return. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with this layout's id, and the casts rely on that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.pay.TransferPlatformFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.vm.CommonVM;

/**
 * Abstract, so concrete subclasses must implement setFragment and setViewModel and decide what a
 * change triggers.
 */
public abstract class FragmentTransferPlatformBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so a field names the same view
     * for the binding's whole life.
     */
    @NonNull
    public final Button btn;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final ImageView imgResult;

    @NonNull
    public final ImageView imgTransferReceipt;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ProgressBar pbTransferReceipt;

    @NonNull
    public final TextView remind1;

    @NonNull
    public final TextView remind2;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextView tvAccountBankValue;

    @NonNull
    public final TextView tvAccountBranchBank;

    @NonNull
    public final TextView tvAccountBranchBankValue;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountValue;

    @NonNull
    public final TextView tvBeneficiary;

    @NonNull
    public final TextView tvBeneficiaryValue;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCardNoValue;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final FormTitle tvTitleRemark;

    @NonNull
    public final FormTitle tvTitleUploadTransferReceipt;

    /**
     * Read by getFragment; written only through the subclass's setFragment.
     */
    @Bindable
    protected TransferPlatformFragment mFragment;

    /**
     * Read by getViewModel; written only through the subclass's setViewModel.
     */
    @Bindable
    protected CommonVM mViewModel;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * parameter order or fields get the wrong views. _localFieldCount goes to the superclass as
     * the number of observable registration slots the subclass uses.
     */
    protected FragmentTransferPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btn, EditText editContent, RelativeLayout errorLayout, ImageView imgResult,
        ImageView imgTransferReceipt, View line, View line1, View line2,
        ProgressBar pbTransferReceipt, TextView remind1, TextView remind2, TextView tvAccountBank,
        TextView tvAccountBankValue, TextView tvAccountBranchBank, TextView tvAccountBranchBankValue,
        TextView tvAmount, TextView tvAmountValue, TextView tvBeneficiary,
        TextView tvBeneficiaryValue, TextView tvCardNo, TextView tvCardNoValue, TextView tvCopy,
        TextView tvTitle2, FormTitle tvTitleRemark, FormTitle tvTitleUploadTransferReceipt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.editContent = editContent;
        this.errorLayout = errorLayout;
        this.imgResult = imgResult;
        this.imgTransferReceipt = imgTransferReceipt;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.pbTransferReceipt = pbTransferReceipt;
        this.remind1 = remind1;
        this.remind2 = remind2;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountBankValue = tvAccountBankValue;
        this.tvAccountBranchBank = tvAccountBranchBank;
        this.tvAccountBranchBankValue = tvAccountBranchBankValue;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvBeneficiary = tvBeneficiary;
        this.tvBeneficiaryValue = tvBeneficiaryValue;
        this.tvCardNo = tvCardNo;
        this.tvCardNoValue = tvCardNoValue;
        this.tvCopy = tvCopy;
        this.tvTitle2 = tvTitle2;
        this.tvTitleRemark = tvTitleRemark;
        this.tvTitleUploadTransferReceipt = tvTitleUploadTransferReceipt;
    }

    /**
     * An implementation must store the argument in mFragment, or getFragment returns a stale
     * value.
     */
    public abstract void setFragment(@Nullable TransferPlatformFragment fragment);

    @Nullable
    public TransferPlatformFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CommonVM viewModel);

    @Nullable
    public CommonVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the inflated
        // view is added to root.
        return ViewDataBinding.<FragmentTransferPlatformBinding>inflateInternal(inflater, R.layout.fragment_transfer_platform, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransferPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and forwards to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container.
        return ViewDataBinding.<FragmentTransferPlatformBinding>inflateInternal(inflater, R.layout.fragment_transfer_platform, null, false, component);
    }

    @NonNull
    public static FragmentTransferPlatformBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferPlatformBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_transfer_platform, because the lookup is keyed
        // by that layout id and the result is cast to this type.
        return (FragmentTransferPlatformBinding)bind(component, view, R.layout.fragment_transfer_platform);
    }
}
