/*
 * Declares success and failure callbacks for per-slot file uploads, bank list loading, and adding
 * or updating a card, plus a general error handler.
 */
package com.fentelor.manage.vm.cb.mine

import com.fentelor.manage.model.bean.BankCardBean

interface AddCardCB {

    fun handleError(throwable: Throwable)
    /**
     * isFront tells the two upload slots apart.
     */
    fun uploadFileFailure(isFront: Boolean, msg: String)
    /**
     * Counterpart of uploadFileFailure for the same isFront slot, and it receives the uploaded
     * file's remote URL.
     */
    fun uploadFileSuccess(isFront: Boolean, remoteFileUrl: String)
    fun getBankSuccess(data: List<BankCardBean>)
    fun getBankFail(msg: String)
    fun addCardSuccess()
    fun addCardFail(msg: String)
    fun updateCardSuccess()
    fun updateCardFail(msg: String)

}
