/*
 * Fills in the supplement/gift list base class with its status map, an order type of 4, and a jump
 * to the detail page.
 */
package com.fentelor.manage.ui.order

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.buildSupplementOrderStatusMap

class GiftFragment : AbstractSupplementGiftFragment() {

    override fun buildOrderStatusMap(): Map<String, Int?> {
        return buildSupplementOrderStatusMap()
    }

    override fun getOrderType(): Int {
        return 4
    }

    /**
     * Opens the detail page with the same type, 4. The cast needs a MainFragment exactly three
     * parents up and throws otherwise.
     */
    override fun onItemClick(orderId: String) {
        super.onItemClick(orderId)
        (parentFragment?.parentFragment?.parentFragment as MainFragment)
            .startBrotherFragment(OrderSupplementDetailFragment.newInstance(orderId, 4))
    }

    companion object {

        fun newInstance(): GiftFragment = GiftFragment()
    }
}
