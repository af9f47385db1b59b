/*
 * Keeps the incoming cross-room PK invitations as state flows: the list, the one invite that is
 * selected, and the selected invite's countdown in seconds. A new invite gets an absolute expiry
 * time and becomes selected if nothing is selected yet. A loop started in init runs once per
 * second while the list is non-empty. It drops expired invites, moves the selection to the head of
 * the list when the selected invite expires, and refreshes the countdown. Accept and refuse send
 * the selected invite to the repository, and removals reselect the list head.
 */
package com.nordalia.capsule.crosspk

import toast.ToastUtils
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CrossReceiveInvitePKVM @Inject constructor(
    private val repo: CapsuleRepository
) : BaseNoneViewModel() {
    // 邀请列表
    private val _inviteCrossPK = MutableStateFlow<List<CrossPKInfoEntity>>(emptyList())
    val inviteCrossPK: StateFlow<List<CrossPKInfoEntity>> = _inviteCrossPK.asStateFlow()

    // 当前选择的邀请
    private val _selectCrossPKInvite = MutableStateFlow<CrossPKInfoEntity?>(null)
    val selectCrossPKInvite: StateFlow<CrossPKInfoEntity?> = _selectCrossPKInvite.asStateFlow()

    // 倒计时（秒）
    private val _countdownSeconds = MutableStateFlow(0)
    val countdownSeconds: StateFlow<Int> = _countdownSeconds.asStateFlow()

    init {
        // 监听列表变化，自动清理过期邀请
        startSmartCleanupTimer()
    }

    /**
     * 智能清理定时器
     */
    private fun startSmartCleanupTimer() {
        viewModelScope.launch {
            // collectLatest restarts this block on every new list, including the list set by the
            // filter below. An empty list cancels the running loop and starts no new one, so the
            // countdown keeps its last value.
            inviteCrossPK.collectLatest { invites ->
                if (invites.isEmpty()) return@collectLatest

                while (true) {
                    val now = System.currentTimeMillis()

                    // 使用 update 原子操作
                    _inviteCrossPK.update { list ->
                        list.filter { it.expirationTime > now }
                    }

                    // 检查当前选中的是否过期
                    val currentSelected = _selectCrossPKInvite.value
                    if (currentSelected != null && currentSelected.expirationTime <= now) {
                        // 过期了，自动切下一个
                        _selectCrossPKInvite.value = _inviteCrossPK.value.firstOrNull()
                    }

                    // 更新选中邀请的倒计时
                    _selectCrossPKInvite.value?.let { current ->
                        val remainingMs = current.expirationTime - now
                        // Integer division truncates, so 4,999 ms left shows 4 seconds. A time
                        // already past is clamped to 0 instead of going negative.
                        _countdownSeconds.value = (remainingMs / 1000).coerceAtLeast(0).toInt()
                    }

                    delay(1000)
                }
            }
        }
    }

    /**
     * 接受当前选中的跨房PK邀请
     * */
    fun acceptInviteCrossPK() {
        // With no invite selected, nothing is sent.
        val invite = _selectCrossPKInvite.value ?: return
        viewModelScope.launch {
            repo.acceptInviteCrossPK(invite.blueRoomInfo?.roomId.toString(), invite.recordId).collect { state ->
                when(state) {
                    is UIState.Error -> {
                        ToastUtils.show(state.message)
                    }
                    UIState.Loading -> {

                    }
                    is UIState.Success -> {

                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * 添加新的邀请
     */
    fun addInvitationReceived(entity: CrossPKInfoEntity) {
        // The invite's countdown in seconds becomes an absolute epoch-millisecond expiry, written
        // into the passed entity. For example, 30 gives now + 30,000.
        entity.expirationTime = System.currentTimeMillis() + entity.inviteCountdown * 1000L
        if (_selectCrossPKInvite.value == null) {
            _selectCrossPKInvite.value = entity
        }
        // New invites go to the end of the list, so firstOrNull elsewhere picks the earliest added
        // invite that remains.
        _inviteCrossPK.update { it + entity }
    }

    /**
     * 清除所有
     */
    fun clear() {
        // 1. 重置选中项
        _selectCrossPKInvite.value = null

        // 2. 清空邀请列表
        _inviteCrossPK.value = emptyList()

        // 3. 重置倒计时
        _countdownSeconds.value = 0
    }

    /**
     * 拒绝当前选中的跨房PK邀请
     * */
    fun refuseInviteCrossPK() {
        val invite = _selectCrossPKInvite.value ?: return
        viewModelScope.launch {
            repo.refuseInviteCrossPK(invite.blueRoomInfo?.roomId.toString(), invite.recordId, 2).collect { state ->
                when(state) {
                    is UIState.Error -> {
                        ToastUtils.show(state.message)
                    }
                    UIState.Loading -> {

                    }
                    is UIState.Success -> {
                        // This removes the invite captured when the request started, even if the
                        // selection changed while the request was running.
                        removeInvitation(invite.recordId)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 移除指定邀请
     */
    fun removeInvitation(recordId: Int) {
        _inviteCrossPK.update { list -> list.filterNot { it.recordId == recordId } }
        // 如果移除的是当前选中的，自动切下一个
        if (_selectCrossPKInvite.value?.recordId == recordId) {
            // This reads the list after the filter, so the removed invite cannot be reselected. An
            // empty list sets the selection to null.
            _selectCrossPKInvite.value = _inviteCrossPK.value.firstOrNull()
        }
    }

    /**
     * 本房间的PK信息更新时，该PK的邀请已不再待处理，从列表中移除
     */
    fun checkSelfPKInfo(info: CrossPKInfoEntity?) {
        // A null info is ignored.
        info ?: return
        removeInvitation(info.recordId)
    }

    /**
     * 选中指定邀请
     */
    fun selectInvitation(recordId: Int) {
        // Reselecting the current invite changes nothing.
        if (recordId == _selectCrossPKInvite.value?.recordId) return

        // An unknown recordId makes find return null, which clears the selection. The countdown is
        // only recalculated on the next tick.
        _selectCrossPKInvite.value = _inviteCrossPK.value.find { it.recordId == recordId }
    }

}
