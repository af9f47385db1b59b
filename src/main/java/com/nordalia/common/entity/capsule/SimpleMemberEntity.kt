/*
 * A mutable Parcelable record of three nullable strings; the no-argument constructor leaves all of
 * them null.
 */
package com.nordalia.common.entity.capsule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleMemberEntity(var account: String? = null, var avatar: String? = null, var nick: String? = null) :
    Parcelable
