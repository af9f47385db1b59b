/*
 * Parcelable data class holding a user's account, avatar, nickname, gender, levels and id,
 * generated by Parcelize so Android components can pass it between them.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapManagerEntity(
    val account: String,
    val avatar: String,
    val charm_level: Int,
    val exper_level: Int,
    val gender: Int,
    val nick: String,
    val showNo: String,
    val uid: Int
) : Parcelable
