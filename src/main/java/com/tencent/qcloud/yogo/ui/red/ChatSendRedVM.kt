/*
 * Sends a one-to-one red envelope through the repository and relays each UI state it produces to
 * observers of sendStatus.
 */
package com.tencent.qcloud.yogo.ui.red

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 发送一对一的红包
 */
@HiltViewModel
class ChatSendRedVM @Inject constructor(
    private val repo: IMRepository
) : BaseNoneViewModel() {


    /**
     * Has no replay, so states emitted while nothing collects are dropped; observers must
     * subscribe before sendRedOne runs.
     */
    private val _sendStatus = MutableSharedFlow<UIState<RedOneEntity>>()
    val sendStatus: SharedFlow<UIState<RedOneEntity>> = _sendStatus.asSharedFlow()

    /**
     * Each call starts its own coroutine in viewModelScope, cancelled when the ViewModel is
     * cleared.
     */
    fun sendRedOne(receiveUid: String, goldNum: String) {
        viewModelScope.launch {
            val flow = repo.sendRedOne(receiveUid, goldNum)

            flow.collect {
                _sendStatus.emit(it)
            }
        }
    }
}
