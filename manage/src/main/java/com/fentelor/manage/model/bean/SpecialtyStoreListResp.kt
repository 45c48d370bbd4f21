package com.fentelor.manage.model.bean

/**
 * Every field is non-null; isOperation defaults to false and, being var, is the only one
 * changeable after construction.
 */
data class SpecialtyStoreListResp (
    val contactPhone: String, //联系电话
    val contactUser: String,
    val createTime: String, //创建时间
    val franchiseStoreLevel: Int, // 等级  1/2/3
    val franchiseStoreState: Int, // 审核状态 1/2
    val franchiseStoreType: Int, // 业务类型:   1 旧_销售特产 2 旧_代销商家 3 旧_渠道商,4 大码中心, 5 加盟店, 6 代销商家, 7 渠道商
    val id: Int, // 网点ID
    val lockState: Int, // 锁定状态 1/2
    val mchId: String,
    val parentMchId: String,
    val posId: String, // 网点编号
    val posName: String, // 网点名称
    val shopperUserId: String,
    val userMobile: String,
    val userName: String, // 负责人
    var isOperation: Boolean = false
) {
    /** The adapter writes and reads isOperation under this name. */
    var operation: Boolean
        @JvmName("getOperationOf") get() = isOperation
        @JvmName("setOperationOf") set(value) { isOperation = value }
}
