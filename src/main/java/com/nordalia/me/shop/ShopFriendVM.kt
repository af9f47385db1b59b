/*
 * Loads a user list from the repository for a given type and optional preceding uid, and publishes
 * each emitted UI state through a read-only StateFlow that starts as Empty.
 */
package com.nordalia.me.shop

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopFriendVM @Inject constructor(private val repo: MeRepository): BaseNoneViewModel() {

    private val _friendsFlow = MutableStateFlow<UIState<List<UserEntity>>>(UIState.Empty)
    val friendsFlow: StateFlow<UIState<List<UserEntity>>> = _friendsFlow.asStateFlow()

    fun relationshipUserList(type: Int, preUid: String?) {
        viewModelScope.launch {
            // Every emission, including intermediate states, replaces the current value; each call
            // starts another collector without cancelling earlier ones.
            repo.relationshipUserList(type, preUid).collect {
                _friendsFlow.value = it
            }
        }
    }
}
