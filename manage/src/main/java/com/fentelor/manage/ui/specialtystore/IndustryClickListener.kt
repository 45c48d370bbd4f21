/*
 * Handles taps on the industry row: with no cached industries it only requests the industry_list
 * config and opens nothing, otherwise it shows a picker of the cached names and saves the picked
 * code.
 */
package com.fentelor.manage.ui.specialtystore

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView

//选择行业
class IndustryClickListener(private val fragment: AddEditSpecialtyStoreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A fetch happens whenever the industry list is empty.
        if (fragment.mIndustryList.isEmpty()) {
            fragment.viewModel.getConfig("industry_list", "0")
        } else {
            fragment._mActivity.showListToPickerView(fragment.mIndustryList.map {
                it.industryName
            }) { content, position ->
                fragment.mIndustryId = fragment.mIndustryList[position].industryCode
                fragment.view!!.findViewById<TextImageView>(R.id.tv_industry_value).text = content
            }
        }
    }
}
