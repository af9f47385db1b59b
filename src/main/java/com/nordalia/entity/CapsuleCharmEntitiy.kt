/*
 * Parcelable holder of one Int flag, charmEnable, which defaults to 2 when omitted.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCharmEntitiy(val charmEnable: Int = 2) : Parcelable
