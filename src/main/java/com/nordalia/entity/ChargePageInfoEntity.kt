/*
 * Parcelable data holder for a charge page: channel string, product and banner lists, and two
 * agent fields, each nullable with a default.
 */
package com.nordalia.entity

import android.os.Parcelable
import com.nordalia.common.entity.home.BannerInfoEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so all five fields travel.
 */
@Parcelize
data class ChargePageInfoEntity(
    var googleChannel: String? = "",
    var prodList: MutableList<ProductInfoEntity>? = null,
    var banner: MutableList<BannerInfoEntity>? = null,
    var agentGuideSwitch: String? = null,
    var openAgent: Int? = null,
) : Parcelable
