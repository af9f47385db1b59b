/*
 * Builds the paged stream of capsules for one country. Each fetchData call creates a Pager whose
 * MainRankPagingSource loads from HomeRepository and reports through the shared _loadComplete
 * flow. The result is cached in viewModelScope, so it lasts until the ViewModel is cleared.
 */
package com.nordalia.home.countryRoom

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CountryRoomVm @Inject constructor(
    private val repo: HomeRepository
) : BaseNoneViewModel() {

    /**
     * It has no replay, so values emitted while nobody collects loadComplete are lost.
     */
    private val _loadComplete = MutableSharedFlow<Boolean>()
    val loadComplete = _loadComplete.asSharedFlow()


    fun fetchData(countryCode: String): Flow<PagingData<CapsuleInfoEntity>> {
        // Pages hold 20 items, and the first load is also 20. The next page is requested when the
        // list is within 3 items of its loaded end. Each new source from the factory shares the
        // same completion flow.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, prefetchDistance = 3, initialLoadSize = 20),
            pagingSourceFactory = {
                MainRankPagingSource(repo, countryCode, _loadComplete)
            }
        ).flow.cachedIn(viewModelScope)
    }
}
