package com.fentelor.manage.model.bean

import android.graphics.Bitmap

//朋友圈素材数据
data class WechatMoment(
    val createTime: Long,//	创建时间
    val delState: Int,//是否被删除 0:没删，1：被删
    val fileType: Int,//文件类型 1、图片，2、视频，3、文字
    val fileUrl: String,//地址
    var videoThumbnail: Bitmap?,//视频缩略图
    val forwardAmount: Int,//转发人数
    val id: Int,//	朋友圈id

    val modifyTime: Long,//修改时间
    val text: String,//文字
    val uploadUserId: String,//上传者微信id
    val uploadUserName: String//上传者微信名称
)
