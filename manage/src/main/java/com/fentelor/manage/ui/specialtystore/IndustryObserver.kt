/*
 * Turns the industry config response into the fragment's cached industry list and immediately
 * opens the picker over it.
 */
package com.fentelor.manage.ui.specialtystore

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.Industry
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView

class IndustryObserver(private val fragment: AddEditSpecialtyStoreFragment) : Observer<List<CfgResponseBean>> {
    override fun onChanged(t: List<CfgResponseBean>) {
        // Reads only the first bean; its cfgValue must be a JSON array of Industry objects.
        val industryList = Gson().fromJson<List<Industry>>(t[0].cfgValue,
            object : TypeToken<List<Industry>>() {}.type)
        // Keeps only delState 1: states 1, 0, 1 leave two entries, so picker position 1 is the
        // third parsed industry.
        fragment.mIndustryList = industryList.filterTo(mutableListOf()) {
            it.delState == 1
        }
        fragment._mActivity.showListToPickerView(fragment.mIndustryList.map {
            it.industryName
        }) { content, position ->
            fragment.mIndustryId = fragment.mIndustryList[position].industryCode
            // Needs the fragment's view to still exist when an item is picked.
            fragment.view!!.findViewById<TextImageView>(R.id.tv_industry_value).text = content
        }

    }
}
