/*
 * Pairs one optional recommended UserCouponVo with an optional list of them, and either may be
 * null.
 */
package com.fentelor.manage.model.bean

data class OrderCouponListResp(val recommendVo: UserCouponVo?, val userCouponVoList: List<UserCouponVo>?)
