package com.fentelor.manage.model.bean

/**
 * One payment line of an order in the pay-type list (OrderPayTypeAdapter shows none of its fields).
 */
class OrderDetailBean
