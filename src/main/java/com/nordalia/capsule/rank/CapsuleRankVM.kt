/*
 * Builds paged ranking flows and exposes the top three entries. The paging sources write these
 * into the shared _top3 whenever they load page 1.
 */
package com.nordalia.capsule.rank

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.entity.RankEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CapsuleRankVM @Inject constructor(
    private val repo: CapsuleRepository
) : BaseNoneViewModel() {
    /**
     * top3数据，加载第一页时由分页源写入
     */
    val _top3 = MutableStateFlow<List<RankEntity>>(emptyList())
    val top3: StateFlow<List<RankEntity>> = _top3.asStateFlow()

    fun fetchData(listType: Int, dateType: Int, roomUid: String): Flow<PagingData<RankEntity>> {
        // Page and initial load sizes of 20 match the 20-row threshold that the paging source uses
        // to decide whether a next page exists.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                initialLoadSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                CapsuleRankPagingSource(repo, _top3, listType, dateType, roomUid)
            }
        )

        // Each call creates a new Pager, and all of its sources share _top3. cachedIn keeps the
        // loaded pages in viewModelScope, so collectors that attach again get them without
        // reloading.
        return pager.flow.cachedIn(viewModelScope)
    }
}
