/*
 * Declares the resource ids a balance-style screen must supply: title, background and prompts.
 */
package com.fentelor.manage.ui.funds

abstract class BalanceFragmentRes {

    abstract val title: Int

    abstract val topItemBackground: Int

    abstract val titleRight: Int

    abstract val topPrompt: Int

    abstract val topLeftPrompt: Int

    abstract val topRightPrompt: Int
}
