/*
 * A list of PosBean items, where removeAt simply returns ArrayList's own removal result.
 */
package com.fentelor.manage.model.bean

class SaleManStoreManageBelong : ArrayList<PosBean>(){
    override fun removeAt(index: Int): PosBean {
        return super.removeAt(index)
    }
}
