/*
 * Parcelable VIP state: medal image URL, member rights list, right count, user level and a
 * nullable membership.
 */
package com.nordalia.me.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipEntity(
    val evaMedalUrl: String,
    val memberRight: List<VipMemberRight>,
    val rightCount: Int,
    val userLevel: Int,
    val userMember: VipUserMember?
):Parcelable
