/*
 * Holds two entities together in one value, and either of them may be null.
 */
package com.nordalia.me.entity

data class SVIPCombinedEntity(
    val mineSVIPEntity: MineSVIPEntity?,
    val svipRightEntity: SVIPRightEntity?
)
