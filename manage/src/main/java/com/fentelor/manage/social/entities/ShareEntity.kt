/*
 * Holds the parameters of one share request, copied once from a Builder when the entity is
 * constructed. Concrete platform entities subclass both this class and its Builder, and each
 * subclass Builder implements builder() to create its own entity type. The setters return the base
 * Builder type so calls can be chained, and builder() ends the chain.
 */
package com.fentelor.manage.social.entities

import android.graphics.Bitmap

/**
 * 分享实体信息
 */
open class ShareEntity(val builder: Builder) {

    /**
     * These are plain vals, not const, so they are read through companion getters. Their values 0
     * to 5 are a separate range from the SHARE_* codes in WXShareEntity, and shareType accepts any
     * Int without checking against them.
     */
    companion object {
        val TYPE_QQ = 0       //分享到QQ
        val TYPE_Q_ZONE = 1   //分享到QQ空间
        val TYPE_WX = 2       //分享到WX
        val TYPE_PYQ = 3      //分享到朋友圈
        val TYPE_WB = 4       //分享到微博
        val TYPE_PUBLISH = 5  //发表到QQ空间
    }

    var content: String? = null//分享文本内容
    var devEnv: Int? = null//在哪种状态下启动小程序
    var userName: String? = null
    var title: String? = null
    var imgUrl: String? = null
    var imgRes : Int? = null
    var bitmap : Bitmap? = null
    var desc: String? = null
    var shareType: Int? = null//分享类型
    var contentType: Int? = null
    var fileData: ByteArray? = null
    var filePath: String? = null

    /**
     * The builder's values are copied into this entity once, so later setter calls on the builder
     * do not change it. The bitmap and fileData are copied as references, so the entity and the
     * builder still point to the same Bitmap and ByteArray objects.
     */
    init {
        this.content = builder.content
        this.devEnv = builder.devEnv
        this.userName = builder.userName
        this.title = builder.title
        this.imgUrl = builder.imgUrl
        this.imgRes = builder.imgRes
        this.bitmap = builder.bitmap
        this.desc = builder.desc
        this.shareType = builder.shareType
        this.contentType = builder.contentType
        this.fileData = builder.fileData
        this.filePath = builder.filePath
    }

    /**
     * Each setter returns the base Builder type. So
     * WXShareEntity.Builder().setTitle("t").builder() is statically typed as ShareEntity, even
     * though the object it returns at runtime is a WXShareEntity.
     */
    abstract class Builder{
        var content: String? = null//分享文本内容
        var devEnv: Int? = null//在哪种状态下启动小程序
        var userName: String? = null

        var title: String? = null
        var imgUrl: String? = null
        var imgRes : Int? = null
        var bitmap : Bitmap? = null
        var desc: String? = null
        var shareType: Int? = null//分享类型
        var contentType: Int? = null
        var fileData: ByteArray? = null
        var filePath: String? = null

        /**
         * The setters take only non-null values, so a field cannot be cleared through them. The
         * fields are public vars, though, and can be set to null directly.
         */
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }
        fun setDevEnv(devEnv: Int): Builder {
            this.devEnv = devEnv
            return this
        }
        fun setUserName(userName: String): Builder {
            this.userName = userName
            return this
        }
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }
        fun setImgUrl(imgUrl: String): Builder {
            this.imgUrl = imgUrl
            return this
        }
        fun setImgRes(imgRes : Int): Builder {
            this.imgRes = imgRes
            return this
        }
        fun setBitmap(bitmap : Bitmap): Builder {
            this.bitmap = bitmap
            return this
        }
        fun setDesc(desc: String): Builder {
            this.desc = desc
            return this
        }
        fun setContentType(contentType: Int): Builder {
            this.contentType = contentType
            return this
        }
        fun setFileData(fileData: ByteArray): Builder {
            this.fileData = fileData
            return this
        }
        fun setFilePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }
        fun setShareType(shareType: Int): Builder {
            this.shareType = shareType
            return this
        }

        //工厂方法
        abstract fun builder(): ShareEntity
    }
}
