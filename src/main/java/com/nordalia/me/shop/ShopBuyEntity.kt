/*
 * Plain data class grouping ids, date counts, a gold total and a creation timestamp, with no
 * logic.
 */
package com.nordalia.me.shop

data class ShopBuyEntity(
    val carDate: Int,
    val carId: Int,
    val createTime: Long,
    val isUse: Int,
    val recordId: Int,
    val totalGoldNum: Int,
    val uid: Int,
    val bubbleDate: Int,
    val bubbleId: Int,
    val headwearId: Int,
    val headwearDate: Int
)
