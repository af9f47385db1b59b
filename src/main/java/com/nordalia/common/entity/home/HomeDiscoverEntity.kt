/*
 * Bundles three nullable lists, of rooms, room tags and countries, into one Parcelable value; a
 * missing list stays null.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable
import com.nordalia.common.entity.CountriesEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDiscoverEntity(
    val hotRooms: List<SimpleRoomEntity>?,
    val roomTagList: List<DiscoverLabelEntity>?,
    val countryList: List<CountriesEntity>?
): Parcelable
