/*
 * Turns a tapped home-grid item into navigation, called with the item's HomeItemBean as a plain
 * (HomeItemBean) -> Unit function. Each handled index does one of three things: it pushes a new
 * screen through the parent MainFragment's startBrotherFragment, it starts a scan action that
 * first needs camera permission, or it hands the tap back to a HomeFragment method. The handler
 * keeps no state of its own. It only needs the HomeFragment it was built with to still be attached
 * under a MainFragment when a tap arrives.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.HomeItemBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directsales.DirectSaleClientListFragment
import com.fentelor.manage.ui.directsales.DirectSaleSelectProductFragment
import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewFragment
import com.fentelor.manage.ui.directstore.RetailPriceFragment
import com.fentelor.manage.ui.purchase.PurchaseSelectProductFragment
import com.fentelor.manage.ui.receivemoney.CreateOrderFragment
import com.fentelor.manage.ui.replenishment.ReplenishSelectProductFragment

/**
 * home item 点击事件类；
 */
class HomeItemClickHandler(private val homeFragment: HomeFragment) : (HomeItemBean) -> Unit {

    override fun invoke(homeItemBean: HomeItemBean) {
        // Dispatches on the bean's index field, not its list position. Indexes not listed here,
        // including those HomeItemAgentHandler handles, do nothing.
        when (homeItemBean.index) {
            /**
             *  进货
             */
            0 -> {
                (homeFragment.parentFragment as MainFragment).startBrotherFragment(PurchaseSelectProductFragment.newInstance())
            }
            /**
             *  扫一扫回仓
             */
            1 -> {
                // Camera scanning entries (1, 9, 12) open only through requestCamaraPermission.
                homeFragment.requestCamaraPermission(HomeItemScanPurchaseStorageAction(homeFragment))
            }
            /**
             *  收款开单
             */
            21 -> {
                (homeFragment.parentFragment as MainFragment).startBrotherFragment(CreateOrderFragment.newInstance())
            }
            /**
             *  补零售订单
             */
            8 -> {
                // Indexes 8 and 15 leave the navigation to HomeFragment instead of opening a
                // fragment here.
                homeFragment.supplementRetailOrderClicked()
            }
            /**
             *  扫码赠送
             */
            9 -> {
                homeFragment.requestCamaraPermission(HomeItemScanToGiftAction(homeFragment))
            }
            /**
             *  零售售价设置
             */
            11 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        RetailPriceFragment.newInstance(
                            UserModel.posBean?.posId,
                            true
                        )
                    )
            }
            /**
             * 扫一扫套装
             */
            15 -> {
                homeFragment.scanAddProductSetQrCodeClicked()
            }
            /**
             * 补货管理
             */
            22 -> {
                (homeFragment.parentFragment as MainFragment).startBrotherFragment(ReplenishSelectProductFragment.newInstance())
            }
            /**
             * 扫一扫回收仓
             */
            12 -> {
                homeFragment.requestCamaraPermission(HomeItemScanRecycleStorageAction(homeFragment))
            }

            // 23 and 24 open the direct-sale client list and the direct-sale product picker as new
            // screens above MainFragment.
            23 -> (homeFragment.parentFragment as MainFragment).startBrotherFragment(
                DirectSaleClientListFragment.newInstance()
            )

            24 -> (homeFragment.parentFragment as MainFragment).startBrotherFragment(
                DirectSaleSelectProductFragment.newInstance()
            )

            // Like 1, 9 and 12, index 25 is a scan action and only starts through the camera
            // permission request.
            25 -> homeFragment.requestCamaraPermission(HomeItemScanToWriteOffAction(homeFragment))

            26 -> (homeFragment.parentFragment as MainFragment).startBrotherFragment(
                ReceiveMoneyReviewFragment.newInstance()
            )

            // Index 27 is handled entirely by HomeFragment.clickReceivePaymentAccount.
            27 -> homeFragment.clickReceivePaymentAccount()
        }
    }
}
