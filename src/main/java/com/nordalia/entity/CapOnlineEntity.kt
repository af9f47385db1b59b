/*
 * Parcelable wrapper around one nullable, mutable list of CapsuleMemberEntity items.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapOnlineEntity(val fetchMembeList: MutableList<CapsuleMemberEntity>?) : Parcelable
