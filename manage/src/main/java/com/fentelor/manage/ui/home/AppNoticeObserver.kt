/*
 * Renders the first app notice from an observed list onto the home screen, but only when the
 * notice's roles include the current user's role type. The roles field is parsed as a JSON list
 * and extend as a JSON map. The notice type then picks a card: 1 fills the deposit card and may
 * wire a pay button to DepositPayClickListener, 2 fills the open-account card and wires it to
 * OpenAccountClickListener, and any other type fills that card without a click handler. Views are
 * looked up on every call through homeFragment.requireView(), so updates must arrive while the
 * fragment has a view.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import cn.cyvivo.mvvm.utils.JsonUtil
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AppNoticeResp
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.view.TextImageView

/**
 * 观察APP通知的对象
 * */
class AppNoticeObserver(val homeFragment: HomeFragment) : Observer<List<AppNoticeResp>> {

    override fun onChanged(datas: List<AppNoticeResp>) {
        // 只显示第一个消息
        if (datas.isNullOrEmpty()) return
        val first = datas.first()
        // A null result is treated as an empty list below, so the notice is then not shown.
        val roles: List<*>? = JsonUtil.jsonToList(first.roles)//要显示的角色
        // 扩展字段映射的map
        val extend = if (first.extend != null) JsonUtil.jsonToMap(first.extend) else null

        // Each role must be a number and is compared as an Int, so a value parsed as 2.0 matches
        // role type 2.
        if ((roles ?: emptyList<Any>()).any { (it as Number).toInt() == UserModel.getRoleType() }) {
            homeFragment.requireView().findViewById<NestedScrollView>(R.id.nestedScroll)
                .smoothScrollTo(0, 0)
            when (first.type) {
                1 -> {//保证金
                    // Cards are only ever made visible here and never hidden, so a card shown by
                    // an earlier emission stays shown.
                    homeFragment.requireView().findViewById<ConstraintLayout>(R.id.cv_deposit).visibility =
                        View.VISIBLE
                    homeFragment.requireView().findViewById<TextView>(R.id.tv_deposit_unpaid).text =
                        first.content
                    homeFragment.requireView().findViewById<TextView>(R.id.tv_deposit_tip).text =
                        first.title
                    homeFragment.requireView().findViewById<TextView>(R.id.tv_deposit_value).text =
                        pennyToYuanString((extend?.get("payMoney") as String?)?.toLong())
                    // Without confirm, the pay button keeps whatever text, listener and visibility
                    // it already had.
                    if (first.confirm != null) {//若需要确认按钮则显示
                        homeFragment.requireView().findViewById<Button>(R.id.btn_pay).text =
                            first.confirm
                        homeFragment.requireView().findViewById<Button>(R.id.btn_pay)
                            .setOnClickListener(
                                DepositPayClickListener(this@AppNoticeObserver)
                            ) //确认按钮点击
                        homeFragment.requireView().findViewById<Button>(R.id.btn_pay).visibility =
                            View.VISIBLE
                    }
                }
                2 -> { // 企业开户
                    homeFragment.requireView().findViewById<ConstraintLayout>(R.id.cv_open_account).visibility =
                        View.VISIBLE
                    homeFragment.requireView().findViewById<TextImageView>(R.id.tv_open_account_state).setText(
                        first.title
                    )
                    homeFragment.requireView().findViewById<TextView>(R.id.tv_open_account_tip).text =
                        first.content
                    homeFragment.requireView().findViewById<ConstraintLayout>(R.id.cv_open_account)
                        .setOnClickListener(OpenAccountClickListener(this@AppNoticeObserver))
                }
                else -> { // 默认显示开户的样式
                    homeFragment.requireView().findViewById<ConstraintLayout>(R.id.cv_open_account).visibility =
                        View.VISIBLE
                    homeFragment.requireView().findViewById<TextImageView>(R.id.tv_open_account_state).setText(
                        first.title
                    )
                    homeFragment.requireView().findViewById<TextView>(R.id.tv_open_account_tip).text =
                        first.content
                }
            }
        }

    }
}
