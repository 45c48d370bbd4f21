/*
 * Opens the home activities dialog. It builds the dialog only on the first click and keeps the
 * dialog, its adapter and its views on homeFragment for reuse. Creation binds mActBannerList to
 * the adapter, sets the count text and wires the close icon to HomeMenuDismissListener. Later
 * clicks only call show again, so the list and the count are bound just once.
 */
package com.fentelor.manage.ui.home

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.HomeActiviesAdapter
import com.fentelor.manage.view.Custom2Dialog
import com.luck.picture.lib.tools.ScreenUtils

class HomeMenuClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(origin: View) {
        if (homeFragment.homeMenuDialog == null) {
            homeFragment.mHomeActivitiesAdapter = HomeActiviesAdapter(homeFragment.context!!)
            // If the fragment has no activity, the dialog stays null and nothing is shown, so the
            // next click tries to build it again.
            homeFragment.homeMenuDialog =
                homeFragment.activity?.let { activity -> Custom2Dialog(activity, R.layout.dialog_home_activities) }
            // dialog创建以后的配置
            homeFragment.homeMenuDialog?.with()?.setBgColor(homeFragment.resources.getColor(R.color.transparent))
                ?.setGravity(Gravity.CENTER)?.setAnimationsStyle(R.style.dialog_alpha)
                ?.setMaskValue(0.5f)
            val cancelClick: ImageView? =
                homeFragment.homeMenuDialog?.getView(R.id.iv_close_dialog) as ImageView?
            homeFragment.apply {
                actNum = homeMenuDialog?.getView(R.id.total_join_num) as TextView?
                recyclerView = homeMenuDialog?.getView(R.id.recyclerview) as RecyclerView?
            }
            homeFragment.recyclerView?.layoutManager = LinearLayoutManager(homeFragment.context)
            homeFragment.mHomeActivitiesAdapter.setData(homeFragment.mActBannerList)
            homeFragment.recyclerView?.adapter = homeFragment.mHomeActivitiesAdapter
            // 当活动数量大于等于5的时候 适当降低recyclerview的height
            if (homeFragment.mActBannerList.size >= 5) {
                // The RecyclerView's parent must use LinearLayout params; with six activities, for
                // example, the height is set to 120dp converted to pixels.
                val params = homeFragment.recyclerView?.layoutParams as LinearLayout.LayoutParams
                params.height = ScreenUtils.dip2px(homeFragment.context, 120f)
                homeFragment.recyclerView?.layoutParams = params
            }
            // With four activities this reads 共参加4项活动.
            homeFragment.actNum?.text = "共参加${homeFragment.mActBannerList.size}项活动"
            homeFragment.homeMenuDialog?.show()
            cancelClick?.setOnClickListener(HomeMenuDismissListener(this))
        } else {
            homeFragment.homeMenuDialog!!.show()
        }
    }
}
