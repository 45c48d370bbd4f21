/*
 * Maps each bound layout resource to the binding class that binds it, for the data binding
 * runtime. The static block fills three lookup tables once through add: layout id to name, layout
 * id to constructor, and root tag to layout id. getDataBinder uses the first two to check a root
 * view's tag and then build the binding, getLayoutId answers the reverse question from a tag, and
 * convertBrIdToString turns a variable id into its name by array position. A layout id or tag not
 * in the tables comes back as null or 0, so the merged mapper can ask the library mapper returned
 * by collectDependencies instead.
 */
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

    /**
     * Builds the binding for one layout from its inflated root view. Each entry in the static
     * block is a BindingImpl constructor reference, so every Impl listed there must have a
     * constructor taking (DataBindingComponent, View); an Impl without that shape cannot be added.
     */
    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View view);
    }

    /**
     * Layout id to its bare resource name, for example R.layout.fragment_home to "fragment_home".
     * getDataBinder rebuilds the expected root tag from this name and also puts it in the error
     * text when the tag does not match.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    /**
     * Layout id to the constructor that binds it. A missing entry here is what marks a layout as
     * not handled by this mapper, because getDataBinder checks this table first.
     */
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();
    /**
     * Root tag to layout id, the reverse of NAMES with the "layout/" prefix and "_0" suffix added;
     * only getLayoutId reads it.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>();

    /**
     * Registers one layout in all three tables in one call, so the name, the constructor and the
     * tag always describe the same id. The name passed in must equal the layout's resource name,
     * because the tag built from it has to be identical to the tag on the inflated root view, or
     * getDataBinder rejects that view.
     */
    private static void add(int layoutId, String name, Binder binder) {
        NAMES.put(layoutId, name);
        BINDERS.put(layoutId, binder);
        // For the name "fragment_home" this key is "layout/fragment_home_0", the same string
        // getDataBinder compares the root view's tag against.
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Runs once when the class is loaded, before any lookup, and these are the only writes to
        // the three tables; afterwards they are only read. The lines are kept in name order for
        // reading, but order has no effect on lookups, which are keyed by id or tag. A newly bound
        // layout needs its own line here, or getDataBinder returns null for its id.
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.dialog_top_mch_type, "dialog_top_mch_type", DialogTopMchTypeBindingImpl::new);
        add(R.layout.fragment_abstract_fund_list, "fragment_abstract_fund_list", FragmentAbstractFundListBindingImpl::new);
        add(R.layout.fragment_abstract_order_list3, "fragment_abstract_order_list3", FragmentAbstractOrderList3BindingImpl::new);
        add(R.layout.fragment_abstract_order_writeoff, "fragment_abstract_order_writeoff", FragmentAbstractOrderWriteoffBindingImpl::new);
        add(R.layout.fragment_abstract_retail_list, "fragment_abstract_retail_list", FragmentAbstractRetailListBindingImpl::new);
        add(R.layout.fragment_abstract_scan_qr, "fragment_abstract_scan_qr", FragmentAbstractScanQrBindingImpl::new);
        add(R.layout.fragment_account, "fragment_account", FragmentAccountBindingImpl::new);
        add(R.layout.fragment_add_and_edit_store, "fragment_add_and_edit_store", FragmentAddAndEditStoreBindingImpl::new);
        add(R.layout.fragment_add_card, "fragment_add_card", FragmentAddCardBindingImpl::new);
        add(R.layout.fragment_add_commission, "fragment_add_commission", FragmentAddCommissionBindingImpl::new);
        add(R.layout.fragment_add_edit_account_info, "fragment_add_edit_account_info", FragmentAddEditAccountInfoBindingImpl::new);
        add(R.layout.fragment_add_edit_agent, "fragment_add_edit_agent", FragmentAddEditAgentBindingImpl::new);
        add(R.layout.fragment_add_edit_direct_store, "fragment_add_edit_direct_store", FragmentAddEditDirectStoreBindingImpl::new);
        add(R.layout.fragment_add_edit_group_buy, "fragment_add_edit_group_buy", FragmentAddEditGroupBuyBindingImpl::new);
        add(R.layout.fragment_add_edit_id_photo, "fragment_add_edit_id_photo", FragmentAddEditIdPhotoBindingImpl::new);
        add(R.layout.fragment_add_edit_marketing, "fragment_add_edit_marketing", FragmentAddEditMarketingBindingImpl::new);
        add(R.layout.fragment_add_edit_mch_info, "fragment_add_edit_mch_info", FragmentAddEditMchInfoBindingImpl::new);
        add(R.layout.fragment_add_edit_specialty_store, "fragment_add_edit_specialty_store", FragmentAddEditSpecialtyStoreBindingImpl::new);
        add(R.layout.fragment_add_edit_store, "fragment_add_edit_store", FragmentAddEditStoreBindingImpl::new);
        add(R.layout.fragment_add_or_edit_public_bank_card, "fragment_add_or_edit_public_bank_card", FragmentAddOrEditPublicBankCardBindingImpl::new);
        add(R.layout.fragment_add_success, "fragment_add_success", FragmentAddSuccessBindingImpl::new);
        add(R.layout.fragment_address_manage, "fragment_address_manage", FragmentAddressManageBindingImpl::new);
        add(R.layout.fragment_agent_batch_set_price, "fragment_agent_batch_set_price", FragmentAgentBatchSetPriceBindingImpl::new);
        add(R.layout.fragment_agent_detail, "fragment_agent_detail", FragmentAgentDetailBindingImpl::new);
        add(R.layout.fragment_agent_invite, "fragment_agent_invite", FragmentAgentInviteBindingImpl::new);
        add(R.layout.fragment_append_deposit_pay, "fragment_append_deposit_pay", FragmentAppendDepositPayBindingImpl::new);
        add(R.layout.fragment_associated_coupon_list, "fragment_associated_coupon_list", FragmentAssociatedCouponListBindingImpl::new);
        add(R.layout.fragment_balance, "fragment_balance", FragmentBalanceBindingImpl::new);
        add(R.layout.fragment_balance_income_expand, "fragment_balance_income_expand", FragmentBalanceIncomeExpandBindingImpl::new);
        add(R.layout.fragment_card_detail, "fragment_card_detail", FragmentCardDetailBindingImpl::new);
        add(R.layout.fragment_card_type_list, "fragment_card_type_list", FragmentCardTypeListBindingImpl::new);
        add(R.layout.fragment_check_sn_list, "fragment_check_sn_list", FragmentCheckSnListBindingImpl::new);
        add(R.layout.fragment_commission, "fragment_commission", FragmentCommissionBindingImpl::new);
        add(R.layout.fragment_commission_details, "fragment_commission_details", FragmentCommissionDetailsBindingImpl::new);
        add(R.layout.fragment_commodity_detail, "fragment_commodity_detail", FragmentCommodityDetailBindingImpl::new);
        add(R.layout.fragment_commodity_record, "fragment_commodity_record", FragmentCommodityRecordBindingImpl::new);
        add(R.layout.fragment_commodity_to_gift, "fragment_commodity_to_gift", FragmentCommodityToGiftBindingImpl::new);
        add(R.layout.fragment_create_order, "fragment_create_order", FragmentCreateOrderBindingImpl::new);
        add(R.layout.fragment_delivery, "fragment_delivery", FragmentDeliveryBindingImpl::new);
        add(R.layout.fragment_deposit, "fragment_deposit", FragmentDepositBindingImpl::new);
        add(R.layout.fragment_deposit_pay, "fragment_deposit_pay", FragmentDepositPayBindingImpl::new);
        add(R.layout.fragment_deposit_record_list, "fragment_deposit_record_list", FragmentDepositRecordListBindingImpl::new);
        add(R.layout.fragment_detail_marketing, "fragment_detail_marketing", FragmentDetailMarketingBindingImpl::new);
        add(R.layout.fragment_direct_pay_order, "fragment_direct_pay_order", FragmentDirectPayOrderBindingImpl::new);
        add(R.layout.fragment_direct_sale_client_list_agent, "fragment_direct_sale_client_list_agent", FragmentDirectSaleClientListAgentBindingImpl::new);
        add(R.layout.fragment_direct_sale_price, "fragment_direct_sale_price", FragmentDirectSalePriceBindingImpl::new);
        add(R.layout.fragment_direct_sale_submit_order, "fragment_direct_sale_submit_order", FragmentDirectSaleSubmitOrderBindingImpl::new);
        add(R.layout.fragment_direct_sales_scan_write_off, "fragment_direct_sales_scan_write_off", FragmentDirectSalesScanWriteOffBindingImpl::new);
        add(R.layout.fragment_direct_store_detail, "fragment_direct_store_detail", FragmentDirectStoreDetailBindingImpl::new);
        add(R.layout.fragment_direct_store_list, "fragment_direct_store_list", FragmentDirectStoreListBindingImpl::new);
        add(R.layout.fragment_direct_writeoff_submit_order, "fragment_direct_writeoff_submit_order", FragmentDirectWriteoffSubmitOrderBindingImpl::new);
        add(R.layout.fragment_edit_pwd, "fragment_edit_pwd", FragmentEditPwdBindingImpl::new);
        add(R.layout.fragment_forget_pwd, "fragment_forget_pwd", FragmentForgetPwdBindingImpl::new);
        add(R.layout.fragment_funds, "fragment_funds", FragmentFundsBindingImpl::new);
        add(R.layout.fragment_gift_recode, "fragment_gift_recode", FragmentGiftRecodeBindingImpl::new);
        add(R.layout.fragment_gift_review_list, "fragment_gift_review_list", FragmentGiftReviewListBindingImpl::new);
        add(R.layout.fragment_gift_stock_num_detail, "fragment_gift_stock_num_detail", FragmentGiftStockNumDetailBindingImpl::new);
        add(R.layout.fragment_group_buy_detail, "fragment_group_buy_detail", FragmentGroupBuyDetailBindingImpl::new);
        add(R.layout.fragment_group_buy_list, "fragment_group_buy_list", FragmentGroupBuyListBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_identity_check, "fragment_identity_check", FragmentIdentityCheckBindingImpl::new);
        add(R.layout.fragment_identity_check2, "fragment_identity_check2", FragmentIdentityCheck2BindingImpl::new);
        add(R.layout.fragment_input_sn, "fragment_input_sn", FragmentInputSnBindingImpl::new);
        add(R.layout.fragment_invite_template, "fragment_invite_template", FragmentInviteTemplateBindingImpl::new);
        add(R.layout.fragment_invitees_buy_reward, "fragment_invitees_buy_reward", FragmentInviteesBuyRewardBindingImpl::new);
        add(R.layout.fragment_list_agent, "fragment_list_agent", FragmentListAgentBindingImpl::new);
        add(R.layout.fragment_list_price_template, "fragment_list_price_template", FragmentListPriceTemplateBindingImpl::new);
        add(R.layout.fragment_list_specialty_store, "fragment_list_specialty_store", FragmentListSpecialtyStoreBindingImpl::new);
        add(R.layout.fragment_login, "fragment_login", FragmentLoginBindingImpl::new);
        add(R.layout.fragment_main, "fragment_main", FragmentMainBindingImpl::new);
        add(R.layout.fragment_manage_member_detail, "fragment_manage_member_detail", FragmentManageMemberDetailBindingImpl::new);
        add(R.layout.fragment_map, "fragment_map", FragmentMapBindingImpl::new);
        add(R.layout.fragment_mine, "fragment_mine", FragmentMineBindingImpl::new);
        add(R.layout.fragment_mine_new, "fragment_mine_new", FragmentMineNewBindingImpl::new);
        add(R.layout.fragment_moblie_num, "fragment_moblie_num", FragmentMoblieNumBindingImpl::new);
        add(R.layout.fragment_modify_batch_order, "fragment_modify_batch_order", FragmentModifyBatchOrderBindingImpl::new);
        add(R.layout.fragment_new_recommed_partner, "fragment_new_recommed_partner", FragmentNewRecommedPartnerBindingImpl::new);
        add(R.layout.fragment_notice_list, "fragment_notice_list", FragmentNoticeListBindingImpl::new);
        add(R.layout.fragment_only_scan, "fragment_only_scan", FragmentOnlyScanBindingImpl::new);
        add(R.layout.fragment_order_batch_status_detail, "fragment_order_batch_status_detail", FragmentOrderBatchStatusDetailBindingImpl::new);
        add(R.layout.fragment_order_retail_status_detail, "fragment_order_retail_status_detail", FragmentOrderRetailStatusDetailBindingImpl::new);
        add(R.layout.fragment_order_supplement_detail, "fragment_order_supplement_detail", FragmentOrderSupplementDetailBindingImpl::new);
        add(R.layout.fragment_partner_detail, "fragment_partner_detail", FragmentPartnerDetailBindingImpl::new);
        add(R.layout.fragment_partner_level, "fragment_partner_level", FragmentPartnerLevelBindingImpl::new);
        add(R.layout.fragment_partner_manage, "fragment_partner_manage", FragmentPartnerManageBindingImpl::new);
        add(R.layout.fragment_pay_order, "fragment_pay_order", FragmentPayOrderBindingImpl::new);
        add(R.layout.fragment_pay_order_success, "fragment_pay_order_success", FragmentPayOrderSuccessBindingImpl::new);
        add(R.layout.fragment_pay_order_success2, "fragment_pay_order_success2", FragmentPayOrderSuccess2BindingImpl::new);
        add(R.layout.fragment_payment_review, "fragment_payment_review", FragmentPaymentReviewBindingImpl::new);
        add(R.layout.fragment_pick_up_amount, "fragment_pick_up_amount", FragmentPickUpAmountBindingImpl::new);
        add(R.layout.fragment_produce_qr_code, "fragment_produce_qr_code", FragmentProduceQrCodeBindingImpl::new);
        add(R.layout.fragment_product_set_detail, "fragment_product_set_detail", FragmentProductSetDetailBindingImpl::new);
        add(R.layout.fragment_product_set_qrcode_receipt, "fragment_product_set_qrcode_receipt", FragmentProductSetQrcodeReceiptBindingImpl::new);
        add(R.layout.fragment_pull_new_list, "fragment_pull_new_list", FragmentPullNewListBindingImpl::new);
        add(R.layout.fragment_pull_new_query_binding_relationship, "fragment_pull_new_query_binding_relationship", FragmentPullNewQueryBindingRelationshipBindingImpl::new);
        add(R.layout.fragment_purchase_pay_order, "fragment_purchase_pay_order", FragmentPurchasePayOrderBindingImpl::new);
        add(R.layout.fragment_qr_transfer_platform, "fragment_qr_transfer_platform", FragmentQrTransferPlatformBindingImpl::new);
        add(R.layout.fragment_receipt, "fragment_receipt", FragmentReceiptBindingImpl::new);
        add(R.layout.fragment_receive_money_order_list, "fragment_receive_money_order_list", FragmentReceiveMoneyOrderListBindingImpl::new);
        add(R.layout.fragment_receive_money_qr_code, "fragment_receive_money_qr_code", FragmentReceiveMoneyQrCodeBindingImpl::new);
        add(R.layout.fragment_receive_money_review_status_detail, "fragment_receive_money_review_status_detail", FragmentReceiveMoneyReviewStatusDetailBindingImpl::new);
        add(R.layout.fragment_refund_retail, "fragment_refund_retail", FragmentRefundRetailBindingImpl::new);
        add(R.layout.fragment_replenish_select_product, "fragment_replenish_select_product", FragmentReplenishSelectProductBindingImpl::new);
        add(R.layout.fragment_replenishment_submit_order, "fragment_replenishment_submit_order", FragmentReplenishmentSubmitOrderBindingImpl::new);
        add(R.layout.fragment_request_refund, "fragment_request_refund", FragmentRequestRefundBindingImpl::new);
        add(R.layout.fragment_retail_price, "fragment_retail_price", FragmentRetailPriceBindingImpl::new);
        add(R.layout.fragment_retail_supplement_order_detail, "fragment_retail_supplement_order_detail", FragmentRetailSupplementOrderDetailBindingImpl::new);
        add(R.layout.fragment_retail_supplement_order_select_pos, "fragment_retail_supplement_order_select_pos", FragmentRetailSupplementOrderSelectPosBindingImpl::new);
        add(R.layout.fragment_reward_record, "fragment_reward_record", FragmentRewardRecordBindingImpl::new);
        add(R.layout.fragment_saleman_manage_list, "fragment_saleman_manage_list", FragmentSalemanManageListBindingImpl::new);
        add(R.layout.fragment_sales_assistant_detail, "fragment_sales_assistant_detail", FragmentSalesAssistantDetailBindingImpl::new);
        add(R.layout.fragment_salesman_withdraw, "fragment_salesman_withdraw", FragmentSalesmanWithdrawBindingImpl::new);
        add(R.layout.fragment_salesman_withdraw_record_detail, "fragment_salesman_withdraw_record_detail", FragmentSalesmanWithdrawRecordDetailBindingImpl::new);
        add(R.layout.fragment_salesman_withdraw_record_list, "fragment_salesman_withdraw_record_list", FragmentSalesmanWithdrawRecordListBindingImpl::new);
        add(R.layout.fragment_scan_bind_order, "fragment_scan_bind_order", FragmentScanBindOrderBindingImpl::new);
        add(R.layout.fragment_scan_purchase_storage, "fragment_scan_purchase_storage", FragmentScanPurchaseStorageBindingImpl::new);
        add(R.layout.fragment_scan_sn_check, "fragment_scan_sn_check", FragmentScanSnCheckBindingImpl::new);
        add(R.layout.fragment_search_product_info_result, "fragment_search_product_info_result", FragmentSearchProductInfoResultBindingImpl::new);
        add(R.layout.fragment_select_pos, "fragment_select_pos", FragmentSelectPosBindingImpl::new);
        add(R.layout.fragment_select_product, "fragment_select_product", FragmentSelectProductBindingImpl::new);
        add(R.layout.fragment_select_sub_agent, "fragment_select_sub_agent", FragmentSelectSubAgentBindingImpl::new);
        add(R.layout.fragment_setting, "fragment_setting", FragmentSettingBindingImpl::new);
        add(R.layout.fragment_sign_protocol, "fragment_sign_protocol", FragmentSignProtocolBindingImpl::new);
        add(R.layout.fragment_sms_notice_setting, "fragment_sms_notice_setting", FragmentSmsNoticeSettingBindingImpl::new);
        add(R.layout.fragment_spare_commission_pay, "fragment_spare_commission_pay", FragmentSpareCommissionPayBindingImpl::new);
        add(R.layout.fragment_specialty_store_detail, "fragment_specialty_store_detail", FragmentSpecialtyStoreDetailBindingImpl::new);
        add(R.layout.fragment_splash, "fragment_splash", FragmentSplashBindingImpl::new);
        add(R.layout.fragment_state, "fragment_state", FragmentStateBindingImpl::new);
        add(R.layout.fragment_stock, "fragment_stock", FragmentStockBindingImpl::new);
        add(R.layout.fragment_stock_account_record, "fragment_stock_account_record", FragmentStockAccountRecordBindingImpl::new);
        add(R.layout.fragment_storage_by_invoice, "fragment_storage_by_invoice", FragmentStorageByInvoiceBindingImpl::new);
        add(R.layout.fragment_store_address, "fragment_store_address", FragmentStoreAddressBindingImpl::new);
        add(R.layout.fragment_store_detail, "fragment_store_detail", FragmentStoreDetailBindingImpl::new);
        add(R.layout.fragment_store_manager_detail, "fragment_store_manager_detail", FragmentStoreManagerDetailBindingImpl::new);
        add(R.layout.fragment_submit_order, "fragment_submit_order", FragmentSubmitOrderBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount, "fragment_subordinate_credit_amount", FragmentSubordinateCreditAmountBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount_detail, "fragment_subordinate_credit_amount_detail", FragmentSubordinateCreditAmountDetailBindingImpl::new);
        add(R.layout.fragment_subordinate_credit_amount_manage, "fragment_subordinate_credit_amount_manage", FragmentSubordinateCreditAmountManageBindingImpl::new);
        add(R.layout.fragment_subordinate_deposit, "fragment_subordinate_deposit", FragmentSubordinateDepositBindingImpl::new);
        add(R.layout.fragment_subordinate_deposit_list, "fragment_subordinate_deposit_list", FragmentSubordinateDepositListBindingImpl::new);
        add(R.layout.fragment_subordinate_inbound_list, "fragment_subordinate_inbound_list", FragmentSubordinateInboundListBindingImpl::new);
        add(R.layout.fragment_supplement_gift_order_list, "fragment_supplement_gift_order_list", FragmentSupplementGiftOrderListBindingImpl::new);
        add(R.layout.fragment_switch_account, "fragment_switch_account", FragmentSwitchAccountBindingImpl::new);
        add(R.layout.fragment_to_gift_detail, "fragment_to_gift_detail", FragmentToGiftDetailBindingImpl::new);
        add(R.layout.fragment_transfer_platform, "fragment_transfer_platform", FragmentTransferPlatformBindingImpl::new);
        add(R.layout.fragment_user_protocol, "fragment_user_protocol", FragmentUserProtocolBindingImpl::new);
        add(R.layout.fragment_verify_invite, "fragment_verify_invite", FragmentVerifyInviteBindingImpl::new);
        add(R.layout.fragment_view_pic, "fragment_view_pic", FragmentViewPicBindingImpl::new);
        add(R.layout.fragment_withdraw, "fragment_withdraw", FragmentWithdrawBindingImpl::new);
        add(R.layout.fragment_withdraw_record_detail, "fragment_withdraw_record_detail", FragmentWithdrawRecordDetailBindingImpl::new);
        add(R.layout.fragment_withdraw_record_list, "fragment_withdraw_record_list", FragmentWithdrawRecordListBindingImpl::new);
        add(R.layout.fragment_writeoff_order_detail, "fragment_writeoff_order_detail", FragmentWriteoffOrderDetailBindingImpl::new);
        add(R.layout.fragment_yeepay, "fragment_yeepay", FragmentYeepayBindingImpl::new);
        // Row layouts go through the same tag check as screen layouts, so each inflated row root
        // must carry its own layout/NAME_0 tag.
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

    /**
     * Binds a layout that has a single root view: finds the constructor for the id, checks that
     * the view's tag names the same layout, and only then builds the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The constructor lookup comes first so an unknown id is settled before the view is even
        // looked at.
        Binder binder = BINDERS.get(layoutId);
        // An id this mapper does not know gives null rather than an exception, so the merged
        // mapper can go on to its other mappers, such as the one from collectDependencies.
        if (binder == null) return null;
        // The tag is read only for ids this mapper owns; views of other mappers' layouts are never
        // inspected here.
        Object tag = view.getTag();
        // A view with no tag cannot be matched to any layout, so for a known id it is treated as
        // an error rather than a null result.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The tag must be exactly the key add stored for this id: for R.layout.fragment_login the
        // expected tag is "layout/fragment_login_0", so a root tagged "layout/fragment_home_0" is
        // rejected. This catches a view handed in together with the wrong layout id.
        if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        // Reached only after the tag matches; the component is passed unchanged to the Impl
        // constructor.
        return binder.bind(component, view);
    }

    /**
     * Overload for layouts whose root is several views. No layout is registered for it, so it
     * returns null for every id and leaves such layouts to the other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup used when only the root tag is known: "layout/fragment_home_0" gives
     * R.layout.fragment_home.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered here without touching the map, the same as an unknown tag.
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        // Not found is reported as 0, which is never a valid Android resource id, so callers can
        // tell it apart from a real layout.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Names of the binding variable ids, indexed by id: position 0 is "_all" and position 12 is
     * "viewModel". convertBrIdToString reads by position alone, so the order must match the ids
     * the binding classes pass in; inserting a name in the middle shifts every later id.
     * "userModel" and "UserModel" are separate entries, since names are compared with case.
     */
    private static final String[] BR_NAMES = {"_all", "displayHint", "userModel", "adapter", "data",
            "loginBean", "Constants", "UserModel", "fragment", "pbEnable", "context", "isTransparent",
            "viewModel", "isCompanyCard", "bean"};

    /**
     * Turns a variable id into its name for the binding classes' own use.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The array holds 15 names, so only ids 0 to 14 resolve; a negative id or one of 15 or
        // more returns null instead of throwing. For example, id 5 gives "loginBean" and id 15
        // gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Mappers of libraries this app's bindings depend on. The merged mapper adds each one returned
     * here next to this mapper, so an id or tag that this mapper answers with null or 0 can still
     * be answered by the base adapters library's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
