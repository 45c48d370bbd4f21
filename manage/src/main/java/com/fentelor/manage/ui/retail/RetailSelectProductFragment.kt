/*
 * Retail product picker. It supplies SellVM and titles the screen. It requests the product list
 * for the current point-of-sale id, using an empty string when there is none, and turns on stock
 * display. When the picker sends its selection, mBean is cast to a list of SpuAndSkuResponseBean
 * and opened in RetailSubmitOrderFragment.
 */
package com.fentelor.manage.ui.retail

import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment
import com.fentelor.manage.vm.CommonVM
import com.fentelor.manage.vm.abstract1.SellVM

class RetailSelectProductFragment : AbstractSelectProductFragment() {

    companion object {
        fun newInstance() : RetailSelectProductFragment {
            return RetailSelectProductFragment().apply {  }
        }
    }

    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    /**
     * The same SellVM also serves as the second view model the base class asks for.
     */
    override fun getViewModel_2(): CommonVM? = viewModel

    override fun sendSelectProduct() {
        start(
            RetailSubmitOrderFragment.newInstance(mBean as List<SpuAndSkuResponseBean>)
        )
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.receipt_qrcode)
    }

    override fun getProductList() {
        viewModel.getProductList(UserModel.getPosBean()?.posId ?: "")
    }

    override fun displayStock() = true
}
