package com.fentelor.manage.model.bean

/**
 * direct store list
 */
data class DirectStoreListResponseBean(val id: Int,
                                       val mchId: String,
                                       val posId: String,
                                       val posName: String,
                                       val shopperUserId: String,
                                       val userName: String,
                                       val lockState: Int)
