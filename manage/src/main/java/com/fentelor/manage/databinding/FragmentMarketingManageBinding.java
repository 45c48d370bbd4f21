package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_marketing_manage. The screen reads its views by id and binds no
 * variable, so the layout is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentMarketingManageBinding extends ViewDataBinding {
    protected FragmentMarketingManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMarketingManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentMarketingManageBinding>inflateInternal(inflater, R.layout.fragment_marketing_manage, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketingManageBinding bind(@NonNull android.view.View view) {
        return (FragmentMarketingManageBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_marketing_manage);
    }
}
