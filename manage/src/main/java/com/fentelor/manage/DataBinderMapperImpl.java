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
        add(R.layout.dialog_top_mch_type, "dialog_top_mch_type", DialogTopMchTypeBindingImpl::new);
        add(R.layout.fragment_abstract_order_list3, "fragment_abstract_order_list3", FragmentAbstractOrderList3BindingImpl::new);
        add(R.layout.fragment_abstract_order_writeoff, "fragment_abstract_order_writeoff", FragmentAbstractOrderWriteoffBindingImpl::new);
        add(R.layout.fragment_account, "fragment_account", FragmentAccountBindingImpl::new);
        add(R.layout.fragment_add_and_edit_store, "fragment_add_and_edit_store", FragmentAddAndEditStoreBindingImpl::new);
        add(R.layout.fragment_add_card, "fragment_add_card", FragmentAddCardBindingImpl::new);
        add(R.layout.fragment_add_commission, "fragment_add_commission", FragmentAddCommissionBindingImpl::new);
        add(R.layout.fragment_add_edit_account_info, "fragment_add_edit_account_info", FragmentAddEditAccountInfoBindingImpl::new);
        add(R.layout.fragment_add_edit_id_photo, "fragment_add_edit_id_photo", FragmentAddEditIdPhotoBindingImpl::new);
        add(R.layout.fragment_add_edit_mch_info, "fragment_add_edit_mch_info", FragmentAddEditMchInfoBindingImpl::new);
        add(R.layout.fragment_add_or_edit_public_bank_card, "fragment_add_or_edit_public_bank_card", FragmentAddOrEditPublicBankCardBindingImpl::new);
        add(R.layout.fragment_add_success, "fragment_add_success", FragmentAddSuccessBindingImpl::new);
        add(R.layout.fragment_address_manage, "fragment_address_manage", FragmentAddressManageBindingImpl::new);
        add(R.layout.fragment_agent_detail, "fragment_agent_detail", FragmentAgentDetailBindingImpl::new);
        add(R.layout.fragment_balance_income_expand, "fragment_balance_income_expand", FragmentBalanceIncomeExpandBindingImpl::new);
        add(R.layout.fragment_card_detail, "fragment_card_detail", FragmentCardDetailBindingImpl::new);
        add(R.layout.fragment_card_type_list, "fragment_card_type_list", FragmentCardTypeListBindingImpl::new);
        add(R.layout.fragment_check_sn_list, "fragment_check_sn_list", FragmentCheckSnListBindingImpl::new);
        add(R.layout.fragment_commission_details, "fragment_commission_details", FragmentCommissionDetailsBindingImpl::new);
        add(R.layout.fragment_commodity_detail, "fragment_commodity_detail", FragmentCommodityDetailBindingImpl::new);
        add(R.layout.fragment_direct_sale_price, "fragment_direct_sale_price", FragmentDirectSalePriceBindingImpl::new);
        add(R.layout.fragment_forget_pwd, "fragment_forget_pwd", FragmentForgetPwdBindingImpl::new);
        add(R.layout.fragment_gift_stock_num_detail, "fragment_gift_stock_num_detail", FragmentGiftStockNumDetailBindingImpl::new);
        add(R.layout.fragment_identity_check, "fragment_identity_check", FragmentIdentityCheckBindingImpl::new);
        add(R.layout.fragment_identity_check2, "fragment_identity_check2", FragmentIdentityCheck2BindingImpl::new);
        add(R.layout.fragment_input_sn, "fragment_input_sn", FragmentInputSnBindingImpl::new);
        add(R.layout.fragment_main, "fragment_main", FragmentMainBindingImpl::new);
        add(R.layout.fragment_manage_member_detail, "fragment_manage_member_detail", FragmentManageMemberDetailBindingImpl::new);
        add(R.layout.fragment_map, "fragment_map", FragmentMapBindingImpl::new);
        add(R.layout.fragment_modify_batch_order, "fragment_modify_batch_order", FragmentModifyBatchOrderBindingImpl::new);
        add(R.layout.fragment_new_recommed_partner, "fragment_new_recommed_partner", FragmentNewRecommedPartnerBindingImpl::new);
        add(R.layout.fragment_notice_list, "fragment_notice_list", FragmentNoticeListBindingImpl::new);
        add(R.layout.fragment_order_supplement_detail, "fragment_order_supplement_detail", FragmentOrderSupplementDetailBindingImpl::new);
        add(R.layout.fragment_payment_review, "fragment_payment_review", FragmentPaymentReviewBindingImpl::new);
        add(R.layout.fragment_pick_up_amount, "fragment_pick_up_amount", FragmentPickUpAmountBindingImpl::new);
        add(R.layout.fragment_produce_qr_code, "fragment_produce_qr_code", FragmentProduceQrCodeBindingImpl::new);
        add(R.layout.fragment_pull_new_query_binding_relationship, "fragment_pull_new_query_binding_relationship", FragmentPullNewQueryBindingRelationshipBindingImpl::new);
        add(R.layout.fragment_receive_money_order_list, "fragment_receive_money_order_list", FragmentReceiveMoneyOrderListBindingImpl::new);
        add(R.layout.fragment_receive_money_qr_code, "fragment_receive_money_qr_code", FragmentReceiveMoneyQrCodeBindingImpl::new);
        add(R.layout.fragment_refund_retail, "fragment_refund_retail", FragmentRefundRetailBindingImpl::new);
        add(R.layout.fragment_replenish_select_product, "fragment_replenish_select_product", FragmentReplenishSelectProductBindingImpl::new);
        add(R.layout.fragment_reward_record, "fragment_reward_record", FragmentRewardRecordBindingImpl::new);
        add(R.layout.fragment_saleman_manage_list, "fragment_saleman_manage_list", FragmentSalemanManageListBindingImpl::new);
        add(R.layout.fragment_sales_assistant_detail, "fragment_sales_assistant_detail", FragmentSalesAssistantDetailBindingImpl::new);
        add(R.layout.fragment_salesman_withdraw_record_detail, "fragment_salesman_withdraw_record_detail", FragmentSalesmanWithdrawRecordDetailBindingImpl::new);
        add(R.layout.fragment_salesman_withdraw_record_list, "fragment_salesman_withdraw_record_list", FragmentSalesmanWithdrawRecordListBindingImpl::new);
        add(R.layout.fragment_scan_sn_check, "fragment_scan_sn_check", FragmentScanSnCheckBindingImpl::new);
        add(R.layout.fragment_search_product_info_result, "fragment_search_product_info_result", FragmentSearchProductInfoResultBindingImpl::new);
        add(R.layout.fragment_select_product, "fragment_select_product", FragmentSelectProductBindingImpl::new);
        add(R.layout.fragment_sign_protocol, "fragment_sign_protocol", FragmentSignProtocolBindingImpl::new);
        add(R.layout.fragment_sms_notice_setting, "fragment_sms_notice_setting", FragmentSmsNoticeSettingBindingImpl::new);
        add(R.layout.fragment_splash, "fragment_splash", FragmentSplashBindingImpl::new);
        add(R.layout.fragment_state, "fragment_state", FragmentStateBindingImpl::new);
        add(R.layout.fragment_store_address, "fragment_store_address", FragmentStoreAddressBindingImpl::new);
        add(R.layout.fragment_store_manager_detail, "fragment_store_manager_detail", FragmentStoreManagerDetailBindingImpl::new);
        add(R.layout.fragment_submit_order, "fragment_submit_order", FragmentSubmitOrderBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount, "fragment_subordinate_credit_amount", FragmentSubordinateCreditAmountBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount_detail, "fragment_subordinate_credit_amount_detail", FragmentSubordinateCreditAmountDetailBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount_manage, "fragment_subordinate_credit_amount_manage", FragmentSubordinateCreditAmountManageBindingImpl::new);
        add(R.layout.fragment_subordinate_deposit, "fragment_subordinate_deposit", FragmentSubordinateDepositBindingImpl::new);
        add(R.layout.fragment_subordinate_deposit_list, "fragment_subordinate_deposit_list", FragmentSubordinateDepositListBindingImpl::new);
        add(R.layout.fragment_subordinate_inbound_list, "fragment_subordinate_inbound_list", FragmentSubordinateInboundListBindingImpl::new);
        add(R.layout.fragment_supplement_gift_order_list, "fragment_supplement_gift_order_list", FragmentSupplementGiftOrderListBindingImpl::new);
        add(R.layout.fragment_transfer_platform, "fragment_transfer_platform", FragmentTransferPlatformBindingImpl::new);
        add(R.layout.fragment_user_protocol, "fragment_user_protocol", FragmentUserProtocolBindingImpl::new);
        add(R.layout.fragment_view_pic, "fragment_view_pic", FragmentViewPicBindingImpl::new);
        add(R.layout.fragment_withdraw_record_detail, "fragment_withdraw_record_detail", FragmentWithdrawRecordDetailBindingImpl::new);
        add(R.layout.fragment_withdraw_record_list, "fragment_withdraw_record_list", FragmentWithdrawRecordListBindingImpl::new);
        add(R.layout.fragment_writeoff_order_detail, "fragment_writeoff_order_detail", FragmentWriteoffOrderDetailBindingImpl::new);
        add(R.layout.item_address_adapter, "item_address_adapter", ItemAddressAdapterBindingImpl::new);
        add(R.layout.item_balance_adapter, "item_balance_adapter", ItemBalanceAdapterBindingImpl::new);
        add(R.layout.item_bank_card_adapter, "item_bank_card_adapter", ItemBankCardAdapterBindingImpl::new);
        add(R.layout.item_commission_detail_commodity_adapter, "item_commission_detail_commodity_adapter", ItemCommissionDetailCommodityAdapterBindingImpl::new);
        add(R.layout.item_commodity_adapter, "item_commodity_adapter", ItemCommodityAdapterBindingImpl::new);
        add(R.layout.item_home_banner, "item_home_banner", ItemHomeBannerBindingImpl::new);
        add(R.layout.item_order_batch_detail_sku_adapter, "item_order_batch_detail_sku_adapter", ItemOrderBatchDetailSkuAdapterBindingImpl::new);
        add(R.layout.item_order_pay_type_adapter, "item_order_pay_type_adapter", ItemOrderPayTypeAdapterBindingImpl::new);
        add(R.layout.item_order_replenishment_detail_sku_adapter, "item_order_replenishment_detail_sku_adapter", ItemOrderReplenishmentDetailSkuAdapterBindingImpl::new);
        add(R.layout.item_partner_manage_adatper, "item_partner_manage_adatper", ItemPartnerManageAdatperBindingImpl::new);
        add(R.layout.item_pull_new_list_adapter, "item_pull_new_list_adapter", ItemPullNewListAdapterBindingImpl::new);
        add(R.layout.item_sale_commission_adapter, "item_sale_commission_adapter", ItemSaleCommissionAdapterBindingImpl::new);
        add(R.layout.item_stock_account_adapter, "item_stock_account_adapter", ItemStockAccountAdapterBindingImpl::new);
        add(R.layout.item_stock_detail_adapter, "item_stock_detail_adapter", ItemStockDetailAdapterBindingImpl::new);
        add(R.layout.item_stock_detail_sku_adapter, "item_stock_detail_sku_adapter", ItemStockDetailSkuAdapterBindingImpl::new);
        add(R.layout.item_stock_gift_statistics_adapter, "item_stock_gift_statistics_adapter", ItemStockGiftStatisticsAdapterBindingImpl::new);
        add(R.layout.item_submit_order_sku_adapter, "item_submit_order_sku_adapter", ItemSubmitOrderSkuAdapterBindingImpl::new);
        add(R.layout.item_subordinate_inbound_list_adapter, "item_subordinate_inbound_list_adapter", ItemSubordinateInboundListAdapterBindingImpl::new);
        add(R.layout.item_switch_account_adapter, "item_switch_account_adapter", ItemSwitchAccountAdapterBindingImpl::new);
        add(R.layout.item_withdraw_record_adapter, "item_withdraw_record_adapter", ItemWithdrawRecordAdapterBindingImpl::new);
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
