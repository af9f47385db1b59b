package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The family info
 */
@Parcelize
data class FamilyInfoEntity(
    val tribeId: String? = null,
    val tribeNo: String? = null,
    val avatar: String? = null,
    val name: String? = null,
    val exp: Long? = null,
) : Parcelable
