/*
 * Loads room members from CapsuleRepository page by page for the paging library, with pages
 * numbered from 1. load turns each response into a page with its neighbouring keys. getRefreshKey
 * picks the page to reload after invalidation.
 */
package com.nordalia.capsule.online

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.reposity.CapsuleRepository

class OnlineUserPagingSource(
    val repo: CapsuleRepository
) : PagingSource<Int, CapsuleMemberEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CapsuleMemberEntity> {
        return try {
            val page = params.key ?: 1
            val response = repo.fetchRoomMembers(page)
            val prevKey = if (page > 1) page - 1 else null
            if (response.data.isNotEmpty()) {
                // For example, page 3 with 20 members gets keys 2 and 4. Page 3 with 12 members
                // gets keys 2 and null, which ends appending.
                LoadResult.Page(
                    data = response.data,
                    prevKey = prevKey,
                    nextKey = if (response.data.size >= 20) page + 1 else null
                )
            } else {
                LoadResult.Page(emptyList(), prevKey, null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor page's own key is its prevKey plus 1. On page 1, where prevKey is null, it is the
     * nextKey minus 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CapsuleMemberEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
