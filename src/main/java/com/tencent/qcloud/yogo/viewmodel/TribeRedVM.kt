/*
 * Exposes two request results as read-only StateFlows of UIState, both starting as Empty: the
 * tribe red packet config and the result of sending a red packet. Each public method launches a
 * coroutine in viewModelScope. That coroutine collects the matching IMRepository flow and copies
 * every emitted state into its private MutableStateFlow. The UI only observes these flows, and
 * only this view model writes to them.
 */
package com.tencent.qcloud.yogo.viewmodel

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.TribeRedConfigEntity
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TribeRedVM @Inject constructor(
    private val repo: IMRepository
) : BaseNoneViewModel() {

    private val _tribeRedConfigFlow =
        MutableStateFlow<UIState<TribeRedConfigEntity>>(UIState.Empty)
    val tribeRedConfigFlow: StateFlow<UIState<TribeRedConfigEntity>> =
        _tribeRedConfigFlow.asStateFlow()

    private val _tribeRedSendFlow =
        MutableStateFlow<UIState<Int>>(UIState.Empty)
    val tribeRedSendFlow: StateFlow<UIState<Int>> = _tribeRedSendFlow.asStateFlow()


    /**
     * Every call starts another collector without cancelling earlier ones, so whichever flow emits
     * last sets the shown config.
     */
    fun tribeRedConfig() {
        viewModelScope.launch {
            repo.tribeRedConfig().collect {
                _tribeRedConfigFlow.value = it
            }
        }
    }

    /**
     * 部落发红包
     * @param groupId String
     * @param goldNum Int 金币数
     * @param num Int
     */
    fun tribeSendRed(
        groupId: String, goldNum: Int, num: Int
    ) {
        viewModelScope.launch {
            repo.tribeSendRed(
                groupId, goldNum, num
            ).collect {
                // Each emitted state replaces the previous one, and StateFlow drops a value equal
                // to the current one.
                _tribeRedSendFlow.value = it
            }
        }

    }


}
