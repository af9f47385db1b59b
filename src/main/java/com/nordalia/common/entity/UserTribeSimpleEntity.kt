/*
 * Parcelable trimmed tribe record holding only name, bigLevel and level.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only name is mutable.
 */
@Parcelize
data class UserTribeSimpleEntity(
    var name: String? = null,// 名称
    val bigLevel: Int? = null,
    val level: Int? = null
) : Parcelable
