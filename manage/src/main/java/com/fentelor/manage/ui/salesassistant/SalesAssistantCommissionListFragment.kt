/*
 * Shows a paged list of commission rules inside a parent SupportFragment, which hosts the add and
 * detail pages it opens. Pages are requested through SalesAssistantVM with the current time
 * bounds, and the LiveData observer either replaces or extends the adapter's rows. A bus event
 * tagged REFRESH_COMMISSION_LIST, which the detail page posts after a delete, triggers a reload.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesassistant.SalesAssistantCommissionAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesAssistantListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.PageRequestBean2
import com.fentelor.manage.model.bean.SettingCommissionListResp
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM
import io.reactivex.functions.Consumer
import me.yokeyword.fragmentation.SupportFragment

class SalesAssistantCommissionListFragment : AbstractList2Fragment<SettingCommissionListResp, SalesAssistantCommissionAdapter.ViewHolder, FragmentSalesAssistantListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SalesAssistantCommissionListFragment()
    }

    /**
     * Declared lateinit, so any read before lazyInitView assigns it throws.
     */
    override lateinit var mAdapter: SimpleRecAdapter<SettingCommissionListResp, SalesAssistantCommissionAdapter.ViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_assistant_list
    }

    override fun getViewModel(): SalesAssistantVM {
        return ViewModelProvider(this).get(SalesAssistantVM::class.java)
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)

        // Assigned before super.lazyInitView is called, so the base setup finds the adapter
        // already set.
        mAdapter = SalesAssistantCommissionAdapter(context!!)
        super.lazyInitView(view)
        setClickListener()
        registerEventBus()
        requireView().findViewById<Button>(R.id.btn_add).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_add).setOnClickListener {
            (parentFragment as SupportFragment).start(AddModCommissionFragment.newInstance())
        }
        convertTimeFormat(null, null)
    }

    private fun setClickListener() {
        mAdapter.setRecItemClick(object : RecyclerItemCallback<SettingCommissionListResp, SalesAssistantCommissionAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: SettingCommissionListResp, tag: Int, holder: SalesAssistantCommissionAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
                (parentFragment as SupportFragment).start(SalesAssistantCommissionDetailFragment.newInstance(model.id))
            }
        })
    }

    override fun getData(pageId: Int) {
        // Every page request carries the mStartTime and mEndTime bounds held at that moment.
        getViewModel().getSettingCommissionList(PageRequestBean2(pageId, startTime = mStartTime, endTime = mEndTime))
    }

    private fun registerEventBus() {
        //监听刷新提成列表
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe(Consumer { event ->
            if (event.tag == EventKey.REFRESH_COMMISSION_LIST) {
                // The no-argument getData inherited from the base class handles the reload; the
                // paged override above builds the request.
                getData()
            }
        }).addTo(getViewModel().compositeDisposable)
    }

    override fun subObserveData() {
        getViewModel().mSettingCommissionLD.observe(this, Observer { bean ->
            mXRecyclerView?.setPage(bean.current, bean.pages)
            // A response whose current equals START_PAGE_ID, for example after a refresh, replaces
            // all rows. Any later page is appended, so loading page 2 keeps page 1's rows above
            // it.
            if (bean.current == Constants.START_PAGE_ID) {
                mAdapter.setData(bean.records)
            } else {
                mAdapter.addData(bean.records)
            }
        })
    }
}
