/*
 * Carries one user gift or medal record as nullable fields that can be passed between Android
 * components as a Parcelable.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from these constructor properties, so
 * any property added here is carried along too.
 */
@Parcelize
data class UserGiftEntity(
    var uid: Int? = null,
    var giftId: Int? = null,
    var reciveCount: Int? = null,
    var giftName: String? = null,
    var picUrl: String? = null,
    var svgaUrl: String? = null,
    var dataType: Int? = null,
    var validDay: String? = null,

    var iconId: Int? = null, //用户中心列表勋章id
    var medalDate: Int? = null, //用户中心列表勋章剩余时间
    var medalDesc: String? = null, //用户中心列表勋章描述
    var type: Int? = null,
) : Parcelable
