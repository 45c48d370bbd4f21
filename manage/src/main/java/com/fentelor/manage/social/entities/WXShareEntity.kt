/*
 * WeChat share entity whose SHARE_* codes, numbered 1 to 7, name the kinds of content to share.
 */
package com.fentelor.manage.social.entities

class WXShareEntity(builder: Builder) : ShareEntity(builder) {

    companion object {
        const val SHARE_TEXT = 1
        const val SHARE_IMAGE = 2
        const val SHARE_MUSIC = 3
        const val SHARE_VIDEO = 4
        const val SHARE_WEB = 5     //网页
        const val SHARE_MINIPRO = 6 //小程序
        const val SHARE_FILE = 7
    }

    class Builder : ShareEntity.Builder() {
        /**
         * This builder() override narrows the return type, so the entity it creates is a
         * WXShareEntity.
         */
        override fun builder(): WXShareEntity {
            return WXShareEntity(this)
        }
    }
}
