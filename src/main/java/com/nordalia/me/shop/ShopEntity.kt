package com.nordalia.me.shop

/**
 * One goods row of the store or the backpack (headwear, car, bubble or relationship card).
 * isPurse: 0 not owned, 1 owned, 2 worn. selects holds the day options, e.g. "7,15,30";
 * selectDay is the option picked on screen.
 */
data class ShopEntity(
    val id: Int = 0,
    val type: Int = 0,
    val headwearId: Int = 0,
    val carId: Int = 0,
    val bubbleId: Int = 0,
    val relationshipCardId: Int = 0,
    val picUrl: String? = null,
    val webpUrl: String? = null,
    val iconUrl: String? = null,
    val vggUrl: String? = null,
    val evaUrl: String? = null,
    val goldPrice: Int = 0,
    val discountGold: Int = 0,
    val effectiveTime: Int = 0,
    val daysRemaining: Int = 0,
    val selects: String? = null,
    val allowPurse: Boolean = true,
    var isPurse: Int = 0,
    var num: Int = 0,
    var selectDay: Int = 0,
)
