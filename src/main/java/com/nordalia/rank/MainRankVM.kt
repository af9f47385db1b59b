/*
 * Holds the ranking screen's state and builds paged ranking streams. fetchData creates a Pager
 * whose factory makes a new MainRankPagingSource on each refresh. Each source gets this view
 * model's top3 and loadComplete flows and a callback that stores the user's family in mineFamily.
 * The UI reads those flows in read-only form alongside the paging data. The stream is cached in
 * viewModelScope, so new collectors share the loaded pages for as long as the view model lives.
 */
package com.nordalia.rank

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.entity.FamilyInfoEntity
import com.nordalia.entity.RankEntity
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MainRankVM @Inject constructor(
    private val repo: HomeRepository,
) : BaseNoneViewModel() {

    /**
     * Set by the family ranking's paging source when a load returns the user's own family.
     */
    var mineFamily: FamilyInfoEntity? = null
        private set
    val _top3 = MutableStateFlow<List<RankEntity>>(emptyList())
    val top3 = _top3.asStateFlow()
    /**
     * With no replay and no buffer, a completion emitted while nothing is collecting is dropped.
     */
    private val _loadComplete: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val loadComplete = _loadComplete.asSharedFlow()

    /**
     * Each call builds a separate Pager; its page size of 20 matches the short-page check that the
     * paging source uses to end the list.
     */
    fun fetchData(type: Int, dateType: Int, roomUid: String?): Flow<PagingData<RankEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                MainRankPagingSource(
                    repo,
                    this@MainRankVM._top3,
                    type,
                    dateType,
                    roomUid,
                    this@MainRankVM._loadComplete,
                    { mineFamily = it }
                )
            }
        ).flow.cachedIn(viewModelScope)
    }
}
