/*
 * Parcelable label with a required id, type and name, plus optional per-language name variants, a
 * description and picture fields.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverLabelEntity(
    val defPic: String? = null,
    val description: String? = null,
    val id: Int,
    val name: String,
    val nameAR: String? = null,
    val nameEN: String? = null,
    val nameHI: String? = null,
    val nameID: String? = null,
    val nameTR: String? = null,
    val nameUR: String? = null,
    val optPic: String? = null,
    val pict: String? = null,
    val type: Int
) : Parcelable
