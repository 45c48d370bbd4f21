package com.fentelor.manage.ui.groupbuy

import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.adapter.groupbuy.ItemAssociatedCouponAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentPartnerManageBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.CouponBase
import com.fentelor.manage.model.bean.CouponListReq
import com.fentelor.manage.model.bean.OrderCouponOrCoinReq
import com.fentelor.manage.ui.abstract1.AbstractListFragment
import com.fentelor.manage.utils.buildSupplementOrderStatusMap
import com.fentelor.manage.vm.groupbuy.GroupBuyVM

/**
 * 关联优惠卷列表
 */
class AssociatedCouponListFragment<T : CouponBase> :
    AbstractListFragment<CouponBase, ItemAssociatedCouponAdapter.ViewHolder, FragmentPartnerManageBinding>() {
    override lateinit var mAdapter:
            SimpleRecAdapter<CouponBase, ItemAssociatedCouponAdapter.ViewHolder>
    private var mRecommendId: Int? = null
    private var mType = GROUP_BUY
    var mBean: T? = null
    private var mState: Int? = null
    private var mRequestBean: Any? = null

    companion object {

        const val CREATE_ORDER = 1
        const val GROUP_BUY = 2

        /**
         * @param recommendId 默认选中的优惠券id
         * @param requestBean types=1 时必传
         * @param type 1 开单返券 2 拼团或者团长领券
         */
        fun <T : CouponBase> newInstance(
            type: Int = GROUP_BUY,
            requestBean: Any? = null,
            recommendId: Int? = null
        ): AssociatedCouponListFragment<T> {
            // The settings are kept in fields rather than in fragment arguments.
            return AssociatedCouponListFragment<T>().apply {
                mType = type
                mRequestBean = requestBean
                mRecommendId = recommendId
            }
        }
    }

    override fun getViewModel(): GroupBuyVM {
        return ViewModelProvider(this)[GroupBuyVM::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_associated_coupon_list
    }

    override fun lazyInitView(view: View) {
        mAdapter = ItemAssociatedCouponAdapter(context!!).apply {
            setRecItemClick(object :
                RecyclerItemCallback<CouponBase, ItemAssociatedCouponAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: CouponBase?,
                    tag: Int,
                    holder: ItemAssociatedCouponAdapter.ViewHolder?,
                ) {
                    super.onItemClick(position, model, tag, holder)
                }
            })
        }
        setSwipeBackEnable(false)
        setMRecyclerContentLayout(requireView().findViewById(R.id.recycler_content_layout))
        requireView().findViewById<TextView>(R.id.title).setText(R.string.associated_coupon)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        // Called only after mAdapter and the recycler content layout have been assigned.
        super.lazyInitView(view)
        // The type filter is shown only in GROUP_BUY mode; in CREATE_ORDER mode it stays in its
        // layout state.
        if (mType == GROUP_BUY) {
            requireView().findViewById<RadioGroup>(R.id.rg_type).visibility =
                View.VISIBLE
        }

        requireView().findViewById<RadioGroup>(R.id.rg_type)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_special_coupon -> mState = 1
                    R.id.radio_privilege_coupon -> mState = 3
                    R.id.radio_discount_coupon -> mState = 4
                    R.id.radio_all -> mState = null
                }
                getData()
            }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val adapter = mAdapter as ItemAssociatedCouponAdapter
            // A selectPositon of -1 means nothing is selected, and a null coupon is posted.
            val bean: CouponBase? = if (adapter.getSelectPositon() == -1) null
            else mAdapter.dataSource[adapter.getSelectPositon()]
            BusProvider.getBus()?.post(EventMessage(EventKey.SEND_COUPON_ITEM, bean))
            close()
        }
    }

    override fun buildOrderStatusMap(): Map<String, Int?> = buildSupplementOrderStatusMap()

    override fun getData(pageId: Int) {
        // 等主线程空闲后再请求数据
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            when (mType) {
                // In CREATE_ORDER mode requestBean must be an OrderCouponOrCoinReq; any other
                // value, including null, makes this cast throw.
                CREATE_ORDER -> getViewModel().getOrderCouponList(mRequestBean as OrderCouponOrCoinReq)
                // mState is the filter chosen in the radio group; null leaves coupon type
                // unfiltered.
                GROUP_BUY -> getViewModel().getCouponUsableList(
                    CouponListReq(null, mState, null, null, null, null,
                        null, null, pageId)
                )
            }
            // Returning false removes this idle handler after one run, so each getData call sends
            // exactly one request.
            false
        })
    }

    override fun subObserveData() {
        getViewModel().mAssociatedCouponLD.observe(this) {
            getMXRecyclerView()?.setPage(it.current, it.pages)
            // The start page replaces the current rows; any later page is appended.
            if (it.current == Constants.START_PAGE_ID) mAdapter.setData(it.records!!)
            else mAdapter.addData(it.records!!)
            requireView().findViewById<TextView>(R.id.tv_coupon_num)
                .text = "共${it.total}个优惠券"
        }
        getViewModel().mOrderCouponListLD.observe(this) {
            (mAdapter as ItemAssociatedCouponAdapter).mSelectedId=mRecommendId
            val list = it.userCouponVoList
            if (list != null) {
                // The order coupon list arrives whole, so it is marked as page 1 of 1.
                getMXRecyclerView()?.setPage(1, 1)
                mAdapter.setData(list)
            } else {
                getMXRecyclerContentLayout()?.showEmpty()
            }
            requireView().findViewById<TextView>(R.id.tv_coupon_num)
                .text = "共${list?.size ?: 0}个优惠券"
        }
    }
}
