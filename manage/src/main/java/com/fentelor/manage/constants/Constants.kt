/*
 * Holds app-wide shared values in one singleton: role ids, configuration keys, status and payment
 * codes, cache directory paths, and mutable runtime flags. The cache paths are built from
 * StorageUtils's external storage path plus the root folder name and a fixed subfolder. The `var`
 * members are global state that any caller can reassign, and every other reader then sees the new
 * value. Several code groups reuse the same small integers, so a value only has meaning inside its
 * own group.
 */
package com.fentelor.manage.constants

import com.fentelor.manage.utils.StorageUtils
import java.io.File

/**
 * A Kotlin object is initialized on first access, so StorageUtils is read and every cache path is
 * fixed at that moment, not at each use.
 */
object Constants {
    /**
     * 加密密钥
     */
     val SECRETKEY = "YOUR_SECRET_KEY!"



   /**
    * Starts as null and stays null until some code assigns a token, so readers must handle null.
    */
   var UMENG_DEVICE_TOKEN: String? = null

    /**
     * 主角色Id（平台管理员Id，系统管理员Id，供应商管理员Id，分销商管理员Id，仓库管理员Id、采购Id）和 其它角色;销售人员Id；仓库管理员Id
     */
    /*总平台主角色Id*/
    val ROLE_PLATFORM_ADMIN = 1

    /*平台销售人员ID*/
    val ROLE_PLATFORM_SALESMAN = 2

    /*供应商管理员id号*/
    val ROLE_AGENT_ADMIN = 3

    /*供应商销售人员id号*/
    val ROLE_AGENT_SALESMAN = 4

    /*员工角色id*/
    val ROLE_AGENT_STORE = 5

    /*零售商管理员id*/
    val ROLE_RETAILER_ADMIN = 6

    /*零售商仓库管理员id*/
    val ROLE_WAREHOUSE_ADMIN = 7

    /*总平台财务Id*/
    val ROLE_FINANCE = 9

    /*总平台客服Id*/
    val ROLE_CUSTOMER_SERVICE = 10

    /*总平台电商运营Id*/
    val ROLE_ECOMMERCE_OPERATION = 11

    /*总平台平台运营Id*/
    val ROLE_PLATFORM_OPERATION = 12

    /*市场运营Id*/
    val ROLE_MARKET_OPERATION = 14

    /*提货仓库人员Id*/
    val ROLE_AGENT_WAREHOUSE_ADMIN = 15

    /*销售助理Id*/
    val ROLE_SALES_ASSISTANT = 16


    /*保洁Id*/
    val ROLE_CLEk = 17

    /*retail模块退货原因*/
    var RETAIL_REFUND_REASON = "retail_refund_reason"

    /**
     * 合伙人配置保证金
     */
    var CFG_PARTNER_DEPOSIT_CONFIG = "partner_deposit_config"

    /**
     * 合伙人类型
     */
    var CFG_PARTNER_TYPE= "partner_type"
    /*零售分享直营码*/
    var CFG_RETAIL_SHARE_DIRECT_APP_TYPE = "retail_share_direct_app"

    /*直营分享链接*/
    var CFG_RETAIL_SHARE_APP_TYPE = "retail_share_app"

    /*POS端分享*/
    var CFG_POS_SHARE_APP_TYPE = "pos_share_app"
    /**
     * 合伙人规则
     */
    val CFG_PARTNER_RULES = "partner_bonus_detail"
    /**
     * 电子卡编号（个人，公司）
     */
    val CARD_PERSONAL = 0
    /**
     * Card numbers run from 0 to 2. CARD_WECHAT_PAY's value 2 also equals QRCode and
     * MINI_PROGRAM_PAY, so compare it only against card fields.
     */
    val CARD_COMPANY = 1
    val CARD_WECHAT_PAY = 2
    /**
     * 二维码类型
     */
    val IMG_PAY_QRCODE = -1

    /**
     * 首页id
     */
    val START_PAGE_ID = 1
    /**
     * 每页最大条数
     */
    val MAX_PAGE_SIZE = 10000

    /**
     * 待审核
     */
    val WAIT_REVIEW = 0

    /**
     * 供应商可售库存列表Type m-表示是供应商列表
     */
    var TYPE_STOCK_LIST_AGENT = "m"
    /**
     * 分销商可售库存列表Type p-表示是分销商列表
     */
    var TYPE_STOCK_LIST_RETAILER = "p"

    /**
     * 平台订单列表状态
     */

    /*订单异常*/
    val ORDER_ERROR = -1

    /*待支付*/
    val WAIT_PAYMENT_0 = 0

    /*待审核*/
    val PAYMENT_REVIEW_1 = 1

    /*已支付*/
    val PAID_2 = 2

    /*待收货*/
    val WAIT_RECEIPT_3 = 3

    /*已完成*/
    val COMPLETE_4 = 4

    /*已取消*/
    val CANCELLED_5 = 5

    /*申请退货，退钱*/
    val REFUND_PENDING_6 = 6

    /*已退钱*/
    val REFUNDED_7 = 7

    /*拒绝退货*/
    val REFUSE_REFUND_8 = 8

    /**
     * Despite the _9 suffix, this holds 101. A check for status 9 will not match it.
     */
    val PARTIAL_DELIVERY_9 = 101


    /**
     * 审核状态
     */
    val PASS_REVIEW = 1
    /**
     * Together with WAIT_REVIEW = 0, this gives review states 0 pending, 1 passed, 2 failed and 3
     * cancelled.
     */
    val FAIL_REVIEW = 2
    val Cancle_REVIEW = 3

    /**
     * 收款码类型
     */
    val QRCode = 2

    /*余额支付*/
    val BALANCE_PAY = 0

    /* 中转钱包 */
    val CREDIT_EXTRA = 1

    /*APP 支付*/
    val APP_PAY = 3

    /*小程序 支付*/
    val MINI_PROGRAM_PAY = 2

    /*信用付支付*/
    val CREDIT_PAY = 4

    /**
     * Among the pay codes shown, 5 is unused, so the codes run 0 to 4, then 6.
     */
    val TRANSFER_PAY = 6

    /**
     * 支付方式
     */
    val ONLINE_PAY = 91

    /**
     * 91 and 92 lie outside the 0 to 6 and 30 to 32 codes above, so they never equal those codes.
     */
    val OFFLINE_PAY = 92

    /*微信支付*/
    val WECHAT_PAY = 30

    /*微信小程序 支付*/
    val WECHAT_MINPROGRAM_PAY = 31

    /*支付 宝支付*/
    val ALIPAY = 32

    /**
     * 商品类型
     */
    var TYPE_MCH = 1
    /**
     * These are `var`, so a reassignment anywhere changes the value that every comparison against
     * them uses.
     */
    var TYPE_WHOLESALE = 2

    /**
     * 商品供应商类型
     */
    var TYPE_DIRECT_STORE = 3
    /**
     * Supplier types continue from 3, so they never equal the goods types 1 and 2 above.
     */
    var TYPE_PARTNER = 4
    var TYPE_SPECIALTY_STORE = 5


    /**
     * 零售商店铺类型
     */
    var TYPE_WHOLESALE_PERSONAL = 1
    /**
     * View, edit and create modes are 1, 2 and 3. TYPE_VIEW shares the value 1 with
     * TYPE_WHOLESALE_PERSONAL.
     */
    var TYPE_VIEW = 1
    var TYPE_EDIT = 2
    var TYPE_CREATE = 3

    /**
     * 是否支付保证金金额
     */
    var DEPOSIT_UNPAID: Int? = 0
    /**
     * Declared as Int?, so the field may be set to null. Kotlin's == against an Int still works
     * and is false for null.
     */
    var DEPOSIT_PAID: Int? = 1

    /**
     * 应用根目录名称
     */
    const val CACHE_ROOT_DIR_NAME = "com.fentelor.manage"

    /**
     * 用于保存缓存的根目录路径
     */
    val CACHE_ROOT_DIR_PATH =
        StorageUtils.externalStorageDirectoryPath + File.separator + CACHE_ROOT_DIR_NAME

    /**
     * 用于保存图片缓存的目录路径
     */
    val CACHE_IMAGE_DIR_PATH =
        StorageUtils.externalStorageDirectoryPath + File.separator + CACHE_ROOT_DIR_NAME + "/image"

    /**
     * 用于保存视频缓存的目录路径
     */
    val CACHE_VIDEO_DIR_PATH =
        StorageUtils.externalStorageDirectoryPath + File.separator + CACHE_ROOT_DIR_NAME + "/video"
    /**
     * 用于保存拉新页面截图缓存的目录路径
     */
    val CACHE_PULL_NEW_RECORDS_DIR_PATH =
        StorageUtils.externalStorageDirectoryPath + File.separator + CACHE_ROOT_DIR_NAME + "/pull_new_records"

    /**
     * 用于保存其它缓存文件的目录路径
     */
    val CACHE_UNKNOWN_DIR_PATH =
        StorageUtils.externalStorageDirectoryPath + File.separator + CACHE_ROOT_DIR_NAME + "/unknown"

    /**
     * 推送消息类型
     */
    var NOTIFICATION_MESSAGE_TYPE: Int? = null

    /**
     * 推送消息数据Id
     */
    var NOTIFICATION_MESSAGE_ID: String? = null

    /**
     * 分销工具路由重定向跳转标记
     */
    var TYPE_PLATFORM: Int = 0

    /**
     * 零售工具路由重定向跳转标记
     */
    var TYPE_WHOLESALE_STORE: Int = 0

    /**
     * app播报语音开关
     */
    var VOICE_BROADCAST_INIT: Boolean = false

    /**
     * app购物车支付现金收货收款开关
     */
    var RECEIVE_MONEY_SWITCH: Boolean = false

    /**
     * 全额提现提示
     */
    val CFG_WITHDRAW_ALL_HINT = "withdraw_all_hint"

    /**
     * 平台用户的手机号登录用户类型
     */
    const val MCH_ID_FOR_PLATFORM = "mplat"

    /**
     * 是否已注销账号
     */
    var IS_ALREADY_SIGN_OUT = false

    /**
     * 应用是否已打开
     */
    var APP_ALREADY_OPEN = false

    /**
     * 是否切换账号
     */
    var SWITCH_ACCOUNT = false

    /**
     * 可切换百度地图，高德地图，谷歌地图，腾讯地图
     */
    val BAI_DU_MAP = "com.baidu.BaiduMap"
    /**
     * These are Android package ids. Each one pairs by position with the display label in the
     * group below.
     */
    val AMAP = "com.autonavi.minimap"
    val GOOGLE_MAP = "com.google.android.apps.maps"
    val TENCENT_MAP = "com.tencent.map"

    /**
     * The labels are in the same order as the package ids above, e.g. the second label goes with
     * AMAP.
     */
    val BAI_DU_MAP_TYPE = "百度地图"
    val AMAP_TYPE = "高德地图"
    val GOOGLE_MAP_TYPE = "谷歌地图"
    val TENCENT_MAP_TYPE = "腾讯地图"

    /**
     * 合伙人身份等级
     */
    const val PARTNER_NORMAL_LEVEL =  0
    /**
     * These are `const val`, so their values are inlined at compile time. Levels run 0 normal, 1
     * bronze and 2 gold.
     */
    const val PARTNER_BRONZE_LEVEL = 1
    const val PARTNER_GOLD_LEVEL = 2


    /**
     * 专卖店旗舰店等级
     */
    var  SPECIALTY_STORE_FLAGSHIP_LEVEL = 1

    /**
     * 专卖店标准店等级
     */
    var SPECIALTY_STORE_STANDARD_LEVEL = 2

    /**
     * 专卖店迷你店等级
     */
    var SPECIALTY_STORE_MINI_LEVEL = 3

    /**
     * 专卖店进店等级
     */
    var SPECIALTY_STORE_IN_STORE_LEVEL = 4


    /**
     * 专卖店类型(零售转过来的,代理申请的)
     */
    var SPECIALTY_STORE_AGENT_TYPE = 2
    /**
     * Retail is 1 and agent is 2, even though the agent type is declared first.
     */
    var SPECIALTY_STORE_RETAIL_TYPE = 1


    /**
     * 专卖店状态
     */
    var SPECIALTY_STORE_WAIT_STATE = 1
    /**
     * Store states run 1 waiting, 2 passed and 3 failed, with no 0 state.
     */
    var SPECIALTY_STORE_PASS_STATE = 2
    var SPECIALTY_STORE_FAIL_STATE = 3

    /**
     * This global flag starts as true and can be reassigned by any caller.
     */
    var OPEN_ACCOUNT_SUCCESS = true



}
