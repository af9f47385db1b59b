/*
 * Loads a ranking list from HomeRepository for Paging 3, using the family ranking call when type
 * is 3 and the general ranking call for any other type. Each load turns the response into
 * RankEntity rows and publishes the first three rows of page 1 to the shared top3 state flow. The
 * rest of the rows are returned as the page. The user's own family, when present, is passed out
 * through the onMineFamily callback. True is emitted on loadComplete after every load attempt, so
 * the owner of these flows learns of results outside the paging stream.
 */
package com.nordalia.rank

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.FamilyInfoEntity
import com.nordalia.entity.RankEntity
import com.nordalia.reposity.HomeRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MainRankPagingSource(
    val repo: HomeRepository,
    val top3: MutableStateFlow<List<RankEntity>>,
    val type: Int,
    private val dateType: Int,
    val roomUid: String?,
    private val loadComplete: MutableSharedFlow<Boolean>,
    private val onMineFamily: (FamilyInfoEntity) -> Unit,
) : PagingSource<Int, RankEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RankEntity> {
        // Paging passes a null key on the first load, so loading starts at page 1.
        val page = params.key ?: 1
        val data: MutableList<RankEntity> = mutableListOf()
        try {
            when (type) {
                3 -> {
                    // The date type is mapped before the call: 0 becomes 3, 1 becomes 1, and
                    // anything else becomes 2.
                    val res = repo.familyRankList(
                        when (dateType) {
                            0 -> 3
                            1 -> 1
                            else -> 2
                        }
                    )
                    if (res.successRes && !res.data.tribeExpList.isNullOrEmpty()) {
                        res.data.tribeExpList!!.forEach {
                            // Family entries are copied field by field into RankEntity, with the
                            // tribe id as uid and the experience value as totalNum.
                            val rankEntity = RankEntity()
                            rankEntity.uid = it.tribeId
                            rankEntity.nick = it.name
                            rankEntity.avatar = it.avatar
                            rankEntity.clanId = it.tribeNo
                            rankEntity.totalNum = it.exp
                            data.add(rankEntity)
                        }
                        // The user's own family is handed back to the view model.
                        res.data.currTribeExp?.let { onMineFamily(it) }
                    }
                }
                else -> {
                    // Types 0 and 1 are swapped and other values pass through, then both arguments
                    // are shifted by one; for example, type 0 with dateType 0 requests
                    // mainRankList(2, 1).
                    val resType = if (type == 0) 1 else if (type == 1) 0 else type
                    val res = repo.mainRankList(resType + 1, dateType + 1)
                    if (res.successRes && !res.data.rankVoList.isNullOrEmpty()) {
                        data.addAll(res.data.rankVoList!!)
                    }
                }
            }
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": response.data=${data.size}"))
            }
            return if (data.isNotEmpty()) {
                val prevKey = if (page > 1) page - 1 else null
                // A result shorter than 20 rows, the configured page size, is treated as the last
                // page.
                val nextKey = if (data.size < 20) null else page + 1
                // The first three entries of page 1 are published separately via top3
                val top3Size = if (data.size >= 3) 3 else data.size
                // top3Size is capped at the row count: with 2 rows, top3 receives both and the
                // returned page is empty, while with 25 rows top3 gets rows 0 to 2 and the page
                // holds the other 22.
                if (page == 1) top3.value = data.subList(0, top3Size)
                LoadResult.Page(data.subList(top3Size, data.size), prevKey, nextKey)
            } else {
                LoadResult.Page(emptyList(), if (page > 1) page - 1 else null, null)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        } finally {
            // Because this runs in finally, the completion signal is emitted after a filled page,
            // an empty page and an error alike.
            loadComplete.emit(true)
        }
    }

    /**
     * The refresh key comes from the page nearest the anchor: a prevKey of 2 gives 3, or, with no
     * prevKey, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RankEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
