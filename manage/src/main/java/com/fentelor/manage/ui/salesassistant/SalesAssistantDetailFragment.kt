/*
 * Shows one sales-assistant record and lets the user approve or reject it. The record comes in
 * through newInstance and is bound to the layout together with UserModel when lazyInitView runs.
 * The review method opens a confirm dialog, and both of its buttons send a ReviewSalesAssistantReq
 * through SalesAssistantVM. When the view model reports the review done, a refresh event goes out
 * on the bus, a toast is shown and the page closes.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesAssistantDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ReviewSalesAssistantReq
import com.fentelor.manage.model.bean.SalesAssistantListResp
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

class SalesAssistantDetailFragment :
    BaseVMFragment<FragmentSalesAssistantDetailBinding>() {
    /**
     * Set only by newInstance and read with safe calls everywhere, so it stays null when the
     * fragment is created any other way.
     */
    private var mBean: SalesAssistantListResp? = null
    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getViewModel(): SalesAssistantVM {
        return ViewModelProvider(this)[SalesAssistantVM::class.java]
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        this.view!!.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        val title = this.view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.sales_commission_detail)
        mViewDataBinding.bean = mBean
        mViewDataBinding.userModel = UserModel
        observeData()
    }

    /**
     * Both dialog outcomes send a request for the same userId: the confirm callback sends status 1
     * and the cancel callback sends 2, so cancel also submits a review.
     */
    fun review() {
        showDialog(_mActivity, getString(R.string.review_sales_assistant),getString(R.string.review_sales_assistant_content),object : CustomDialog.ClickBack {
            override fun determine() {
                viewModel.reviewSalesAssistant(ReviewSalesAssistantReq(mBean?.userId, 1))
            }

            override fun cancel() {
                viewModel.reviewSalesAssistant(ReviewSalesAssistantReq(mBean?.userId, 2))
            }
        }, true, "是", "否")
    }

    fun observeData() {
        val observer = Observer<String?> {
            showToast(it)
        }
        // Failure and success messages share one observer, so both appear as toasts.
        viewModel.mFailStringLD.observe(this,observer)
        viewModel.mSuccessStringLD.observe(this, observer)
        viewModel.mErrorLD.observe(this){

        }

        viewModel.mHelpSaleReviewLD.observe(this) {
            // The list fragment listens for this tag and reloads its data, so the reviewed record
            // shows its new state after this page closes.
            BusProvider.getBus()?.post(EventMessage<Any>(EventKey.REFRESH_SALE_ASSISTANT_LIST, false))
            showToast("操作成功")
            close()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_assistant_detail
    }

    companion object {
        fun newInstance(bean: SalesAssistantListResp? = null): SalesAssistantDetailFragment {
            val fragment = SalesAssistantDetailFragment()
            fragment.mBean = bean
            return fragment
        }
    }
}
