/*
 * Builds the home screen of the management app. When the view is first set up, it picks menu items
 * by the user's role and sorts them into four groups: product, client, marketing and direct sales.
 * Each non-empty group becomes a HomeIconFragment page in a tabbed ViewPager, and a statistics
 * banner is wired above them. HomeVM supplies all data through LiveData that observeData
 * subscribes to. getHomeData chooses which requests to send by merchant type and role and runs
 * again on pull-to-refresh, while onSupportVisible refreshes notices and the product-set code on
 * each return. Push-notification targets arrive either through static fields on Constants or
 * through the event bus, and both paths end in dealwithUmengMsg.
 */
package com.fentelor.manage.ui.home

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.utils.ToastUtil
import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.adapter.home.HomeActiviesAdapter
import com.fentelor.manage.adapter.home.HomeAdapter
import com.fentelor.manage.adapter.home.HomeBannerAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentHomeBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.ProductSetCodeModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ActBannerRequest
import com.fentelor.manage.model.bean.HomeBannerBean
import com.fentelor.manage.model.bean.HomeItemBean
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.ui.groupbuy.GroupBuyListFragment
import com.fentelor.manage.ui.marketing.MarketingManageFragment
import com.fentelor.manage.ui.mine.MessageDetailFragment
import com.fentelor.manage.ui.mine.MessageListFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectPosFragment
import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectProductFragment
import com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment
import com.fentelor.manage.ui.retail.set.ScanAddProductSetCodeFragment
import com.fentelor.manage.ui.salesassistant.SalesAssistantManageFragment
import com.fentelor.manage.ui.salesman.SalesManManagementFragment
import com.fentelor.manage.ui.salesman.StoreManagerResId
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.view.Custom2Dialog
import com.fentelor.manage.vm.home.HomeVM
import com.permissionx.guolindev.PermissionX
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_home.*
import me.yokeyword.fragmentation.SupportFragment

/**
 * Needs a MainFragment parent: every navigation here casts parentFragment to MainFragment and
 * opens screens as its siblings or through its start method.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>() {

    /**
     * BR ids under which the base class binds this fragment and the view model into the
     * data-binding layout.
     */
    override fun getBindingFragment() = BR.fragment
    override fun getBindingViewModel() = BR.viewModel
    /**
     * ViewModelProvider scoped to this fragment returns the same HomeVM each time, so the many
     * getViewModel() calls below share one model and its LiveData.
     */
    override fun getViewModel() = ViewModelProvider(this).get(HomeVM::class.java)
    override fun getLayoutId() = R.layout.fragment_home

    override fun getMHasToolbar() = false

    /**
     * One adapter per menu group, assigned in initHomeAdapter. They must exist before the setData
     * calls and the pager pages in lazyInitView use them, or the lateinit access throws.
     */
    lateinit var mProductAdapter: HomeAdapter
    lateinit var mClientAdapter: HomeAdapter
    lateinit var mMarketingAdapter: HomeAdapter
    lateinit var mDirectSalesAdapter: HomeAdapter
    var container: ConstraintLayout? = null
    lateinit var mHomeActivitiesAdapter : HomeActiviesAdapter
    var recyclerView: RecyclerView? = null
    var actNum: TextView? = null
    var homeMenuDialog: Custom2Dialog? = null
    /**
     * Kept as a field because the partner item is not placed in any group during view setup; the
     * partner config observer inserts it into the client group later.
     */
    private var itemPartnerManager: HomeItemBean? = null
    private var mPartnerBound: Boolean? = null
    /**
     * Last value from mPartnerConfigLD, null until the first response. Once it is true,
     * getHomeData asks for the partner config on every refresh, whatever the role.
     */
    private var mPartnerConfig: Boolean? = null

    /**
     * The lists are filled once, by role, in lazyInitView. An empty list means its tab is left out
     * of the pager entirely.
     */
    private val mProductItemList = ArrayList<HomeItemBean>()
    private val mDirectSalesItemList = ArrayList<HomeItemBean>()
    private val mClientItemList = ArrayList<HomeItemBean>()
    private val mMarketingItemList = ArrayList<HomeItemBean>()

    lateinit var mBannerAdapter: HomeBannerAdapter
    /**
     * Holds at most one entry per pageIndex (0 or 1), because each banner observer removes the
     * entry with its pageIndex before adding the new one.
     */
    private val mBannerItemList = ArrayList<HomeBannerBean>()

    //优惠券活动banner管理
    var mActBannerList = listOf<String>()

    /**
     * Sets up the view in a fixed order: item lists by role, then adapters, banner and observers,
     * then the lists handed to the adapters, and last the tab pages built from the non-empty
     * lists.
     */
    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // Pull-to-refresh reruns the same requests as initData. The spinner is stopped only by the
        // getStatisticResult observer, which is why roles that send no statistics request get the
        // swipe layout disabled in getHomeData.
        swipeLayout.setOnRefreshListener {
            getHomeData()
        }
        // The coupon activity button is made visible only when mActBannerList is non-empty (see
        // the mActBannerRespLD observer). A new dialog is built on each tap, given a copy of the
        // coupon names.
        show_dialog_menu.setOnClickListener {
            Custom2Dialog.Builder(requireContext()).apply {
                setTitle("优惠券活动")
                if (mActBannerList.isNotEmpty()) {
                    setViewActBanner(mActBannerList.toList())
                }
                // 点击背景是否可以取消dialog
                setCancel(true)
                // Any exception from building or showing the dialog is printed and swallowed, so a
                // failed dialog leaves the screen unchanged.
                try {
                    homeMenuDialog = build()
                    homeMenuDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 商品管理
        val itemPurchaseOrder = HomeItemBean(R.string.home_purchase_order, R.drawable.ic_purchase_order, 0)
        // The third constructor argument is the index that the click lambdas in initHomeAdapter
        // match on, so indexes must stay unique across all items. The store manager item (5), for
        // example, may sit in the client or the marketing group depending on role, and both
        // adapters handle it.
        val itemPurchaseStore = HomeItemBean(R.string.home_purchase_store, R.drawable.ic_purchase_storage, 1)
        // 客户管理
        val itemAgentManage = HomeItemBean(R.string.home_agent_manage, R.drawable.ic_agent_manage, 2)
        val itemRetailManage = HomeItemBean(R.string.home_retail_manage, R.drawable.ic_retail_manage, 3)
        val itemSalesmanManage = HomeItemBean(R.string.home_salesman_manage, R.drawable.ic_salesman, 4)
        val itemStoreManager = HomeItemBean(R.string.home_store_manager, R.drawable.ic_store_manager, 5)
        val itemDirectStrodManage =
            HomeItemBean(R.string.home_direct_stroe_manage, R.drawable.ic_direct_store, 6)
        // 销售管理
        val itemSupplementRetailOrder = HomeItemBean(
            R.string.home_supplement_retail_order,
            R.drawable.ic_supplement_retail_order,
            8
        )
        val itemProductToGift = HomeItemBean(R.string.home_product_to_gift, R.drawable.ic_product_to_gift, 9)
        // 营销管理
        val itemPullNew = HomeItemBean(R.string.home_pull_new, R.drawable.ic_pull_new, 10)
        val itemSetRetailPrice = HomeItemBean(R.string.home_set_retail_price, R.drawable.ic_retail_price_manage, 11)
        val itemRecycleStore = HomeItemBean(R.string.home_recycle_storage, R.drawable.ic_recycle_storage, 12)
        // 其他功能
        itemPartnerManager = HomeItemBean(R.string.home_partner_manager, R.drawable.ic_partner_manage, 13)
        // 设备管理
        val itemSetQrCode = HomeItemBean(R.string.home_product_set_qr_code, R.drawable.ic_product_set_code, 15)
        //特产
        val itemSaleSpecialty =
            HomeItemBean(R.string.home_specialty_store, R.drawable.ic_specialty_store, 18)
        // 库存调拨
        val itemStroageReplenishment =
            HomeItemBean(R.string.home_replenishment, R.drawable.ic_replenishment, 22)
        //直销版模块新加装
        val itemDirectClient = HomeItemBean(R.string.direct_sale_client, R.drawable.img_direct_sale_client, 23)
        val itemDirectSales = HomeItemBean(R.string.direct_sale_buy, R.drawable.img_direct_sale_buy, 24)
        val itemDirectSaleStorageWrite =
            HomeItemBean(R.string.direct_sale_storage_write_off, R.drawable.img_direct_sale_storage_write_off, 25)
        val itemDirectReceivePaymentReview =
            HomeItemBean(
                R.string.direct_sale_receive_payment_review,
                R.drawable.img_direct_sale_receive_payment_review,
                26
            )
        val itemDirectReceivePaymentAccount =
            HomeItemBean(
                R.string.direct_sale_receive_payment_account,
                R.drawable.img_direct_sale_receive_payment_account,
                27
            )
        // Each role gets a fixed set of items per group, in the order of the add calls. A role not
        // listed here gets no items, so the pager receives empty arrays and no tab is built.
        when (UserModel.getRoleType()) {
            Constants.ROLE_PLATFORM_ADMIN,
            Constants.ROLE_PLATFORM_OPERATION -> {
                // Platform admins and operators get the full product group, clients including
                // store manager, direct store and specialty, and every direct sales item except
                // the buy item (24).
                mProductItemList.apply {
                    add(itemPurchaseOrder)
                    add(itemPurchaseStore)
                    add(itemProductToGift)
                    add(itemSupplementRetailOrder)
                    add(itemRecycleStore)
                }
                mClientItemList.apply {
                    add(itemAgentManage)
                    add(itemRetailManage)
                    add(itemSalesmanManage)
                    add(itemStoreManager)
                    add(itemDirectStrodManage)
                    add(itemSaleSpecialty)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
                mDirectSalesItemList.apply {
                    add(itemDirectClient)
                    add(itemDirectSaleStorageWrite)
                    add(itemDirectReceivePaymentReview)
                    add(itemDirectReceivePaymentAccount)
                }
            }
            // Warehouse admins and market operators share the platform product group. Their client
            // group drops store manager, direct store and specialty, and direct sales keeps only
            // storage write-off.
            Constants.ROLE_WAREHOUSE_ADMIN,
            Constants.ROLE_MARKET_OPERATION -> {
                mProductItemList.apply {
                    add(itemPurchaseOrder)
                    add(itemPurchaseStore)
                    add(itemProductToGift)
                    add(itemSupplementRetailOrder)
                    add(itemRecycleStore)
                }
                mClientItemList.apply {
                    add(itemAgentManage)
                    add(itemRetailManage)
                    add(itemSalesmanManage)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
                mDirectSalesItemList.apply {
                    add(itemDirectSaleStorageWrite)
                }
            }
            // Finance users get only the direct sales group, so the pager has a single page.
            Constants.ROLE_FINANCE -> {
                mDirectSalesItemList.apply {
                    add(itemDirectClient)
                    add(itemDirectReceivePaymentReview)
                    add(itemDirectReceivePaymentAccount)
                }
            }
            // Salesmen get no product or direct sales tab. For agent salesmen, the partner item
            // may still be added at the head of the client group once the partner config arrives.
            Constants.ROLE_PLATFORM_SALESMAN,
            Constants.ROLE_AGENT_SALESMAN -> {
                mClientItemList.apply {
                    add(itemAgentManage)
                    add(itemRetailManage)
                    add(itemDirectStrodManage)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
            }
            // Agent admins get every item the platform roles get, plus the buy item (24) in direct
            // sales.
            Constants.ROLE_AGENT_ADMIN -> {
                mProductItemList.apply {
                    add(itemPurchaseOrder)
                    add(itemPurchaseStore)
                    add(itemProductToGift)
                    add(itemSupplementRetailOrder)
                    add(itemRecycleStore)
                    // Replenishment (22) is added only when the merchant's parent id equals
                    // "mplat". A null merchant bean yields null, which fails the comparison and
                    // leaves the item out.
                    if (UserModel.getMchBean()?.parentMchId == "mplat") {
                        add(itemStroageReplenishment)
                    }
                }
                mClientItemList.apply {
                    add(itemAgentManage)
                    add(itemRetailManage)
                    add(itemSalesmanManage)
                    add(itemStoreManager)
                    add(itemDirectStrodManage)
                    add(itemSaleSpecialty)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
                mDirectSalesItemList.apply {
                    add(itemDirectClient)
                    add(itemDirectSales)
                    add(itemDirectSaleStorageWrite)
                    add(itemDirectReceivePaymentReview)
                    add(itemDirectReceivePaymentAccount)
                }
            }
            // Store, clerk and retailer admin roles request the coupon banner here, once per view
            // setup rather than on each refresh. The request needs both a pos id and the user's
            // mchId and is skipped if either is null.
            Constants.ROLE_AGENT_STORE -> {
                //请求优惠券轮播图
                val posId = UserModel.posBean?.posId
                if (posId != null) {
                    // let builds the request only for a non-null mchId, and apply then hands that
                    // request to the view model.
                    UserModel.getUserBean()?.mchId?.let { ActBannerRequest(it, posId) }?.apply {
                        getViewModel().getCouponBanner(this)
                    }
                }
                mProductItemList.apply {
                    add(itemPurchaseOrder)
                    add(itemPurchaseStore)
                    add(itemSetQrCode)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
                mDirectSalesItemList.apply {
                    add(itemDirectSales)
                    add(itemDirectSaleStorageWrite)
                }
            }
            // Clerks get only the set QR code item and pull-new, each in its own tab.
            Constants.ROLE_CLEk -> {
                //请求优惠券轮播图
                val posId = UserModel.posBean?.posId
                if (posId != null) {
                    UserModel.getUserBean()?.mchId?.let { ActBannerRequest(it, posId) }?.apply {
                        getViewModel().getCouponBanner(this)
                    }
                }
                mProductItemList.apply {
                    add(itemSetQrCode)
                }
                mMarketingItemList.apply {
                    add(itemPullNew)
                }
            }
            Constants.ROLE_RETAILER_ADMIN -> {
                //请求优惠券轮播图
                val posId = UserModel.posBean?.posId
                if (posId != null) {
                    UserModel.getUserBean()?.mchId?.let { ActBannerRequest(it, posId) }?.apply {
                        getViewModel().getCouponBanner(this)
                    }
                }
                // Retailer admins are the only role given the unified retail price item (11).
                mProductItemList.apply {
                    add(itemPurchaseOrder)
                    add(itemPurchaseStore)
                    add(itemProductToGift)// 商品送赠
                    add(itemSupplementRetailOrder)// 补录零售商订单
                    add(itemSetRetailPrice) // 统一设置零售价
                    add(itemSetQrCode) // 激活码
                }
                // For retailer admins, the store manager item (5) sits in the marketing group,
                // which is why mMarketingAdapter also handles index 5.
                mMarketingItemList.apply {
                    add(itemPullNew)
                    add(itemStoreManager)// 零售商门店管理
                }
                mDirectSalesItemList.apply {
                    add(itemDirectSales)
                    add(itemDirectSaleStorageWrite)
                }
            }
            // Agent warehouse admins get storage and recycle storage, but not purchase order,
            // along with buy and write-off in direct sales.
            Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> {
                mProductItemList.apply {
                    add(itemPurchaseStore)
                    add(itemRecycleStore)
                }
                mDirectSalesItemList.apply {
                    add(itemDirectSales)
                    add(itemDirectSaleStorageWrite)
                }
            }
        }
        // initHomeAdapter must run before the setData calls below because it assigns the lateinit
        // adapters. observeData touches mClientAdapter and mBannerAdapter, so it comes after both
        // init calls.
        initHomeAdapter()
        initBanner()
        observeData()

        mProductAdapter.setData(mProductItemList)
        mClientAdapter.setData(mClientItemList)
        mMarketingAdapter.setData(mMarketingItemList)
        mDirectSalesAdapter.setData(mDirectSalesItemList)
        // The subscription is stored in the view model's compositeDisposable, which owns its
        // disposal.
        registerEventBus()
        // Shows the red dot from the view model's current hasNewMessage before any bus event
        // arrives.
        displayRedIcon()

        hideSoftInput()

        // 使用 ViewPager+Fragment 方式实现
        var fragmentList = emptyArray<SupportFragment>()
        var titleList = emptyArray<String>()
        // fragmentList and titleList grow in step, so the tab at each position is titled from the
        // same group as its page. Groups are always added in the order product, client, marketing,
        // direct sales.
        if (mProductItemList.isNotEmpty()) {
            // The page receives the adapter object itself, the same one that later setData calls
            // in this fragment update, such as the partner item insertion.
            fragmentList += HomeIconFragment.newInstance(mProductAdapter)
            titleList += getString(R.string.home_manage_product)
        }
        if (mClientItemList.isNotEmpty()) {
            fragmentList += HomeIconFragment.newInstance(mClientAdapter)
            titleList += getString(R.string.home_manage_client)
        }
        if (mMarketingItemList.isNotEmpty()) {
            fragmentList += HomeIconFragment.newInstance(mMarketingAdapter)
            titleList += getString(R.string.home_manage_marketing)
        }
        if (mDirectSalesItemList.isNotEmpty()) {
            fragmentList += HomeIconFragment.newInstance(mDirectSalesAdapter)
            titleList += getString(R.string.home_manage_direct_sale)
        }
        // childFragmentManager is used because the pages are nested inside this fragment.
        viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragmentList, titleList)
        tab_layout_home.setupWithViewPager(viewPager)
    }

    /**
     * The first data load happens here, after the base class setup. The refresh spinner is cleared
     * whenever getStatisticResult emits, whatever the value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getViewModel().getStatisticResult.observe(this, Observer {
            swipeLayout.isRefreshing = false
        })
        getHomeData()
    }

    /**
     * Sends the statistics, product-set code and notice requests that fit the current merchant and
     * role. Called from initData and on every pull-to-refresh.
     */
    private fun getHomeData() {
        // Only agent salesmen and agent admins start the partner config requests, because
        // mPartnerConfig is null at first. After any response of true, every role asks again on
        // refresh.
        if (mPartnerConfig == true || UserModel.getRoleType() == Constants.ROLE_AGENT_SALESMAN || UserModel.getRoleType() == Constants.ROLE_AGENT_ADMIN) {
            getViewModel().getPartnerConfig()
        }
        val mchType = UserModel.getMchBean()?.mchType
        // Merchant type takes priority over role. Wholesale and direct-store merchants get only
        // getIncomeAndInviteUserAndRetailOrder with no argument, and the role switch below is
        // skipped for them.
        if (mchType == Constants.TYPE_WHOLESALE) {
            getViewModel().getIncomeAndInviteUserAndRetailOrder()
        } else if (mchType == Constants.TYPE_DIRECT_STORE) {
            getViewModel().getIncomeAndInviteUserAndRetailOrder()
        } else {
            when (UserModel.getRoleType()) {
                Constants.ROLE_PLATFORM_ADMIN,
                Constants.ROLE_AGENT_ADMIN -> {
                    // Admins send the income request with its default argument together with
                    // getMchAndGoodsStat.
                    getViewModel().getIncomeAndInviteUserAndRetailOrder()
                    getViewModel().getMchAndGoodsStat()
                }
                Constants.ROLE_PLATFORM_SALESMAN,
                Constants.ROLE_AGENT_SALESMAN -> {
                    // Salesmen pass false where admins use the default, and still call
                    // getMchAndGoodsStat.
                    getViewModel().getIncomeAndInviteUserAndRetailOrder(false)
                    getViewModel().getMchAndGoodsStat()
                }
                Constants.ROLE_AGENT_STORE,
                Constants.ROLE_CLEk -> {
                    getViewModel().getIncomeAndInviteUserAndRetailOrder(false)
                }
                else -> {
                    // These roles send no statistics request, so nothing would clear a refresh
                    // spinner; disabling the swipe layout keeps one from starting.
                    swipeLayout.isEnabled = false
                }
            }
        }

        // Store and retailer admins also load the latest product-set code, and so do clerks, whose
        // menu has it too. Pop-up notices are requested only when a pos id exists.
        when (UserModel.getRoleType()) {
            Constants.ROLE_AGENT_STORE,
            Constants.ROLE_RETAILER_ADMIN -> {
                getViewModel().getLatestProductSetQrCode()
                val posId = UserModel.posBean?.posId
                if (posId != null) {
                    // The result of this call reaches the NoticeListObserver registered in
                    // observeData.
                    getViewModel().appPopUpNoticeList(posId)
                }
            }
            Constants.ROLE_CLEk -> getViewModel().getLatestProductSetQrCode()
        }
        // Runs for every role, and resets both notice cards to hidden before the request.
        getAppNotice()
    }

    /** The menu items that the groups' own branches leave to the item handler. */
    private val mItemClickHandler by lazy { HomeItemClickHandler(this) }

    /**
     * Each adapter takes a click lambda keyed on item index. Branches here handle items that need
     * this fragment's own methods or a specific screen, and all other items fall through to a
     * shared handler.
     */
    private fun initHomeAdapter() {
        mProductAdapter = HomeAdapter(requireContext()) {
            when (it.index) {
                8 -> supplementRetailOrderClicked()
                // The set QR code item (15) first asks for camera and related permissions, and the
                // scan flow runs only if all of them are granted.
                15 -> requestCamaraPermission { scanAddProductSetQrCodeClicked() }
                else -> mItemClickHandler(it)
            }
        }
        // Client items other than store manager go to a new HomeItemAgentHandler built on each
        // click, not to the lazily shared mItemClickHandler.
        mClientAdapter = HomeAdapter(context!!) {
            when (it.index) {
                5 -> (parentFragment as MainFragment).startBrotherFragment(
                        SalesManManagementFragment.newInstance(StoreManagerResId())
                )
                else -> HomeItemAgentHandler(this)(it)
            }
        }
        // Index 5 is matched here as well, because retailer admins get the store manager item in
        // the marketing group.
        mMarketingAdapter = HomeAdapter(context!!) {
            when (it.index) {
                5 -> (parentFragment as MainFragment).startBrotherFragment(
                        SalesManManagementFragment.newInstance(StoreManagerResId())
                )
                10 -> (parentFragment as MainFragment).startBrotherFragment(PullNewListFragment.newInstance())
                17 -> (parentFragment as MainFragment).startBrotherFragment(MarketingManageFragment.newInstance())
                19 -> {
                    (parentFragment as MainFragment).startBrotherFragment(SalesAssistantManageFragment.newInstance())
                }
                20 -> {
                    (parentFragment as MainFragment).startBrotherFragment(GroupBuyListFragment.newInstance())
                }
                else -> mItemClickHandler(it)
            }
        }

        mDirectSalesAdapter = HomeAdapter(context!!) {
            when (it.index) {
                // The receive-payment account item (27) uses this fragment's own bank card check,
                // and other direct sales items fall through.
                27 -> clickReceivePaymentAccount()
                else -> mItemClickHandler(it)
            }
        }
    }

    /**
     * Requests four permissions together, not just the camera. The callback runs only when every
     * one is granted; otherwise a toast asks for camera permission.
     */
    fun requestCamaraPermission(callback: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callback()
                } else {
                    ToastUtil.showLong(requireContext(), "请允许相机权限才能使用本功能")
                }
            }
    }

    /**
     * Same pattern with a single permission: the callback runs only if fine location is granted,
     * otherwise a toast is shown.
     */
    fun requestLocationPermission(callback: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callback()
                } else {
                    ToastUtil.showLong(requireContext(), "请允许定位权限才能使用本功能")
                }
            }
    }

    // 收款设置
    fun clickReceivePaymentAccount() {
        // When both bank card values equal NOT_SET, a toast with the getting-bank-card-info text
        // is shown, but it does not stop the navigation below.
        if (BankCardsModel.personalBankCardLiveData.value == BankCardsModel.NOT_SET && BankCardsModel.publicBankCardLiveData.value == BankCardsModel.NOT_SET) {
            showToast(getString(R.string.getting_bank_card_info))
        }
        // If the personal card, the public card and the WeChat receive QR code are all null, the
        // user is sent to pick a card type. If any one is present, the card list opens instead.
        if (BankCardsModel.personalBankCardLiveData.value == null && BankCardsModel.publicBankCardLiveData.value == null && BankCardsModel.wechatReceiveQRLiveData.value == null) {
            (parentFragment as MainFragment).startBrotherFragment(CardTypeListFragment.newInstance())
        } else {
            (parentFragment as MainFragment).startBrotherFragment(CardListFragment.newInstance(1, ReceivePaymentAccountSelected))
        }
    }

    /**
     * The banner adapter gets a BannerActionHandler bound to this fragment. The observers fill the
     * adapter later through mBannerItemList.
     */
    private fun initBanner() {
        // The adapter reports (page, column); the banner action handler opens the tapped figure's screen.
        mBannerAdapter = HomeBannerAdapter(context!!, BannerActionHandler(this))

        // Auto-play is off here. Each setter returns the banner, so the calls chain, and the
        // adapter is attached last.
        banner.setAutoPlay(false)
                .setAutoTurningTime(3000)
                .setIndicator(
                        indicator
                                .setIndicatorColor(resources.getColor(R.color.c4))
                                .setIndicatorStyle(5)
                                .setIndicatorSelectorColor(resources.getColor(R.color.hyperlink))
                                .setIndicatorRadius(1.5f)
                                .setIndicatorRatio(10f)
                                .setIndicatorSelectedRadius(1.5f)
                                .setIndicatorSelectedRatio(10f),
                        false
                )
                .setPagerScrollDuration(800)
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {})
                .setAdapter(mBannerAdapter)
    }

    // 点击补录零售商订单
    fun supplementRetailOrderClicked() {
        // Roles other than agent and platform admin go straight to product selection with their
        // own pos id, which may be null. Admins instead fetch their merchant's pos ids, and the
        // mPosIdLD observer opens the pos selection screen when they arrive.
        if (UserModel.getRoleType() != Constants.ROLE_AGENT_ADMIN && UserModel.getRoleType() != Constants.ROLE_PLATFORM_ADMIN) {
            (parentFragment as MainFragment).startBrotherFragment(
                RetailSupplementOrderSelectProductFragment.newInstance(
                    UserModel.posBean?.posId
                )
            )
        } else {
            getViewModel().requestMchPosIds()
        }
    }

    // 点击扫码添加商品组
    fun scanAddProductSetQrCodeClicked() {
        // With no code id loaded yet, a one-shot observer waits for one. On the first value it
        // delivers, it proceeds and then removes this fragment's observers on codeIdLiveData. The
        // hasObservers check keeps repeated taps from stacking observers, but it also skips
        // waiting if any observer is already attached.
        if (ProductSetCodeModel.codeIdLiveData.value == null) {
            if (!ProductSetCodeModel.codeIdLiveData.hasObservers()) {
                ProductSetCodeModel.codeIdLiveData.observe(
                    this,
                    Observer {
                        productSetQrCodeClicked()
                        ProductSetCodeModel.codeIdLiveData.removeObservers(this)
                    })
            }
        } else if (ProductSetCodeModel.codeIdLiveData.value != null) {
            // A code id is already present, so the flow continues at once.
            productSetQrCodeClicked()
        }
    }

    /**
     * Copies the current code id and success count into their handling LiveData before leaving. A
     * non-empty QR code URL opens the QR code screen; otherwise the scan screen opens. Both go
     * through the parent's start, not startBrotherFragment.
     */
    private fun productSetQrCodeClicked() {
        ProductSetCodeModel.codeIdHandlingLiveData.value =
            ProductSetCodeModel.codeIdLiveData.value
        ProductSetCodeModel.successSnCountHandlingLiveData.value =
            ProductSetCodeModel.successSnCountLiveData.value
        if (ProductSetCodeModel.setQrCodeUrlLiveData.value != null && ProductSetCodeModel.setQrCodeUrlLiveData.value != "") {
            (parentFragment as MainFragment).start(ProductSetQRcodeFragment.newInstance())
        } else {
            (parentFragment as MainFragment).start(ScanAddProductSetCodeFragment.newInstance())
        }
    }

    /**
     * All observers are bound to this fragment as lifecycle owner. They must be registered before
     * the first responses arrive, which lazyInitView ensures by calling this before data is shown.
     */
    private fun observeData() {
        // Failure and success messages share one toast observer. Errors are observed with an empty
        // observer, so nothing is shown for them here.
        val toastObserver = Observer<String> { showToast(it) }
        getViewModel().mFailStringLD.observe(this, toastObserver)
        getViewModel().mSuccessStringLD.observe(this, toastObserver)
        getViewModel().mErrorLD.observe(this, Observer { })

        //活动列表
        getViewModel().mActBannerRespLD.observe(this, Observer { datas ->
            mActBannerList = datas.map { it.couponName }
            // The button follows each response: a non-empty coupon name list shows it, and an
            // empty one hides it again.
            if (mActBannerList.isNotEmpty()) {
                show_dialog_menu.visibility = View.VISIBLE
            }else{
                show_dialog_menu.visibility = View.GONE
            }
        })

        // Emitted after requestMchPosIds from supplementRetailOrderClicked. The pos list opens a
        // selection screen that is given SupplementOrderStarter and true.
        getViewModel().mPosIdLD.observe(this, Observer<List<PosBean>> { posIds ->
            (parentFragment as MainFragment).start(
                RetailSupplementOrderSelectPosFragment.newInstance(
                    posIds,
                    SupplementOrderStarter
                    ,true
                )
            )
        })
        // Even a false response is stored in mPartnerConfig. The partner item is inserted at most
        // once, since the membership check skips it on later responses.
        getViewModel().mPartnerConfigLD.observe(this, Observer { bean ->
            mPartnerConfig = bean
            // Both the response and UserModel.supportPartner must be true. Otherwise the menu
            // stays as it was, and no item is ever removed.
            if (bean && UserModel.supportPartner) {
                if (UserModel.getRoleType() == Constants.ROLE_AGENT_SALESMAN) {
                    // For agent salesmen the client list is agent, retail, direct store, so the
                    // partner item becomes the first of four.
                    itemPartnerManager?.let { if (it !in mClientItemList) mClientItemList.add(0, it) }
                } else if (UserModel.getRoleType() == Constants.ROLE_AGENT_ADMIN) {
                    // For agent admins the list starts agent, retail, salesman, so the partner
                    // item lands third, between retail and salesman management.
                    itemPartnerManager?.let { if (it !in mClientItemList) mClientItemList.add(2, it) }
                }
                mClientAdapter.setData(mClientItemList)
            }
        })
        getViewModel().mAppPopUpNoticeListLD.observe(this, NoticeListObserver(this))


        // The emitted bean is titled in place and then replaces any earlier page-0 entry, keeping
        // one entry per page. The list is not sorted. If page 1 arrives first, the list becomes
        // [page 1], then [page 1, page 0], and a later page-0 update keeps that order.
        getViewModel().mBanner1LD.observe(this, Observer {
            it.apply {
                leftTitle = getString(R.string.today_income)
                rightTitle = getString(R.string.total_income)
                firstTitle = getString(R.string.totay_total_order_num)
                secondTitle = getString(R.string.today_invite_new_users)
                fourthTitle = getString(R.string.totay_total_order_income)
                fifthTitle = getString(R.string.total_invite_new_users)

                // This is the value the replace step below matches on.
                pageIndex = 0
            }

            val homeFirstItem = mBannerItemList.firstOrNull { item ->
                item.pageIndex == 0
            }
            homeFirstItem?.let { mBannerItemList.remove(it) }
            mBannerItemList.add(it)
            mBannerAdapter.setData(mBannerItemList)
        })
        // Page 1 fills all six small titles, while page 0 leaves thirdTitle unset and has no
        // sixthTitle.
        getViewModel().mBanner2LD.observe(this, Observer {
            it.apply {

                leftTitle = getString(R.string.today_new_sell_goods)
                rightTitle = getString(R.string.today_sell_goods_income)
                firstTitle = getString(R.string.new_added_agent)
                secondTitle = getString(R.string.new_added_retailer)
                thirdTitle = getString(R.string.new_added_direct_store)
                fourthTitle = getString(R.string.total_agent)
                fifthTitle = getString(R.string.total_retailer)
                sixthTitle = getString(R.string.total_direct_store)
                pageIndex = 1
            }
            val homeSecondItem = mBannerItemList.firstOrNull { item ->
                item.pageIndex == 1
            }
            homeSecondItem?.let { mBannerItemList.remove(it) }
            mBannerItemList.add(it)
            mBannerAdapter.setData(mBannerItemList)
        })

        // Handles the result of getAppNotice, which both getHomeData and onSupportVisible call.
        getViewModel().mAppNoticeLD.observe(this, AppNoticeObserver(this))

    }

    fun toMessageList() {
        (parentFragment as MainFragment).startBrotherFragment(MessageListFragment.newInstance())
    }

    /**
     * Runs each time this screen becomes visible. A pending push notification is handled only when
     * both static fields are non-null, and both are cleared afterwards, so the next visit does not
     * open it again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        XLog.i("调用了onSupportVisible")
        // The status bar is set dark here and light at the end of this method, so light mode is
        // what remains.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity)
        // 如果有友盟推送消息,进行处理
        if (Constants.NOTIFICATION_MESSAGE_ID != null && Constants.NOTIFICATION_MESSAGE_TYPE != null) {
            dealwithUmengMsg(
                Constants.NOTIFICATION_MESSAGE_TYPE!!, Constants.NOTIFICATION_MESSAGE_ID!!
            )
            Constants.NOTIFICATION_MESSAGE_TYPE = null
            Constants.NOTIFICATION_MESSAGE_ID = null
        }
        // Notices are requested again on every visit, and the two cards are reset first.
        getAppNotice()
        // The latest product-set code is refreshed on every return to this screen for the roles
        // whose menu has it, so the QR code item stays current.
        if (UserModel.getRoleType() == Constants.ROLE_AGENT_STORE ||
            UserModel.getRoleType() == Constants.ROLE_RETAILER_ADMIN ||
            UserModel.getRoleType() == Constants.ROLE_CLEk
        ) {
            // Clerks are included here, while getHomeData handles them in their own branch without
            // the pop-up notices.
            getViewModel().getLatestProductSetQrCode()
        }
        QMUIStatusBarHelper.setStatusBarLightMode(mBaseActivity)
    }

    /**
     * Every notice request starts with both cards hidden, so their visibility is decided again
     * from what follows the response.
     */
    private fun getAppNotice() {
        cv_deposit.visibility = View.GONE
        cv_open_account.visibility = View.GONE
        getViewModel().getAppNotice()
    }

    /**
     * First posts MESSAGE_RED_ICON with false; this fragment's own bus subscriber receives it and
     * hides the red dot. Then the screen for the type opens, with msgId used as a message id or an
     * order id. Unknown types only clear the dot.
     */
    private fun dealwithUmengMsg(type: Int, msgId: String) {
        BusProvider.getBus()?.post(EventMessage(EventKey.MESSAGE_RED_ICON, false))
        when (type) {
            EventKey.MESSAGE_DETAIL -> {
                (parentFragment as MainFragment).startBrotherFragment(
                        MessageDetailFragment.newInstance(msgId)
                )
            }
            EventKey.MESSAGE_PULL_NEW_USER -> {
                (parentFragment as MainFragment).startBrotherFragment(PullNewListFragment.newInstance())
            }
            EventKey.MESSAGE_RETAIL_ORDER_DETAIL -> {
                (parentFragment as MainFragment).startBrotherFragment(OrderRetailStateDetailFragment.newInstance(msgId, 1))
            }
            EventKey.MESSAGE_BATCH_ORDER_DETAIL -> {
                (parentFragment as MainFragment).startBrotherFragment(OrderBatchStateDetailFragment.newInstance(msgId, 0))
            }
        }
    }

    /**
     * Listens for EventMessage on the app bus and handles each one on the main thread. The !!
     * requires the bus to exist during view setup. Posters must send a Boolean with
     * MESSAGE_RED_ICON and a String with the four message tags, as the casts expect.
     */
    private fun registerEventBus() {
        val subscribe =
                BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<EventMessage<*>> {
                            when (it.tag) {
                                EventKey.MESSAGE_RED_ICON -> {
                                    getViewModel().hasNewMessage = it.eventContent as Boolean
                                    displayRedIcon()
                                }
                                // 点击系统通知中的详情,跳转到消息详情
                                EventKey.MESSAGE_DETAIL,
                                EventKey.MESSAGE_PULL_NEW_USER,
                                EventKey.MESSAGE_RETAIL_ORDER_DETAIL,
                                EventKey.MESSAGE_BATCH_ORDER_DETAIL -> dealwithUmengMsg(it.tag, it.eventContent as String)
                            }
                        })
        // Kept in the view model's compositeDisposable, so the subscription is disposed together
        // with that container.
        subscribe.addTo(getViewModel().compositeDisposable)
    }

    private fun displayRedIcon() {
        // Depends only on hasNewMessage, which MESSAGE_RED_ICON events update.
        img_red_icon.visibility = if (getViewModel().hasNewMessage) View.VISIBLE else View.GONE
    }

    /**
     * newInstance takes no arguments; the screen draws its state from UserModel and the view
     * model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()

        const val requestCodeCamera = 101
    }
}
