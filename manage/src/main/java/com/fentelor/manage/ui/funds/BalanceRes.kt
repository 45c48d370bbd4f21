/*
 * Gives BalanceFragmentRes the balance screen's string and drawable resource ids as constructor
 * defaults. Any of them can be overridden when an instance is created.
 */
package com.fentelor.manage.ui.funds

import com.fentelor.manage.R

class BalanceRes(override  val  title:Int = R.string.balance,
                 override val topItemBackground :Int = R.drawable.shape_rectangle_blue_bg_round_corner,
                 override val titleRight:Int = R.string.withdraw_records,
                 override val topPrompt:Int = R.string.balance,
                 override val topLeftPrompt :Int = R.string.outstanding_amount,
                 override val topRightPrompt :Int = R.string.historical_total_revenue): BalanceFragmentRes()
