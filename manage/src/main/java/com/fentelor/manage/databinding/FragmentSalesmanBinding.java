/*
 * Declares the typed handle for the salesman screen's layout: two bindable slots, one for the
 * SalesmanFragment and one for the SalesmanVM, each behind an abstract setter a subclass must
 * supply and a getter that returns the last stored value. The static inflate and bind methods both
 * hand R.layout.fragment_salesman and the default DataBindingComponent to the data binding
 * library, which decides what binding object comes back.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_salesman: its variables. The screen reads its views by id, and the layout
 * has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentSalesmanBinding extends ViewDataBinding {
    @Bindable
    protected com.fentelor.manage.ui.salesman.SalesmanFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.salesman.SalesmanVM mViewModel;

    protected FragmentSalesmanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesman.SalesmanFragment fragment);

    @Nullable
    public com.fentelor.manage.ui.salesman.SalesmanFragment getFragment() {
        // Null until a subclass's setFragment has stored one; the getter never creates a value of
        // its own.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.salesman.SalesmanVM viewModel);

    @Nullable
    public com.fentelor.manage.vm.salesman.SalesmanVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalesmanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentSalesmanBinding>inflateInternal(inflater, R.layout.fragment_salesman, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSalesmanBinding bind(@NonNull android.view.View view) {
        return (FragmentSalesmanBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_salesman);
    }
}
