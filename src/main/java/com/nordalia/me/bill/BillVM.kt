/*
 * Exposes paged bill records to the UI by building a Pager over BillPagingSource for the requested
 * type and time. The pager pages 20 items at a time.
 */
package com.nordalia.me.bill

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.BillInEnitity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BillVM @Inject constructor(private val repo: MeRepository) :
    BaseNoneViewModel() {

    /**
     * Each call creates a new Pager and flow, cached in viewModelScope so it survives
     * configuration changes.
     */
    fun getBillData(type: Int, time: Long): Flow<PagingData<BillInEnitity>> {
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20
            )
        ) { BillPagingSource(repo, type, time) }.flow.cachedIn(viewModelScope)
    }

}
