package com.fentelor.manage.model.bean

/**
 * The reply to a withdrawal request (manageWeb/bank/requestToWithDraw); no field is read yet.
 */
class WithDrawResultBean
