/*
 * Shows the products of one product-set code grouped by SPU, lets the user delete entries, and
 * links to the scan-add screen. The code id comes from the shared ProductSetCodeModel. In scan
 * mode (mFromScanPage true) it is codeIdHandlingLiveData, otherwise codeIdLiveData, with 0 when
 * unset. getData asks ProductSetDetailVM for the set. mMapBySpuLD then fills the adapter, and
 * mSnDeletedLD removes an entry and writes the remaining serial total back into the shared model.
 * lazyInitView must create mAdapter before initRecyclerView, because the recycler view takes the
 * adapter at that point.
 */
package com.fentelor.manage.ui.retail.set

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.retail.ProductSetDetailAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentProductSetDetailBinding
import com.fentelor.manage.model.ProductSetCodeModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ProductInSetQrCodeRequest
import com.fentelor.manage.model.bean.ProductSetBySpu
import com.fentelor.manage.vm.mine.tool.ProductSetDetailVM

class ProductSetDetailFragment : BaseVMFragment<FragmentProductSetDetailBinding>() {
    private var mPageId: Int = Constants.START_PAGE_ID
    private var mAdapter: ProductSetDetailAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Set only through newInstance, and defaults to true when the fragment is created another way.
     */
    private var mFromScanPage: Boolean = true

    companion object {
        fun newInstance(fromScanPage: Boolean) =
            ProductSetDetailFragment().apply {
                mFromScanPage = fromScanPage
            }
    }

    /**
     * ViewModelProvider(this) returns the same instance for this fragment on every call, so
     * requests and observers share one view model.
     */
    override fun getViewModel(): ProductSetDetailVM {
        return ViewModelProvider(this).get(ProductSetDetailVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener {
                close()
            }
        requireView().findViewById<TextView>(R.id.title).text = "商品明细"
        requireView().findViewById<Button>(R.id.btn_scan_add_product).setOnClickListener {
            val scanAddProductSetCodeFragment =
                findFragment(ScanAddProductSetCodeFragment::class.java)
            // If a ScanAddProductSetCodeFragment is already on the stack, go back to it with popTo
            // rather than starting a second instance.
            if (scanAddProductSetCodeFragment == null) {
                this.start(ScanAddProductSetCodeFragment.newInstance())
            } else {
                this.popTo(ScanAddProductSetCodeFragment::class.java, false)
            }
        }

        // Delete callback: the value handed over by the adapter goes into the request alongside
        // the mode-dependent code id, and the posId falls back to an empty string when no pos is
        // loaded.
        mAdapter = ProductSetDetailAdapter(context!!) {
            val codeId = if (mFromScanPage) {
                ProductSetCodeModel.codeIdHandlingLiveData.value ?: 0
            } else {
                ProductSetCodeModel.codeIdLiveData.value ?: 0
            }
            getViewModel().delProductFromSet(
                ProductInSetQrCodeRequest(
                    codeId,
                    it,
                    UserModel.posBean?.posId ?: ""
                )
            )
        }
        initRecyclerView()
        observeData()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                .recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context);
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * The page number is only stored in mPageId. The view model request carries just the code id,
     * so refresh and load-more both fetch the whole set.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        val codeId = if (mFromScanPage) {
            ProductSetCodeModel.codeIdHandlingLiveData.value ?: 0
        } else {
            ProductSetCodeModel.codeIdLiveData.value ?: 0
        }
        getViewModel().getProductSet(codeId)
    }

    private fun observeData() {
        getViewModel().run {
            //失败消息
            mFailStringLD.observe(this@ProductSetDetailFragment, Observer {
                showToast(it)
            })

            //成功消息
            mSuccessStringLD.observe(this@ProductSetDetailFragment, Observer {
                showToast(it)
            })


            //错误消息
            mErrorLD.observe(this@ProductSetDetailFragment, Observer {
            })

            mMapBySpuLD.observe(this@ProductSetDetailFragment, Observer {
                // Defers the list update until the main looper is idle. Returning false removes
                // the handler after this single run.
                Looper.myQueue().addIdleHandler {
                    mXRecyclerView?.setPage(1, 1)
                    // Each map entry becomes one row; for example, {A=[s1,s2], B=[s3]} gives two
                    // rows, each holding a mutable copy of its list.
                    mAdapter?.setData(it.entries.map {
                        ProductSetBySpu(it.key, it.value.toMutableList())
                    })
                    false
                }
            })

            mSnDeletedLD.observe(this@ProductSetDetailFragment, Observer {
                mAdapter?.remove(it)
                // The total is the sum of snList sizes over the remaining rows; for example, rows
                // with 2 and 3 serials give 5.
                mAdapter?.dataSource?.let { dataSource ->
                    var size = 0
                    dataSource.forEach { productSet ->
                        size += productSet.snList.size
                    }
                    // Scan mode updates only the handling count. The other mode updates both
                    // counts, so the QR code screen's successSnCountLiveData stays in step.
                    if (mFromScanPage) ProductSetCodeModel.successSnCountHandlingLiveData.value =
                        size
                    else {
                        ProductSetCodeModel.successSnCountHandlingLiveData.value = size
                        ProductSetCodeModel.successSnCountLiveData.value = size
                    }
                }
            })
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_product_set_detail
}
