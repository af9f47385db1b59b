/*
 * Serves two paged lists from the repository, blocked accounts and room managers, and lets the UI
 * remove entries from either. Each list flow caches its pages in viewModelScope and combines them
 * with a state flow, so every new value of that flow re-applies a filter against the accounts
 * removed so far. A removal calls the repository and, only on a Success result, records the
 * account and emits it. The row is hidden without reloading pages, while errors show a toast or go
 * to handleException.
 */
package com.nordalia.capsule.setting.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import javax.inject.Inject
import java.util.concurrent.CopyOnWriteArraySet

import com.nordalia.capsule.setting.BlackPagingSource
import com.nordalia.capsule.setting.ManagerPagingSource
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapBlackEntity
import com.nordalia.entity.CapManagerEntity
import com.nordalia.reposity.CapsuleRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import toast.ToastUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class BlackManagerVM @Inject constructor(private val repo: CapsuleRepository) :
    BaseNoneViewModel() {

    // 黑名单
    private val _removeBlackState = MutableStateFlow<String?>(null)
    /**
     * Written from the removal coroutine and read inside the paging filter lambda, so a concurrent
     * set is used; adding the same account twice keeps one entry.
     */
    private val removedBlackAccounts = CopyOnWriteArraySet<String>()

    /**
     * Each call builds a new Pager with its own cache: pages of 20 items, with the next load
     * started when the list is within 3 items of the end.
     */
    fun getBlackData(): Flow<PagingData<CapBlackEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { BlackPagingSource(repo) } // 创建 PagingSource 实例
        ).flow
            .cachedIn(viewModelScope)
            .combine(_removeBlackState) { pagingData, removeAccount ->
                pagingData.filter { room ->
                    room.account !in removedBlackAccounts
                }
            }
    }


    // 管理员
    private val _removeManagerState = MutableStateFlow<String?>(null)
    private val removedManagerAccounts = CopyOnWriteArraySet<String>()

    /**
     * Same pipeline as getBlackData, filtered against removedManagerAccounts instead.
     */
    fun getManagerData(): Flow<PagingData<CapManagerEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { ManagerPagingSource(repo) } // 创建 PagingSource 实例
        ).flow
            .cachedIn(viewModelScope)
            .combine(_removeManagerState) { pagingData, removeAccount ->
                pagingData.filter { room ->
                    room.account !in removedManagerAccounts
                }
            }
    }


    // 移除黑名单
    fun removeBlack(account: String) {
        starLaunch({ e ->
            handleException(e)
            // Resetting to null re-filters the cached pages; removed accounts stay hidden.
            _removeBlackState.emit(null)
        }) {
            repo.opBlackList(false, account).collect {
                when (it) {
                    is UIState.Success -> {
                        // Every removed account is kept, and the state change re-filters the pages.
                        removedBlackAccounts.add(account)
                        // StateFlow skips a value equal to its current one, so removing the same
                        // account twice in a row emits nothing new; the set already hides it.
                        _removeBlackState.emit(account)
                    }

                    is UIState.Error -> {
                        // On failure neither the set nor the state changes, so the row stays
                        // visible.
                        ToastUtils.show(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    // 移除房间管理
    fun removeManager(account: String) {
        starLaunch({ e ->
            handleException(e)
            // Resetting to null leaves removed accounts hidden in the cached manager pages.
            _removeManagerState.emit(null)
        }) {
            // Unlike opBlackList, the flag here is the second argument.
            repo.markChatRoomManager(account, false).collect {
                when (it) {
                    is UIState.Success -> {
                        removedManagerAccounts.add(account)
                        // Emitting triggers combine, which re-filters the cached manager pages.
                        _removeManagerState.emit(account)
                    }

                    is UIState.Error -> {
                        ToastUtils.show(it.message)

                    }
                    else -> {}
                }
            }
        }
    }
}
