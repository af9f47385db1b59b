/*
 * Holds one user record's profile fields and, through generated Parcelable code, can be passed in
 * an Intent or Bundle.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers must supply all of them; only nick can change after
 * construction.
 */
@Parcelize
data class FollowEntity(
    val avatar: String,
    val birth: Long,
    val charmLevel: Int,
    val countryCode: String,
    val erbanNo: Int,
    val erbanNoLevel: Int,
    val experLevel: Int,
    val fan: Boolean,
    val fansNum: Int,
    val fansRelation: Int,
    val gender: Int,
    val memberLevel: Int,
    var nick: String,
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
    val valid: Boolean,
) : Parcelable
