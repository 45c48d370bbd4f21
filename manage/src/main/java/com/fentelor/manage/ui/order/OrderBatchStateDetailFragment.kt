/*
 * Shows the detail of one batch purchase order and drives the actions allowed by the order's state
 * and by the role the screen was opened with. Each time the fragment becomes visible it asks
 * OrderDetailVM for the detail of mPurchaseId. The success callback converts the server purchase
 * and refund states to one app state, hands it to OrderStateManager (built with this fragment as
 * its callback) and asks that manager to update the view. The display and action overrides fill
 * sections and open follow-up screens. Cancel, receipt, rejection and modification results reload
 * the detail and post an event bus message so order lists refresh. For direct-sale orders waiting
 * for payment, a slide-in shopping-car panel lets the user edit SKU amounts and resubmit, and
 * picked images are uploaded through the view model.
 */
package com.fentelor.manage.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.DirectSkuShoppingCarAdapter
import com.fentelor.manage.adapter.order.OrderBatchDetailAdapter
import com.fentelor.manage.adapter.order.OrderExpressAdapter
import com.fentelor.manage.adapter.order.OrderModificationRecordAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderBatchStatusDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ConfirmReceiptRequestBean
import com.fentelor.manage.model.bean.ModifyBatchOrderRequest
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.PurchaseDetail
import com.fentelor.manage.model.bean.PurchaseOrderDetailResponse
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.ui.directsales.DirectPayOrderFragment
import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewDetailFragment
import com.fentelor.manage.ui.order.status.BehaviorCb
import com.fentelor.manage.ui.order.status.OrderStateManager
import com.fentelor.manage.ui.purchase.PurchasePayOrderFragment
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderStateForDistribution
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.receiveReviewOrderPayType
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.ScreenUtils
import com.wildma.idcardcamera.camera.IDCardCamera
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * 订单状态详情页
 */
class OrderBatchStateDetailFragment : BaseFragment<FragmentOrderBatchStatusDetailBinding, OrderDetailVM, OrderDetailCB>(), OrderDetailCB, BehaviorCb {
    /**
     * Lazily built single-image EasyImage instance that does not copy pictures to the public
     * gallery. onActivityResult uses it for request codes other than 188. Because of context!!,
     * the first access must happen while the fragment is attached.
     */
    internal val easyImage: EasyImage by lazy {
        //easyImage 用于拍摄单个图片
        EasyImage.Builder(context!!)
                .setCopyImagesToPublicGalleryFolder(false)
                .allowMultiple(false)
                .build()
    }

    private val mBottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    /**
     * Latest detail stored by getPurchaseOrderDetailSuccess and read by every display and action
     * method. Most of those methods tolerate null before the first response, but the ones using !!
     * on its lists do not.
     */
    private var mCurrentOrderDetail: PurchaseOrderDetailResponse? = null

    /**
     * SKUs of all SPUs flattened into one list, each tagged with its SPU name and id. It is
     * rebuilt only for DIRECT_SALE_BUY or WAIT_PAYMENT_0 orders, and it is the list the
     * shopping-car panel shows, edits and totals.
     */
    private var mSkuList: List<SkuVo>? = null

    private var mRecyclerView: RecyclerView? = null

    /**
     * 订单来源
     */
    override var mOperateRole = 0


    private var mSkuListAdapter: OrderBatchDetailAdapter? = null

    private var mModificationAdapter: OrderModificationRecordAdapter? = null

    private var mShoppingCarAdapter: DirectSkuShoppingCarAdapter? = null

    private var mExpressListAdapter: OrderExpressAdapter? = null

    /**
     * Created in lazyInitView with this fragment as its callback; initState, updateView, next and
     * cancel are delegated to it.
     */
    private var mOrderStateManager: OrderStateManager? = null

    /**
     * Payment method taken from the model and checked in displayPayView against TRANSFER_PAY and
     * ONLINE_PAY.
     */
    private var mPayType: Int? = null

    /**
     * Passed to uploadIdPic with each picked image. A value of 1 also shows the image as the
     * screenshot preview, with a progress bar that stays until the upload result arrives.
     */
    private var mPhotoType: Int? = null

    /**
     * 付款截图url
     */
    private var mScreenshotUrl: String? = null

    //侧滑界面
    private var mSelectSkuList: List<SkuVo>? = null

    /**
     * 标识是否是首次进入
     */
    private var mFirstEntry = true

    /**
     * 标识上一个订单状态
     */
    private var lastState: Int? = 0

    /**
     * 标识当前的订单状态
     */
    private var mCurrentOrderState: Int = Constants.ORDER_ERROR

    /**
     * 订单id
     */
    var mPurchaseId: String = ""

    override fun getBindingViewModel(): Int
        = BR.viewModel

    override fun getLayoutId(): Int
        = R.layout.fragment_order_batch_status_detail

    override val isDirectRetailOrder: Boolean
        get() = false

    /**
     * ViewModelProvider(this) scopes OrderDetailVM to this fragment, so the view model lives as
     * long as this fragment and is not the activity-scoped instance.
     */
    override fun getViewModel(): OrderDetailVM
        = ViewModelProvider(this).get(OrderDetailVM::class.java)

    /**
     * Exposes this fragment to the layout binding under the fragment variable, so the layout can
     * refer to its public members.
     */
    override fun getBindingFragment(): Int? = BR.fragment

    /**
     * 首次创建，延迟加载
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Routes the view model's results into the OrderDetailCB overrides of this fragment.
        viewModel.mCallback = this
        // The offset is 0 when the bar is fully expanded and reaches -totalScrollRange when
        // collapsed, so the sum is 0 only in the collapsed state. For example, with a range of 300
        // an offset of -300 switches to the white toolbar with black title and arrow, and any
        // other offset restores the blue gradient with white title and arrow.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset + requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange == 0) {
                requireView().findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                requireView().findViewById<Toolbar>(R.id.toolBar).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_arrow_left_black)
            } else {
                requireView().findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                requireView().findViewById<Toolbar>(R.id.toolBar).setBackgroundResource(R.drawable.bule_gradient)
                requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_arrow_left_white)
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.order_detail)
        // Item click lambdas are empty for the product and express adapters; the modification
        // adapter takes none.
        mSkuListAdapter = OrderBatchDetailAdapter(requireContext()) { }
        mExpressListAdapter = OrderExpressAdapter(requireContext()) { }
        mModificationAdapter = OrderModificationRecordAdapter(requireContext())
        //初始化RecyclerView
        initRecyclerView()
        // Tapping the panel area closes it, but only while it is shown.
        requireView().findViewById<View>(R.id.shopping_car).setOnClickListener {
            if (requireView().findViewById<View>(R.id.shopping_car) != null && requireView().findViewById<View>(R.id.shopping_car).visibility == View.VISIBLE) {
                closeShoppingCar()
            }
        }

        initSkuRecyclerView()
        //初始化 更改记录的RecyclerView
        initModificationRecordRecyclerView()
        mOrderStateManager = OrderStateManager(this)

        // The upload result arrives as a string list. When the first element parses to 1, the
        // screenshot progress bar is hidden and the second element is kept as mScreenshotUrl; any
        // other status leaves the bar visible. The first element must parse as an integer, and on
        // status 1 a second element must exist.
        viewModel.mUploadPicLD.observe(this, Observer { list ->
            if (list[0].toInt() == 1) {
                requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.GONE
                mScreenshotUrl = list[1]
            }
        })
    }

    /**
     * These anonymous RecyclerItemCallback subclasses override nothing, so item clicks on these
     * lists only get the base class behaviour.
     */
    private fun <T, F> productItemClickCallback(): RecyclerItemCallback<T, F> = object : RecyclerItemCallback<T, F>() {}

    private fun <T, F> expressItemClickCallback(): RecyclerItemCallback<T, F> = object : RecyclerItemCallback<T, F>() {}

    private fun <T, F> shoppingCarItemClickCallback(): RecyclerItemCallback<T, F> = object : RecyclerItemCallback<T, F>() {}

    private fun initRecyclerView() {
        // Vertical and nested scrolling are disabled so the page, not this list, does the
        // scrolling. The express and modification lists use the same setup.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.isFocusable = false
        mSkuListAdapter?.setRecItemClick(productItemClickCallback())
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.adapter = mSkuListAdapter
    }

    /**
     * 设置发货记录列表布局
     */
    private fun initExpressRecyclerView() {
        // Called from displayExpressView, so the layout manager, click callback and adapter are
        // reassigned on each call of that method.
        requireView().findViewById<RecyclerView>(R.id.recycler_express)?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_express)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_express)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_express)?.isFocusable = false
        mExpressListAdapter?.setRecItemClick(expressItemClickCallback())
        requireView().findViewById<RecyclerView>(R.id.recycler_express)?.adapter = mExpressListAdapter
    }

    /**
     * 设置修改记录列表布局
     */
    private fun initModificationRecordRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_modify_purchase_order_record)?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_modify_purchase_order_record)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_modify_purchase_order_record)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_modify_purchase_order_record)?.isFocusable = false
        requireView().findViewById<RecyclerView>(R.id.recycler_modify_purchase_order_record)?.adapter = mModificationAdapter
    }

    /**
     * Fetches the detail on every return to this screen, so changes made in pushed screens such as
     * pay, delivery or modification appear after popping back. refreshData does nothing on the
     * first visibility because of mFirstEntry.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.getPurchaseOrderDetail(mPurchaseId)
        refreshData()
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The first call only clears mFirstEntry. Each later call posts a bus event so the list
        // the user came from reloads: purchase lists for buy, replenishment and direct-sale buy
        // roles, wholesale lists for wholesale and direct-sale sell roles. Other roles post
        // nothing.
        if (!mFirstEntry) {
            when (mOperateRole) {
                BehaviorCb.BUY_PURCHASE, BehaviorCb.REPLENISHMENT_BUY, BehaviorCb.REPLENISHMENT_SALE, BehaviorCb.DIRECT_SALE_BUY -> {
                    BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_PURCHASE_LIST, false))
                }
                BehaviorCb.SELL_WHOLESALE, BehaviorCb.DIRECT_SALE_SELL -> {
                    BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_WHOLESALE_LIST, false))
                }
            }
        } else {
            mFirstEntry = false
        }
    }


    /**
     * 拿到订单详情
     */
    override fun getPurchaseOrderDetailSuccess(data: PurchaseOrderDetailResponse) {
        // Stored first so every display and action method reads this response. model is then
        // dereferenced with !!, so a response without a model cannot be handled.
        mCurrentOrderDetail = data
        //获取到模型
        val purchaseModel = mCurrentOrderDetail!!.model
        val purchaseState = purchaseModel.purchaseState
        val refundState = purchaseModel.refundState
        // Maps the server purchase and refund states to one app-side state constant. That constant
        // is used by the state manager, the panel checks and the status text.
        mCurrentOrderState = batchOrderStatusServerToApp(purchaseState, refundState)
        // lastState starts at 0 and is assigned only while it is 0, so it keeps the first state
        // seen. Every later response whose state differs from that first state calls refreshData,
        // which notifies the list screen again on each such response.
        if (lastState == 0) {
            lastState = mCurrentOrderState
        }
        if (lastState != 0 && lastState != mCurrentOrderState) {
            refreshData()
        }
        // mPayType and the flattened SKU list are set in this call, while initState receives the
        // new state before updateView is asked to redraw.
        mPayType = mCurrentOrderDetail?.model?.payMethod
        mOrderStateManager?.initState(mCurrentOrderState)
        //判断侧滑布局
        if (mOperateRole == BehaviorCb.DIRECT_SALE_BUY || mCurrentOrderState == Constants.WAIT_PAYMENT_0) {
            // flatMap merges every SPU's skuList into one list after copying the SPU name and id
            // onto each SKU. For example, SPU A with a1 and a2 plus SPU B with b1 gives [a1, a2,
            // b1]. The SKU objects are the same references held in spuWithSkuInfoVoList, so the
            // tags are written onto them.
            mSkuList = mCurrentOrderDetail?.spuWithSkuInfoVoList?.flatMap {
                for (skuVO in it.skuList) {
                    skuVO.spuName = it.spuName
                    skuVO.spuId = it.spuId
                }
                it.skuList
            }
        }
        mOrderStateManager?.updateView()
    }

    override fun getPurchaseOrderDetailFail(msg: String?) {
        showToast(msg)
    }

    /**
     * Errors passed here are ignored.
     */
    override fun handleError(throwable: Throwable?) {

    }

    /**
     * 取消指定交易订单
     */
    override fun cancelOrder() {
        // The request is sent only after the user confirms. Replenishment roles go to
        // cancelReplenishOrder and all other roles to cancelOrder, both with the model id; nothing
        // is sent while no detail has loaded.
        showDialog(requireContext(), getString(R.string.order_cancel), getString(R.string.is_cancel_order), object : CustomDialog.ClickBack {
            override fun determine() {
                if (mOperateRole == BehaviorCb.REPLENISHMENT_BUY || mOperateRole == BehaviorCb.REPLENISHMENT_SALE) {
                    //如果是补货单订单
                    mCurrentOrderDetail?.model?.let { viewModel.cancelReplenishOrder(it.id) }
                } else {
                    mCurrentOrderDetail?.model?.let { viewModel.cancelOrder(it.id) }
                }
            }
        })
    }

    /**
     * Success path shared in form by cancel, receipt and reject-delivery: show the server message,
     * reload this detail and tell the list screen to refresh.
     */
    override fun cancelOrderSuccess(data: String) {
        showToast(data)
        viewModel.getPurchaseOrderDetail(mPurchaseId)
        refreshData()
    }

    override fun cancelOrderFail(msg: String?) {
        showToast(msg)
    }

    /**
     * 修改指定订单
     */
    override fun modifyOrder() {
        // Falls back to an empty purchase id and an empty SPU list when no detail has loaded, so
        // the modification screen always receives non-null arguments.
        val purchaseId = mCurrentOrderDetail?.model?.purchaseId ?: ""
        val spuWithSkuInfoVoList = mCurrentOrderDetail?.spuWithSkuInfoVoList ?: listOf()
        start(ModifyBatchOrderFragment.newInstance(purchaseId, spuWithSkuInfoVoList))
    }


    override fun reviewPayment() {
        if (mOperateRole == BehaviorCb.DIRECT_SALE_SELL) {
            // Direct-sale sellers open the receive-money review for the first transaction's
            // transId; the stack is popped back to, and including, any existing instance of that
            // screen. Other roles open PaymentReviewFragment with the whole model. get(0) requires
            // at least one transaction when the list exists.
            val fragment = mCurrentOrderDetail?.transactionInfoList?.get(0)?.transId?.let { ReceiveMoneyReviewDetailFragment.newInstance(it) }
            startWithPopTo(fragment, ReceiveMoneyReviewDetailFragment::class.java, true)
        } else {
            mCurrentOrderDetail?.model?.let { start(PaymentReviewFragment.newInstance(it)) }
        }
    }

    fun next() {
        // Forwards the next action to the state manager.
        mOrderStateManager?.next()
    }

    fun cancel() {
        // For direct-sale orders awaiting payment, the secondary action toggles the shopping-car
        // panel. When the panel is shown it closes it; otherwise it loads mSkuList into the
        // adapter, recomputes the totals and slides the panel in. Every other case goes to the
        // state manager's cancel.
        if ((mOperateRole == BehaviorCb.DIRECT_SALE_BUY || mOperateRole == BehaviorCb.DIRECT_SALE_SELL) && mCurrentOrderState == Constants.WAIT_PAYMENT_0) {
            if (requireView().findViewById<View>(R.id.shopping_car) != null && requireView().findViewById<View>(R.id.shopping_car).visibility == View.VISIBLE) {
                closeShoppingCar()
            } else {
                mShoppingCarAdapter?.setData(mSkuList)
                calculatePriceAndNum()
                showShoppingCar()
            }
        } else {
            mOrderStateManager?.cancel()
        }
    }

    fun onTitleRightBtnClick() {
        // Delegates to modifyOrder.
        modifyOrder()
    }

    private fun initSkuRecyclerView() {
        // The panel's confirm button submits the edited amounts.
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener { changeDirectSaleOrder() }
        // Any modification result, true or false, reloads the detail and notifies the list,
        // because the Boolean value is never read.
        viewModel.modifyOrderResult.observe(this, Observer<Boolean> {
            viewModel.getPurchaseOrderDetail(mPurchaseId)
            refreshData()
        })

        // The panel's list is looked up inside the shopping_car view, so the recycler_view id is
        // resolved within that panel only.
        mRecyclerView = requireView().findViewById<View>(R.id.shopping_car).findViewById(R.id.recycler_view)
        // The adapter's lambda recalculates the count and total whenever the adapter invokes it.
        mShoppingCarAdapter = DirectSkuShoppingCarAdapter(requireContext()) { calculatePriceAndNum() }
        mShoppingCarAdapter?.setRecItemClick(shoppingCarItemClickCallback())
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mShoppingCarAdapter
    }

    /**
     * Item count from the last calculatePriceAndNum, compared with the order's purchaseAmount when
     * the panel closes. It starts at 0 and becomes null only when mSkuList is null.
     */
    var shoppingNum: Int? = 0
    private fun calculatePriceAndNum() {
        // Keeps SKUs whose amount is 0 or more. Amounts are summed for the count, and amount times
        // price is summed for the total passed to pennyToYuanString. For example, amount 2 at
        // price 150 plus amount 1 at price 300 gives a count of 3 and a total of 600.
        mSelectSkuList = mSkuList?.filter { it.amount >= 0 }
        shoppingNum = mSelectSkuList?.sumBy { it.amount }
        val onlinePay = mSelectSkuList?.sumOf { it.amount * it.price }
        requireView().findViewById<TextView>(R.id.tv_title_selected).text = "已选择  (${shoppingNum})"
        requireView().findViewById<TextView>(R.id.tv_money_value).text = pennyToYuanString(onlinePay)
    }

    private fun changeDirectSaleOrder() {
        // Hides the panel with the exit animation without going through closeShoppingCar, so no
        // discard prompt appears. It then sends each selected SKU id with its amount under the
        // order's purchaseId, and the result returns through modifyOrderResult.
        requireView().findViewById<View>(R.id.shopping_car)?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scan_info_exit))
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.GONE
        viewModel.modifyOrder(
                ModifyBatchOrderRequest(mSelectSkuList?.map {
                    PurchaseDetail(
                            amount = it.amount,
                            skuId = it.skuId
                    )
                }, mCurrentOrderDetail?.model?.purchaseId)
        )
    }

    /**
     * 显示订单确认侧滑界面
     */
    private fun showShoppingCar() {
        // The height check is posted so it runs after rv_product_info has laid out its children.
        // With more than 3 SKUs in the first SPU or more than 2 SPUs, the list is capped at three
        // rows; for example, an 80 px first row gives 240 px. If no child exists yet, the height
        // is left unchanged. The !! operators and get(0) need a non-empty SPU list.
        requireView().findViewById<View>(R.id.shopping_car)?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scan_info_enter))
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_product_info)?.post(Runnable {
            if (mCurrentOrderDetail?.spuWithSkuInfoVoList?.get(0)?.skuList?.size!! > 3 || mCurrentOrderDetail?.spuWithSkuInfoVoList!!.size > 2) {
                val childView: View? = requireView().findViewById<RecyclerView>(R.id.rv_product_info).getChildAt(0)
                if (childView != null) {
                    val height: Int = 3 * childView.height
                    val layoutParams = requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams
                    layoutParams.height = height
                    requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams = layoutParams
                }
            }
        })
    }

    /**
     * 关闭订单侧滑界面
     */
    private fun closeShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scan_info_exit))
        //隐藏左侧滑动界面
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.GONE
        // Compares the order's item count with the panel's current count. When they differ, a
        // dialog asks whether to drop this change: confirming leaves the panel closed without
        // submitting, while the button labelled 暂不 reopens it. Equal counts close silently.
        val purchaseNum: Int? = mCurrentOrderDetail?.model?.purchaseAmount
        if (purchaseNum != shoppingNum) {
            context?.let {
                showDialog(it, "取消申请", "确定取消本次采购申请吗", object : CustomDialog.ClickBack {
                    override fun determine() {
                    }

                    override fun cancel() {
                        showShoppingCar()
                    }
                }, cancelStr = "暂不")
            }
        }
    }

    /**
     * 填充详情信息
     */
    override fun displayInfoView() {
        // Lists with at most 3 SKUs in the first SPU and at most 2 SPUs hide the expand bar.
        // Otherwise the product list starts at 250 dp and the bar toggles between that height and
        // wrap_content. The !! operators and get(0) require a non-empty SPU list whose first entry
        // has a skuList.
        if (mCurrentOrderDetail?.spuWithSkuInfoVoList?.get(0)?.skuList?.size!! <= 3 && mCurrentOrderDetail?.spuWithSkuInfoVoList!!.size <= 2) {
            requireView().findViewById<ConstraintLayout>(R.id.show_hide).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.show_hide).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共" + mCurrentOrderDetail?.model?.purchaseAmount + "件）"
            var lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(requireActivity(), 250f)
            )
            requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
            // show is local to this call and captured by the click listener, so each call of
            // displayInfoView resets the bar to the collapsed 250 dp state with a new listener.
            var show = false
            requireView().findViewById<ConstraintLayout>(R.id.show_hide).setOnClickListener {
                if (!show) {
                    show = true
                    lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
                    requireView().findViewById<TextView>(R.id.show_tx).text = "收起 （共" + mCurrentOrderDetail?.model?.purchaseAmount + "件）"
                } else {
                    show = false
                    lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtils.dip2px(requireActivity(), 250f)
                    )
                    requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共" + mCurrentOrderDetail?.model?.purchaseAmount + "件）"
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
                }
            }
        }
        //订单id
        requireView().findViewById<TextView>(R.id.tv_purchase_order_value).text = mCurrentOrderDetail?.model?.purchaseId
        //订单状态
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text = parseOrderStateForDistribution(mCurrentOrderState)
        // review_result_value first gets the order state text here. displayReviewView overwrites
        // it with the check result when review info exists, so whichever of the two runs last
        // decides the text.
        requireView().findViewById<TextView>(R.id.review_result_value).text = parseOrderStateForDistribution(mCurrentOrderState)
        //下单时间
        requireView().findViewById<TextView>(R.id.tv_order_time_value).text = mCurrentOrderDetail?.model?.createTime.formatDataTime()
        //订单金额
        requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = pennyToYuanString(mCurrentOrderDetail?.model?.purchaseMoney) + "元"
        //下单账户
        requireView().findViewById<TextView>(R.id.tv_order_account_value).text = mCurrentOrderDetail?.model?.userName
        //订单件数
        requireView().findViewById<TextView>(R.id.tv_order_nums_value).text = "${mCurrentOrderDetail?.model?.purchaseAmount}"
        mSkuListAdapter?.setData(mCurrentOrderDetail?.spuWithSkuInfoVoList);
        //收货地址
        if (mOperateRole == BehaviorCb.BUY_PURCHASE || mOperateRole == BehaviorCb.SELL_WHOLESALE || mOperateRole == BehaviorCb.DIRECT_SALE_BUY
                || mOperateRole == BehaviorCb.DIRECT_SALE_SELL || mOperateRole == BehaviorCb.REPLENISHMENT_BUY || mOperateRole == BehaviorCb.REPLENISHMENT_SALE
        ) {
            // The outer check admits the six roles listed. The else branch is reached only by the
            // two replenishment roles, which also relabel the time, amount and account captions.
            // Other roles keep the default title, and their address group is not touched here.
            when (mOperateRole) {
                BehaviorCb.BUY_PURCHASE -> {
                    requireView().findViewById<TextView>(R.id.title).text = "采购买入详情"
                }
                BehaviorCb.SELL_WHOLESALE -> {
                    requireView().findViewById<TextView>(R.id.title).text = "分销卖出详情"
                }
                BehaviorCb.DIRECT_SALE_BUY -> {
                    requireView().findViewById<TextView>(R.id.title).text = "直销采购单详情"
                }
                BehaviorCb.DIRECT_SALE_SELL -> {
                    requireView().findViewById<TextView>(R.id.title).text = "直销卖出单详情"
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.tv_order_time).text = "申请时间"
                    requireView().findViewById<TextView>(R.id.tv_order_amount).text = "商品金额"
                    requireView().findViewById<TextView>(R.id.tv_order_account).text = "申请代理商"
                    requireView().findViewById<TextView>(R.id.title).text = "货补订单详情"
                }
            }
            requireView().findViewById<Group>(R.id.group_address).visibility = View.VISIBLE
            //名字
            requireView().findViewById<TextView>(R.id.tv_name_value).text = mCurrentOrderDetail?.model?.receiverName
            //手机号
            requireView().findViewById<TextView>(R.id.tv_phone_value).text = mCurrentOrderDetail?.model?.receiverMobile
            //地址
            requireView().findViewById<TextView>(R.id.tv_address_value).text =
                    "" + mCurrentOrderDetail?.model?.receiverProvince + mCurrentOrderDetail?.model?.receiverCity + mCurrentOrderDetail?.model?.receiverArea + mCurrentOrderDetail?.model?.receiverDetailAddr
        }
        //更改记录
        val modificationNum = mCurrentOrderDetail?.goodsPurchaseRevisionRespVoList?.size ?: 0
        // Modification history is shown only when the revision list has entries; a null list
        // counts as 0.
        if (modificationNum > 0) {
            requireView().findViewById<Group>(R.id.group_modify_purchase_order_record).visibility = View.VISIBLE
            mModificationAdapter?.setData(mCurrentOrderDetail?.goodsPurchaseRevisionRespVoList)
        } else {
            requireView().findViewById<Group>(R.id.group_modify_purchase_order_record).visibility = View.GONE
        }

    }

    /**
     * 显示支付布局
     */
    override fun displayPayView(paid: Boolean) {
        // Agent store users never get the payment section from this method, whatever the state.
        if (UserModel.getRoleType() == Constants.ROLE_AGENT_STORE) {
            return
        }
        // paid decides the transfer prompt, but a TRANSFER_PAY order shows the prompt afterwards
        // regardless; ONLINE_PAY changes nothing.
        if (paid) {
            requireView().findViewById<TextImageView>(R.id.tv_prompt_transfer).visibility = View.GONE
        } else {
            requireView().findViewById<TextImageView>(R.id.tv_prompt_transfer).visibility = View.VISIBLE
        }
        requireView().findViewById<Group>(R.id.group_pay).visibility = View.VISIBLE
        when (mPayType) {
            Constants.TRANSFER_PAY -> {
                requireView().findViewById<TextImageView>(R.id.tv_prompt_transfer).visibility = View.VISIBLE
            }
            Constants.ONLINE_PAY -> {
            }
        }
        // Buy and wholesale roles show the credit-limit type with the response's times and the
        // purchase money. SELL_RETAIL sets only the type. Replenishment roles leave these fields
        // as they are.
        when (mOperateRole) {
            BehaviorCb.BUY_PURCHASE, BehaviorCb.SELL_WHOLESALE -> {
                requireView().findViewById<TextView>(R.id.tv_pay_type_value).text = "信用额度"
                //创建时间为付款时间
                requireView().findViewById<TextView>(R.id.tv_pay_time_value).text = mCurrentOrderDetail?.times.formatDataTime()
                //付款金额
                requireView().findViewById<TextView>(R.id.tv_pay_amount_value).text = pennyToYuanString(mCurrentOrderDetail?.model?.purchaseMoney, true)
            }
            BehaviorCb.SELL_RETAIL -> {
                requireView().findViewById<TextView>(R.id.tv_pay_type_value).text = "信用额度"
            }
            BehaviorCb.DIRECT_SALE_BUY, BehaviorCb.DIRECT_SALE_SELL -> {
                // Direct-sale roles read the payment from the first transaction. The list must be
                // non-null because of !!, and an empty list hides the whole payment group and
                // returns.
                val transactions = mCurrentOrderDetail?.transactionInfoList!!
                if (transactions.isEmpty()) {
                    requireView().findViewById<Group>(R.id.group_pay).visibility = View.GONE
                    return
                } else {
                    requireView().findViewById<Group>(R.id.group_pay).visibility = View.VISIBLE
                }
                //支付方式
                requireView().findViewById<TextView>(R.id.tv_pay_type_value).text = context?.let { receiveReviewOrderPayType(transactions[0].payType, it) }
                //创建时间为付款时间
                requireView().findViewById<TextView>(R.id.tv_pay_time_value).text = transactions[0].times.formatDataTime()
                //付款金额
                requireView().findViewById<TextView>(R.id.tv_pay_amount_value).text = pennyToYuanString(mCurrentOrderDetail?.model?.purchaseMoney, true)
            }
        }
    }

    /**
     * 显示发货布局
     */
    override fun displayExpressView() {
        //发货状态
        requireView().findViewById<Group>(R.id.group_express).visibility = View.VISIBLE
        // The express list is configured on each call before its data is set; a null delivery list
        // is passed straight to the adapter.
        initExpressRecyclerView()
        mExpressListAdapter?.setData(mCurrentOrderDetail?.goodsDeliveryRespVoList)
    }

    /**
     * 显示退款布局
     */
    override fun displayRefundView(refunded: Boolean) {
    }

    /**
     * 显示审核布局
     */
    override fun displayReviewView() {
        // Without transCheckInfo, the review group is hidden and nothing else is set.
        if (mCurrentOrderDetail?.transCheckInfo == null) {
            requireView().findViewById<Group>(R.id.group_review).visibility = View.GONE
            return
        }
        requireView().findViewById<Group>(R.id.group_review).visibility = View.VISIBLE
        //审核人
        requireView().findViewById<TextView>(R.id.tv_review_person).text = "审核人"
        requireView().findViewById<TextView>(R.id.tv_review_time).text = "审核时间"
        requireView().findViewById<TextView>(R.id.review_result).text = "审核结果"
        requireView().findViewById<TextView>(R.id.review_mark).text = "审核备注"
        requireView().findViewById<TextView>(R.id.tv_review_person_value).text = mCurrentOrderDetail?.transCheckInfo?.userName
        requireView().findViewById<TextView>(R.id.tv_review_time_value).text = mCurrentOrderDetail?.transCheckInfo?.checkTime.formatDataTime()
        // checkState 0 to 3 maps to not reviewed, approved, rejected and cancelled; any other
        // value, or null, shows an empty result.
        val statement = when (mCurrentOrderDetail?.transCheckInfo?.checkState) {
            0 -> {
                "未审核"
            }
            1 -> {
                "审核通过"
            }
            2 -> {
                "审核未通过"
            }
            3 -> {
                "已取消"
            }
            else -> {
                ""
            }
        }
        requireView().findViewById<TextView>(R.id.review_result_value).text = statement
        requireView().findViewById<TextView>(R.id.review_mark_value).text = mCurrentOrderDetail?.transCheckInfo?.reason
    }

    /**
     * 显示按钮
     */
    override fun displayBtn(cancel: Int?, next: Int?) {
        // cancel and next are string resource ids, and null hides the corresponding button.
        if (cancel != null) {
            requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_cancel).text = getString(cancel)
        } else {
            requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
        }

        //如果是待付款订单，显示选择商品按钮
        if ((mOperateRole == BehaviorCb.DIRECT_SALE_BUY || mOperateRole == BehaviorCb.DIRECT_SALE_SELL) && mCurrentOrderState == Constants.WAIT_PAYMENT_0) {
            // The extra product-selection button appears only for direct-sale orders awaiting
            // payment, independently of the cancel argument.
            requireView().findViewById<Button>(R.id.btn_cancel1).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.btn_cancel1).visibility = View.GONE
        }

        if (next != null) {
            requireView().findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_next).text = getString(next)
        } else {
            requireView().findViewById<Button>(R.id.btn_next).visibility = View.GONE
        }

        //如果都无按钮显示的话，会连按钮区域都不在显示
        if (next == null && cancel == null) {
            // The whole button bar hides only when both ids are null. This depends on the two
            // arguments alone, not on btn_cancel1.
            requireView().findViewById<ConstraintLayout>(R.id.button_layout).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.button_layout).visibility = View.VISIBLE
        }
        //仓库管理员角色只显示左侧按钮
        if (mOperateRole == BehaviorCb.DIRECT_SALE_SELL && mCurrentOrderState == Constants.PAYMENT_REVIEW_1) {
            // For a direct-sale sell awaiting payment review, warehouse admin roles get btn_cancel
            // shown and btn_next hidden, overriding the visibility set above from the arguments.
            if (UserModel.getRoleType() == Constants.ROLE_AGENT_WAREHOUSE_ADMIN || UserModel.getRoleType() == Constants.ROLE_WAREHOUSE_ADMIN) {
                requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_next).visibility = View.GONE
            }
        }
    }


    /**
     * 前往支付
     */
    override fun pay() {
        // Direct-sale buys pay through DirectPayOrderFragment and all other roles through
        // PurchasePayOrderFragment. Both receive the purchase id and money, defaulting to an empty
        // id and 0.
        if (mOperateRole == BehaviorCb.DIRECT_SALE_BUY) {
            start(DirectPayOrderFragment.newInstance(OrderResponseBean(mCurrentOrderDetail?.model?.purchaseId ?: "", mCurrentOrderDetail?.model?.purchaseMoney ?: 0)))
        } else {
            start(PurchasePayOrderFragment.newInstance(OrderResponseBean(
                    mCurrentOrderDetail?.model?.purchaseId ?: "", mCurrentOrderDetail?.model?.purchaseMoney ?: 0)))
        }
    }

    override fun receipt() {
        showDialog(requireContext(), getString(R.string.confirm_receipt), getString(R.string.is_confirm_receipt), object : CustomDialog.ClickBack {
            override fun determine() {
                // Builds the receipt request from the model id only after confirmation; with no
                // detail loaded, nothing is sent.
                mCurrentOrderDetail?.model?.let { ConfirmReceiptRequestBean(purchaseId = it.id) }?.let { viewModel.confirmReceipt(it) }
            }
        })
    }

    override fun confirmReceiptSuccess(data: String) {
        showToast(data)
        viewModel.getPurchaseOrderDetail(mPurchaseId)
        refreshData()
    }

    override fun confirmReceiptFail(msg: String?) {
        showToast(msg)
    }

    override fun requestRefund() {

    }

    override fun refund() {

    }

    override fun delivery() {
        // Opens the delivery screen with the current model. The detail is fetched again by
        // onSupportVisible when this screen becomes visible again.
        mCurrentOrderDetail?.model?.let { start(DeliveryFragment.newInstance(it)) }
    }

    override fun rejectDelivery() {
        showDialog(requireContext(), getString(R.string.order_cancel), getString(R.string.prompt_reject_delivery), object : CustomDialog.ClickBack {
            override fun determine() {
                mCurrentOrderDetail?.model?.let { viewModel.rejectDelivery(it.id) }
            }
        })
    }

    override fun rejectDeliverySuccess(data: String) {
        showToast(data)
        viewModel.getPurchaseOrderDetail(mPurchaseId)
        refreshData()
    }

    override fun rejectDeliveryFail(msg: String?) {
        showToast(msg)
    }

    override fun displayTitleView(visibleRightMenu: Boolean) {
        // Runs the interface's default title handling first, then hides the right title menu
        // whatever visibleRightMenu requests.
        super<BehaviorCb>.displayTitleView(visibleRightMenu)
        requireView().findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
    }

    override fun onBackPressedSupport(): Boolean {
        // While the shopping-car panel is shown, back closes it (possibly with the discard prompt)
        // and is consumed; otherwise normal back handling runs.
        if (requireView().findViewById<View>(R.id.shopping_car) != null && requireView().findViewById<View>(R.id.shopping_car).visibility == View.VISIBLE) {
            closeShoppingCar()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var imagePath: String? = null
        // Three image sources share one path variable: the ID card camera result code,
        // PictureSelector's request 188 with RESULT_OK, and any other RESULT_OK result handed to
        // EasyImage. The camera check comes first, so it applies whatever the requestCode is.
        if (resultCode == IDCardCamera.RESULT_CODE) { //获取图片路径，显示图片
            imagePath = IDCardCamera.getImagePath(data)

        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {

                // Takes the first picked item and prefers its compressed path when compression
                // ran; otherwise it uses the original path.
                if (PictureSelector.obtainMultipleResult(data).size > 0) {

                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    if (localMedia?.isCompressed == true) {
                        imagePath = localMedia.compressPath
                    } else {
                        if (localMedia != null) {
                            imagePath = localMedia.path
                        }
                    }
                }
            } else {
                // The callback takes the first file and replaces the path with a Luban-compressed
                // copy using an ignoreBy threshold of 1024. Pick errors are only printed and
                // cancel does nothing, so in those cases imagePath stays null and no upload
                // follows.
                easyImage?.handleActivityResult(requestCode, resultCode, data, _mActivity, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        imagePath = imageFiles[0].file.absolutePath
                        val newFile = Luban.with(_mActivity)
                                .ignoreBy(1024)
                                .get(imagePath)
                        imagePath = newFile.path
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()

                    }

                    override fun onCanceled(source: MediaSource) {}
                })
            }
        }

        // Uploads only when the path is non-empty. Photo type 1 also shows the decoded image and a
        // progress bar, which the mUploadPicLD observer hides on success.
        if (!TextUtils.isEmpty(imagePath)) {
            if (mPhotoType != null) {
                if (mPhotoType == 1) {
                    requireView().findViewById<ImageView>(R.id.img_screenshot).setImageBitmap(BitmapFactory.decodeFile(imagePath))
                    requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.VISIBLE
                }
            }
            viewModel.uploadIdPic(imagePath!!, mPhotoType)
        }
    }


    internal fun selectPic() {
        // Opens a single-image gallery picker without camera, cropping or gifs, with compression
        // enabled and a minimum compress size of 100. Request code 188 must match the branch in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(856, 540)
                .hideBottomControls(false)
                .isGif(false)
                .enableCrop(false)// 是否裁剪 true or false
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(188)
    }

    companion object {

        /**
         * role 表示页面的来源
         */
        fun newInstance(purchaseId: String, role: Int): OrderBatchStateDetailFragment {
            // The values are set as plain fields on the new instance rather than in an arguments
            // Bundle, so they exist only in this object.
            val fragment = OrderBatchStateDetailFragment()
            fragment.mPurchaseId = purchaseId
            fragment.mOperateRole = role
            return fragment
        }
    }
}
