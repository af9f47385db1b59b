package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 充值商品
 */
@Parcelize
data class ProductInfoEntity(
    val chargeProdId: String? = null,
    val prodName2: String? = null,
    val money2: String? = null,
    var selected: Boolean = false,
) : Parcelable
