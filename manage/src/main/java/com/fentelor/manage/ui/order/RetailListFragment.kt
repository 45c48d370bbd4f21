/*
 * Shows the retail order list: it gives the base list the retail status map and order type 1, and
 * on item click opens the retail state detail page for that order through the enclosing
 * MainFragment.
 */
package com.fentelor.manage.ui.order

import androidx.fragment.app.Fragment

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.buildRetailOrderStatusMap

class RetailListFragment : AbstractRetailListFragment() {

    override fun buildOrderStatusMap(): Map<String, Int?> {
        return buildRetailOrderStatusMap()
    }

    override fun onItemClick(orderId: String) {
        // The cast below throws unless this fragment is nested exactly three fragment levels below
        // a MainFragment.
        super.onItemClick(orderId)
        (parentFragment?.parentFragment?.parentFragment as MainFragment)
            .startBrotherFragment(
                OrderRetailStateDetailFragment.newInstance(orderId, 1)
            )
    }

    companion object {
        fun newInstance(): RetailListFragment {
            return RetailListFragment()
        }
    }

    /**
     * Same value 1 that onItemClick passes to the detail page.
     */
    override fun getOrderType(): Int {
        return 1
    }
}
