package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The family rank info
 */
@Parcelize
data class FamilyRankEntity(
    val tribeExpList: List<FamilyInfoEntity>? = null,
    val currTribeExp: FamilyInfoEntity? = null
) : Parcelable
