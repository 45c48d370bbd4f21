/*
 * Declares the binding for the fragment_add_salesman layout: ten views held as public final
 * fields, plus fragment, view model and request bean variables whose setters a subclass must
 * implement. The static inflate and bind methods create or attach instances for that layout
 * through ViewDataBinding, using the default binding component unless one is passed.
 */
package com.fentelor.manage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public abstract class FragmentAddSalesmanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editSalesmanName;
    @NonNull
    public final EditText editSalesmanPhone;
    @NonNull
    public final ImageView imgTips;
    @NonNull
    public final View lineSalesmanName;
    @NonNull
    public final View lineSalesmanPhone;
    @NonNull
    public final TextView tvSalesmanName;
    @NonNull
    public final TextView tvSalesmanPhone;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ConstraintLayout viewBottom;
    /**
     * These variables are returned by the getters below and stay null until the matching setter
     * runs; the subclass setter decides how a change reaches the views.
     */
    @Bindable
    protected com.fentelor.manage.ui.salesman.AddEditSalesmanFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.salesman.AddSalesmanVM mViewModel;
    @Bindable
    protected com.fentelor.manage.model.bean.AddSalesmanRequestBean mBean;

    /**
     * Receives views already taken from the layout; _localFieldCount is passed to ViewDataBinding
     * as the number of observable fields the subclass may register.
     */
    protected FragmentAddSalesmanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , EditText editSalesmanName
        , EditText editSalesmanPhone
        , ImageView imgTips
        , View lineSalesmanName
        , View lineSalesmanPhone
        , TextView tvSalesmanName
        , TextView tvSalesmanPhone
        , TextView tvTips
        , ConstraintLayout viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editSalesmanName = editSalesmanName;
        this.editSalesmanPhone = editSalesmanPhone;
        this.imgTips = imgTips;
        this.lineSalesmanName = lineSalesmanName;
        this.lineSalesmanPhone = lineSalesmanPhone;
        this.tvSalesmanName = tvSalesmanName;
        this.tvSalesmanPhone = tvSalesmanPhone;
        this.tvTips = tvTips;
        this.viewBottom = viewBottom;
    }
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesman.AddEditSalesmanFragment fragment);
    @Nullable
    public com.fentelor.manage.ui.salesman.AddEditSalesmanFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.salesman.AddSalesmanVM viewModel);
    @Nullable
    public com.fentelor.manage.vm.salesman.AddSalesmanVM getViewModel() {
        return mViewModel;
    }
    public abstract void setBean(@Nullable com.fentelor.manage.model.bean.AddSalesmanRequestBean bean);
    @Nullable
    public com.fentelor.manage.model.bean.AddSalesmanRequestBean getBean() {
        return mBean;
    }

    /**
     * Inflates fragment_add_salesman with the default component; root and attachToRoot have their
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static FragmentAddSalesmanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddSalesmanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddSalesmanBinding>inflateInternal(inflater, R.layout.fragment_add_salesman, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddSalesmanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddSalesmanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<FragmentAddSalesmanBinding>inflateInternal(inflater, R.layout.fragment_add_salesman, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view, which must be the root of a
     * fragment_add_salesman layout.
     */
    public static FragmentAddSalesmanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddSalesmanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAddSalesmanBinding)bind(component, view, R.layout.fragment_add_salesman);
    }
}
