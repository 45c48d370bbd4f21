/*
 * Opens the purchase version of product selection, which lists products with their stock. The
 * chosen SPU/SKU beans are passed to the purchase submit-order screen.
 */
package com.fentelor.manage.ui.purchase

import android.os.Looper
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment
import com.fentelor.manage.vm.abstract1.SellVM

class PurchaseSelectProductFragment : AbstractSelectProductFragment() {
	companion object {
		fun newInstance() = PurchaseSelectProductFragment()
	}

	override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)

	override fun sendSelectProduct() {
		start(PurchaseSubmitOrderFragment.newInstance((mBean as List<SpuAndSkuResponseBean>)))
	}

	override fun initView() {
		requireView().findViewById<TextView>(R.id.title).text = getString(R.string.purchase_order)
	}

	override fun getProductList() {
		// Waits to request products until the main message queue is idle. Returning false removes
		// the handler, so the request runs only once.
		Looper.myQueue().addIdleHandler {
			// Only agent-store and retailer-admin roles filter by their pos id. Every other role
			// passes null.
			viewModel.getProductList(if (UserModel.roleType == Constants.ROLE_AGENT_STORE || UserModel.roleType == Constants.ROLE_RETAILER_ADMIN) {
				UserModel.posBean?.posId
			} else {
				null
			})
			false
		}
	}

	override fun displayStock(): Boolean = true
}
