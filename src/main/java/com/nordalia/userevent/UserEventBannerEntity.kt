package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for banner data: a nullable id that may hold the
 * sentinel, and a cover URL.
 */
@Parcelize
data class UserEventBannerEntity(
    val id : Int?,
    val coverUrl : String?
) : Parcelable
