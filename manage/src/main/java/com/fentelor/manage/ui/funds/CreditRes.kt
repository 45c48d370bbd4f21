/*
 * Packs the same credit resource IDs that CreditFragment returns from its overrides into a
 * BalanceFragmentRes as constructor defaults, so each one can be replaced for a single instance.
 */
package com.fentelor.manage.ui.funds

import com.fentelor.manage.R

class CreditRes(
    override val title: Int = R.string.agent_credit,
    override val topItemBackground: Int = R.drawable.shape_rectangle_light_green_bg_round_corner,
    override val titleRight: Int = R.string.sub_amount,
    override val topPrompt: Int = R.string.agent_credit,
    override val topLeftPrompt: Int = R.string.available_amount,
    override val topRightPrompt: Int = R.string.used_amount
) : BalanceFragmentRes()
