/*
 * Top-level (String) -> Unit value whose lambda body is empty, so calling it has no effect.
 */
package com.fentelor.manage.ui.order

val StringClickHandler: (String) -> Unit = {
}
