/*
 * Sends a new room description to the repository and publishes the resulting UI state.
 * updateRoomDesc does nothing when there is no current room; otherwise it collects the repository
 * flow and republishes each emitted state on editDesc.
 */
package com.nordalia.capsule.eidtDesc

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditDescVm @Inject constructor(
    private val repository: CapsuleRepository
) : BaseNoneViewModel() {

    /**
     * Starts as Empty, so observers see no result until the first update emits.
     */
    private val _editDesc = MutableStateFlow<UIState<CapsuleInfoEntity>>(UIState.Empty)
    val editDesc: StateFlow<UIState<CapsuleInfoEntity>> = _editDesc.asStateFlow()

    fun updateRoomDesc(desc: String) {
        viewModelScope.launch {
            CapsuleDataService.currentRoomInfo ?: return@launch
            val flow =
                repository.updateRoomV2(desc = desc)
            flow.collect {
                _editDesc.value = it
            }
        }
    }
}
