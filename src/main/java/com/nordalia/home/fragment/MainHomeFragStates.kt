/*
 * Holds the home screen's state as one immutable value. Every field is nullable and defaults to
 * null, so an instance can set only some fields, and copy() can change single ones.
 */
package com.nordalia.home.fragment

import com.nordalia.common.entity.home.SimilarEntity
import com.nordalia.common.entity.home.SimpleRoomEntity

data class MainHomeFragStates(
    val similarEntity: List<SimilarEntity>? = null,
    val popularEntity: List<SimpleRoomEntity>? = null,
    val isLoadMore: Boolean? = null,
    val isLoadCompile: Boolean? = null,
    val pageIndex: Int? = null,
    val discoverData: HomeDiscoverState? = null,
    val visitorRooms: List<SimpleRoomEntity>? = null,
    val followRooms: List<SimpleRoomEntity>? = null,
    val joinedRooms: List<SimpleRoomEntity>? = null
)
