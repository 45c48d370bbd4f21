/*
 * Declares the binding type for the product-set-detail layout. It exposes the scan-add button and
 * the recycler content layout, holds the bindable fragment and view model, and provides static
 * inflate and bind entry points. The setters are abstract, so storing values and scheduling
 * rebinds is left to the implementation.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;

public abstract class FragmentProductSetDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnScanAddProduct;
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;
    @Bindable
    protected com.fentelor.manage.ui.retail.set.ProductSetDetailFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.mine.tool.ProductSetDetailVM mViewModel;

    /**
     * The views arrive already located by the implementation's slot mapping; _localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected FragmentProductSetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnScanAddProduct, XRecyclerContentLayout recyclerContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanAddProduct = btnScanAddProduct;
        this.recyclerContentLayout = recyclerContentLayout;
    }
    /**
     * Stores the fragment; whether this triggers a rebind depends on the implementation.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.retail.set.ProductSetDetailFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.retail.set.ProductSetDetailFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.mine.tool.ProductSetDetailVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.mine.tool.ProductSetDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, then inflates fragment_product_set_detail under root,
     * attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentProductSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed straight to inflateInternal, which creates the binding for this
     * layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentProductSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductSetDetailBinding>inflateInternal(inflater, R.layout.fragment_product_set_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductSetDetailBinding>inflateInternal(inflater, R.layout.fragment_product_set_detail, null, false, component);
    }
    /**
     * Binds an existing view that must be the root of fragment_product_set_detail; the cast
     * assumes the base bind returns this layout's binding.
     */
    public static FragmentProductSetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductSetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductSetDetailBinding)bind(component, view, R.layout.fragment_product_set_detail);
    }
}
