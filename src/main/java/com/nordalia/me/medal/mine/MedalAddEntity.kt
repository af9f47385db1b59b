/*
 * A parcelable medal slot that carries a medal id, an image url and the slot position.
 */
package com.nordalia.me.medal.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MedalAddEntity(
    var medalId: Int = -1,
    var url: String? = null,
    var position: Int
) :
    Parcelable
