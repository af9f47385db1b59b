/*
 * Bundles one home screen's data: banners and rooms are required and reassignable, while the rank
 * lists and cpInfo default to null; @Parcelize generates the Parcel code.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainHomeEntity(
    var banners: List<BannerInfoEntity>,
    var listRoom: List<SimpleRoomEntity>,
    val wealthRankTop: List<HomeRankTopEntity>? = null,
    val charmRankTop: List<HomeRankTopEntity>? = null,
    val cpInfo: CPMainInfo?=null
) : Parcelable
