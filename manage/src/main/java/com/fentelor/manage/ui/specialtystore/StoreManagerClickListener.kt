/*
 * Handles taps on the store manager row: an empty cached list only triggers getAllStoreManager,
 * otherwise a picker lists manager names and the pick stores that manager's userId in the fragment
 * and its name in the row.
 */
package com.fentelor.manage.ui.specialtystore

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView

class StoreManagerClickListener(private val fragment: AddEditSpecialtyStoreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.mStoreManagerList.isEmpty()) {
            fragment.viewModel.getAllStoreManager()
        } else {
            fragment._mActivity.showListToPickerView(fragment.mStoreManagerList.map {
                it.name
            }) { content, position ->
                fragment.mStoreManagerId = fragment.mStoreManagerList[position].userId
                fragment.view!!.findViewById<TextImageView>(R.id.tv_store_manager_value).text = content
            }
        }
    }
}
