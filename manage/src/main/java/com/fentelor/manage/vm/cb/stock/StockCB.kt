/*
 * Delivers the results of stock queries: paged stock data, account lists and details, SPU lists
 * and details, and child entries for a tree. Each query has a success and a fail callback with
 * empty default bodies, so implementers override only what they need. handleError is the one
 * abstract member, and every implementer must provide it.
 */
package com.fentelor.manage.vm.cb.stock

import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.StockAccountBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockSpuDetailResponseBean
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import me.cyvivo.treeview.TreeNode

interface StockCB {
    fun handleError(throwable: Throwable?)
    fun getDataSuccess(data: PageBean<StockAccountBean>) {}
    fun getDataFail(msg: String?) {}
    fun getStockAccountListSuccess(data: PageBean<StockAccountListResponseBean>) {}
    fun getStockAccountListFail(msg: String?) {}
    fun getStockAccountDetailSuccess(data: PageBean<StockAccountDetailResponseBean>) {}
    fun getStockAccountDetailFail(msg: String?) {}
    fun getStockSpuListSuccess(data: PageBean<StockSpuListResponseBean>) {}
    fun getStockSpuListFail(msg: String?) {}
    fun getStockSpuDetailSuccess(data: PageBean<StockSpuDetailResponseBean>) {}
    fun getStockSpuDetailFail(msg: String?) {}
    /**
     * Hands back the parent TreeNode together with its loaded sub-list, which may be null, so the
     * result can be matched to the node it was requested for.
     */
    fun getAllSubListSuccess(parentTreeNode: TreeNode<*>, data: List<GetAllSubListResponseBean>?) {}
    fun getAllSubListFail(msg: String?) {}
}
