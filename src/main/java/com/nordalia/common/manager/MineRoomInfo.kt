/*
 * Carries five nullable strings (uid, showNo, title, roomDesc, avatar); @Parcelize generates its
 * Parcelable implementation.
 */
package com.nordalia.common.manager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineRoomInfo(
    var uid: String? = null,
    var showNo: String? = null,
    var title: String? = null,
    var roomDesc: String? = null,
    var avatar: String? = null,
) : Parcelable
