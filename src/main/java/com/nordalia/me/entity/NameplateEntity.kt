/*
 * Holds one mutable, nullable UserEntity as a Parcelable, null when omitted.
 */
package com.nordalia.me.entity

import android.os.Parcelable

import com.nordalia.common.entity.UserEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class NameplateEntity(
    var userInfo: UserEntity? = null
) : Parcelable
