/*
 * A function object that starts the supplement-order product selection on the given fragment's
 * stack and passes the template id on unchanged, even when it is null.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectProductFragment
import me.yokeyword.fragmentation.SupportFragment

object SupplementOrderStarter : (String?, SupportFragment) -> Unit {
    override fun invoke(firstTemplateId: String?, fragment: SupportFragment) {
        fragment.start(
            RetailSupplementOrderSelectProductFragment.newInstance(
                firstTemplateId,
            )
        )
    }
}
