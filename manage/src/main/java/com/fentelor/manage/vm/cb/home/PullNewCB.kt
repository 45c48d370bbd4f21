/*
 * Paged-list and check outcome hooks with empty defaults; only handleError is abstract, so
 * implementers must define it.
 */
package com.fentelor.manage.vm.cb.home

import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PullNewListResponseBean
import com.fentelor.manage.model.bean.PullNewReviewListResponseBean

interface PullNewCB {

    fun getPullNewListSuccess(data: PageBean<PullNewListResponseBean>){

    }
    fun getPullNewListFail(msg: String?) {

    }

    fun getPullNewReviewListSuccess(data: PageBean<PullNewReviewListResponseBean>) {

    }
    fun getPullNewReviewListFail(msg: String?) {

    }

    // 是否已下户
    fun downValidSuccess() {

    }
    /**
     * Unlike its success hook above, which carries no data, this fail hook receives a nullable
     * message.
     */
    fun downValidFail(msg: String?) {

    }



    fun handleError(throwable: Throwable?)

}
