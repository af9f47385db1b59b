/*
 * Exposes red-packet records of one type as a paged flow built on RedRecordPagingSource and cached
 * in the view model's scope.
 */
package com.nordalia.capsule.redpack

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RedVM @Inject constructor(
    private val repo: CapsuleRepository
) : BaseNoneViewModel() {

    /**
     * Each call creates its own Pager and cache. The page size of 20 matches the full-page check
     * that the paging source uses to decide whether a next page exists.
     */
    fun getRedRecord(type: Int): Flow<PagingData<RedRecordEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                RedRecordPagingSource(repo,type)
            }
        ).flow.cachedIn(viewModelScope)
    }

}
