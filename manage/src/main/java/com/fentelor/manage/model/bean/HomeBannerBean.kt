package com.fentelor.manage.model.bean

/**
 * Every field has a default, so HomeBannerBean() gives page 0 with all titles and values null. The
 * slots are two top corners, then two rows of three title/value pairs.
 */
data class HomeBannerBean(
    /**页码*/
    var pageIndex:Int = 0,
    /**左上数据的标题*/
    var leftTitle:String? = null,
    /**左上数据-数字*/
    var leftValue:Long? = null,
    /**右上数据的标题*/
    var rightTitle:String? = null,
    /**右上数据-数字*/
    var rightValue:Long? = null,
    /**一排-第一行数据-标题*/
    var firstTitle:String? = null,
    /**一排-第一行数据-数字*/
    var firstValue:Long? = null,
    /**一排-第二行数据-标题*/
    var secondTitle:String? = null,
    /**一排-第二行数据-数字*/
    var secondValue:Long? = null,
    /**一排-第三行数据-标题*/
    var thirdTitle:String? = null,
    /**一排-第三行数据-数字*/
    var thirdValue:Long? = null,
    /**二排-第一行数据-标题*/
    var fourthTitle:String? = null,
    /**二排-第一行数据-数字*/
    var fourthValue:Long? = null,
    /**二排-第二行数据-标题*/
    var fifthTitle:String? = null,
    /**二排-第二行数据-数字*/
    var fifthValue:Long? = null,
    /**二排-第三行数据-标题*/
    var sixthTitle:String? = null,
    /**二排-第三行数据-数字*/
    var sixthValue:Long? = null

) {
    /** The statistics under the names the view model sets them by, in the slots the titles give them. */
    constructor(
        waitWithdraw: Long? = null, incomeTotal: Long? = null, userOrder: Long? = null, myUserOrderMoney: Long? = null,
        todayInvite: Long? = null, sumInvite: Long? = null, todayHeroCodeNum: Long? = null, activatedRetailNum: Long? = null
    ) : this(leftValue = waitWithdraw, rightValue = incomeTotal, firstValue = userOrder, secondValue = todayInvite,
        thirdValue = todayHeroCodeNum, fourthValue = myUserOrderMoney, fifthValue = sumInvite, sixthValue = activatedRetailNum)
}
