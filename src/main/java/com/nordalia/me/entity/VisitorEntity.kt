/*
 * Immutable record of one visitor's profile and visit details, made parcelable so it can be passed
 * through Android Bundles.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, in declaration order.
 */
@Parcelize
data class VisitorEntity(
    val avatar: String,
    val birth: Long,
    val countryCode: String,
    val erbanNo: Int,
    val erbanNoLevel: Int,
    val gender: Int,
    val memberLevel: Int,
    val nick: String,
    val onlineStatus: Int,
    val prettyNo: String,
    val showNo: String,
    val svipLevel: Int,
    val uid: Int,
    val visitorDate: Long,
    val visitorDate2: String,
    val visitorRelation: Int
) : Parcelable
