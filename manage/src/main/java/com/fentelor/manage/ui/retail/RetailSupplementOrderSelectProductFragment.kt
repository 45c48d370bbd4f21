/*
 * Lists products for the POS chosen on the previous screen and passes the selection on to the
 * submit screen. It overrides hooks of AbstractSelectProductFragment. getProductList loads items
 * through SellVM, displayStock turns on stock display, and sendSelectProduct starts
 * RetailSupplementOrderSubmitOrderFragment with mPosId and the selected mBean.
 */
package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment
import com.fentelor.manage.vm.CommonVM
import com.fentelor.manage.vm.abstract1.SellVM

class RetailSupplementOrderSelectProductFragment : AbstractSelectProductFragment() {

    companion object {
        fun newInstance(posId: String?): RetailSupplementOrderSelectProductFragment {
            return RetailSupplementOrderSelectProductFragment().apply {
                mPosId = posId
            }
        }
    }

    private var mPosId: String? = null

    /**
     * Both getters return the SellVM scoped to this fragment, and ViewModelProvider gives the same
     * instance on every call.
     */
    override fun getViewModel_2(): CommonVM = getViewModel()

    override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)

    override fun initView() {
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.supplement_retail_order_select_product_title)
        requireView().findViewById<TextView>(R.id.tv_right).visibility = View.GONE
    }

    override fun sendSelectProduct() {
        // mPosId is forwarded unchanged, so "-1" reaches the submit screen and is sent there as
        // posId rather than null.
        start(
            RetailSupplementOrderSubmitOrderFragment.newInstance(
                mPosId,
                mBean as List<SpuAndSkuResponseBean>
            )
        )
    }

    override fun getProductList() {
        // the local warehouse ("-1") is requested without a pos id
        viewModel.getProductList(if (mPosId == "-1") null else mPosId, true)
    }

    /**
     * Always true for this screen.
     */
    override fun displayStock(): Boolean {
        return true
    }

}
