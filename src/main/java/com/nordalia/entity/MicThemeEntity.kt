/*
 * Parcelable mic theme record with price, image and ownership fields.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isPurse and selectItem are var, so they can change after construction.
 */
@Parcelize
data class MicThemeEntity(
    val themeId: Int,//主题id
    val gold: String? = null, // 金币数量
    val picUrl: String? = null,// 图片路径
    val dayTime: String? = null,
    val foreverGold: String? = null,
    val daysRemaining: String? = null,// 剩余天数
    var isPurse: Int = 0,// 是否拥有
    var selectItem: Boolean = false// 选中
) : Parcelable
