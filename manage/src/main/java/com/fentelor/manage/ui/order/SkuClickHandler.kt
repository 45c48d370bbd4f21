/*
 * Top-level (SkuVo) -> Unit value whose lambda body is empty, so calling it has no effect.
 */
package com.fentelor.manage.ui.order

import com.fentelor.manage.model.bean.SkuVo

val SkuClickHandler: (SkuVo) -> Unit = {
}
