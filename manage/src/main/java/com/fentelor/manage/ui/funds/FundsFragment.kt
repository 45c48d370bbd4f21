/*
 * Shows a merchant's fund summary as a two-column grid of tappable items, plus a panel that
 * appears only once an account is opened. Each time the fragment becomes visible, and on
 * pull-to-refresh, it asks the view model to reload. LiveData observers then rebuild the grid
 * items, stop the refresh spinner and show messages. Item taps are routed by each item's index to
 * a detail fragment, which is started through the parent MainFragment.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.FundAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentFundsBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.FundItemBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.ui.openaccount.OpenAccountFragment
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.funds.FundsVM

/**
 * @ Description 资金
 */
class FundsFragment : BaseVMFragment<FragmentFundsBinding>() {


    /**
     * Reused for every funds update: it is cleared and refilled each time, then handed to the
     * adapter.
     */
    private val mFundItemList = ArrayList<FundItemBean>()
    /**
     * Assigned in initRecyclerView, which lazyInitView runs before observeData, so the funds
     * observer can call setData on it.
     */
    private lateinit var mAdapter: FundAdapter

    companion object {
        fun newInstance(): FundsFragment {
            return FundsFragment()
        }
    }

    /**
     * Binding variable id under which this fragment is exposed to the layout.
     */
    override fun getBindingFragment(): Int = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Pull-to-refresh reloads only the funds; the spinner is stopped by the funds observer or
        // by the message observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            getViewModel().getAllFunds()
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_root_view).setOnClickListener {
            //拦截空白区域点击
        }
        // Assumes the host is a MainFragment, because navigation goes through its start method.
        requireView().findViewById<TextImageView>(R.id.tv_view_open_account)
            .setOnClickListener { (parentFragment as MainFragment).start(OpenAccountFragment.newInstance()) }

        // Must run before observeData, because LiveData may deliver a cached value immediately and
        // that observer uses mAdapter.
        initRecyclerView();
        observeData()
    }

    private fun initRecyclerView() {
        mAdapter = FundAdapter(context!!)
        mAdapter.setRecItemClick(object : RecyclerItemCallback<FundItemBean, FundAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: FundItemBean?, tag: Int, holder: FundAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                // Routing uses the item's own index, not its position, so it stays correct when
                // the deposit item is left out. A null model or any other index does nothing.
                when (model?.index) {
                    0 -> {
                        onDepositItemClick()
                    }
                    1 -> {
                        onCreditItemClick()
                    }
                }

            }
        })

        // Two columns, so the deposit and credit items sit side by side when both are present.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mAdapter
    }

    /**
     * Runs on every return to this page, for example after leaving the deposit page, so the
     * amounts and the panel state are refetched.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getViewModel().getAllFunds()
        getViewModel().getOpenAccountState()
    }


    private fun observeData() {
        with(getViewModel()) {
            // Shared by the failure and success streams: either one stops the spinner and toasts
            // the text.
            val onFailedObserver: Observer<String?> = Observer {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                showToast(it)
            }

            mFailStringLD.observe(this@FundsFragment, onFailedObserver)
            mSuccessStringLD.observe(this@FundsFragment, onFailedObserver)

            mErrorLD.observe(this@FundsFragment, Observer {

            })


            mAllFundsLD.observe(this@FundsFragment, Observer {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false

                // The last argument is the index that the click handler in initRecyclerView
                // switches on: 0 opens deposit and 1 opens credit.
                val depositItem = FundItemBean("保证金", it.depositAmount, "签约保证金", 0)
                val creditItem = FundItemBean("可用额度", it.creditAvailable, "可用额度", 1)
                // If mchId or parentMchId is "mplat", the list becomes [deposit, credit].
                // Otherwise it is [credit], with credit at position 0 but still index 1.
                mFundItemList.clear()
                // 保证金仅对 mplat 及其下级商户展示
                if (UserModel.mchBean?.parentMchId == "mplat" || UserModel.mchBean?.mchId == "mplat") {
                    mFundItemList.add(depositItem)
                }
                mFundItemList.add(creditItem)
                mAdapter.setData(mFundItemList)

                // Feeds the layout and also supplies the amounts that onYeepayItemClick passes on.
                mViewDataBinding.bean = it
                it.payState
            })

            mOpenAccountStateLD.observe(this@FundsFragment, Observer {

                // Any status other than ACCOUNT_OPENED, including a pending one, hides the panel.
                if (it.applicationStatus == OpenAccountFragment.ACCOUNT_OPENED) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_yibao).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_yibao).visibility = View.GONE
                }
            })
        }
    }


    /**
     * 账户余额  Item 点击
     */
    fun onBalanceItemClick() {
        //点击条目取消
        if (closeTipsWhenTipsShown()) {
            return
        }

        (parentFragment as MainFragment).start(BalanceFragment.newInstance())
    }

    /**
     * 采购授信  Item 点击
     */
    fun onCreditItemClick() {
        if (closeTipsWhenTipsShown()) {
            return
        }
        (parentFragment as MainFragment).start(CreditFragment.newInstance())
    }

    /**
     * 闲置佣金  Item 点击
     */
    fun onSpareCommissionItemClick() {
        if (closeTipsWhenTipsShown()) {
            return
        }

        (parentFragment as MainFragment).start(SpareCommissionFragment.newInstance())
    }

    /**
     * 保证金  Item 点击
     */
    fun onDepositItemClick() {
        if (closeTipsWhenTipsShown()) {
            return
        }
        (parentFragment as MainFragment).start(DepositFragment.newInstance())
    }

    /**
     * 易宝账户 Item 点击
     */
    fun onYeepayItemClick() {
        (parentFragment as MainFragment).start(
            YeepayFragment.newInstance(
                mViewDataBinding.bean?.yeepayunsettled,
                mViewDataBinding.bean?.yeepayTotal,
                mViewDataBinding.bean?.yeepaySettle
            )
        )
    }


    /**
     * 提示tips当前未启用，始终返回false
     */
    private fun closeTipsWhenTipsShown(): Boolean {
        return false
    }

    /**
     * Payment is not done here; the user is only told to use a PC.
     */
    fun pay() {
        showToast("请在pc上操作")
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same FundsVM instance on each call, so
     * all the calls above share one view model's LiveData.
     */
    override fun getViewModel(): FundsVM = ViewModelProvider(this).get(FundsVM::class.java)


    override fun getLayoutId(): Int = R.layout.fragment_funds

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun getBindingViewModel(): Int = BR.viewModel

}
