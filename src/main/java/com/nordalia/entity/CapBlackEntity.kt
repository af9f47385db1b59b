/*
 * A Parcelable user summary with account, avatar, both levels, gender, nick, showNo and uid, all
 * non-null, so it can travel in a Bundle or Intent.
 */
package com.nordalia.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class CapBlackEntity(
    val account: String,
    val avatar: String,
    val charm_level: Int,            //魅力等级
    val exper_level: Int,            //财富等级
    val gender: Int,
    val nick: String,

    val showNo: String,           //号码
    val uid: Int
):Parcelable
