/*
 * Feeds Paging 3 with the fans list in numbered pages fetched from the repository, starting at
 * page 1; short or empty pages end forward paging, and exceptions are handled and become error
 * results.
 */
package com.nordalia.me.fans

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.nordalia.common.ext.handleException
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.FansEntity

class FansPagingSource(val repo: MeRepository) :
    PagingSource<Int, FansEntity>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FansEntity> {
        val currentKey = params.key ?: 1
        return try {
            val res = repo.fansList(currentKey)
            val list = res.data.fansList
            if (list.isNullOrEmpty()) {
                LoadResult.Page(
                    emptyList(),
                    prevKey = if (currentKey > 1) currentKey - 1 else null,
                    null
                )
            } else {
                LoadResult.Page(
                    list,
                    prevKey = if (currentKey > 1) currentKey - 1 else null,
                    nextKey = if (list.size < 20) null else currentKey + 1
                )
            }

        } catch (e: Exception) {
            e.handleException()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FansEntity>): Int? {
        //返回最靠近用户上次看到的-pos
        return state.anchorPosition?.let {
            // Recovers the anchor's page number: prevKey 2 plus 1 gives 3, otherwise nextKey 4
            // minus 1 gives 3.
            state.closestPageToPosition(it)?.prevKey?.plus(
                1
            ) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }
}
