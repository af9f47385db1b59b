/*
 * An immutable Parcelable pair of nullable avatar strings; unlike the other entities it has no
 * defaults, so both values must be passed.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CPMainInfo(val avatar: String?, val cpAvatar: String?) : Parcelable
