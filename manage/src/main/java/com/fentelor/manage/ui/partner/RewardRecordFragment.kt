/*
 * Shows a paged list of reward records for one chosen month, fetched through RewardRecordVM. Once
 * the view is lazily set up, the fragment fills in the month label and its date picker, builds the
 * adapter with two callbacks that open detail screens for the current month, wires pull-to-refresh
 * and load-more, and subscribes to the view model's LiveData. The first fetch is deferred to an
 * idle handler registered in initData. mPageId keeps the page of the latest request so that
 * arriving results either replace or extend the list.
 */
package com.fentelor.manage.ui.partner

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.net.NetError

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.partner.RewardRecordAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentRewardRecordBinding
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.RewardRecord
import com.fentelor.manage.utils.showDateDialog
import com.fentelor.manage.vm.partner.RewardRecordVM

import java.util.Calendar

class RewardRecordFragment : BaseVMFragment<FragmentRewardRecordBinding>() {

    companion object {
        fun newInstance(): RewardRecordFragment {
            return RewardRecordFragment()
        }
    }

    private var mAdapter: RewardRecordAdapter?=null
    private var mXRecyclerView: XRecyclerView?=null
    /**
     * Page number of the most recent request; the list observer compares it with START_PAGE_ID to
     * decide between replacing and appending rows.
     */
    private var mPageId: Int = Constants.START_PAGE_ID
    /**
     * Month key in "year-month" form with an unpadded month, e.g. March 2024 gives "2024-3"; it is
     * sent with every list request and passed to both detail screens.
     */
    var mCurrentMonth:String?=null

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int {
        return BR.fragment
    }

    override fun getViewModel(): RewardRecordVM {
        return ViewModelProvider(this).get(RewardRecordVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_record
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener{ close() }
        requireView().findViewById<TextView>(R.id.title).text = "奖励记录"

        requireView().findViewById<TextView>(R.id.tv_reward_rules).setOnClickListener {
            start(InviteRulesFragment.newInstance())
        }

        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so 1 is added: a raw value of 2 becomes "3".
        val month = (Calendar.getInstance().get(Calendar.MONTH)+1).toString()

        mCurrentMonth = "$year-$month"
        requireView().findViewById<TextView>(R.id.tv_time).text = "${year}年${month}月"
        requireView().findViewById<TextView>(R.id.tv_time).setOnClickListener {
            // Choosing a date updates both the label and the month key, then reloads from the
            // first page, since getData defaults to START_PAGE_ID.
            _mActivity.showDateDialog { year, month ->  
                requireView().findViewById<TextView>(R.id.tv_time).text="${year}年${month}月"
                mCurrentMonth = "$year-$month"
                getData()
            }
        }

        // The two callbacks receive a record and pass its mchId with the current month, or an
        // empty string if the month is null; context!! throws if the fragment has no context.
        mAdapter= RewardRecordAdapter(context!!,{
            start(NewRecommendPartnerFragment.newInstance(it.mchId,mCurrentMonth?:""))
        },{
            start(PickUpAmountFragment.newInstance(it.mchId,mCurrentMonth?:""))
        })
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Returning false removes the idle handler after one call, so the first fetch runs once,
        // when the main queue next goes idle.
        Looper.myQueue().addIdleHandler {
            getData()
            return@addIdleHandler false
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)!!.getRecyclerView()
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<RewardRecord, RewardRecordAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: RewardRecord, tag: Int, holder: RewardRecordAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(getContext())

        // Refresh restarts at the first page, while load-more requests the page number supplied by
        // the recycler view.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(pageId: Int) {
                getData(pageId)
            }
        })

    }
    /**
     * 获取列表数据
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        // Stored before the request so the list observer can tell a first-page result from a later
        // one.
        mPageId = pageId
        getViewModel().getRewardRecordList(pageId,mCurrentMonth)
    }

    /**
     * 监听数据变化
     */
    private fun observeData(){
        val toastObserver = Observer<String> { message ->
            showToast(message)
        }
        // Failure and success messages share one observer and both appear as a toast.
        getViewModel().mFailStringLD.observe(this, toastObserver)
        getViewModel().mSuccessStringLD.observe(this, toastObserver)

        // Any network error switches the content layout to its error view.
        getViewModel().mErrorLD.observe(this, Observer<NetError> { netError ->
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        // The current and total page counts are passed to the recycler view; a first-page result
        // replaces the adapter's rows so that records from a previous month are not kept, while
        // later pages are appended.
        getViewModel().mListLD.observe(this, Observer<PageBean<RewardRecord>> { pageBean ->
            mXRecyclerView?.setPage(pageBean.current, pageBean.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(pageBean.records)
            } else {
                mAdapter?.addData(pageBean.records)
            }
        })
    }
}
