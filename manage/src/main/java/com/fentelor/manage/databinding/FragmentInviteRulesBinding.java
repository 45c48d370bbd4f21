/*
 * Declares the fragment_invite_rules binding type, with InviteRulesFragment and PartnerVM
 * variables and no view fields. inflate and bind pass R.layout.fragment_invite_rules to the data
 * binding library with its default component. The setters are left abstract for a subclass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_invite_rules: its variables. The screen reads its views by id, and the layout
 * has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentInviteRulesBinding extends ViewDataBinding {
    /**
     * Set through setFragment and read back by getFragment; nothing else in this type reads it.
     */
    @Bindable
    protected com.fentelor.manage.ui.partner.InviteRulesFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.partner.PartnerVM mViewModel;

    protected FragmentInviteRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable com.fentelor.manage.ui.partner.InviteRulesFragment fragment);

    @Nullable
    public com.fentelor.manage.ui.partner.InviteRulesFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.partner.PartnerVM viewModel);

    @Nullable
    public com.fentelor.manage.vm.partner.PartnerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInviteRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Pass the fragment's container with attachToRoot false so the root's layout_ attributes
        // apply without adding the view twice.
        return androidx.databinding.ViewDataBinding.<FragmentInviteRulesBinding>inflateInternal(inflater, R.layout.fragment_invite_rules, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInviteRulesBinding bind(@NonNull android.view.View view) {
        // Only for a view already inflated from fragment_invite_rules; the result is cast to this
        // type.
        return (FragmentInviteRulesBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_rules);
    }
}
