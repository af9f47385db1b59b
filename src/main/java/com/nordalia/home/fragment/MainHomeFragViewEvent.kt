/*
 * Sealed, so a when over these home-screen requests can be exhaustive.
 */
package com.nordalia.home.fragment

sealed class MainHomeFragViewEvent {

    data class GetSimilarList(val page: Int = 1) : MainHomeFragViewEvent()

    data class GetPopularList(val page: Int = 1) : MainHomeFragViewEvent()

    /**
     * Unlike the other paging events, pageIndex has no default and must always be passed.
     */
    data class FilterRoomList(val labelId: String? = null, val countriesCode: String? = null, val pageIndex: Int) :
        MainHomeFragViewEvent()

    data class LoadMoreDiscoverRoomList(val pageIndex: Int) : MainHomeFragViewEvent()

    data object RefreshDiscover : MainHomeFragViewEvent()
}
