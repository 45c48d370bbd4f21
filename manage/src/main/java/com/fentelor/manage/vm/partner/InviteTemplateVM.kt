/*
 * Holds the partner level chosen for an invite template and turns it into display text. Posting a
 * level to curLevelLiveData feeds three lazily built MediatorLiveData objects, which emit the
 * level name and the deposit and credit limit converted from penny amounts to yuan strings.
 * Mediators forward only while observed, so a view must observe them to get values.
 */
package com.fentelor.manage.vm.partner

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PartnerLevel
import com.fentelor.manage.utils.pennyToYuanString

/**
 * 邀请模板VM
 *
 */
class InviteTemplateVM : PartnerVM() {

    @JvmField val curLevelLiveData = MutableLiveData<PartnerLevel>()

    /**
     * 不是服务商并且邀请类型不为1时显示头部信息,反之不显示
     */
    val topLayoutVisibilityLiveData =
        MutableLiveData<Int>().apply {
            // Evaluated once when the VM is created, so later changes to the user's partner state
            // or invite type do not change visibility.
            value = if (!UserModel.isPartner() && UserModel.mchBean?.partnerInviteType != 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * 代理商等级信息
     */
    val partnerLevelDescLiveData by lazy {
        MediatorLiveData<String>().apply {
            addSource(curLevelLiveData) {
                value = it.levelName
            }
        }
    }

    /**
     * 保证金描述
     */
    val depositLiveData by lazy {
        MediatorLiveData<String>().apply {
            addSource(curLevelLiveData) {
                // For example, a depositAmount in pennies is passed through pennyToYuanString and
                // wrapped as the deposit label plus the yuan unit.
                value = "保证金:" + pennyToYuanString(it.depositAmount) + "元"
            }
        }
    }

    /**
     * 信用额度
     */
    val creditAmountLiveData by lazy {
        MediatorLiveData<String>().apply {
            addSource(curLevelLiveData) {
                value = "信用额度:" + pennyToYuanString(it.creditLimit) + "元"
            }
        }

    }

    fun getCurLevelLiveData(): MutableLiveData<PartnerLevel> {
        return curLevelLiveData
    }
}
