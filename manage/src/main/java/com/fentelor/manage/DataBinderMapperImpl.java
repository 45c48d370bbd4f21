package com.fentelor.manage;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's mapper, shaped like the generated one: each bound layout (its root tagged
 * "layout/NAME_0") with the Impl that binds it. One layout a line, sorted by name; a layout is
 * added when its Impl comes into the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View view);
    }

    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void add(int layoutId, String name, Binder binder) {
        NAMES.put(layoutId, name);
        BINDERS.put(layoutId, binder);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.fragment_commodity_detail, "fragment_commodity_detail", FragmentCommodityDetailBindingImpl::new);
        add(R.layout.fragment_forget_pwd, "fragment_forget_pwd", FragmentForgetPwdBindingImpl::new);
        add(R.layout.fragment_gift_stock_num_detail, "fragment_gift_stock_num_detail", FragmentGiftStockNumDetailBindingImpl::new);
        add(R.layout.fragment_main, "fragment_main", FragmentMainBindingImpl::new);
        add(R.layout.fragment_select_product, "fragment_select_product", FragmentSelectProductBindingImpl::new);
        add(R.layout.fragment_splash, "fragment_splash", FragmentSplashBindingImpl::new);
        add(R.layout.fragment_submit_order, "fragment_submit_order", FragmentSubmitOrderBindingImpl::new);
        add(R.layout.fragment_subordinate_inbound_list, "fragment_subordinate_inbound_list", FragmentSubordinateInboundListBindingImpl::new);
        add(R.layout.item_commodity_adapter, "item_commodity_adapter", ItemCommodityAdapterBindingImpl::new);
        add(R.layout.item_stock_account_adapter, "item_stock_account_adapter", ItemStockAccountAdapterBindingImpl::new);
        add(R.layout.item_stock_detail_adapter, "item_stock_detail_adapter", ItemStockDetailAdapterBindingImpl::new);
        add(R.layout.item_stock_detail_sku_adapter, "item_stock_detail_sku_adapter", ItemStockDetailSkuAdapterBindingImpl::new);
        add(R.layout.item_stock_gift_statistics_adapter, "item_stock_gift_statistics_adapter", ItemStockGiftStatisticsAdapterBindingImpl::new);
        add(R.layout.item_submit_order_sku_adapter, "item_submit_order_sku_adapter", ItemSubmitOrderSkuAdapterBindingImpl::new);
        add(R.layout.item_subordinate_inbound_list_adapter, "item_subordinate_inbound_list_adapter", ItemSubordinateInboundListAdapterBindingImpl::new);
        add(R.layout.item_switch_account_adapter, "item_switch_account_adapter", ItemSwitchAccountAdapterBindingImpl::new);
        add(R.layout.layout_pb, "layout_pb", LayoutPbBindingImpl::new);
        add(R.layout.title_bar, "title_bar", TitleBarBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        if (binder == null) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        return binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    private static final String[] BR_NAMES = {"_all", "displayHint", "userModel", "adapter", "data",
            "loginBean", "Constants", "UserModel", "fragment", "pbEnable", "context", "isTransparent",
            "viewModel", "isCompanyCard", "bean"};

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
