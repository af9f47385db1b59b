/*
 * Groups three optional ShopBuyEntity values, any of which may be null.
 */
package com.nordalia.me.shop

data class ShopMixBuyEntity(
    val giftcar: ShopBuyEntity?,
    val hearwear: ShopBuyEntity?,
    val bubble: ShopBuyEntity?
)
