/*
 * Provides paged capsule and user search results from the repository, both keyed by one shared
 * keyword field. Each getter builds a Pager whose factory reads the current keyword whenever a new
 * source is created. A refresh after changing the keyword therefore reloads with the new term.
 * Flows are cached in viewModelScope so they survive configuration changes.
 */
package com.nordalia.search

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.home.adapter.SearchCapPagingSource
import com.nordalia.home.adapter.SearchUserPagingSource
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

@HiltViewModel
class SearchVM @Inject constructor(
    private val repo: HomeRepository
) : BaseNoneViewModel() {

    /**
     * Starts empty, so the first load searches with an empty keyword.
     */
    private val _keyValue = ObservableField("")

    /**
     * Loads 20 items at first and per page and fetches more within 3 items of the end. Each call
     * builds a new Pager, so callers should collect it once per view.
     */
    fun getCapsuleData(): Flow<PagingData<SimpleRoomEntity>> {
        return Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = {
                SearchCapPagingSource(repo, _keyValue.get() ?: "")
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun getUserData(): Flow<PagingData<UserEntity>> {
        return Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = {
                SearchUserPagingSource(repo, _keyValue.get() ?: "")
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Setting this field alone does not reload anything; the caller must refresh the adapter
     * afterwards.
     */
    fun get_keyValue(): ObservableField<String> = _keyValue
}
