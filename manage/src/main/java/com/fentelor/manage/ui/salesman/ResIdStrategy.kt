package com.fentelor.manage.ui.salesman

/**
 * String resource ids that let one add/edit flow serve several roles.
 */
interface ResIdStrategy {
    val no: Int

    val addTitle: Int

    val addAndEditPrompt: Int

    val editTitle: Int

    val itemName: Int

    val itemNameTips: Int

    val itemAccount: Int

    val roleName: Int

    val adapterItemName: Int

    val addSuccessPrompt: Int

    /**
     * Compared with the Constants role values in save to pick the add request.
     */
    val roleId: Int

    val listPageTitle: Int

    val detailTitle: Int

}
