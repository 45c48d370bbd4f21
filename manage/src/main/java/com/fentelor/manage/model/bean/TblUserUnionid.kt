package com.fentelor.manage.model.bean

/**
 * The WeChat union id record of BankListBean; no field is read yet.
 */
class TblUserUnionid
