/*
 * Loads, buys and applies mic skins. Each action collects a repository flow in viewModelScope and
 * publishes its states to its own StateFlow, and each StateFlow starts as Empty. After a
 * successful purchase or use, it first calls CapsuleDataService.kickMicInOldPosition with the
 * caller's mic number and the mic number looked up for the skin id. Only then does it publish the
 * result.
 */
package com.nordalia.capsule.more.theme

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.MicThemeEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MicThemeVM @Inject constructor(
    private val repository: CapsuleRepository,
) : BaseNoneViewModel() {
    val micThemeList: List<List<MicThemeEntity>> = ArrayList()
    //麦克风皮肤
    val _micTheme = MutableStateFlow<UIState<List<MicThemeEntity>>>(UIState.Empty)
    val micTheme: StateFlow<UIState<List<MicThemeEntity>>> = _micTheme.asStateFlow()
    //麦克风皮肤购买
    val _micBuy = MutableStateFlow<UIState<MicThemeEntity>>(UIState.Empty)
    val micBuy: StateFlow<UIState<MicThemeEntity>> = _micBuy.asStateFlow()
    //麦克风皮肤使用
    val _micUse = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val micUse: StateFlow<UIState<Any>> = _micUse.asStateFlow()

    fun fetchMicTheme() {
        viewModelScope.launch {
            // Only Success and Error replace the list state, so any other emission leaves the
            // previous value showing.
            repository.micThemeList().collect { result ->
                when (result) {
                    is UIState.Success ->{
                        _micTheme.value=result
                    }
                    is UIState.Error -> _micTheme.value=result
                    else -> {}
                }
            }
        }
    }
    fun micThemePurse(id: Int,type:Int,currentMicNum:Int) {
        viewModelScope.launch {
            // The purchase type is passed to the repository unchanged, and currentMicNum is used
            // only after a success.
            repository.micThemePurse(id,type).collect { result ->
                if (result is UIState.Success) {
                    // 从麦里面踢人走，如果在、没离开
                    CapsuleDataService.kickMicInOldPosition(currentMicNum, CapsuleDataService.getMicNum(id))
                }

                // Every emission is published, not only Success, and the kick call runs before
                // observers see the success.
                _micBuy.value = result

            }
        }
    }

    fun micThemeUsed(id: Int,currentMicNum:Int) {
        viewModelScope.launch {
            repository.micThemeUse(id).collect { result ->
                if (result is UIState.Success) {
                    // 从麦里面踢人走，如果在、没离开
                    CapsuleDataService.kickMicInOldPosition(currentMicNum, CapsuleDataService.getMicNum(id))
                }
                // As with purchases, any state is published, with a success published only after
                // the kick call returns.
                _micUse.value = result

            }
        }
    }

}
