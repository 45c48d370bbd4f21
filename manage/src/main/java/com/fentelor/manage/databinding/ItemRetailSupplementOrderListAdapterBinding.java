/*
 * Abstract binding for the retail supplement order list item, holding one bound variable, a
 * RetailOrderDetailResponseBean. It has no inflate methods. A list item gets its binding only
 * through bind on a view already inflated from item_retail_supplement_order_list_adapter, then
 * receives its row's bean through setBean.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean;

/**
 * Base binding for item_retail_supplement_order_list_adapter: its bean variable. Only
 * RetailSupplementOrderListAdapter names it, and no screen uses that adapter (no Impl, not in the
 * app mapper).
 */
public abstract class ItemRetailSupplementOrderListAdapterBinding extends ViewDataBinding {
    @Bindable
    protected RetailOrderDetailResponseBean mBean;

    protected ItemRetailSupplementOrderListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract. getBean returns mBean, which is null until a bean is stored.
     */
    public abstract void setBean(@Nullable RetailOrderDetailResponseBean bean);

    @Nullable
    public RetailOrderDetailResponseBean getBean() {
        return mBean;
    }

    public static ItemRetailSupplementOrderListAdapterBinding bind(@NonNull android.view.View view) {
        return (ItemRetailSupplementOrderListAdapterBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_retail_supplement_order_list_adapter);
    }
}
