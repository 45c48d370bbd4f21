/*
 * Declares the ten views and two bound variables of the agent-list layout, and offers static
 * inflate and bind entry points for it. The views include a DrawerLayout, an
 * XRecyclerContentLayout, a RelativeLayout, reset and confirm buttons, and several TextViews.
 * Views are fixed once at construction. The AgentListFragment and AgentVM are set through abstract
 * setters left to a concrete subclass and read back through nullable getters. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_list_agent.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.AgentListFragment;
import com.fentelor.manage.vm.agent.AgentVM;

public abstract class FragmentListAgentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final DrawerLayout layoutDrawer;
    @NonNull
    public final ConstraintLayout layoutSelectSub;
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;
    @NonNull
    public final RelativeLayout rlTree;
    @NonNull
    public final TextView tvSelectSub;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AgentListFragment mFragment;
    @Bindable
    protected AgentVM mViewModel;

    /**
     * The views come from the already inflated tree; _localFieldCount tells the base class how
     * many observable fields the subclass registers.
     */
    protected FragmentListAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnReset, ImageView ivMenu, DrawerLayout layoutDrawer, ConstraintLayout layoutSelectSub, XRecyclerContentLayout recyclerContentLayout, RelativeLayout rlTree, TextView tvSelectSub, TextView tvTime, TextView tvTitle) {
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


    public abstract void setFragment(@Nullable AgentListFragment fragment);

    @Nullable
    public AgentListFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AgentVM viewModel);

    @Nullable
    public AgentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListAgentBinding>inflateInternal(inflater, R.layout.fragment_list_agent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created unattached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentListAgentBinding>inflateInternal(inflater, R.layout.fragment_list_agent, null, false, component);
    }

    public static FragmentListAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListAgentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_list_agent.
        return (FragmentListAgentBinding) bind(component, view, R.layout.fragment_list_agent);
    }
}
