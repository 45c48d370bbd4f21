/*
 * Declares the typed handle for the salesman detail layout: one bindable slot for the
 * SalesmanDetailFragment and one for the SalesmanVM, each set through an abstract setter that a
 * subclass implements and read back through a plain getter. Both static entry points pass
 * R.layout.fragment_salesman_detail and the default DataBindingComponent to the data binding
 * library.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_salesman_detail: its variables. The screen reads its views by id, and the layout
 * has no bound expressions, so it is inflated plainly (no Impl, not in the app mapper).
 */
public abstract class FragmentSalesmanDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.fentelor.manage.ui.salesman.SalesmanDetailFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.salesman.SalesmanVM mViewModel;

    protected FragmentSalesmanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesman.SalesmanDetailFragment fragment);

    @Nullable
    public com.fentelor.manage.ui.salesman.SalesmanDetailFragment getFragment() {
        // Returns null until a subclass's setFragment has stored a fragment.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.salesman.SalesmanVM viewModel);

    @Nullable
    public com.fentelor.manage.vm.salesman.SalesmanVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalesmanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning: true adds the inflated tree to root, false
        // uses root only for layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSalesmanDetailBinding>inflateInternal(inflater, R.layout.fragment_salesman_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSalesmanDetailBinding bind(@NonNull android.view.View view) {
        // The cast assumes the library hands back a binding of this type for this layout id; any
        // other type fails here with ClassCastException.
        return (FragmentSalesmanDetailBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_salesman_detail);
    }
}
