/*
 * Declares the view references and the fragment and view-model variables for the
 * fragment_only_scan layout, and leaves the setters to a concrete subclass. The constructor only
 * stores the views its subclass pulls from the inflated tree. The static inflate and bind methods
 * create a binding for that layout or attach one to it, using the default DataBindingComponent
 * unless a component is supplied.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment;
import com.fentelor.manage.vm.home.AbstractScanQrVM;

public abstract class FragmentOnlyScanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSelectPic;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView tvFlashing;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingView;
    /**
     * getFragment reads this field back, and only the subclass setter assigns it.
     */
    @Bindable
    protected AbstractScanQRFragment mFragment;
    @Bindable
    protected AbstractScanQrVM mViewModel;

    protected FragmentOnlyScanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ImageView imgBack, ImageView imgSelectPic, ConstraintLayout layout, TextView tvFlashing, TextView tvHint, TextView tvTitle, cn.bingoogolapple.qrcode.zxing.ZXingView zxingView) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBack = imgBack;
        this.imgSelectPic = imgSelectPic;
        this.layout = layout;
        this.tvFlashing = tvFlashing;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.zxingView = zxingView;
    }

    public abstract void setFragment(@Nullable AbstractScanQRFragment Fragment);

    @Nullable
    public AbstractScanQRFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AbstractScanQrVM ViewModel);

    @Nullable
    public AbstractScanQrVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnlyScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlyScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnlyScanBinding) ViewDataBinding.<FragmentOnlyScanBinding>inflateInternal(inflater, R.layout.fragment_only_scan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnlyScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlyScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnlyScanBinding) ViewDataBinding.<FragmentOnlyScanBinding>inflateInternal(inflater, R.layout.fragment_only_scan, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from fragment_only_scan, and the result is
     * cast to this type.
     */
    public static FragmentOnlyScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlyScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnlyScanBinding) bind(component, view, R.layout.fragment_only_scan);
    }
}
