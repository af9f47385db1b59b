/*
 * Immutable holder for three nullable lists, a loadMore flag defaulting to false and an optional
 * throwable, so a no-argument instance is valid.
 */
package com.nordalia.home.fragment

import com.nordalia.common.entity.CountriesEntity
import com.nordalia.common.entity.home.DiscoverLabelEntity
import com.nordalia.common.entity.home.SimpleRoomEntity

data class HomeDiscoverState(
    val countriesList: List<CountriesEntity>? = null,
    val discoverLabelList: List<DiscoverLabelEntity>? = null,
    val discoverRoomList: List<SimpleRoomEntity>? = null,
    val loadMore: Boolean = false,
    val throwable: Throwable? = null
)
