/*
 * Declares the views and bound variables of the invitees-buy-reward layout, along with the static
 * ways to obtain a binding for it. Its three reachable views are fixed at construction. The
 * fragment and PartnerVM are stored through abstract setters left to a concrete subclass and read
 * back through plain getters. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_invitees_buy_reward, using the default component
 * when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.InviteesBuyRewardFragment;
import com.fentelor.manage.vm.partner.PartnerVM;

public abstract class FragmentInviteesBuyRewardBinding extends ViewDataBinding {

    @Bindable
    protected InviteesBuyRewardFragment mFragment;
    @Bindable
    protected PartnerVM mViewModel;
    @NonNull
    public final View line;
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; the views
     * arrive already located in the inflated tree.
     */
    protected FragmentInviteesBuyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, XRecyclerContentLayout recyclerContentLayout, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.recyclerContentLayout = recyclerContentLayout;
        this.tvTime = tvTime;
    }


    public abstract void setFragment(@Nullable InviteesBuyRewardFragment fragment);


    public InviteesBuyRewardFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable PartnerVM viewModel);


    public PartnerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInviteesBuyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the app's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteesBuyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteesBuyRewardBinding>inflateInternal(inflater, R.layout.fragment_invitees_buy_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInviteesBuyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteesBuyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created unattached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentInviteesBuyRewardBinding>inflateInternal(inflater, R.layout.fragment_invitees_buy_reward, null, false, component);
    }

    public static FragmentInviteesBuyRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteesBuyRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_invitees_buy_reward.
        return (FragmentInviteesBuyRewardBinding) bind(component, view, R.layout.fragment_invitees_buy_reward);
    }
}
