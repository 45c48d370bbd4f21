package com.fentelor.manage.constants

/**
 * Event codes are plain Int values, so a receiver can tell events apart only by number. A new key
 * should take a number not already used in this object.
 */
object EventKey {


    val OTHER_USER_LOGIN = 1
    val TIME_CHANGE = 3
    val INCOME_TIME_CHANGE = 4
    val  PACK_SELECT_SPU = 53

    val UPDATE_ADDRESS_LIST = 5//收货地址列表 更新
    val TO_GIFT_CLEAR_SCAN_DATA = 6//清空扫码内容
    val REFRESH_CARD_LIST = 7//刷新卡包列表

    val REFRESH_DIRECT_STORE = 8//刷新直营店

    val REFRESH_RETAIL_PRICE = 9//零售价格变动，刷新采购单
    /**
     * Uses 100 instead of the next number in sequence. Keys that continue on from 52 stay clear of
     * it only up to 99.
     */
    val REFRESH_WRITEOFF = 100 //刷新核销订单
    val SELECT_ADDRESS = 10 //选择收货地址

    val REFRESH_WHOLESALE_LIST = 11 //刷新批发列表
    val REFRESH_PURCHASE_LIST = 12 //刷新采购列表
    val REFRESH_RETAIL_LIST = 13 //刷新零售列表
    val REFRESH_SALESMAN_LIST = 14 //刷新业务员列表

    val REFRESH_TO_GIFT = 15 //刷新施赠列表
    val REFRESH_STOCK = 16 //刷新库存列表
    val ADD_BACK_CARD = 17//添加回调


    val REFRESH_DEPOSIT = 18//刷新押金
    val REFRESH_PARTIAL_DELIVERY = 19//刷新部分发货
    val MESSAGE_RED_ICON = 20//消息红点
    val MESSAGE_DETAIL = 21//详情页面
    val MESSAGE_PULL_NEW_USER = 22//拉新会员消息

    val MESSAGE_RETAIL_ORDER_DETAIL = 23//零售订单详情消息
    val MESSAGE_BATCH_ORDER_DETAIL = 24//批发订单详情消息
    val REFRESH_PARTNER_DETAIL = 25//刷新合伙人详情
    val DOWNLOAD_VIDEO_MATERIAL_COMPLETE = 26//下载视频素材完成
    val UPDATE_BANK_CARD = 27//银行卡列表

    val SELECTED_LOCATION = 28//选择位置
    val SEND_ORDER_PRODUCT_FILTER = 29// 选择筛选
    val SEND_PRODUCT_BATCH_PRICE = 30 //传递批量价格
    val SEND_SELECT_SUB_MCH = 31//传递选择的商户
    val DEL_IMG = 32//删除图片

    val JUMP_IN_MAINFRAGMENT = 33
    val JUMP_IN_ORDERFRAGMENT = 34
    val REFRESH_MARKETING_LIST = 35//刷新营销列表
    val REFRESH_COMMISSION_LIST=36//刷新分销列表
    val REFRESH_SALE_ASSISTANT_LIST = 37//刷新销售助手列表
    val REFRESH_FUN_LIST = 38//刷新工具列表
    val SEND_COUPON_ITEM = 39//传递优惠券项目
    val REFRESH_GROUP_BUY_LIST = 40//刷新拼团列表


    val DELETE_SKU_PRODUCT = 41//删除零售商品中SKU中的图片

    //用户开户信息
    val UPLOAD_OPEN_ACCOUNT_DATA = 42
    val SELECT_BANK = 43 //选择银行卡
    val SEND_USER_INFO = 44//发送用户信息
    val SEND_PRODUCT_INFO = 45//发送信息

    val SCAN_PRODUCT_RESULT = 46//扫码结果
    val REFRESH_REVIEW_LIST = 47 //刷新审核列表
    val REFRESH_REVIEW_DETAIL = 48 //刷新详情
    /**
     * Pair with HIDE_TIME: the two keys toggle the same time display.
     */
    val SHOW_TIME = 49//显示时间
    val HIDE_TIME = 50 //隐藏时间
    val RERESH_ROLE_MANAGE_LIST = 51 //角色管理列表
    val RERESH_BALANCE = 52 //账户余额
}
