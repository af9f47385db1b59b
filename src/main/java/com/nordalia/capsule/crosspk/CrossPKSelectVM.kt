/*
 * Loads cross-PK choices from CapsuleRepository and exposes them as read-only StateFlows. Each
 * public method launches a coroutine in viewModelScope, collects one repository flow and writes
 * every emitted UIState into its private MutableStateFlow for the UI to observe. searchRoom and
 * getCrossPKHotRooms share searchKey: a search records its key, and loading hot rooms clears it.
 */
package com.nordalia.capsule.crosspk

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.network.UIState
import com.nordalia.entity.CrossPKHotRoomEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CrossPKSelectVM @Inject constructor(
    private val repo: CapsuleRepository,
) : BaseNoneViewModel() {
    private val _crossPKHotRooms = MutableStateFlow<UIState<CrossPKHotRoomEntity>>(UIState.Empty)
    val crossPKHotRooms: StateFlow<UIState<CrossPKHotRoomEntity>> = _crossPKHotRooms.asStateFlow()

    //搜索关键字
    private val searchKey : MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Only true after searchRoom with a non-empty key and before the next getCrossPKHotRooms call,
     * so the caller can tell search results from the hot-room list.
     */
    fun hasSearchKey() = searchKey.value.isNotEmpty()


    //房间数据
    private val _crossPKSearchRooms =
        MutableStateFlow<UIState<List<SimpleRoomEntity>>>(UIState.Empty)
    val crossPKSearchRooms: StateFlow<UIState<List<SimpleRoomEntity>>> =
        _crossPKSearchRooms.asStateFlow()

    //连麦时长
    private val _crossPKDuration =
        MutableStateFlow<UIState<List<Int>>>(UIState.Empty)
    val crossPKDuration: StateFlow<UIState<List<Int>>> =
        _crossPKDuration.asStateFlow()

    //发起 PK 邀请
    private val _inviteCrossPK =
        MutableStateFlow<UIState<Boolean>>(UIState.Empty)
    val inviteCrossPK: StateFlow<UIState<Boolean>> =
        _inviteCrossPK.asStateFlow()


    /**
     * Every state the repository emits replaces the previous value, so observers can see
     * intermediate states before the final result.
     */
    fun inviteCrossPK(targetRoomId: String, bonusPoolRatio: String, duration: Int) {
        viewModelScope.launch {
            repo.inviteCrossPK(targetRoomId, bonusPoolRatio, duration)
                .collect { state ->
                    _inviteCrossPK.value = state
                }
        }
    }

    fun searchRoom(pageNum: Int, key: String) {
        // The key is stored before the request starts, so hasSearchKey already reports the new
        // search while results are still loading.
        searchKey.value = key
        viewModelScope.launch {
            repo.searchCapsule(pageNum, key).collectLatest { state ->
                _crossPKSearchRooms.value = state
            }
        }
    }

    //获取连麦各个时长选项
    fun getCrossPKDuration() {
        viewModelScope.launch {
            repo.getCrossPKDuration().collectLatest { state ->
                _crossPKDuration.value = state
            }
        }
    }

    fun getCrossPKHotRooms(page: Int) {
        // Clearing the key makes hasSearchKey return false while the hot-room list is shown.
        searchKey.value = ""
        viewModelScope.launch {
            repo.getCrossPKHotRooms(page).collectLatest { state ->
                _crossPKHotRooms.value = state
            }
        }
    }

}
