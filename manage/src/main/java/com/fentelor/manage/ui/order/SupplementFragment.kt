/*
 * Lists supplement orders through the gift and supplement base list, supplying its status map and
 * order type 3. Clicking an order opens its supplement detail as a sibling fragment of
 * MainFragment.
 */
package com.fentelor.manage.ui.order

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.buildSupplementOrderStatusMap

class SupplementFragment : AbstractSupplementGiftFragment() {
    override fun buildOrderStatusMap(): Map<String, Int?> {
        return buildSupplementOrderStatusMap()
    }

    override fun onItemClick(orderId: String) {
        // The cast requires the third ancestor fragment to be MainFragment; any other ancestor
        // makes it throw.
        super.onItemClick(orderId)
        (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(
            OrderSupplementDetailFragment.newInstance(orderId, 3)
        )
    }

    override fun getOrderType(): Int {
        return 3
    }

    companion object {
        fun newInstance(): SupplementFragment {
            return SupplementFragment()
        }
    }


}
