/*
 * Parcelable tag holder with an id, a name, several suffixed name variants and a selection flag.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an empty tag can be built.
 */
@Parcelize
data class CapsuleTagEntity(
    var id: Int? = null,
    var name: String? = null,
    var nameEN: String? = null,
    var nameAR: String? = null,
    var nameTR: String? = null,
    var nameUR: String? = null,
    var nameID: String? = null,
    var nameHI: String? = null,
    var isSelect: Boolean? = null,
) : Parcelable
