/*
 * Holds one option row's icon resource, title and numeric type.
 */
package com.nordalia.capsule.more

data class MoreOptionEntity(
    var icon: Int,
    var title: String,
    var type: Int
)
