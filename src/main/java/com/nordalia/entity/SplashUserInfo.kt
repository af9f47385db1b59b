/*
 * Parcelable user summary nested inside SplashItemBean; all three fields default to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashUserInfo(
    val id: String? = null,
    val nick: String? = null,
    val avatar: String? = null
) : Parcelable
