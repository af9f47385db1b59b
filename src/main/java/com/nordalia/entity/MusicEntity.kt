/*
 * Holds one music track's details plus a mutable selection flag, and can be written to and read
 * from an Android Parcel.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; id defaults to -1,
 * select to false, and all other fields to null.
 */
@Parcelize
data class MusicEntity(
    val id: Long = -1,
    val musicUrl: String? = null,
    val musicSize: String? = null,
    val musicName: String? = null,
    val musicAuthor: String? = null,
    val musicTime: Long? =null,
    val uploadName: String? = null,
    val avatar: String? = null,
    var select: Boolean = false
): Parcelable
