/*
 * Loads friends page by page from IMRepository for the paging library, with 1-based page numbers
 * as keys. Each load turns the repository reply into a Page with neighbouring keys, or into an
 * Error when the call throws.
 */
package com.tencent.qcloud.yogo.ui.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.FriendEntity

class FriendPagingSource(val repo: IMRepository) : PagingSource<Int, FriendEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendEntity> {
        // A null key means the first load, so paging starts at page 1.
        val index = params.key ?: 1

        return try {
            val response = repo.friendList(index)
            val data = response.data
            if (data == null || data.isEmpty()) {
                LoadResult.Page(
                    emptyList(),
                    prevKey = if (index > 1) index - 1 else null,
                    nextKey = null
                )
            } else {
                val prevKey = if (index > 1) index - 1 else null
                // Only a page of 20 or more items asks for another. For example, page 3 with 12
                // items gets nextKey null and prevKey 2.
                val nextKey = if (data.size >= 20) index + 1 else null
                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FriendEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        // determine which loadParams to send to repository.load function when paging data is refreshed
        // return loadParams.key of the page at anchorPosition
        val page = state.closestPageToPosition(anchor)
        // A page loaded as 3 has prevKey 2, which gives 3. The first page has no prevKey, so its
        // nextKey of 2 minus 1 gives 1.
        return page?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }
}
