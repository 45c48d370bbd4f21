/*
 * Supplies the store-manager role id and the string resources behind ResIdStrategy, so shared
 * account list, add, edit and detail screens can show store-manager wording. Every method returns
 * a constant: Constants.ROLE_AGENT_STORE for the role and an R.string id for each label.
 */
package com.fentelor.manage.ui.salesman

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants

/**
 * Description：门店账号UI
 */
class StoreManagerResId : ResIdStrategy {
    override fun getRoleId(): Int {
        return Constants.ROLE_AGENT_STORE
    }

    /**
     * Returns the same string resource as getItemName, so the adapter item and the item name show
     * identical text.
     */
    override fun getAdapterItemName(): Int {
        return R.string.store_manager_item_name
    }

    override fun getAddAndEditPrompt(): Int {
        return R.string.add_edit_store_manager_tips
    }

    override fun getAddSuccessPrompt(): Int {
        return R.string.store_manager_create_success
    }

    override fun getAddTitle(): Int {
        return R.string.store_manager_add
    }

    override fun getDetailTitle(): Int {
        return R.string.store_manager_detail_title
    }

    override fun getEditTitle(): Int {
        return R.string.store_manager_edit
    }

    override fun getItemAccount(): Int {
        return R.string.store_manager_account
    }

    override fun getItemName(): Int {
        return R.string.store_manager_item_name
    }

    override fun getItemNameTips(): Int {
        return R.string.prompt_store_manager_name
    }

    override fun getListPageTitle(): Int {
        return R.string.home_store_manager
    }

    override fun getNo(): Int {
        return R.string.store_manager_item_num
    }

    override fun getRoleName(): Int {
        return R.string.store_manager
    }

}
