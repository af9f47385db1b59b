/*
 * Loads room members through fetchRoomMembersWithCar, taking them from the response's
 * fetchMembeList, which may be null. Pages start at 1, and 20 or more members means another page
 * follows. Any exception becomes LoadResult.Error.
 */
package com.nordalia.capsule.online

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.reposity.CapsuleRepository

class OnlineUserWithCarPagingSource(
    val repo: CapsuleRepository
) : PagingSource<Int, CapsuleMemberEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CapsuleMemberEntity> {
        try {
            val page = params.key ?: 1
            val response = repo.fetchRoomMembersWithCar(page)
            val members = response.data.fetchMembeList
            val prevKey = if (page > 1) page - 1 else null
            // A null or empty list yields an empty page that keeps prevKey but sets nextKey to
            // null, so appending stops.
            return if (!members.isNullOrEmpty()) {
                LoadResult.Page(
                    data = members,
                    prevKey = prevKey,
                    nextKey = if ((members.size) >= 20) page + 1 else null
                )
            } else {
                LoadResult.Page(emptyList(), prevKey, null)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * For example, an anchor page with prevKey 4 reloads page 5.
     */
    override fun getRefreshKey(state: PagingState<Int, CapsuleMemberEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
