/*
 * Base binding type for the sales assistant detail screen. It holds the review button and three
 * text views as final fields, plus four bindable variables whose setters a subclass implements.
 * The static inflate and bind methods go through the default binding component and return the
 * binding made for fragment_sales_assistant_detail.
 */
package com.fentelor.manage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Base binding for fragment_sales_assistant_detail: the views with ids and four bindable variables
 * (fragment, viewModel, bean, userModel); a subclass fills the fields and applies the variables.
 */
public abstract class FragmentSalesAssistantDetailBinding extends ViewDataBinding {
    /**
     * The constructor fills the view fields once and they never change. They are marked non-null
     * because the subclass passes in the views that its layout holds.
     */
    @NonNull
    public final Button btnReview;
    @NonNull
    public final TextView tvSalesAssistantNameValue;
    @NonNull
    public final TextView tvSalesAssistantNoValue;
    @NonNull
    public final TextView tvStateValue;
    /**
     * The subclass setters write the variable fields and its executeBindings reads them. The
     * getters just return the fields, which are null until set.
     */
    @Bindable
    protected com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment mFragment;
    @Bindable
    protected com.fentelor.manage.vm.salesassistant.SalesAssistantVM mViewModel;
    @Bindable
    protected com.fentelor.manage.model.bean.SalesAssistantListResp mBean;
    @Bindable
    protected com.fentelor.manage.model.UserModel mUserModel;

    /**
     * The subclass passes the views in the order button, name, number, state. Swapping two of the
     * TextView arguments would still compile but would put text in the wrong view.
     */
    protected FragmentSalesAssistantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnReview
        , TextView tvSalesAssistantNameValue
        , TextView tvSalesAssistantNoValue
        , TextView tvStateValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.tvSalesAssistantNameValue = tvSalesAssistantNameValue;
        this.tvSalesAssistantNoValue = tvSalesAssistantNoValue;
        this.tvStateValue = tvStateValue;
    }

    /**
     * Assigning the protected field directly skips any dirty mark that the subclass setter would
     * set.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment fragment);
    @Nullable
    public com.fentelor.manage.ui.salesassistant.SalesAssistantDetailFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.salesassistant.SalesAssistantVM viewModel);
    @Nullable
    public com.fentelor.manage.vm.salesassistant.SalesAssistantVM getViewModel() {
        return mViewModel;
    }
    public abstract void setBean(@Nullable com.fentelor.manage.model.bean.SalesAssistantListResp bean);
    @Nullable
    public com.fentelor.manage.model.bean.SalesAssistantListResp getBean() {
        return mBean;
    }
    public abstract void setUserModel(@Nullable com.fentelor.manage.model.UserModel userModel);
    @Nullable
    public com.fentelor.manage.model.UserModel getUserModel() {
        return mUserModel;
    }

    @NonNull
    public static FragmentSalesAssistantDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_sales_assistant_detail under root, and attaches it only if
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentSalesAssistantDetailBinding>inflateInternal(inflater, R.layout.fragment_sales_assistant_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSalesAssistantDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from this
        // layout.
        return (FragmentSalesAssistantDetailBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sales_assistant_detail);
    }
}
