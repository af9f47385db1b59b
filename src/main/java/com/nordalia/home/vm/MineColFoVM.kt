/*
 * Loads a user's room lists for two tabs, footprints and collected rooms, through one repository
 * call. Each emitted UIState is routed to the flow for the requested type. Both flows start as
 * UIState.Empty and are exposed read-only.
 */
package com.nordalia.home.vm

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.network.UIState
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 我的---收藏 足迹
 */
@HiltViewModel
class MineColFoVM @Inject constructor(private val repo: HomeRepository) :
    BaseNoneViewModel() {


    private val _collectFlow =
        MutableStateFlow<UIState<List<SimpleRoomEntity>>>(UIState.Empty)
    val collectFlow: StateFlow<UIState<List<SimpleRoomEntity>>> = _collectFlow.asStateFlow()

    //足迹
    private val _footprintsFlow =
        MutableStateFlow<UIState<List<SimpleRoomEntity>>>(UIState.Empty)
    val footprintsFlow: StateFlow<UIState<List<SimpleRoomEntity>>> = _footprintsFlow.asStateFlow()

    /**
     * 收藏 足迹
     */
    fun getColFoRoom(pageIndex: Int, type: Int) {
        viewModelScope.launch {
            // The same type value is passed to the repository and is used below to pick the target
            // flow.
            repo.getMineRooms(type, pageIndex).collect {
                // Type 1 fills footprints and type 2 fills collected rooms. For any other value
                // the request still runs, but its states are discarded.
                when (type) {
                    1 -> {
                        _footprintsFlow.value = it
                    }
                    2 -> {
                        // Each call launches its own collector, so two calls with the same type
                        // both write into this flow in whatever order their states arrive.
                        _collectFlow.value = it
                    }
                }
            }
        }
    }
}
