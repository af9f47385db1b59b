/*
 * Holds two optional results, both null by default; copy() can replace one while keeping the
 * other.
 */
package com.nordalia.moment.mvi

import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.entity.DynamicFollowListEntity

data class MomentStates(val dynamicList: List<DynamicEntity>? = null, val dynamicFollowListEntity: DynamicFollowListEntity? = null)
