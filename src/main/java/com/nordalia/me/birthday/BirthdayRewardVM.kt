/*
 * Requests the birthday reward through the repository and republishes every state that request
 * emits as a read-only StateFlow; observers see UIState.Empty until birthdayRewardReceive runs.
 */
package com.nordalia.me.birthday

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BirthdayRewardVM @Inject constructor(
    private val repo: MeRepository,
) :  BaseNoneViewModel() {

    private val _birthReceiveFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val birthReceiveFlow: StateFlow<UIState<Any>> = _birthReceiveFlow.asStateFlow()


    fun birthdayRewardReceive(){
        // Each call starts a new collection in viewModelScope, which is cancelled with the view
        // model; the latest emission from any call wins.
        viewModelScope.launch {
            repo.birthdayRewardReceive().collect {
                _birthReceiveFlow.value = it
            }
        }
    }
}
