/*
 * Holds two UI state flows, one for a list of cross-room PK records and one for a single PK
 * detail, each starting as UIState.Empty. Each fetch method launches a coroutine in viewModelScope
 * that collects the repository's flow and writes every emitted state into the matching private
 * mutable flow. Observers see only the read-only views.
 */
package com.nordalia.capsule.crosspk

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKRecordEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class CrossPKRecordVM @Inject constructor(
    private val repo: CapsuleRepository
) : BaseNoneViewModel() {

    private val _crossPKRecordFolow =
        MutableStateFlow<UIState<List<CrossPKRecordEntity>>>(UIState.Empty)
    val crossPKRecordFolow: StateFlow<UIState<List<CrossPKRecordEntity>>> = _crossPKRecordFolow.asStateFlow()

    private val _crossPKDetailFolow =
        MutableStateFlow<UIState<CrossPKInfoEntity>>(UIState.Empty)
    val crossPKDetailFolow: StateFlow<UIState<CrossPKInfoEntity>> = _crossPKDetailFolow.asStateFlow()

    /**
     * 获取跨房PK详情
     */
    fun getCrossPKDetail(recordId: Int) {
        viewModelScope.launch {
            // Each call starts its own collection. The returned job is not kept, so repeated calls
            // run side by side and all write into the same detail flow.
            repo.getCrossPKDetail(recordId).collectLatest {
                _crossPKDetailFolow.value = it
            }
        }
    }

    /**
     * 获取跨房PK记录
     */
    fun getCrossPKRecords(preId: Int?) {
        viewModelScope.launch {
            // preId is passed through unchanged, including null.
            repo.getCrossPKRecords(preId).collectLatest {
                _crossPKRecordFolow.value = it
            }
        }
    }
}
