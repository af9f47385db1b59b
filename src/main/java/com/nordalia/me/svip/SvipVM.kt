/*
 * Loads a member's SVIP info and the SVIP rights list from the repository into two private state
 * flows, and merges them into one combined UI state. A separate public flow reports the result of
 * a manual conversion request. Each load method launches a coroutine in the view model scope and
 * copies the repository's emissions into its flow. The combined state reaches Success only after
 * both loads succeed, so the screen must call both getMySVIPInfo and getSVIPRightList.
 */
package com.nordalia.me.svip

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.CombinedUIState
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.MineSVIPEntity
import com.nordalia.me.entity.SVIPCombinedEntity
import com.nordalia.me.entity.SVIPRightEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SvipVM @Inject constructor(private val repo: MeRepository) : BaseNoneViewModel() {

    private val _mineSVIPInfoFlow = MutableStateFlow<UIState<MineSVIPEntity>>(UIState.Empty)
    private val _manualConvertSVIPFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val manualConvertSVIPFlow: StateFlow<UIState<Any>> = _manualConvertSVIPFlow.asStateFlow()
    private val _svipRightFlow = MutableStateFlow<UIState<SVIPRightEntity>>(UIState.Empty)

    /**
     * Re-evaluated whenever either source flow changes. With WhileSubscribed it runs only while
     * something collects it, and it holds Loading until the first combined value arrives.
     */
    val combinedUiState: StateFlow<CombinedUIState<SVIPCombinedEntity>> =
        combine(_mineSVIPInfoFlow, _svipRightFlow) { state1, state2 ->
            processCombinedStates(state1, state2)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CombinedUIState.Loading)

    private fun processCombinedStates(
        state1: UIState<MineSVIPEntity>,
        state2: UIState<SVIPRightEntity>
    ): CombinedUIState<SVIPCombinedEntity> {
        // Loading takes priority over errors, and an info error is reported before a rights error.
        // For example, an info Error while rights is still Loading yields Loading.
        return if (state1 is UIState.Loading || state2 is UIState.Loading) {
            CombinedUIState.Loading
        } else if (state1 is UIState.Error) {
            CombinedUIState.Error(state1.code, state1.message)
        } else if (state2 is UIState.Error) {
            CombinedUIState.Error(state2.code, state2.message)
        } else if (state1 is UIState.Success && state2 is UIState.Success) {
            // The !! asserts that both payloads are non-null; a Success with null data throws
            // here.
            CombinedUIState.Success(SVIPCombinedEntity(state1.data!!, state2.data!!))
        } else {
            // Any other mix gives Empty, for example one side still Empty because its load was
            // never started.
            CombinedUIState.Empty
        }
    }

    fun getMySVIPInfo() {
        viewModelScope.launch {
            // Completed is dropped because storing it would make processCombinedStates fall
            // through to Empty and hide data that has already loaded.
            repo.getMySVIPInfo().filter {
                it !is UIState.Completed
            }.collect {
                _mineSVIPInfoFlow.value = it
                if (it is UIState.Success) {
                    // Keep the cached user's SVIP level in sync with the fetched info
                    UserInfoManager.fetchUserInfo()?.let { user ->
                        UserInfoManager.saveUserInfo(user.copy(svipLevel = it.data?.svipLevel ?: 0))
                    }
                }
            }
        }
    }

    fun getSVIPRightList() {
        viewModelScope.launch {
            repo.getSVIPRightList().filter {
                it !is UIState.Completed
            }.collect {
                _svipRightFlow.value = it
            }
        }
    }

    fun manualConvertSVIP() {
        viewModelScope.launch {
            // Unlike the two load methods, nothing is filtered here, so collectors of
            // manualConvertSVIPFlow also receive Completed.
            repo.manualConvertSVIP().collect {
                _manualConvertSVIPFlow.value = it
            }
        }
    }
}
