package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A headwear or car shown on a user's profile page.
 */
@Parcelize
data class ShopInfoEntity(
    val picUrl: String? = null,
    val webpUrl: String? = null,
    val vggUrl: String? = null,
    val evaUrl: String? = null,
) : Parcelable
