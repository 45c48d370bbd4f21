/*
 * Keeps the signed-in session in process-wide mutable fields. initModel stores the token, user and
 * merchant and derives roleType and supportPartner from them, and clear resets the session and
 * also clears ProductSetCodeModel. isPartner is computed from roleType and supportPartner; it does
 * not read the flag that setPartner stores.
 */
package com.fentelor.manage.model

import android.util.Log
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean

object UserModel{

    var TOKEN: String? = null
    var userBean: BusinessUser? = null
    var posBean: PosBean? = null
    var mchBean: Mch? = null
    var grayscaleUpdate: Boolean? = null
    var supportPartner = false //是否支持合伙人
    private var partner = false   //是否开启合伙人

    fun setPartner(isPartner:Boolean){
        this.partner = isPartner
    }

    fun isPartner():Boolean{
        return roleType == Constants.ROLE_RETAILER_ADMIN && supportPartner
    }

    var saomaType: Boolean? = false

    var roleType = 1

    fun initModel(token: String, userBean: BusinessUser, mch: Mch) {
        this.TOKEN = token
        this.userBean = userBean
        this.mchBean = mch
        // An empty roleIdSet falls back to ROLE_PLATFORM_ADMIN. In the next step, supportService
        // "01" gives true, while "10", "1" or null give false.
        roleType = userBean.roleIdSet.firstOrNull() ?: Constants.ROLE_PLATFORM_ADMIN
        // The second character of supportService flags partner support
        supportPartner = if(mch.supportService?.length ?: 0 >= 2) mch.supportService?.get(1)?.toString() == "1" else false
        Log.i(this.toString(), "数据保存完成")
    }

    /** The Java-style accessors some callers use. */
    @JvmName("roleTypeOf") fun getRoleType() = roleType
    @JvmName("posBeanOf") fun getPosBean() = posBean
    @JvmName("mchBeanOf") fun getMchBean() = mchBean
    @JvmName("userBeanOf") fun getUserBean() = userBean
    @JvmName("saomaTypeOf") fun getSaomaType() = saomaType
    @JvmName("saomaTypeTo") fun setSaomaType(type: Boolean?) { saomaType = type }

    /**
     * roleType and saomaType keep their current values here until the next initModel or
     * setSaomaType.
     */
    fun clear() {
        userBean = null
        posBean = null
        mchBean = null
        grayscaleUpdate = null
        supportPartner = false
        partner = false
        TOKEN = null
        ProductSetCodeModel.clear()
    }


}
