/*
 * Accepts NetError values and discards them, so errors trigger no reaction.
 */
package com.fentelor.manage.ui.home

import androidx.lifecycle.Observer
import cn.cyvivo.mvvm.net.NetError

/**
 * 首页忽略网络错误，不做处理
 */
object NetErrorIgnoreObserver : Observer<NetError> {
    override fun onChanged(e: NetError) {

    }
}
