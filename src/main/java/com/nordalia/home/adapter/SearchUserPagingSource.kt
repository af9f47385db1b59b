/*
 * Loads user search results for the text in key through HomeRepository.searchUser, one page per
 * call, with 1-based page numbers as keys. A null or empty reply ends forward paging, and so does
 * a reply with fewer than 20 items. Thrown exceptions become LoadResult.Error.
 */
package com.nordalia.home.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.entity.UserEntity
import com.nordalia.reposity.HomeRepository

class SearchUserPagingSource(val repo: HomeRepository, val key: String) : PagingSource<Int, UserEntity>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserEntity> {
        try {
            // Start refresh at page 1 if undefined.
            val pageIndex = params.key ?: 1
            val data = repo.searchUser(pageIndex, key).data
            // An empty first page gives prevKey null and nextKey null, so the list shows nothing
            // and stops; an empty page 4 still points back to page 3.
            if (data.isNullOrEmpty()) {
                return LoadResult.Page(
                    emptyList(),
                    if (pageIndex > 1) pageIndex - 1 else null,
                    null
                )
            }
            return LoadResult.Page(
                data,
                prevKey = if (pageIndex > 1) pageIndex - 1 else null,
                nextKey = if (data.size < 20) null else pageIndex + 1
            )
        } catch (t: Exception) {
            return LoadResult.Error(t)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserEntity>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
