/*
 * A list of role entries, where removeAt simply returns the element removed by ArrayList itself.
 */
package com.fentelor.manage.model.bean

class RoleTypeListResp : ArrayList<RoleTypeListRespItem>(){
    override fun removeAt(index: Int): RoleTypeListRespItem {
        return super.removeAt(index)
    }
}
