/*
 * Each public method launches a coroutine in viewModelScope, collects a flow from the injected
 * repository and reacts to each UIState item. Results reach the UI in one of three ways: the
 * checkFriend StateFlow, the inviteInfoResult or openRed SharedFlows, or toasts shown directly.
 * After a successful reply, every method except checkFriend passes the original chat message and a
 * status string to TimMessageManager.changeMessageInfo, so the message's stored state follows the
 * server's answer. UIState values other than Success and Error are ignored everywhere except
 * checkFriend, which stores every item it receives.
 */
package com.tencent.qcloud.yogo.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.yogo.di.IMRepository
import com.tencent.qcloud.yogo.entity.InviteInfoResult
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.tencent.qcloud.yogo.manager.TimMessageManager
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.CheckFriendEntity
import com.nordalia.common.network.UIState

import dagger.hilt.android.lifecycle.HiltViewModel

import toast.ToastUtils

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChatVM @Inject constructor(private val repo: IMRepository) : BaseNoneViewModel() {

    /**
     * Starts at UIState.Empty and holds only the latest repository item, so a collector that
     * subscribes late still sees the last result.
     */
    private val _checkFriend = MutableStateFlow<UIState<CheckFriendEntity>>(UIState.Empty)
    val checkFriend: StateFlow<UIState<CheckFriendEntity>> = _checkFriend.asStateFlow()

    /**
     * Created with MutableSharedFlow() defaults, so there is no replay and an emission made while
     * nothing collects is lost. teamReview and tribeInvite both emit here, so a collector cannot
     * tell which call produced an item.
     */
    private val _inviteInfoResult: MutableSharedFlow<UIState<InviteInfoResult>> = MutableSharedFlow()
    val inviteInfoResult: SharedFlow<UIState<InviteInfoResult>> = _inviteInfoResult.asSharedFlow()

    private val _openRed: MutableSharedFlow<UIState<RedOneEntity>> = MutableSharedFlow()
    val openRed: SharedFlow<UIState<RedOneEntity>> = _openRed.asSharedFlow()


    private val _inviteState = MutableSharedFlow<Int>()
    val inviteState: SharedFlow<Int> = _inviteState.asSharedFlow()

    /**
     * Every item from the repository flow, intermediate states included, overwrites the state
     * value. Repeated calls start separate collectors whose writes may arrive in any order.
     */
    fun checkFriend(fdUid: Int, context: Context) {

        viewModelScope.launch {
            repo.checkFriend(fdUid).collect { result ->
                _checkFriend.value = result
            }
        }
    }

    fun teamReview(agree: Boolean, busId: Int, applyUid: Int, msg: V2TIMMessage) {
        viewModelScope.launch {
            // Agree is sent as 2 and reject as 3. tribeInvite uses the same mapping.
            repo.teamReview(if (agree) 2 else 3, busId, applyUid)
                .collect { result ->
                    if (result is UIState.Success) {
                        // The emitted result is built from the local agree flag, not from data in
                        // the reply.
                        _inviteInfoResult.emit(UIState.Success(InviteInfoResult(agree, -1)))
                        // Runs only after the server accepts, marking the message "1" for agree
                        // and "0" for reject.
                        TimMessageManager.changeMessageInfo(msg, if (agree) "1" else "0")
                    } else if (result is UIState.Error) {
                        _inviteInfoResult.emit(UIState.Error(result.code, result.message))
                    }

                }
        }
    }

    fun tribeInvite(agree: Boolean, busId: Int, msg: V2TIMMessage) {
        viewModelScope.launch {
            // Same handling as teamReview, but no applicant uid is sent.
            repo.tribeInvite(if (agree) 2 else 3, busId)
                .collect { result ->
                    if (result is UIState.Success) {
                        _inviteInfoResult.emit(UIState.Success(InviteInfoResult(agree, -1)))
                        TimMessageManager.changeMessageInfo(msg, if (agree) "1" else "0")
                    } else if (result is UIState.Error) {
                        _inviteInfoResult.emit(UIState.Error(result.code, result.message))
                    }
                }
        }
    }

    /**
     * status goes to the repository unchanged. On success the message is marked "Agree" only when
     * status is 2, so any other value, such as 3, marks it "DisAgree".
     */
    fun handleRelationshipCard(msg: V2TIMMessage, type: Int, status: Int, inviteRecordId: Int) {
        viewModelScope.launch {
            repo.handleRelationshipCard(type, status, inviteRecordId).collect {
                when (it) {
                    is UIState.Success<*> -> {
                        // Shows the text carried by the success item itself.
                        ToastUtils.show(it.message)
                        TimMessageManager.changeMessageInfo(msg, if (status == 2) "Agree" else "DisAgree")
                    }

                    is UIState.Error -> {
                        // The error toast puts the code in parentheses after the message, so
                        // message "Failed" with code 500 shows "Failed(500)".
                        ToastUtils.show("${it.message}(${it.code})")
                    }

                    else -> {

                    }
                }
            }
        }
    }


    fun inviteCpDisposal(fromUid: String, agree: Boolean, type: Int, msg: V2TIMMessage) {
        viewModelScope.launch {
            // Unlike teamReview, the decision is sent as 1 for agree and 0 for reject.
            repo.inviteCpDisposal(fromUid, if (agree) 1 else 0, type).collect {
                when (it) {
                    is UIState.Success<*> -> {

                        ToastUtils.show(it.message)
                        TimMessageManager.changeMessageInfo(msg, if (agree) "Agree" else "DisAgree")
                    }

                    is UIState.Error -> {
                        ToastUtils.show("${it.message}(${it.code})")
                    }

                    else -> {}
                }
            }
        }
    }

    fun cencelCpDisposal(fromUid: String, agree: Boolean, id: Int, msg: V2TIMMessage) {
        viewModelScope.launch {
            // Same handling as inviteCpDisposal, but an id is sent in place of a type.
            repo.cencelCpDisposal(fromUid, if (agree) 1 else 0, id).collect {
                when (it) {
                    is UIState.Success<*> -> {
                        ToastUtils.show(it.message)
                        TimMessageManager.changeMessageInfo(msg, if (agree) "Agree" else "DisAgree")
                    }

                    is UIState.Error -> {
                        ToastUtils.show("${it.message}(${it.code})")
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * agree is an Int passed through unchanged to the repository. On success its toString becomes
     * the message status, so 1 becomes "1". The success toast is a fixed text rather than the
     * reply's message.
     */
    fun bdInvite(agree: Int, uid: String, msg: V2TIMMessage) {
        viewModelScope.launch {
            repo.bdInvite(agree, uid).collect {
                when (it) {
                    is UIState.Success<*> -> {
                        ToastUtils.show("Success")
                        TimMessageManager.changeMessageInfo(msg, agree.toString())
                    }

                    is UIState.Error -> {
                        ToastUtils.show("${it.message}(${it.code})")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handled exactly like bdInvite, but calls the repository's leader variant.
     */
    fun bdLeaderInvite(agree: Int, uid: String, msg: V2TIMMessage) {
        viewModelScope.launch {
            repo.bdLeaderInvite(agree, uid).collect {
                when (it) {
                    is UIState.Success<*> -> {
                        ToastUtils.show("Success")
                        TimMessageManager.changeMessageInfo(msg, agree.toString())
                    }

                    is UIState.Error -> {
                        ToastUtils.show("${it.message}(${it.code})")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * On success, openRed receives the caller's item, not data from the reply, and the message is
     * marked "1". On error, the reply's code and message are forwarded and the message is left
     * unchanged.
     */
    fun sendRedReceive(redenvelopeId: Int, msg: V2TIMMessage, item: RedOneEntity) {
        viewModelScope.launch {
            repo.sendRedReceive(redenvelopeId).collect { result ->
                if (result is UIState.Success) {
                    _openRed.emit(UIState.Success(item))
                    TimMessageManager.changeMessageInfo(msg, "1")
                } else if (result is UIState.Error) {
                    _openRed.emit((UIState.Error(result.code, result.message)))
                }

            }
        }
    }
}
