/*
 * Fetches user info for a list of uids through MeRepository and shows each resulting UIState to
 * the UI through a read-only StateFlow that starts as UIState.Empty.
 */
package com.nordalia.me.black

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBlackListVM @Inject constructor(private val repo: MeRepository) : BaseNoneViewModel() {

    private val _userInfoFlow = MutableStateFlow<UIState<List<UserEntity>>>(UIState.Empty)
    val userInfoFlow: StateFlow<UIState<List<UserEntity>>> = _userInfoFlow.asStateFlow()

    /**
     * Each call starts a new collector in viewModelScope; if an earlier flow is still emitting,
     * both write to the same state, and whichever emits last sets the value.
     */
    fun getUserInfoList(uids: String) {
        viewModelScope.launch {
            val flow = repo.getUserInfoList(uids)
            flow.collect {
                _userInfoFlow.value = it
            }
        }
    }
}
