/*
 * Shows a paged list of group-buy activities that the user can filter by state, open for detail,
 * or add to from a pop-up menu. lazyInitView builds the adapter, item clicks, a bus subscription
 * and the filter listener. Each reload goes through getData, which asks GroupBuyVM for a page once
 * the main queue is idle. subObserveData then turns each response into either a fresh list or an
 * appended page. mState is the shared filter: the radio group writes it and every request reads
 * it.
 */
package com.fentelor.manage.ui.groupbuy

import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.R
import com.fentelor.manage.adapter.groupbuy.ItemGroupBuyListAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentPartnerManageBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.GroupBuyListReq
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.ui.abstract1.AbstractListFragment
import com.fentelor.manage.utils.buildSupplementOrderStatusMap
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.groupbuy.GroupBuyVM
import io.reactivex.disposables.Disposable

class GroupBuyListFragment :
    AbstractListFragment<GroupBuyResp, ItemGroupBuyListAdapter.ViewHolder, FragmentPartnerManageBinding>() {

    /**
     * State filter sent with each request. Null means no filter; otherwise it holds the code
     * picked in the radio group, e.g. radio_canceled gives 5.
     */
    private var mState: Int? = null

    override fun buildOrderStatusMap() = buildSupplementOrderStatusMap()

    override fun getViewModel(): GroupBuyVM = ViewModelProvider(this).get(GroupBuyVM::class.java)

    override fun lazyInitView(view: View) {
        // context!! throws if the fragment is not attached at this point.
        mAdapter = ItemGroupBuyListAdapter(context!!)
        setSwipeBackEnable(false)
        mRecyclerContentLayout = requireView().findViewById(R.id.recycler_content_layout)
        requireView().findViewById<TextView>(R.id.title).setText(R.string.group_buy)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        mAdapter.setRecItemClick(object : RecyclerItemCallback<GroupBuyResp, ItemGroupBuyListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: GroupBuyResp?,
                tag: Int,
                holder: ItemGroupBuyListAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // Clicks on a null model are ignored; otherwise the clicked record's id opens its
                // detail screen.
                model?.run { start(GroupBuyDetailFragment.newInstance(id)) }
            }
        })
        registerEventBus()
        super.lazyInitView(view)
        // Each checked change sets mState and then reloads. An id not listed here leaves the
        // previous filter in place but still reloads.
        requireView().findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_all -> {
                    mState = null
                }

                R.id.radio_canceled -> {
                    mState = 5
                }

                R.id.radio_expired -> {
                    mState = 4
                }

                R.id.radio_group_buy_success -> {
                    mState = 3
                }

                R.id.radio_processing -> {
                    mState = 2
                }
            }
            getData()
        }
    }

    override fun getData(pageId: Int) {
        // The request runs once when this thread's message queue next goes idle; returning false
        // removes the handler after that single run.
        Looper.myQueue().addIdleHandler {
            // mState is read when the handler runs, not when getData was called, so a filter
            // change made in between is already used.
            getViewModel().groupBuyList(GroupBuyListReq(mState, page = pageId))
            false
        }
    }

    private var mDisposable: Disposable? = null

    private fun registerEventBus() {
        // The subscription ends with this screen (onDestroy): the view model outlives it when the
        // activity is recreated.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe { message ->
                if (message.tag == EventKey.REFRESH_GROUP_BUY_LIST) {
                    getData()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops bus events from triggering getData after the screen is gone.
        mDisposable?.dispose()
    }

    fun toggleMenu() {
        // The stub still has a parent until it has been inflated once
        if (requireView().findViewById<ViewStub>(R.id.vs_menu)?.parent != null) {
            // Inflating removes the stub from the hierarchy, so later calls take the else branch
            // and only toggle visibility.
            requireView().findViewById<ViewStub>(R.id.vs_menu).inflate()
            requireView().findViewById<ConstraintLayout>(R.id.cl_menu).setOnClickListener {
                toggleMenu()
            }
            requireView().findViewById<TextImageView>(R.id.tv_add_group_buy).setOnClickListener {
                start(AddModGroupBuyFragment.newInstance())
                // Toggles the menu once more after opening the add screen, flipping it from its
                // current visibility.
                toggleMenu()
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_menu).apply {
                // Switches between VISIBLE and GONE; any other state, such as INVISIBLE, becomes
                // VISIBLE.
                visibility =
                    if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    override fun subObserveData() {
        getViewModel().mGroupBuyLD.observe(this, Observer {
            mXRecyclerView?.setPage(it.current, it.pages)
            // A response for the start page replaces the list, e.g. after a filter change; any
            // other page is appended.
            if (Constants.START_PAGE_ID == it.current) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
            // Shows the total count reported by the server, not the number of rows loaded so far.
            requireView().findViewById<TextView>(R.id.tv_group_amount).text = "共${it.total}个团购活动"
        })
    }

    /**
     * Assigned in lazyInitView; using it before that throws.
     */
    override lateinit var mAdapter: SimpleRecAdapter<GroupBuyResp, ItemGroupBuyListAdapter.ViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_group_buy_list

    companion object {
        fun newInstance() = GroupBuyListFragment()
    }
}
