/*
 * Binds the fragment_user_protocol layout with one text view field and a bindable
 * UserProtocolFragment variable. Its static inflate and bind factories resolve through
 * ViewDataBinding with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.UserProtocolFragment;

public abstract class FragmentUserProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * Read by getFragment; set only through the subclass's setFragment.
     */
    @Bindable
    protected UserProtocolFragment mFragment;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass registers.
     */
    protected FragmentUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * An implementation must assign mFragment, or getFragment returns a stale value.
     */
    public abstract void setFragment(@Nullable UserProtocolFragment fragment);

    @Nullable
    public UserProtocolFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, null, false, component);
    }

    @NonNull
    public static FragmentUserProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_user_protocol, since the lookup uses that layout
        // id and the result is cast to this type.
        return (FragmentUserProtocolBinding)bind(component, view, R.layout.fragment_user_protocol);
    }
}
