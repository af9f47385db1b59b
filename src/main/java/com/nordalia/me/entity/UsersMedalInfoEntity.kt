package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsersMedalInfoEntity(
    val medalId: Int? = null,       // 徽章id
    val medalName: String? = null,   // 徽章名称
    val medalNameEn: String? = null,   // 徽章英文名称
    val medalNameAr: String? = null,   // 徽章阿拉伯文名称
    val medalDesc: String? = null,   // 徽章描述
    val medalDescEn: String? = null,   // 徽章英文描述
    val medalDescAr: String? = null,   // 徽章阿拉伯文描述
    val medalImage: String? = null,   // 徽章图片
    val date: String? = null,   // 佩戴时间
    val medalType: Int? = null,   // 徽章来源
    val validDay: Int? = null,   // 授予后徽章有效期
    val invalidDay: Int? = null,   // 徽章失效时间
    val medalDate: Int? = null,   // 设置的徽章佩戴时间
    val imageUrl: String? = null,   // 图片url
    val vggUrl: String? = null,   // vgg动画url
    val pagUrl: String? = null,   // pag动画url
    val evaUrl: String? = null,   // eva动画url
    val medalEvaurlArray: String? = null,   // eva 动画url json
    val medalVggurlArray: String? = null,   // vgg 动画image asset json
    val adornSeq: Int = -1 // 徽章序列
) : Parcelable
