/*
 * Runs tribe requests through the repository and exposes each result as a read-only StateFlow of
 * UIState, starting at Empty. Each action launches a coroutine in viewModelScope that collects the
 * repository flow and writes every emitted state into its own private MutableStateFlow, so
 * observers see the states in emission order. The red packet message is held apart from the
 * request flows and stays null until a caller sets it.
 */
package com.tencent.qcloud.yogo.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeRedPackBean
import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.TribeInfoEntity
import com.tencent.qcloud.yogo.entity.TribeMemberEntity
import com.tencent.qcloud.yogo.entity.TribeRedReceiveEntity
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TribeVM @Inject constructor(private val repo: IMRepository):
    BaseNoneViewModel() {
    private val _tribeInfoFlow = MutableStateFlow<UIState<TribeInfoEntity>>(UIState.Empty)
    val tribeInfoFlow: StateFlow<UIState<TribeInfoEntity>> = _tribeInfoFlow.asStateFlow()
    private val _tribeMembersFlow = MutableStateFlow<UIState<TribeMemberEntity>>(UIState.Empty)
    val tribeMemberFlow: StateFlow<UIState<TribeMemberEntity>> = _tribeMembersFlow.asStateFlow()
    private val _tribeDisbandFlow = MutableStateFlow<UIState<Boolean>>(UIState.Empty)
    val tribeDisbandFlow: StateFlow<UIState<Boolean>> = _tribeDisbandFlow.asStateFlow()
    private val _tribeMuteFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val tribeMuteFlow: StateFlow<UIState<Int>> = _tribeMuteFlow.asStateFlow()
    private val _tribeReceiveFlow = MutableStateFlow<UIState<TribeRedReceiveEntity>>(UIState.Empty)
    val tribeReceiveFlow: StateFlow<UIState<TribeRedReceiveEntity>> = _tribeReceiveFlow.asStateFlow()
    /**
     * Only setV2TIMMessage writes this; none of the request methods change it.
     */
    private val _tribeReceiveV2TIMMessage = MutableStateFlow<TimCustomTribeRedPackBean?>(null)
    val tribeReceiveV2TIMMessage: StateFlow<TimCustomTribeRedPackBean?> = _tribeReceiveV2TIMMessage.asStateFlow()

    /**
     * Returns receipt state to Empty, the same value it starts with, so observers stop seeing the
     * previous claim's result.
     */
    fun setEmptyTribeReceive(){
        _tribeReceiveFlow.value = UIState.Empty
    }
    fun setV2TIMMessage(message: TimCustomTribeRedPackBean){
        _tribeReceiveV2TIMMessage.value = message
    }

    /**
     * Each call starts a new collector, so repeated calls run side by side and the most recent
     * emission wins.
     */
    fun tribeDisband() {
        viewModelScope.launch {
            repo.tribeDisband().collect {
                _tribeDisbandFlow.value = it
            }
        }
    }

    fun tribeInfo() {
        viewModelScope.launch {
            repo.tribeInfo().collect {
                _tribeInfoFlow.value = it
            }
        }
    }

    /**
     * Only the latest page's state is kept; a new page overwrites the previous one rather than
     * adding to it.
     */
    fun tribeMembers(pageNum: Int, no: String) {
        viewModelScope.launch {
            repo.tribeMembers(pageNum, no).collect {
                _tribeMembersFlow.value = it
            }
        }
    }

    fun tribeMute(targetUid: String, isMute: Boolean) {
        viewModelScope.launch {
            repo.tribeMute(targetUid, isMute).collect {
                // On success, report the affected member's uid instead of the response data
                if (it is UIState.Success){
                    // A uid such as "1024" becomes Success(1024); a non-numeric uid makes toInt
                    // throw inside this coroutine.
                    _tribeMuteFlow.value = UIState.Success(targetUid.toInt())
                }else{
                    // Every state other than Success is passed on unchanged.
                    _tribeMuteFlow.value = it
                }
            }
        }
    }

    /**
     * The state lasts until the next claim or a call to setEmptyTribeReceive.
     */
    fun tribeReceiveRed(redEnvelopeId: Int) {
        viewModelScope.launch {
            repo.tribeReceiveRed(redEnvelopeId).collect {
                _tribeReceiveFlow.value = it
            }
        }
    }

}
