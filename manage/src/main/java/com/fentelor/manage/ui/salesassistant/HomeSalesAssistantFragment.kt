/*
 * Home screen for the sales assistant: it shows today's retail order count and commission, which
 * it fetches through HomeVM and reloads on pull-to-refresh. lazyInitView wires the refresh
 * gesture, the LiveData observers and the two shortcut icons, while initData starts the first
 * load. The statistics observer and the getStatisticResult observer both turn off the refresh
 * spinner, so the gesture can be used again.
 */
package com.fentelor.manage.ui.salesassistant

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.HomeBannerAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentHomeBinding
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.receivemoney.CreateOrderFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.vm.home.HomeVM

/**
 * 首页
 */


class HomeSalesAssistantFragment : BaseVMFragment<FragmentHomeBinding>() {

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same HomeVM instance for the
     * fragment's lifetime.
     */
    override fun getViewModel(): HomeVM {
        return ViewModelProvider(this)[HomeVM::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_help_sale
    }


    companion object {
        @JvmStatic
        fun newInstance(): HomeSalesAssistantFragment {
            return HomeSalesAssistantFragment()
        }
    }


    lateinit var mBannerAdapter: HomeBannerAdapter

    /**
     * Starts false; read and written only through the two overrides below.
     */
    private var mHasToolbar = false

    override fun getMHasToolbar(): Boolean {
        return mHasToolbar
    }

    override fun setMHasToolbar(toolbarLive: Boolean) {
        mHasToolbar = toolbarLive
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // Pull-to-refresh asks again for today's statistics. The spinner is cleared by the
        // observers, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            getHomeData()
        }

        observeData()

        hideSoftInput()

        //扫码绑定订单
        requireView().findViewById<ImageView>(R.id.img_scan_bind_order).setOnClickListener {
            (parentFragment as MainFragment).start(ScanBindOrderFragment.newInstance())
        }

        //收款下单
        requireView().findViewById<ImageView>(R.id.img_checkout_counter).setOnClickListener {
            (parentFragment as MainFragment).startBrotherFragment(
                CreateOrderFragment.newInstance()
            )
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Clears the spinner whenever getStatisticResult emits, as the statistics observer also
        // does.
        viewModel.getStatisticResult.observe(this) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }


        // Initial request for today's statistics when the fragment's data is set up.
        getHomeData()
    }


    private fun getHomeData() {
        viewModel.getMyTodaySalesUserOrderStat()
    }

    /**
     * 监听网络数据
     */
    private fun observeData() {

        // One toast observer is shared by the failure and the success messages.
        val tip = Observer<String> { s ->
            showToast(s)
        }

        viewModel.mFailStringLD.observe(this, tip)
        viewModel.mSuccessStringLD.observe(this, tip)

        viewModel.mErrorLD.observe(this) {

        }

        viewModel.mTodayHelpSaleStatisticsLD.observe(this) {


            requireView().findViewById<TextView>(R.id.tv_today_retail_order_value).text = "${it.orderCount}"

            // totalMoney holds pennies and is converted with pennyToYuanString before display.
            requireView().findViewById<TextView>(R.id.tv_today_get_commission_value).text = it.totalMoney.pennyToYuanString()


            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false

        }

    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        XLog.i("调用了onSupportVisible")

        // Runs on every return to visibility and sets light status bar mode on the host activity.
        QMUIStatusBarHelper.setStatusBarLightMode(mBaseActivity)
    }
}
