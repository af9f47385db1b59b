/*
 * Loads the current room's admin list page by page for Paging 3, using 1-based page numbers as
 * keys. load requests the page given by the key, or page 1 when there is none. It links to page -
 * 1 for every page after the first and stops appending once a page is empty or holds fewer than 20
 * items. Exceptions are passed to handleException and returned as LoadResult.Error.
 */
package com.nordalia.capsule.setting

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.handleException
import com.nordalia.entity.CapManagerEntity
import com.nordalia.reposity.CapsuleRepository

class ManagerPagingSource(val api: CapsuleRepository) :
    PagingSource<Int, CapManagerEntity>() {


    /**
     * Turns the anchor page's neighbouring keys back into that page's own number. For example,
     * prevKey 2 gives 3, and nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, CapManagerEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CapManagerEntity> {
        val page = params.key ?: 1
        return try {
            val response = api.getAdminList(
                CapsuleDataService.roomId(),
                CapsuleDataService.roomUid(),
                page
            )
            // A null data field throws here, and the catch below turns it into a LoadResult.Error.
            val list = response.data!!
            return if (list.isEmpty()) {
                PagingSource.LoadResult.Page(
                    emptyList(),
                    if (page > 1) page - 1 else null,
                    null
                )
            } else PagingSource.LoadResult.Page(
                list,
                if (page > 1) page - 1 else null,
                if (list.size < 20) null else page + 1
            )
        } catch (e: Exception) {
            e.handleException()
            PagingSource.LoadResult.Error(e)
        }
    }

}
