/*
 * Retail order list for repeat purchases: it supplies order type 2 and the shared retail status
 * map to the base list, and opens the retail order detail when a row is tapped.
 */
package com.fentelor.manage.ui.order

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.buildRetailOrderStatusMap

/**
 * 复购列表
 */
class RepeatListFragment : AbstractRetailListFragment() {
    companion object {
        fun newInstance(): RepeatListFragment {
            return RepeatListFragment()
        }
    }

    override fun getOrderType(): Int {
        return 2
    }

    override fun buildOrderStatusMap(): Map<String, Int?> {
        return buildRetailOrderStatusMap()
    }

    /**
     * Runs the base click handling first, then opens the retail detail with flag 1.
     */
    override fun onItemClick(orderId: String) {
        super.onItemClick(orderId)
        (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(OrderRetailStateDetailFragment.newInstance(orderId, 1))
    }
}
