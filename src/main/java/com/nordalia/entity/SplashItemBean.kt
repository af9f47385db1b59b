/*
 * Parcelable value for one splash entry and its nested SplashUserInfo list.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, allowing no-argument construction.
 */
@Parcelize
data class SplashItemBean(
    val id: String? = null,
    val pic: String? = null,
    val svga: String? = null,
    val skipUri: String? = null,
    val endTime: Long? = null,
    val skipType: Int? = null,
    val viewType: Int? = null,
    val userList: List<SplashUserInfo>? = null
) : Parcelable
