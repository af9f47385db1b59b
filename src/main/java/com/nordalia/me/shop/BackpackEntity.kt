package com.nordalia.me.shop

/**
 * The user's backpack: the owned items of one kind, as the getMine*List calls return them.
 */
typealias BackpackEntity = List<ShopEntity>
