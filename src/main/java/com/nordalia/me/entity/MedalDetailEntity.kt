package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *    desc   : 勋章详情
 */
@Parcelize
data class MedalDetailEntity(
    val medalDetail: UsersMedalInfoEntity? = null,
    val recordList: List<MedalRecordEntity>? = null
) : Parcelable
