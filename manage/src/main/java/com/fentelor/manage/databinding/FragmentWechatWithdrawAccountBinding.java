/*
 * Abstract binding for the WeChat withdraw-account layout, holding one bound variable, the
 * SalesmanWithdrawAccountFragment. inflate builds the views from fragment_wechat_withdraw_account
 * with the default component, passing root and attachToRoot through. bind wraps views already
 * inflated from that layout.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_wechat_withdraw_account: its variables. The screen reads its views by id, and the layout
 * has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentWechatWithdrawAccountBinding extends ViewDataBinding {
    @Bindable
    protected com.fentelor.manage.ui.salesman.SalesmanWithdrawAccountFragment mFragment;

    protected FragmentWechatWithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract. getFragment returns mFragment, which stays null until a value has been stored.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesman.SalesmanWithdrawAccountFragment fragment);

    @Nullable
    public com.fentelor.manage.ui.salesman.SalesmanWithdrawAccountFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentWechatWithdrawAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentWechatWithdrawAccountBinding>inflateInternal(inflater, R.layout.fragment_wechat_withdraw_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWechatWithdrawAccountBinding bind(@NonNull android.view.View view) {
        // There is no component argument here, so the default component is always used. The cast
        // expects the binding found for the view to be of this type.
        return (FragmentWechatWithdrawAccountBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wechat_withdraw_account);
    }
}
