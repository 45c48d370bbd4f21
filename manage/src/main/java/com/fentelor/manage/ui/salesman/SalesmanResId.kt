/*
 * Supplies the salesman version of ResIdStrategy. The role id depends on the logged-in user's role
 * type, and every other method returns a fixed string resource id for titles, labels and prompts.
 */
package com.fentelor.manage.ui.salesman

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class SalesmanResId : ResIdStrategy {
    override fun getRoleId(): Int {
        // A platform admin lists platform salesmen and an agent admin lists agent salesmen. Any
        // other role type falls back to platform salesmen.
        return when (UserModel.getRoleType()) {
            Constants.ROLE_PLATFORM_ADMIN -> Constants.ROLE_PLATFORM_SALESMAN
            Constants.ROLE_AGENT_ADMIN -> Constants.ROLE_AGENT_SALESMAN
            else -> Constants.ROLE_PLATFORM_SALESMAN
        }
    }

    override fun getRoleName(): Int = R.string.saleman

    override fun getListPageTitle(): Int = R.string.salesman_title

    override fun getItemName(): Int = R.string.salesman_item_name

    override fun getItemNameTips(): Int = R.string.prompt_salesman_name

    override fun getAddTitle(): Int = R.string.add_salesman_title

    override fun getEditTitle(): Int = R.string.edit_salesman_title

    override fun getDetailTitle(): Int = R.string.salesman_detail_title

    override fun getAddAndEditPrompt(): Int = R.string.add_salesman_tips

    override fun getItemAccount(): Int = R.string.salesman_created_account

    override fun getNo(): Int = R.string.salesman_item_num

    /**
     * Returns the same resource as getItemName.
     */
    override fun getAdapterItemName(): Int = R.string.salesman_item_name

    override fun getAddSuccessPrompt(): Int = R.string.salesman_create_success
}
