/*
 * Loads red-packet records for the Paging library, one numbered page of the given type per
 * repository call. Each list becomes a page with its neighbouring keys, and exceptions are handled
 * and then returned as load errors.
 */
package com.nordalia.capsule.redpack

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.ext.handleException
import com.nordalia.reposity.CapsuleRepository

class RedRecordPagingSource(
    val repo: CapsuleRepository,
    val type: Int
) : PagingSource<Int, RedRecordEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RedRecordEntity> {
        // Page numbers start at 1, and a null key means the first load.
        val pageIndex = params.key ?: 1

        return try {
            val response = repo.sendRecord(pageIndex, type)

            val list = response.data

            if (list.isNotEmpty()) {
                val prevKey = if (pageIndex > 1) pageIndex - 1 else null
                // A full page of 20 means there may be more to load
                val nextKey = if (list.size >= 20) pageIndex + 1 else null

                LoadResult.Page(
                    data = list,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // An empty result stops forward paging but still allows going back to the previous
                // page.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (pageIndex > 1) pageIndex - 1 else null,
                    nextKey = null
                )
            }

        } catch (e: Exception) {
            e.handleException()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RedRecordEntity>): Int? {
        // Refresh restarts at the page holding the anchor. For example, prevKey 2 gives key 3, and
        // the first page, whose prevKey is null, falls back to nextKey minus 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
