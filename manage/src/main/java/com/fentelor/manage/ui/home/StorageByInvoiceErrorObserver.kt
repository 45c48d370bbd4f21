/*
 * Network-error observer whose onChanged ignores every error it receives.
 */
package com.fentelor.manage.ui.home

import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.net.NetError

internal object StorageByInvoiceErrorObserver : Observer<NetError> {
    override fun onChanged(e: NetError) {

    }
}
