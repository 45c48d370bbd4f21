/*
 * Runs a cashier order screen. Scanned products arrive over the event bus, are kept in mSetResult
 * and are listed by ReceiveMoneyAdapter. The order total and amount due are recomputed whenever
 * the products, the selected coupon or the gold-coin checkbox change. When a scanned user QR code
 * (mCheckCodeValidReq) and at least one product both exist, getDiscountInfo asks ReceiveMoneyVM
 * for coupons and usable coins, and the LiveData observers refresh the coupon and coin rows and
 * the amount due. The receive-payment button submits the order, and the result goes on to
 * ScanReceiveMoneyFragment. lazyInitView must run first, because it creates the adapter and the
 * coin-rule dialog that the other methods use.
 */
package com.fentelor.manage.ui.receivemoney

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.utils.JsonUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.receivemoney.ReceiveMoneyAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentCreateOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddCashierOrderReq
import com.fentelor.manage.model.bean.CheckCodeValidReq
import com.fentelor.manage.model.bean.CoinRuleResp
import com.fentelor.manage.model.bean.OrderCouponOrCoinReq
import com.fentelor.manage.model.bean.UserCouponVo
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.ui.groupbuy.AssociatedCouponListFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM

/**
 * Layout binding exposes both the view model and this fragment through the BR ids returned below.
 */
class CreateOrderFragment : BaseVMFragment<FragmentCreateOrderBinding>() {
    companion object {
        /**
         * No arguments are passed, so every field starts from its default: no products, no user,
         * no coupon and zero coins.
         */
        fun newInstance(): CreateOrderFragment {
            return CreateOrderFragment()
        }
    }

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_create_order

    override fun getBindingFragment(): Int? = BR.fragment

    /**
     * ViewModelProvider scoped to this fragment returns the same ReceiveMoneyVM on every call, so
     * all calls here share one set of LiveData and one compositeDisposable.
     */
    override fun getViewModel(): ReceiveMoneyVM {
        return ViewModelProvider(this).get(ReceiveMoneyVM::class.java)
    }

    /**
     * 商品列表
     */
    private var mAdapter: ReceiveMoneyAdapter? = null

    /**
     * 需要收款 金额
     */
    private var mReceivables = 0

    /**
     * 优惠券
     */
    private var mCouponBean: UserCouponVo? = null

    /**
     * 推荐优惠券
     */
    private var mRecommendCouponBean: UserCouponVo? = null

    /**
     * 二维码中的用户信息
     */
    private var mCheckCodeValidReq: CheckCodeValidReq? = null

    /**
     * 支付方式
     */
    var mRadioButton: RadioButton? = null


    private var mPayBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Coin count the server reports as usable for the current products and user. It is reset to 0
     * when the last product is removed, and each coin subtracts 10 from the amount due while
     * check_gold is ticked.
     */
    private var mGoldCoinNum: Int = 0

    /**
     * Created in lazyInitView from dialog_bottom_coin_rule. It is shown by the tv_gold click once
     * mRemark is known, or by the config observer right after the remark is fetched.
     */
    private lateinit var mCoinRuleBottomSheetDialog: BottomSheetDialog

    private var mCoinRuleView:View ? = null

    /**
     * Coin-rule remark parsed from the "coin_use_rule" config. While it is null, tapping tv_gold
     * fetches the config; once it is set, later taps only show the dialog.
     */
    private var mRemark:String ? = null

    /**
     * Wires the click listeners, the product list, the event-bus subscription and the observers,
     * then shows the empty price state. It finally opens ScanAddProductFragment at once, so the
     * cashier starts by scanning a product.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView()
            .findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = "下单收银"

        // Delete callback from the adapter sends each item through deleteProduct, which asks for
        // confirmation before removing it.
        mAdapter = ReceiveMoneyAdapter(context!!, { deleteProduct(it) })

        requireView().findViewById<Button>(R.id.btn_receive_payment)
            .setOnClickListener {
                // An order needs at least one product. Without a scanned user, the cashier is
                // warned that coupons cannot be matched and must confirm; the same request is then
                // sent with userId and codeDto both null.
                if (mSetResult.isNotEmpty()) {
                    if (mCheckCodeValidReq == null) {
                        showDialog(
                            context!!,
                            "未关联下单用户，无法识别优惠券",
                            "确认继续下单吗？",
                            object : CustomDialog.ClickBack {
                                override fun determine() {
                                    getViewModel().addCashierOrder(
                                        AddCashierOrderReq(
                                            0,
                                            posId = UserModel.posBean?.posId ?: "",
                                            productSns = mSetResult.map { it.sn },
                                            couponId = mCouponBean?.id,
                                            userId = mCheckCodeValidReq?.userId,
                                            codeDto = mCheckCodeValidReq
                                        )
                                    )
                                }
                            })
                    } else {
                        getViewModel().addCashierOrder(
                            AddCashierOrderReq(
                                0,
                                posId = UserModel.posBean?.posId ?: "",
                                productSns = mSetResult.map { it.sn },
                                couponId = mCouponBean?.id,
                                userId = mCheckCodeValidReq?.userId,
                                codeDto = mCheckCodeValidReq
                            )
                        )
                    }
                } else {
                    showToast("请先添加商品")
                }
            }

        // Inflated without a parent because BottomSheetDialog supplies its own container. The view
        // is kept so the mCfgListLD observer can fill in the rule text later.
        mCoinRuleView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_coin_rule, null)
        //初始化BottomSheetDialog，加载金币规则布局
        mCoinRuleBottomSheetDialog = BottomSheetDialog(context!!)
        mCoinRuleBottomSheetDialog.setContentView(mCoinRuleView)
        mCoinRuleView?.findViewById<TextView>(R.id.tv_btn_known)?.setOnClickListener {
            mCoinRuleBottomSheetDialog.dismiss()
        }

        // Order matters here. initRecyclerView needs the mAdapter created above, and observeData
        // uses the lateinit mCoinRuleBottomSheetDialog, which must already be assigned.
        initRecyclerView()
        registerEventBus()
        observeData()

        // mSetResult is still empty at this point, so this hides the product card and shows 0 for
        // both amounts.
        setProductPrice()

        requireView().findViewById<TextImageView>(R.id.tv_add_new_product)
            .setOnClickListener {
                start(ScanAddProductFragment.newInstance())
            }

        requireView().findViewById<TextImageView>(R.id.tv_coupon_value)
            .setOnClickListener {
                // Coupons depend on the user, so choosing one is blocked until a user QR code is
                // scanned. The list opens with the selected coupon preselected, or the recommended
                // one if nothing is selected, and the pick comes back as a SEND_COUPON_ITEM event.
                if (mCheckCodeValidReq == null) {
                    showToast("请先扫描用户二维码")
                    return@setOnClickListener
                }
                val orderCouponOrCoinReq = OrderCouponOrCoinReq(
                    0,
                    goodsNum = 0,
                    posId = UserModel.posBean?.posId ?: "",
                    productSns = mSetResult.map { it.sn },
                    userId = mCheckCodeValidReq?.userId,
                    couponId = mCouponBean?.id
                )
                if (mCouponBean != null) {
                    start(
                        AssociatedCouponListFragment.newInstance<UserCouponVo>(
                            1,
                            orderCouponOrCoinReq,
                            mCouponBean?.id
                        )
                    )
                } else {
                    start(
                        AssociatedCouponListFragment.newInstance<UserCouponVo>(
                            1,
                            orderCouponOrCoinReq,
                            mRecommendCouponBean?.id
                        )
                    )
                }

            }

        // Behaves the same as tv_coupon_value. This is the view selectCoupon shows when no coupon
        // is selected but a recommendation exists.
        requireView().findViewById<TextImageView>(R.id.tv_coupon_recommend)
            .setOnClickListener {
                if (mCheckCodeValidReq == null) {
                    showToast("请先扫描用户二维码")
                    return@setOnClickListener
                }
                val orderCouponOrCoinReq = OrderCouponOrCoinReq(
                    0,
                    goodsNum = 0,
                    posId = UserModel.posBean?.posId ?: "",
                    productSns = mSetResult.map { it.sn },
                    userId = mCheckCodeValidReq?.userId,
                    couponId = mCouponBean?.id
                )
                if (mCouponBean != null) {
                    start(
                        AssociatedCouponListFragment.newInstance<UserCouponVo>(
                            1,
                            orderCouponOrCoinReq,
                            mCouponBean?.id
                        )
                    )
                } else {
                    start(
                        AssociatedCouponListFragment.newInstance<UserCouponVo>(
                            1,
                            orderCouponOrCoinReq,
                            mRecommendCouponBean?.id
                        )
                    )
                }
            }

        requireView().findViewById<TextImageView>(R.id.tv_associated_users_value)
            .setOnClickListener {
                // Scanned user returns as a SEND_USER_INFO event, which is handled in
                // registerEventBus.
                start(ScanUserQrCodeFragment.newInstance())
            }

        // Toggling coin use only recomputes the amount due from the cached mGoldCoinNum; nothing
        // is refetched.
        requireView().findViewById<CheckBox>(R.id.check_gold)
            .setOnCheckedChangeListener { _, _ ->
                calculatePaymentAmount()
            }

        requireView().findViewById<TextImageView>(R.id.tv_gold)
            .setOnClickListener {
                // Fetches the coin rule only while no remark is cached; the mCfgListLD observer
                // then shows the dialog.
                if(mRemark == null){
                    getViewModel().getConfig("coin_use_rule")
                }else {
                    mCoinRuleBottomSheetDialog.show()
                }
            }

        start(ScanAddProductFragment.newInstance())
    }

    /**
     * type 0 fetches only the coupon list, 1 fetches only usable coins, and any other value,
     * including the default null, fetches both. Every caller here uses the default. Both requests
     * carry the current product sns, user id and selected coupon id.
     */
    private fun getDiscountInfo(type: Int? = null) {
        val orderCouponOrCoinReq = OrderCouponOrCoinReq(
            0,
            goodsNum = 0,
            posId = UserModel.posBean?.posId ?: "",
            productSns = mSetResult.map { it.sn },
            userId = mCheckCodeValidReq?.userId,
            couponId = mCouponBean?.id
        )
        when (type) {
            0 -> {
                getViewModel().getOrderCouponList(orderCouponOrCoinReq)
            }
            1 -> {
                getViewModel().getUsableUserCoin(orderCouponOrCoinReq)
            }
            else -> {
                getViewModel().getOrderCouponList(orderCouponOrCoinReq)
                getViewModel().getUsableUserCoin(orderCouponOrCoinReq)
            }
        }
    }

    /**
     * Removal happens only after confirmation. When the last product goes, the coupon and coin
     * state and labels are reset here, because getDiscountInfo is skipped for an empty order and
     * no observer would clear them. Otherwise discounts are refetched if a user is linked.
     */
    private fun deleteProduct(bean: ViewGoodsResp) {
        showDialog(
            context!!,
            "删除商品",
            "是否删除该商品",
            object : CustomDialog.ClickBack {
                override fun determine() {
                    mSetResult.remove(bean)
                    setProductPrice()
                    if (mSetResult.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_coupon_select)
                            .visibility = View.GONE
                        requireView().findViewById<TextImageView>(R.id.tv_coupon_value)
                            .run {
                                visibility = View.VISIBLE
                                text = ""
                            }
                        requireView().findViewById<TextImageView>(R.id.tv_coupon_recommend)
                            .run {
                                visibility = View.GONE
                            }
                        requireView().findViewById<TextView>(R.id.tv_available_gold_value)
                            .run {
                                text = "本次可用0个"
                            }
                        mGoldCoinNum = 0
                        mCouponBean = null
                        requireView().findViewById<TextView>(R.id.tv_gold_value)
                            .run {
                                text = "抵扣0元"
                            }
                    }
                    if (mCheckCodeValidReq != null) {
                        if (!mSetResult.isEmpty()) {
                            getDiscountInfo()
                        }
                    }
                }
            })
    }

    /**
     * Products in the order. As a set, adding an item equal to one already present (by
     * ViewGoodsResp equals/hashCode) keeps one entry. mutableSetOf keeps insertion order, so
     * toList gives the adapter items in scan order.
     */
    protected var mSetResult: MutableSet<ViewGoodsResp> = mutableSetOf()

    /**
     * Order amount is the plain sum of item prices formatted by pennyToYuanString; for example,
     * prices 1500 and 800 give 2300 before formatting. When the set is empty, the card holding the
     * list is hidden rather than the adapter being cleared.
     */
    private fun setProductPrice() {
        if (mSetResult.isEmpty()) {
            requireView().findViewById<CardView>(R.id.cv_product).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_receivables_value).text = "0"
            requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = "0"
        } else {
            mAdapter?.setData(mSetResult.toList())
            requireView().findViewById<TextView>(R.id.tv_order_amount_value).text =
                pennyToYuanString(mSetResult.map { it.price }.sum(), false)
            calculatePaymentAmount()
        }
    }

    /**
     * Amount due is the sum of prices, minus the coupon realMoney, minus 10 × mGoldCoinNum when
     * check_gold is ticked, floored at 0. For example, 2300 − 500 − 3 coins × 10 gives 1770; with
     * a 3000 coupon the result would be negative and is stored as 0.
     */
    private fun calculatePaymentAmount() {
        if (mSetResult.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_receivables_value).text = "0"
            requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = "0"
        }
        val amount = mSetResult.map { it.price }.sum() - (mCouponBean?.realMoney ?: 0)
        // The if-expression is the whole right-hand operand, so either the coin deduction or 0 is
        // subtracted.
        mReceivables = amount - if (requireView().findViewById<CheckBox>(R.id.check_gold).isChecked) {
            mGoldCoinNum * 10
        } else {
            0
        }
        if (mReceivables < 0){
            mReceivables = 0
        }
        requireView().findViewById<TextView>(R.id.tv_receivables_value).text = pennyToYuanString(
            mReceivables,
            false
        )
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@CreateOrderFragment.context)
        }
        // Item clicks only reach the base callback; deletion goes through the adapter's
        // constructor callback instead.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<ViewGoodsResp, ReceiveMoneyAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: ViewGoodsResp,
                tag: Int,
                holder: ReceiveMoneyAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)

            }
        })

        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mAdapter
    }

    /**
     * Receives EventMessage posts from the scan and coupon screens. The subscription is added to
     * the view model's compositeDisposable. Each tag casts eventContent to a fixed type, so a
     * sender must post exactly that type or the cast throws.
     */
    private fun registerEventBus() {
        BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                when (it.tag) {
                    EventKey.SEND_PRODUCT_INFO -> {
                        requireView().findViewById<CardView>(R.id.cv_product).visibility =
                            View.VISIBLE
                        // Discounts are refetched only when a user is already linked, because
                        // coupon and coin lookups need a userId.
                        mSetResult.add(it.eventContent as ViewGoodsResp)
                        setProductPrice()
                        if (mCheckCodeValidReq != null) {
                            getDiscountInfo()
                        }
                    }
                    EventKey.SEND_USER_INFO -> {
                        // Linking a user refetches discounts only if products exist; otherwise the
                        // next product add triggers the fetch.
                        mCheckCodeValidReq = it.eventContent as CheckCodeValidReq
                        requireView().findViewById<TextImageView>(R.id.tv_associated_users_value).text =
                            mCheckCodeValidReq?.userName
                        if (mSetResult.isNotEmpty()) {
                            getDiscountInfo()
                        }
                    }
                    EventKey.SEND_COUPON_ITEM -> {
                        // A null eventContent clears the selection, and selectCoupon then falls
                        // back to the recommendation, if there is one.
                        mCouponBean = it.eventContent as UserCouponVo?
                        selectCoupon()
                    }
                    EventKey.SCAN_PRODUCT_RESULT -> {
                        showToast(it.eventContent as String)
                    }
                    else -> {
                    }
                }
            }.addTo(getViewModel().compositeDisposable)
    }

    /**
     * Picks one of three coupon-row states. A selected coupon shows tv_coupon_select and its
     * deduction; no selection with a recommendation shows only tv_coupon_recommend with the
     * maximum saving; neither shows an empty tv_coupon_value. It ends by recomputing the amount
     * due, which depends on the coupon.
     */
    private fun selectCoupon() {
        when {
            mCouponBean == null -> {
                if (mRecommendCouponBean != null) {
                    requireView().findViewById<TextView>(R.id.tv_coupon_select).visibility =
                        View.GONE
                    requireView().findViewById<TextImageView>(R.id.tv_coupon_value).visibility =
                        View.GONE
                    requireView().findViewById<TextImageView>(R.id.tv_coupon_recommend)
                        .run {
                            visibility = View.VISIBLE
                            text =
                                "最高减${pennyToYuanString(couponTypeDiscount(mRecommendCouponBean))}元"
                        }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_coupon_select).visibility =
                        View.GONE
                    requireView().findViewById<TextImageView>(R.id.tv_coupon_value).run {
                        visibility = View.VISIBLE
                        text = ""
                    }
                    requireView().findViewById<TextImageView>(R.id.tv_coupon_recommend).visibility =
                        View.GONE
                }
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_coupon_select).visibility =
                    View.VISIBLE
                requireView().findViewById<TextImageView>(R.id.tv_coupon_value).run {
                    visibility = View.VISIBLE
                    text = "抵扣${pennyToYuanString(couponTypeDiscount(mCouponBean))}元"
                }
                requireView().findViewById<TextImageView>(R.id.tv_coupon_recommend).visibility =
                    View.GONE
            }
        }
        calculatePaymentAmount()
    }

    /**
     * 优惠券票面
     */
    private fun couponTypeDiscount(bean: UserCouponVo?): Int {
        // A missing coupon counts as a 0 discount.
        return bean?.realMoney ?: 0
    }

    private fun observeData() {
        // Failure and success messages share this toast observer. Every observer below is tied to
        // this fragment's lifecycle.
        val observer = Observer<String> { showToast(it) }

        getViewModel().mFailStringLD.observe(this, observer)

        getViewModel().mSuccessStringLD.observe(this, observer)

        getViewModel().mErrorLD.observe(this, Observer {

        })

        getViewModel().mOrderCouponListLD.observe(this, Observer {
            // The recommended coupon is also applied as the selected one, so the amount due
            // includes it as soon as discounts load.
            mRecommendCouponBean = it.recommendVo
            mCouponBean = it.recommendVo
            selectCoupon()
        })

        getViewModel().mUsableUserCoinLD.observe(this, Observer {
            mGoldCoinNum = it.usableCoin
            requireView().findViewById<TextView>(R.id.tv_available_gold_value).run {
                text = "本次可用${it.usableCoin}个"
            }
            requireView().findViewById<TextView>(R.id.tv_gold_value).run {
                // Displayed deduction is usableCoin × 10 before formatting; for example, 25 coins
                // give 250. The amount due subtracts it only while check_gold is ticked.
                text = "抵扣${pennyToYuanString(mGoldCoinNum * 10)}元"
            }
            calculatePaymentAmount()
        })

        getViewModel().mAddCashierOrderLD.observe(this, Observer {
            // Server's order result is completed locally with the coupon, the user code and the
            // coins actually used (0 when unticked) before ScanReceiveMoneyFragment takes it.
            it.coupon = mCouponBean
            it.codeDto = mCheckCodeValidReq
            it.goldCoinNum = if (requireView().findViewById<CheckBox>(R.id.check_gold).isChecked) {
                mGoldCoinNum
            } else {
                0
            }
            start(ScanReceiveMoneyFragment.newInstance(it))
        })

        getViewModel().mCfgListLD.observe(this, Observer{
            // Only the first config entry is read. Its cfgValue JSON is parsed into CoinRuleResp,
            // and the remark is cached so later taps skip the fetch.
            mRemark = JsonUtil.jsonToBean(it[0].cfgValue, CoinRuleResp::class.java)?.remark
            mCoinRuleBottomSheetDialog.show()
            mCoinRuleView?.findViewById<TextView>(R.id.tv_coupon_rule)?.text = mRemark
        })
    }
}
