/*
 * A Hilt view model for choosing room backgrounds. Each public method runs a coroutine, calls the
 * repository and writes the outcome into a private MutableStateFlow, which the UI observes through
 * its read-only view. Calls that return a Flow are collected, so every emitted UIState replaces
 * the previous one. purseBg and saveBg wait for one result and publish either the id or null. Room
 * id and uid are read from CapsuleDataService at call time.
 */
package com.nordalia.capsule.setting.background

import toast.ToastUtils
import androidx.lifecycle.viewModelScope
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapsuleBgEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CapsuleBgVM @Inject constructor(private val repo: CapsuleRepository) : BaseNoneViewModel() {

    private val _bgState = MutableStateFlow<UIState<List<CapsuleBgEntity>>>(UIState.Empty)
    val bgState = _bgState.asStateFlow()

    /**
     * Holds the id last saved by saveBg, or null when the room update fails.
     */
    private val _saveBg = MutableStateFlow<Int?>(null)
    val saveBg: StateFlow<Int?> = _saveBg.asStateFlow()

    /**
     * Holds the id of the last successful purchase, or null after a failed one.
     */
    private val _purseBg = MutableStateFlow<Int?>(null)
    val purseBg: StateFlow<Int?> = _purseBg.asStateFlow()

    private val _bgCustomState = MutableStateFlow<UIState<List<CapCustomBgEntity>>>(UIState.Empty)
    val bgCustomState = _bgCustomState.asStateFlow()

    private val _applyCustomBgFlow = MutableStateFlow<UIState<CapCustomBgEntity>>(UIState.Empty)
    val applyCustomBgFlow = _applyCustomBgFlow.asStateFlow()

    private val _delBgFlow = MutableStateFlow<UIState<String>>(UIState.Empty)
    val delBgFlow = _delBgFlow.asStateFlow()

    /**
     * 应用自定义背景
     */
    fun applyCustomBg(picType: Int, picUrl: String) {
        viewModelScope.launch {
            repo.applyCustomBg(picType, picUrl).collect {
                _applyCustomBgFlow.value = it
            }
        }
    }

    /**
     * 获取自定义背景列表
     */
    fun customBgList() {
        viewModelScope.launch {
            repo.customBgList().collect {
                _bgCustomState.value = it
            }
        }
    }

    /**
     * 删除自定义背景
     */
    fun delCustomBg(id: Int, roomId: String) {
        viewModelScope.launch {
            repo.delCustomBg(id, roomId).collect {
                if (it is UIState.Success) {
                    // On success the payload becomes the deleted id as text, so id 7 gives "7" and
                    // the observer knows which entry to drop. Other states pass through unchanged.
                    _delBgFlow.value = it.copy(data = id.toString())
                } else {
                    _delBgFlow.value = it
                }
            }
        }

    }

    /**
     * 获取背景列表
     */
    fun getBgList(type: Int) {
        viewModelScope.launch {
            repo.getBgList(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), type)
                .collect {
                    _bgState.value = it
                }
        }
    }

    /**
     * 购买背景
     */
    fun purseBg(bgId: Int) {
        viewModelScope.launch {
            val result = repo.purseBg(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), bgId)
            if (result.successRes) {
                // StateFlow ignores a value equal to its current one, so buying the same id twice
                // in a row emits only once.
                _purseBg.value = bgId
            } else {
                ToastUtils.show(result.message)
                _purseBg.value = null
            }
        }
    }

    /**
     * 保存背景
     */
    fun saveBg(id: Int) {
        starLaunch {
            val result = repo.updateRoom(bgID = id.toString())
            // If saving succeeds, id 12 is published as 12. If it fails, null is published.
            _saveBg.value = if (result.successRes) id else null
        }
    }
}
