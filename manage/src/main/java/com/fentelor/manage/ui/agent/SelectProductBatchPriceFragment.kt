/*
 * Reuses the shared product-selection screen to pick products for a batch price change. The
 * product list is loaded through AgentPriceVM.getPriceConfig. On confirm, the selection held in
 * mBean is posted on the event bus under SEND_PRODUCT_BATCH_PRICE, and then the screen closes.
 */
package com.fentelor.manage.ui.agent

import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment
import com.fentelor.manage.vm.agent.AgentPriceVM

class SelectProductBatchPriceFragment : AbstractSelectProductFragment() {

    var mOrderType: Int? = null

    companion object {
        /**
         * selectedMap may be null. It and mAllowEmpty are set directly on the new instance rather
         * than passed as fragment arguments.
         */
        fun newInstance(selectedMap: Map<String, List<String>>?): SelectProductBatchPriceFragment {
            val fragment = SelectProductBatchPriceFragment()
            fragment.mSelectedMap = selectedMap
            fragment.mAllowEmpty = true
            return fragment
        }
    }

    override fun getViewModel(): AgentPriceVM = ViewModelProvider(this).get(AgentPriceVM::class.java)

    override fun sendSelectProduct() {
        // The receiver gets the selection as a bus event keyed by SEND_PRODUCT_BATCH_PRICE, not as
        // a fragment result.
        BusProvider.getBus()?.post(EventMessage<List<SpuPriceResponseBean>>(EventKey.SEND_PRODUCT_BATCH_PRICE, mBean as List<SpuPriceResponseBean>))
        close()
    }

    override fun initView() {
        // The shared layout's title and next button are relabelled for this selection flow.
        view!!.findViewById<TextView>(R.id.title).text = getString(R.string.select_product)
        view!!.findViewById<Button>(R.id.btn_next).text = getString(R.string.confirm)
    }

    override fun getProductList() {
        viewModel.getPriceConfig()
    }
}
