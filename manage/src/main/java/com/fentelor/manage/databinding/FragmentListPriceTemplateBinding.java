/*
 * Declares the named views of the price-template list layout, the two bindable values (a
 * PriceTemplateListFragment and an AgentPriceVM) and static factories that inflate the layout or
 * bind to it. The setters are left to a subclass, and the getters here only return what those
 * setters stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.PriceTemplateListFragment;
import com.fentelor.manage.vm.agent.AgentPriceVM;

public abstract class FragmentListPriceTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTips;
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;
    @NonNull
    public final TextView tvAddPriceTemplate;
    @NonNull
    public final ConstraintLayout viewTips;
    /**
     * Null until a subclass setter stores a value; getFragment returns it unchanged.
     */
    @Bindable
    protected PriceTemplateListFragment mFragment;
    @Bindable
    protected AgentPriceVM mViewModel;

    /**
     * The subclass passes views it has already found in the inflated tree, and _localFieldCount is
     * how many observable slots it will register.
     */
    protected FragmentListPriceTemplateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgTips, XRecyclerContentLayout recyclerContentLayout,
        TextView tvAddPriceTemplate, ConstraintLayout viewTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTips = imgTips;
        this.recyclerContentLayout = recyclerContentLayout;
        this.tvAddPriceTemplate = tvAddPriceTemplate;
        this.viewTips = viewTips;
    }

    public abstract void setFragment(@Nullable PriceTemplateListFragment Fragment);

    public abstract void setViewModel(@Nullable AgentPriceVM ViewModel);

    @Nullable
    public PriceTemplateListFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public AgentPriceVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the new layout is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_list_price_template and returns the binding built for
        // that tree.
        return ViewDataBinding.<FragmentListPriceTemplateBinding>inflateInternal(inflater, R.layout.fragment_list_price_template, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListPriceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentListPriceTemplateBinding>inflateInternal(inflater, R.layout.fragment_list_price_template, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentListPriceTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListPriceTemplateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (FragmentListPriceTemplateBinding)bind(component, view, R.layout.fragment_list_price_template);
    }
}
