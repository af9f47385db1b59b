/*
 * Parcelable contributor record that CrossPKBounsPoolEntity holds in its contributeList.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKBounsPoolContribute(
    val avatar: String,
    val nick: String,
    val uid: Int,
    val value: Int
) : Parcelable
