package com.fentelor.manage.model.bean

/**
 * One bank of BankListBean; no field is read yet.
 */
class Bank
