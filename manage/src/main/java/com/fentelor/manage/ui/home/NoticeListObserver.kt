/*
 * Turns each JSON string in the observed list into a NoticeDialogBean with Gson and makes one
 * showDialog call per notice, in list order. A cancel button is requested only when btn_cancel is
 * non-null, and confirm goes through NoticeDialogClickBack. The fragment must be attached, because
 * its context is required with !!.
 */
package com.fentelor.manage.ui.home

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.fentelor.manage.model.bean.NoticeDialogBean
import com.fentelor.manage.utils.showDialog

class NoticeListObserver(val homeFragment: HomeFragment) : Observer<List<String>> {
    override fun onChanged(noticeList: List<String>) {
        val result = noticeList.map { json -> Gson().fromJson(json, NoticeDialogBean::class.java) }
        result.forEach {
            // For example, a list of two strings produces two showDialog calls, each with its own
            // click handler bound to its bean.
            showDialog(
                homeFragment.context!!,
                it.title,
                it.content,
                NoticeDialogClickBack(
                    it,
                    this@NoticeListObserver
                ),
                it.btn_cancel != null,
                it.btn_confirm,
                it.btn_cancel
            )
        }
    }

}
