/*
 * Serves blacklist entries for the current room to Paging, keyed by a 1-based page number. load
 * fetches one page through getBlackList with the room id and uid, sets the neighbour keys, stops
 * on an empty reply, and reports failures before returning them as an error; getRefreshKey maps
 * the viewed position back to a page number.
 */
package com.nordalia.capsule.setting

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.handleException
import com.nordalia.entity.CapBlackEntity
import com.nordalia.reposity.CapsuleRepository

class BlackPagingSource(
    val api: CapsuleRepository
) : PagingSource<Int, CapBlackEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CapBlackEntity> {
        // A null key means the initial load, so paging starts at page 1.
        val index = params.key ?: 1
        return try {
            val result = api.getBlackList(
                CapsuleDataService.roomId(),
                CapsuleDataService.roomUid(),
                index
            ).data
            if (result.isNotEmpty()) {
                // Page 1 has no previous page; for example, page 3 gets prevKey 2 and, with 20
                // entries, nextKey 4.
                LoadResult.Page(
                    data = result,
                    prevKey = if (index > 1) index - 1 else null,
                    // A full page of 20 means more entries may follow
                    nextKey = if (result.size >= 20) (index + 1) else null
                )
            } else {
                // An empty reply closes both directions, so no further pages are requested.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (ex: Exception) {
            ex.handleException()
            return LoadResult.Error(ex)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CapBlackEntity>): Int? {
        // Recovers the anchor page's own number: a page with prevKey 2 or nextKey 4 yields 3.
        return state.anchorPosition?.let { anchorPostition ->
            state.closestPageToPosition(anchorPostition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPostition)?.nextKey?.minus(1)
        }
    }
}
