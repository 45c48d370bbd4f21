package com.fentelor.manage.ui.home

import com.fentelor.manage.model.bean.HomeItemBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directsales.DirectSaleClientListFragment
import com.fentelor.manage.ui.directsales.DirectSaleSelectProductFragment
import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewFragment

/**
 * home item 点击事件类；
 */
class HomeItemClickHandler(val fragment: HomeFragment) : (HomeItemBean) -> Unit {

    override fun invoke(data: HomeItemBean) {
        when (data.index) {
            23 -> (fragment.parentFragment as MainFragment).startBrotherFragment(
                DirectSaleClientListFragment.newInstance()
            )

            24 -> (fragment.parentFragment as MainFragment).startBrotherFragment(
                DirectSaleSelectProductFragment.newInstance()
            )

            25 -> fragment.requestCamaraPermission(CameraPermissionCallback(this))

            26 -> (fragment.parentFragment as MainFragment).startBrotherFragment(
                ReceiveMoneyReviewFragment.newInstance()
            )

            27 -> fragment.clickReceivePaymentAccount()
        }
    }
}
