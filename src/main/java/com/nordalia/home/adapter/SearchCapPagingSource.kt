/*
 * Loads capsule search results for the text in key from HomeRepository.searchCapsule, one page per
 * call, with 1-based page numbers as keys. A page with fewer than 20 items, or with none, ends
 * forward paging. Thrown exceptions become LoadResult.Error so the Paging library can report them.
 */
package com.nordalia.home.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.reposity.HomeRepository

class SearchCapPagingSource(val repo: HomeRepository, val key: String) : PagingSource<Int, SimpleRoomEntity>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SimpleRoomEntity> {
        try {
            val pageIndex = params.key ?: 1
            val data = repo.searchCapsule(pageIndex, key).data
            if (data.isNullOrEmpty()) {
                return LoadResult.Page(
                    emptyList(),
                    if (pageIndex > 1) pageIndex - 1 else null,
                    null
                )
            }
            // For example, page 3 with 20 items gives prevKey 2 and nextKey 4, while page 3 with
            // 13 items gives nextKey null.
            return LoadResult.Page(
                data,
                prevKey = if (pageIndex > 1) pageIndex - 1 else null,
                nextKey = if (data.size < 20) null else pageIndex + 1
            )
        } catch (t: Exception) {
            return LoadResult.Error(t)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SimpleRoomEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own key from a neighbour's key, so prevKey 2 gives page 3
            // and nextKey 5 gives page 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
