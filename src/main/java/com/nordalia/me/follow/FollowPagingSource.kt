package com.nordalia.me.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.ext.handleException
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.FollowEntity

/**
 * Pages are numbered from 1 and the key is the page number passed to followList.
 */
class FollowPagingSource(val repo: MeRepository) : PagingSource<Int, FollowEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowEntity> {
        // A null key means the initial load, so loading starts at page 1.
        val pageNumber = params.key ?: 1
        try {
            val response = repo.followList(pageNumber)
            val array = response.data
            // Page 1 has no previous page; page 3 gets prevKey 2.
            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
            // An empty response ends paging, since nextKey stays null.
            return if (array.isEmpty()) {
                val nextKey = null
                LoadResult.Page(
                    data = listOf(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // A full page of 20 items means there may be another page
                val nextKey = if (array.size >= 20) pageNumber + 1 else null
                LoadResult.Page(
                    data = array,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            // Failures become LoadResult.Error so Paging shows an error state instead of crashing.
            e.handleException()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FollowEntity>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // An anchor page with prevKey 2 maps to 3; the first page, with nextKey 2, maps to 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
