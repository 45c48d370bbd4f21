package com.fentelor.manage.model.bean

/**
 * A withdrawal rule of a merchant type and channel; no field is read yet.
 */
class BankCardWithDrawRule
