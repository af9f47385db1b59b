/*
 * Loads the user's level info for either the wealth or the charm side and exposes it as a
 * StateFlow of UIState. The state starts as Loading.
 */
package com.nordalia.me.level

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.UserLevelEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LevelInfoVm @Inject constructor(private val repo: MeRepository) : BaseNoneViewModel() {

    val _levelInfo = MutableStateFlow<UIState<UserLevelEntity>>(UIState.Loading)


    val levelInfo: StateFlow<UIState<UserLevelEntity>> = _levelInfo.asStateFlow()

    /**
     * When charge is false it collects moneyLevel, and when true it collects charmLevel. Each
     * emission replaces the state. Every call launches a new collection in viewModelScope, and
     * that collection is cancelled when the ViewModel is cleared.
     */
    fun getLevelInfo(charge: Boolean) {
        viewModelScope.launch {
            if (!charge) {
                repo.moneyLevel()
            } else {
                repo.charmLevel();
            }.collect {
                _levelInfo.value = it
            }
        }
    }

}
