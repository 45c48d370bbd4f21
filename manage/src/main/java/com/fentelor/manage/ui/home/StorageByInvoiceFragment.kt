/*
 * Shows delivery orders page by page so they can be stored against an invoice. getData stores the
 * requested page in mPageId and asks the view model for that page. When the list arrives, the
 * observer uses mPageId to either replace the adapter's data (first page) or append to it (later
 * pages). An item's first callback opens a screen of stored-batch failures. Its second callback
 * asks for confirmation, then sends a receive request, and a successful request reloads the first
 * page.
 */
package com.fentelor.manage.ui.home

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

import com.google.gson.Gson
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.purchase.StorageByInvoiceAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants.START_PAGE_ID
import com.fentelor.manage.databinding.FragmentStorageByInvoiceBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.DeliveryOrderInfo
import com.fentelor.manage.model.bean.ExpressNoPurchaseRequest
import com.fentelor.manage.model.bean.StorageByInvoiceFailBean
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.purchase.StorageByInvoiceVM

class StorageByInvoiceFragment : BaseVMFragment<FragmentStorageByInvoiceBinding>(){
    companion object {
        fun newInstance(): StorageByInvoiceFragment {
            return StorageByInvoiceFragment()
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getViewModel() = ViewModelProvider(this).get(StorageByInvoiceVM::class.java)

    private  var mAdapter: StorageByInvoiceAdapter?= null
    private  var mXRecyclerView: XRecyclerView?= null
    /**
     * Holds the page most recently requested; the list observer reads it to choose between
     * replacing and appending.
     */
    private  var mPageId = START_PAGE_ID

    override fun lazyInitView(view:View) {
        super.lazyInitView(view)
        val tbToolBar = view.findViewById<Toolbar>(R.id.toolBar)
        tbToolBar.setNavigationOnClickListener{
            close()
        }
        val title = view.findViewById<TextView>(R.id.title)
        title.text = "按发货单入库"

        // The first callback runs only when batchStoreResult is non-null. It parses that JSON into
        // a failure bean and opens the result screen with the bean's failure map and count.
        mAdapter = StorageByInvoiceAdapter(context!!,{ item->
            if (item.batchStoreResult!= null) {
                val bean = Gson().fromJson(item.batchStoreResult, StorageByInvoiceFailBean::class.java)
                // Gson returns null for empty JSON, so a null bean falls back to an empty failure
                // map.
                start(SnResultFragment.newInstance(bean?.failureList ?: mutableMapOf(), bean?.failureCount.toString(),5))
            }
        }){item ->
            showDialog(_mActivity,getString(R.string.confirm_receipt),getString(R.string.confirm_receipt_tip),object : CustomDialog.ClickBack{
                override fun determine() {
                    // The first argument is true when the POS id is null or blank, and that same
                    // id is also passed as posId.
                    viewModel.purchaseAddGoodsByDeliveryId(ExpressNoPurchaseRequest(UserModel.posBean?.posId.isNullOrBlank(),item.checkoutId,posId = UserModel.posBean?.posId))
                }
            },confirmText = getString(R.string.received_purchase),cancelVisible = false)
        }
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView(){
        mXRecyclerView = view!!.findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<DeliveryOrderInfo, StorageByInvoiceAdapter.ViewHolder>(){
            override fun onItemClick(position: Int, model: DeliveryOrderInfo?, tag: Int, holder: StorageByInvoiceAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        // A refresh reloads from the first page through getData's default argument, while
        // load-more passes on the page number supplied by the recycler.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener{
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }



    /**
     * Calling this without an argument restarts the list, because the observer then replaces the
     * data instead of appending to it.
     */
    private fun getData(pageId: Int = START_PAGE_ID){
        mPageId = pageId
        viewModel.getDeliveryOrderList(pageId)
    }


    private fun observeData() {
        // One observer serves both failure and success messages, so either kind appears as a
        // toast.
        val failObserver = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, failObserver)
        viewModel.mSuccessStringLD.observe(this, failObserver)
        viewModel.mErrorLD.observe(this, StorageByInvoiceErrorObserver)
        viewModel.mListLD.observe(this, Observer {
            // Update the list once the UI thread is idle
            Looper.myQueue().addIdleHandler {
                mXRecyclerView?.setPage(it.current,it.pages)
                if (mPageId == START_PAGE_ID) {
                    mAdapter?.setData(it.records)
                } else {
                    mAdapter?.addData(it.records)
                }
                false
            }
        })
        // After a successful receive, the first page is reloaded so the list shows the updated
        // orders.
        viewModel.mPurchaseByExpressNoLD.observe(this, Observer {
            showToast(getString(R.string.express_no_purchase_success_tip),true)
            getData()
        })

    }

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_storage_by_invoice
    }
}
