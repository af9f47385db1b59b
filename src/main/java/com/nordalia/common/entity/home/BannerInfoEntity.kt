/*
 * A mutable Parcelable banner record whose fields all default to null; skipType and skipUri are
 * stored as given, with no check that they agree.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerInfoEntity(
    var bannerPic: String? = null, var skipType: Int? = null,
    var skipUri: String? = null, var bannerName: String? = null
) :
    Parcelable
