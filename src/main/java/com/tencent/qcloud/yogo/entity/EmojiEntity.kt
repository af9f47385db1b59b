package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 表情资源实体类
 * @param id 表情ID
 * @param vipLevel VIP等级
 * @param iconUrl 图标地址
 * @param gifUrl GIF地址
 * @param webpUrl WEBP地址
 * @param svgaUrl SVGA地址
 * @param seq 序号
 * @param svipLevel SVIP等级
 */
@Parcelize
data class EmojiEntity(
    var id: Int? = null,
    val vipLevel: Int? = null,
    val iconUrl: String? = null,
    val gifUrl: String? = null,
    val webpUrl: String? = null,
    val svgaUrl: String? = null,
    val seq: Int? = null,
    val svipLevel: Int? = null
) : Parcelable
