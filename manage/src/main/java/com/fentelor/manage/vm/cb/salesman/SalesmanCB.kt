/*
 * Reports the results of salesman paging, detail fetch, deletion and direct-store lookup back to a
 * caller. Only handleError must be implemented; every other callback has an empty default body, so
 * an implementer overrides just the success and fail pairs it uses.
 */
package com.fentelor.manage.vm.cb.salesman

import com.fentelor.manage.model.bean.DirectStore
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean

interface SalesmanCB {
    fun handleError(throwable: Throwable?)
    fun getDataSuccess(data: PageBean<SalesmanListResponseBean>) {}
    fun getDataFail(msg: String) {}
    fun delDetailSuccess(msg: String) {}
    fun delDetailFail(msg: String) {}
    fun getDetailSuccess(bean: SalesmanListResponseBean) {}
    fun getDetailFail(msg: String) {}
    fun getDirectStoreListSuccess(bean: List<DirectStore>) {}
    fun getDirectStoreListFail(msg: String) {}
}
