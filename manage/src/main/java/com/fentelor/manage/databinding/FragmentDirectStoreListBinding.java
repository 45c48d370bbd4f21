/*
 * Declares the typed view references and the two bindable variables for the
 * fragment_direct_store_list layout: a DirectStoreListFragment and a DirectStoreVM. It also
 * provides static factories that inflate or bind that layout. A concrete subclass implements the
 * setters and keeps the views current, while callers read views from the public final fields and
 * variables through the getters.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDirectStoreListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout layoutDrawer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSelectSub;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTree;
    @NonNull
    public final android.widget.TextView tvSelectSub;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Protected so the subclass setter can assign it. getFragment returns the last value set, or
     * null before any setFragment call.
     */
    @Bindable
    protected com.fentelor.manage.ui.directstore.DirectStoreListFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.directstore.DirectStoreVM mViewModel;

    /**
     * _localFieldCount tells the parent how many observables the subclass will register. Each view
     * argument is stored once and never reassigned.
     */
    protected FragmentDirectStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.Button btnReset
        , android.widget.ImageView ivMenu
        , androidx.drawerlayout.widget.DrawerLayout layoutDrawer
        , androidx.constraintlayout.widget.ConstraintLayout layoutSelectSub
        , cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout
        , android.widget.RelativeLayout rlTree
        , android.widget.TextView tvSelectSub
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.ivMenu = ivMenu;
        this.layoutDrawer = layoutDrawer;
        this.layoutSelectSub = layoutSelectSub;
        this.recyclerContentLayout = recyclerContentLayout;
        this.rlTree = rlTree;
        this.tvSelectSub = tvSelectSub;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract because storing the value must also mark the subclass's dirty flags and request a
     * rebind.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.directstore.DirectStoreListFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.directstore.DirectStoreListFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.directstore.DirectStoreVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.directstore.DirectStoreVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDirectStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDirectStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the parent which binding class to create for the inflated tree.
        return ViewDataBinding.<FragmentDirectStoreListBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_direct_store_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDirectStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDirectStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectStoreListBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_direct_store_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout in its binding, using the default component.
     */
    public static FragmentDirectStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDirectStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the layout id selects this binding class.
        return (FragmentDirectStoreListBinding)bind(component, view, com.fentelor.manage.R.layout.fragment_direct_store_list);
    }
}
