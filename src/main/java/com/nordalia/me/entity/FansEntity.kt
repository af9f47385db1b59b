/*
 * Carries one fan's profile record as an immutable value; @Parcelize generates the Parcelable
 * code, so an instance can be passed in a Bundle or Intent.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is non-null and has no default, so constructing one needs all twenty-four values.
 */
@Parcelize
data class FansEntity (
    val avatar: String,
    val birth: Long,
    val charmLevel: Int,
    val countryCode: String,
    val erbanNo: Int,
    val erbanNoLevel: Int,
    val experLevel: Int,
    val fan: Boolean,
    val fansRelation: Int,
    val gender: Int,
    val inRoomUid: Int,
    val memberLevel: Int,
    val nick: String,
    val onlineStatus: Int,
    val operatorStatus: Int,
    val prettyNo: String,
    val roomBack: String,
    val showNo: String,
    val svipLevel: Int,
    val title: String,
    val type: Int,
    val uid: Int,
    val userDesc: String,
    val valid: Boolean
) : Parcelable
