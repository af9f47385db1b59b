/*
 * Groups gift items under a type code, defaulting to type 2 with an empty mutable list.
 */
package com.nordalia.entity

data class GiftTypeListEntity(
    val giftType: Int = 2,
    var giftTypeList: MutableList<GiftItemEntity> = mutableListOf(),
)
