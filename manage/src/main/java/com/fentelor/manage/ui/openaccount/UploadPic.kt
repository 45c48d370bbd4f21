/*
 * Two callbacks: a bare request signal, then a response with nullable image path and URL.
 */
package com.fentelor.manage.ui.openaccount

interface UploadPic {
    fun uploadRequest()

    fun uploadResponse(imgPath: String?, imgUrl: String?)
}
