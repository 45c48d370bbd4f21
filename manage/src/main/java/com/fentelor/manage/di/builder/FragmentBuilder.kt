/*
 * Registers, through Dagger's Android extension, one injector per listed screen class so that each
 * can have its @Inject members filled at runtime. For each abstract method marked
 * @ContributesAndroidInjector, Dagger generates at compile time a subcomponent and its factory for
 * the method's return type. It then adds that factory to a map keyed by class in whichever
 * component includes this module. At runtime, an inject call made from the screen looks up its own
 * class in that map and runs the generated subcomponent over it. Nothing calls the methods, which
 * is what the unused suppression silences, and the module has no effect until a component lists
 * it.
 */
package com.fentelor.manage.di.builder

import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.agent.AbstractAddEditFragment
import com.fentelor.manage.ui.agent.AddEditAgentFragment
import com.fentelor.manage.ui.agent.AddEditWholesaleFragment
import com.fentelor.manage.ui.agent.AddSuccessFragment
import com.fentelor.manage.ui.agent.AgentListFragment
import com.fentelor.manage.ui.agent.AgentPriceFragment
import com.fentelor.manage.ui.agent.BatchSetPriceFragment
import com.fentelor.manage.ui.agent.DetailAgentFragment
import com.fentelor.manage.ui.agent.DetailWholesaleFragment
import com.fentelor.manage.ui.agent.InviteSignUpFragment
import com.fentelor.manage.ui.agent.PriceTemplateFragment
import com.fentelor.manage.ui.agent.PriceTemplateListFragment
import com.fentelor.manage.ui.agent.SelectProductBatchPriceFragment
import com.fentelor.manage.ui.agent.SelectSubAgentFragment
import com.fentelor.manage.ui.agent.VerifyInviteFragment
import com.fentelor.manage.ui.agent.ViewPicFragment
import com.fentelor.manage.ui.bank.AddOrEditCardFragment
import com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.ui.bank.IdentityCheckFragment
import com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment
import com.fentelor.manage.ui.directstore.DirectStoreDetailFragment
import com.fentelor.manage.ui.directstore.DirectStoreListFragment
import com.fentelor.manage.ui.directstore.RetailPriceFragment
import com.fentelor.manage.ui.funds.BalanceFragment
import com.fentelor.manage.ui.funds.FundsFragment
import com.fentelor.manage.ui.funds.SubordinateCreditAmountDetailFragment
import com.fentelor.manage.ui.funds.SubordinateCreditAmountFragment
import com.fentelor.manage.ui.funds.SubordinateCreditAmountManageFragment
import com.fentelor.manage.ui.funds.WithdrawFragment
import com.fentelor.manage.ui.funds.WithdrawRecordDetailFragment
import com.fentelor.manage.ui.funds.WithdrawRecordListFragment
import com.fentelor.manage.ui.funds.deposit.DepositAppendFragment
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.ui.funds.deposit.DepositPayFragment
import com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositFragment
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositListFragment
import com.fentelor.manage.ui.gift.CommodityToGiftFragment
import com.fentelor.manage.ui.gift.GiftPayOrderFragment
import com.fentelor.manage.ui.gift.GiftRecodeFragment
import com.fentelor.manage.ui.gift.GiftReviewListFragment
import com.fentelor.manage.ui.gift.ScanToGiftFragment
import com.fentelor.manage.ui.gift.ToGiftDetailFragment
import com.fentelor.manage.ui.gift.ViewSnFragment
import com.fentelor.manage.ui.home.HomeFragment
import com.fentelor.manage.ui.home.PullNewListFragment
import com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment
import com.fentelor.manage.ui.home.ScanPurchaseStorageFragment
import com.fentelor.manage.ui.home.ScanRecycleStorageFragment
import com.fentelor.manage.ui.home.StorageByInvoiceFragment
import com.fentelor.manage.ui.login.ForgetPwdFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.MobileNumberFragment
import com.fentelor.manage.ui.login.SelectPosFragment
import com.fentelor.manage.ui.login.SplashFragment
import com.fentelor.manage.ui.login.SwitchAccountFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.ui.material.DownloadMaterialFragment
import com.fentelor.manage.ui.material.MaterialDetailFragment
import com.fentelor.manage.ui.material.MaterialFragment
import com.fentelor.manage.ui.material.WechatMomentsFragment
import com.fentelor.manage.ui.mine.AboutFragment
import com.fentelor.manage.ui.mine.AccountFragment
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.mine.AddressManageFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import com.fentelor.manage.ui.mine.MessageDetailFragment
import com.fentelor.manage.ui.mine.MessageListFragment
import com.fentelor.manage.ui.mine.MineFragment
import com.fentelor.manage.ui.mine.PartnerLevelFragment
import com.fentelor.manage.ui.mine.SettingFragment
import com.fentelor.manage.ui.mine.StoreAddressFragment
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.ui.mine.notice.NoticeListFragment
import com.fentelor.manage.ui.mine.notice.SMSNoticeSettingFragment
import com.fentelor.manage.ui.mine.tool.DownloadCenterFragment
import com.fentelor.manage.ui.mine.tool.InputSnFragment
import com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment
import com.fentelor.manage.ui.mine.tool.ScanForSearchProductFragment
import com.fentelor.manage.ui.mine.tool.SearchProductInfoResultFragment
import com.fentelor.manage.ui.mine.tool.SearchToolsFragment
import com.fentelor.manage.ui.order.DeliveryFragment
import com.fentelor.manage.ui.order.ModifyBatchOrderFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.order.OrderFragment
import com.fentelor.manage.ui.order.OrderProductFilterFragment
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.ui.order.OrderSupplementDetailFragment
import com.fentelor.manage.ui.order.PaymentReviewFragment
import com.fentelor.manage.ui.order.RefundRetailFragment
import com.fentelor.manage.ui.order.RequestRefundFragment
import com.fentelor.manage.ui.order.ScanDeliveryFragment
import com.fentelor.manage.ui.partner.InviteFriendsFragment
import com.fentelor.manage.ui.partner.InviteFriendsRecordFragment
import com.fentelor.manage.ui.partner.InviteRecordFragment
import com.fentelor.manage.ui.partner.InviteRulesFragment
import com.fentelor.manage.ui.partner.InviteTemplateFragment
import com.fentelor.manage.ui.partner.InviteesBuyRewardFragment
import com.fentelor.manage.ui.partner.NewRecommendPartnerFragment
import com.fentelor.manage.ui.partner.PartnerDetailFragment
import com.fentelor.manage.ui.partner.PartnerManageFragment
import com.fentelor.manage.ui.partner.PickUpAmountFragment
import com.fentelor.manage.ui.partner.RewardRecordFragment
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.purchase.PurchasePayOrderFragment
import com.fentelor.manage.ui.purchase.PurchaseSelectProductFragment
import com.fentelor.manage.ui.purchase.PurchaseSubmitOrderFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.ui.retail.ReceiptFragment
import com.fentelor.manage.ui.retail.RetailSelectProductFragment
import com.fentelor.manage.ui.retail.RetailSubmitOrderFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderPayOrderFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectPosFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectProductFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderSubmitOrderFragment
import com.fentelor.manage.ui.retail.set.ProductSetDetailFragment
import com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment
import com.fentelor.manage.ui.retail.set.ScanAddProductSetCodeFragment
import com.fentelor.manage.ui.salesman.AddEditSalesmanFragment
import com.fentelor.manage.ui.salesman.SalesmanAddSuccessFragment
import com.fentelor.manage.ui.salesman.SalesmanDetailFragment
import com.fentelor.manage.ui.salesman.SalesmanFragment
import com.fentelor.manage.ui.stock.CommodityDetailFragment
import com.fentelor.manage.ui.stock.StockCommodityFragment
import com.fentelor.manage.ui.stock.StockFragment
import com.fentelor.manage.ui.stock.StockGiftFragment
import com.fentelor.manage.ui.stock.SubordinateInboundListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 定义Fragment Module
 *
 * 声明注入器，用来给这些 Fragment 生成一个Subcomponent.
 */

@Suppress("unused")
@Module
abstract class FragmentBuilder {


    /**
     * The annotation processor reads only the return type. The method name only becomes part of
     * the generated subcomponent's class name, so renaming a method changes that generated name
     * but not which class gets the injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMainFragment(): MainFragment

    /**
     * MainActivity gets its entry exactly as the fragments do. Nothing in this module treats it
     * differently, and its factory is keyed by MainActivity's class like every other entry.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMainActivity(): MainActivity

    /**
     * The annotation names no modules, so the generated subcomponent adds no bindings of its own.
     * It can inject only what the including (parent) component already provides. Listing modules
     * in the annotation would give just this screen extra bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSplashFragment(): SplashFragment

    /**
     * These methods carry no scope annotation, so the subcomponents are unscoped. Each inject call
     * builds a fresh subcomponent, and every unscoped dependency is created anew for that one
     * screen instance.
     */
    @ContributesAndroidInjector
    internal abstract fun bindLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    internal abstract fun bindMobileNumberFragment(): MobileNumberFragment

    @ContributesAndroidInjector
    internal abstract fun bindMapFragment(): MapFragment

    /**
     * Injection looks up the factory by the instance's exact runtime class, not by any supertype.
     * A screen class left out of this list therefore fails at the moment it asks to be injected,
     * with an error that no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSubordinateInboundListFragment(): SubordinateInboundListFragment

    @ContributesAndroidInjector
    internal abstract fun bindSearchProductInfoResultFragment(): SearchProductInfoResultFragment

    @ContributesAndroidInjector
    internal abstract fun bindSearchToolsFragment(): SearchToolsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPriceTemplateListFragment(): PriceTemplateListFragment

    /**
     * The name says stock result, but the return type is SnResultFragment, and that class alone
     * receives the injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindStockResultFragment(): SnResultFragment

    @ContributesAndroidInjector
    internal abstract fun bindStateFragment(): StateFragment

    @ContributesAndroidInjector
    internal abstract fun bindScanToGiftFragment(): ScanToGiftFragment

    @ContributesAndroidInjector
    internal abstract fun bindAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    internal abstract fun bindForgetPwdFragment(): ForgetPwdFragment

    @ContributesAndroidInjector
    internal abstract fun bindEditPwdFragment(): EditPwdFragment

    @ContributesAndroidInjector
    internal abstract fun bindSettingFragment(): SettingFragment

    @ContributesAndroidInjector
    internal abstract fun bindMineFragment(): MineFragment

    /**
     * The generated factory binds the screen instance itself into its subcomponent. Dependencies
     * created there can therefore take the HomeFragment being injected as a parameter.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindAccountFragment(): AccountFragment

    @ContributesAndroidInjector
    internal abstract fun bindBalanceFragment(): BalanceFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderSupplementDetailFragment(): OrderSupplementDetailFragment

    /**
     * Despite the add-only name, the binding is for AddOrEditCardFragment, the same class whether
     * it is used for adding or editing.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddCardFragment(): AddOrEditCardFragment

    @ContributesAndroidInjector
    internal abstract fun bindAddOrEditPublicBankCardFragment(): AddOrEditPublicBankCardFragment

    @ContributesAndroidInjector
    internal abstract fun bindCardTypeListFragment(): CardTypeListFragment


    /**
     * A class may appear in only one such method across all modules of the component. A second
     * entry for the same type clashes on the map key and fails the build rather than replacing the
     * first.
     */
    @ContributesAndroidInjector
    internal abstract fun bindStockCommodityFragment(): StockCommodityFragment

    @ContributesAndroidInjector
    internal abstract fun bindStockFragment(): StockFragment

    @ContributesAndroidInjector
    internal abstract fun bindCommodityDetailFragment(): CommodityDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindFundsFragment(): FundsFragment


    /**
     * Declaration order has no effect. Each method yields an independent map entry, so new screens
     * can be added anywhere in the class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindProductSetDetailFragment(): ProductSetDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindProductSetQRcodeFragment(): ProductSetQRcodeFragment

    @ContributesAndroidInjector
    internal abstract fun bindIdentityCheckFragment(): IdentityCheckFragment

    @ContributesAndroidInjector
    internal abstract fun bindDepositFragment(): DepositFragment

    @ContributesAndroidInjector
    internal abstract fun bindDepositPayFragment(): DepositPayFragment

    /**
     * The binding is keyed by AgentListFragment, the return type, even though the method name
     * drops the "List".
     */
    @ContributesAndroidInjector
    internal abstract fun bindAgentFragment(): AgentListFragment

    @ContributesAndroidInjector
    internal abstract fun bindDirectStoreListFragment(): DirectStoreListFragment

    @ContributesAndroidInjector
    internal abstract fun bindReceiptFragment(): ReceiptFragment

    @ContributesAndroidInjector
    internal abstract fun bindStockGiftFragment(): StockGiftFragment

    /**
     * The name leaves out the gift prefix, but GiftPayOrderFragment is the class injected. It is a
     * different key from PurchasePayOrderFragment and RetailSupplementOrderPayOrderFragment, which
     * each have their own entry further down.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPayOrderFragment(): GiftPayOrderFragment

    @ContributesAndroidInjector
    internal abstract fun bindToGiftDetailFragment(): ToGiftDetailFragment

    /**
     * The method is named for gift success, yet it registers PayOrderSuccessFragment. Whatever
     * flows reach that class all use this one injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindToGiftSuccessFragment(): PayOrderSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun bindGiftReviewListFragment(): GiftReviewListFragment

    @ContributesAndroidInjector
    internal abstract fun bindGiftRecodeFragment(): GiftRecodeFragment

    @ContributesAndroidInjector
    internal abstract fun bindCommodityToGiftFragment(): CommodityToGiftFragment

    @ContributesAndroidInjector
    internal abstract fun bindDownloadCenterFragment(): DownloadCenterFragment

    @ContributesAndroidInjector
    internal abstract fun bindInputSnFragment(): InputSnFragment

    @ContributesAndroidInjector
    internal abstract fun bindProduceQrCodeFragment(): ProduceQrCodeFragment

    @ContributesAndroidInjector
    internal abstract fun bindScanAddProductSetCodeFragment(): ScanAddProductSetCodeFragment

    /**
     * The binding is for AddEditSalesmanFragment, which covers both adding and editing despite the
     * add-only name.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddSalesmanFragment(): AddEditSalesmanFragment

    /**
     * Retail variant: the return type RetailSelectProductFragment is the key.
     * PurchaseSelectProductFragment and RetailSupplementOrderSelectProductFragment are separate
     * keys with their own entries.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSelectProductFragment(): RetailSelectProductFragment

    /**
     * RetailSubmitOrderFragment is registered here. The generic method name does not extend the
     * binding to the purchase or supplement submit screens, which are listed separately.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSubmitOrderFragment(): RetailSubmitOrderFragment

    @ContributesAndroidInjector
    internal abstract fun bindMessageListFragment(): MessageListFragment

    @ContributesAndroidInjector
    internal abstract fun bindSelectPosFragment(): SelectPosFragment

    @ContributesAndroidInjector
    internal abstract fun bindInviteesBuyRewardFragment(): InviteesBuyRewardFragment

    @ContributesAndroidInjector
    internal abstract fun bindPartnerManageFragment(): PartnerManageFragment

    @ContributesAndroidInjector
    internal abstract fun bindInviteRecordFragment(): InviteRecordFragment

    /**
     * The method name mentions agent invite, but the injected class is InviteFriendsFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAgentInviteFragment(): InviteFriendsFragment

    @ContributesAndroidInjector
    internal abstract fun bindRewardRecordFragment(): RewardRecordFragment

    @ContributesAndroidInjector
    internal abstract fun bindMessageDetailFragment(): MessageDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderRetailStateDetailFragment(): OrderRetailStateDetailFragment

    /**
     * The key is OrderBatchStateDetailFragment. The retail counterpart,
     * OrderRetailStateDetailFragment, is a different class and has its own entry just above.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOrderStateDetailFragment(): OrderBatchStateDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindPullNewQueryBindingRelationshipFragment(): PullNewQueryBindingRelationshipFragment

    @ContributesAndroidInjector
    internal abstract fun bindPullNewListFragment(): PullNewListFragment

    @ContributesAndroidInjector
    internal abstract fun bindWithdrawFragment(): WithdrawFragment

    @ContributesAndroidInjector
    internal abstract fun bindWithdrawRecordListFragment(): WithdrawRecordListFragment

    @ContributesAndroidInjector
    internal abstract fun bindWithdrawRecordDetailFragment(): WithdrawRecordDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindSMSNoticeSettingFragment(): SMSNoticeSettingFragment

    @ContributesAndroidInjector
    internal abstract fun bindNoticeListFragment(): NoticeListFragment

    @ContributesAndroidInjector
    internal abstract fun bindScanForSearchProductFragment(): ScanForSearchProductFragment

    /**
     * Registers AddressListFragment. AddressManageFragment and StoreAddressFragment are separate
     * keys, each bound by its own method below.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddressFragment(): AddressListFragment

    @ContributesAndroidInjector
    internal abstract fun bindNewRecommendPartnerFragment(): NewRecommendPartnerFragment

    @ContributesAndroidInjector
    internal abstract fun bindInviteTemplateFragment(): InviteTemplateFragment

    @ContributesAndroidInjector
    internal abstract fun bindInviteFriendsRecordFragment(): InviteFriendsRecordFragment

    @ContributesAndroidInjector
    internal abstract fun bindWechatMomentsFragment(): WechatMomentsFragment

    @ContributesAndroidInjector
    internal abstract fun bindDownloadMaterialFragment(): DownloadMaterialFragment

    @ContributesAndroidInjector
    internal abstract fun bindMaterialFragment(): MaterialFragment

    @ContributesAndroidInjector
    internal abstract fun bindSalesmanDetailFragment(): SalesmanDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindSalesmanFragment(): SalesmanFragment

    @ContributesAndroidInjector
    internal abstract fun bindStorageByInvoiceFragment(): StorageByInvoiceFragment

    @ContributesAndroidInjector
    internal abstract fun bindViewPicFragment(): ViewPicFragment

    /**
     * The method is named "created", but SalesmanAddSuccessFragment is the class that receives the
     * injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSalesmanCreatedFragment(): SalesmanAddSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun bindPriceTemplateFragment(): PriceTemplateFragment

    @ContributesAndroidInjector
    internal abstract fun bindSelectSubAgentFragment(): SelectSubAgentFragment

    @ContributesAndroidInjector
    internal abstract fun bindSelectProductBatchPriceFragment(): SelectProductBatchPriceFragment

    @ContributesAndroidInjector
    internal abstract fun bindBatchSetPriceFragment(): BatchSetPriceFragment

    @ContributesAndroidInjector
    internal abstract fun bindViewSnFragment(): ViewSnFragment

    @ContributesAndroidInjector
    internal abstract fun bindRefundRetailFragment(): RefundRetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindVerifyInviteFragment(): VerifyInviteFragment

    @ContributesAndroidInjector
    internal abstract fun bindRequestRefundFragment(): RequestRefundFragment

    /**
     * The three subordinate credit amount screens, this one, the manage screen below and the
     * detail screen later on, are distinct classes. Each needs its own entry because one binding
     * is never shared between classes.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSubordinateCreditAmountFragment(): SubordinateCreditAmountFragment

    @ContributesAndroidInjector
    internal abstract fun bindSubordinateCreditAmountManageFragment(): SubordinateCreditAmountManageFragment

    @ContributesAndroidInjector
    internal abstract fun bindDepositRecordListFragment(): DepositRecordListFragment

    @ContributesAndroidInjector
    internal abstract fun bindSubordinateDepositListFragment(): SubordinateDepositListFragment

    /**
     * SubordinateDepositFragment and SubordinateDepositListFragment, just above, are separate
     * keys. Registering one does not cover the other.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSubordinateDepositFragment(): SubordinateDepositFragment

    @ContributesAndroidInjector
    internal abstract fun bindDepositAppendFragment(): DepositAppendFragment

    @ContributesAndroidInjector
    internal abstract fun bindDirectStoreDetailFragment(): DirectStoreDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindAddEditDirectStoreFragment(): AddEditDirectStoreFragment

    @ContributesAndroidInjector
    internal abstract fun bindRetailPriceFragment(): RetailPriceFragment

    @ContributesAndroidInjector
    internal abstract fun bindSubordinateCreditAmountDetailFragment(): SubordinateCreditAmountDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindModifyBatchOrderFragment(): ModifyBatchOrderFragment

    /**
     * The binding is for AddSuccessFragment, the class returned, not for anything named by the
     * agent-created method name.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAgentCreatedFragment(): AddSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun bindPartnerLevelFragment(): PartnerLevelFragment

    /**
     * The key here is exactly AbstractAddEditFragment. Because lookup compares exact runtime
     * classes, this entry does not stand in for any other class registered in this module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddAgentFragment(): AbstractAddEditFragment

    /**
     * AddEditAgentFragment has its own entry. A factory bound for one class, including the one
     * just above, is never reused for a different class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddEditAgentFragment(): AddEditAgentFragment

    @ContributesAndroidInjector
    internal abstract fun bindDetailWholesaleFragment(): DetailWholesaleFragment

    @ContributesAndroidInjector
    internal abstract fun bindDetailAgentFragment(): DetailAgentFragment

    /**
     * The wholesale add/edit screen is keyed separately from the agent add/edit screen for the
     * same reason: each concrete class is its own map key.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddEditWholesaleFragment(): AddEditWholesaleFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderProductFilterFragment(): OrderProductFilterFragment

    @ContributesAndroidInjector
    internal abstract fun bindInviteRulesFragment(): InviteRulesFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickUpAmountFragment(): PickUpAmountFragment

    @ContributesAndroidInjector
    internal abstract fun bindSwitchAccountFragment(): SwitchAccountFragment

    @ContributesAndroidInjector
    internal abstract fun bindAddressManageFragment(): AddressManageFragment

    /**
     * The name mentions agent wholesale edit, but the return type AgentPriceFragment is what gets
     * injected.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAgentWholeSaleEditFragment(): AgentPriceFragment

    @ContributesAndroidInjector
    internal abstract fun bindPartnerDetailFragment(): PartnerDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindStoreAddressFragment(): StoreAddressFragment

    /**
     * The name says retail sign-up, but the injected class is InviteSignUpFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun bindInviteRetailSignUpFragment(): InviteSignUpFragment

    @ContributesAndroidInjector
    internal abstract fun bindUserProtocolFragment(): UserProtocolFragment

    @ContributesAndroidInjector
    internal abstract fun bindPaymentReviewFragment(): PaymentReviewFragment

    @ContributesAndroidInjector
    internal abstract fun bindPurchaseSubmitOrderFragment(): PurchaseSubmitOrderFragment

    /**
     * TransferPlatformFragment lives in the pay package, but gets its injector from this same
     * module and map as the others. Package placement plays no part in the lookup.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTransferPlatformFragment(): TransferPlatformFragment

    @ContributesAndroidInjector
    internal abstract fun bindPurchasePayOrderFragment(): PurchasePayOrderFragment

    /**
     * The retail supplement order screens (detail here, then pay, submit, select POS and select
     * product below) are each registered one by one. Adding another step to that flow needs its
     * own method here.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRetailSupplementOrderDetailFragment(): RetailSupplementOrderDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindScanPurchaseStorageFragment(): ScanPurchaseStorageFragment

    @ContributesAndroidInjector
    internal abstract fun bindScanRecycleStorageFragment(): ScanRecycleStorageFragment

    @ContributesAndroidInjector
    internal abstract fun bindMaterialDetailFragment(): MaterialDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindPurchaseSelectProductFragment(): PurchaseSelectProductFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderFragment(): OrderFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryFragment(): DeliveryFragment

    /**
     * ScanDeliveryFragment is a separate key from DeliveryFragment just above. Each has its own
     * generated subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun bindScanDeliveryFragment(): ScanDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun bindRetailSupplementOrderPayOrderFragment(): RetailSupplementOrderPayOrderFragment

    @ContributesAndroidInjector
    internal abstract fun bindRetailSupplementOrderSubmitOrderFragment(): RetailSupplementOrderSubmitOrderFragment

    @ContributesAndroidInjector
    internal abstract fun bindRetailSupplementOrderSelectPosFragment(): RetailSupplementOrderSelectPosFragment

    /**
     * To register a new screen, add another abstract method here that returns its class. The
     * screen must still make the injection call itself, since an entry here only makes the factory
     * available to that lookup.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRetailSupplementOrderSelectProductFragment(): RetailSupplementOrderSelectProductFragment

}
