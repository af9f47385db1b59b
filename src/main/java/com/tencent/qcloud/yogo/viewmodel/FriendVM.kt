/*
 * Builds a paged stream of FriendEntity items for the UI, where each page is loaded by a
 * FriendPagingSource that reads from the injected IMRepository.
 */
package com.tencent.qcloud.yogo.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject

import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.FriendEntity
import com.tencent.qcloud.yogo.ui.adapter.FriendPagingSource
import com.nordalia.common.base.BaseNoneViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FriendVM @Inject constructor(private val repo: IMRepository) : BaseNoneViewModel() {

    /**
     * Each call creates a new Pager and a new cache. cachedIn keeps loaded pages for all
     * collectors until viewModelScope ends. Pages hold 20 items, and the next page loads once
     * scrolling comes within 3 items of the loaded edge.
     */
    fun getFriendData(): Flow<PagingData<FriendEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20, //每页显示的数据
            prefetchDistance = 3, //预刷新
            enablePlaceholders = false,
            initialLoadSize = 20//初始化加载数量
        ),
        pagingSourceFactory = { FriendPagingSource(repo) }
    ).flow.cachedIn(viewModelScope)
}
