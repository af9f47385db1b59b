/*
 * Loads ranking pages for one list type, date range and room. It splits the first page so that its
 * leading entries go to the shared top3 flow instead of the list.
 */
package com.nordalia.capsule.rank

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.entity.RankEntity
import com.nordalia.reposity.CapsuleRepository
import kotlinx.coroutines.flow.MutableStateFlow

class CapsuleRankPagingSource(
    val repo: CapsuleRepository,
    val top3: MutableStateFlow<List<RankEntity>>,
    val type: Int,
    private val dateType: Int,
    val roomUid: String,
) : PagingSource<Int, RankEntity>() {
    /**
     * On refresh, reloads the page around the anchor: the previous key plus one, or else the next
     * key minus one. For example, a prevKey of 2 gives page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, RankEntity>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RankEntity> {
        return try {
            val page = params.key ?: 1
            val response = repo.capsuleRankList(type, dateType, page, roomUid)
            val data = response.data
            if (data.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = null
                )
            } else {
                LoadResult.Page(
                    data = if (page == 1) {
                        // 第一页的前三名单独放入 top3
                        val top3Num = if (data.size >= 3) 3 else data.size
                        // With 25 rows, top3 gets rows 0 to 2 and the list gets the other 22. With
                        // 2 rows, top3 gets both and the list page is empty.
                        top3.value = data.subList(0, top3Num)
                        data.subList(top3Num, data.size)
                    } else data,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (data.size >= 20) page + 1 else null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
