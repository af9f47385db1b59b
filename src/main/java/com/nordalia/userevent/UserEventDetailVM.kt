/*
 * Loads one user event's details and subscribes to it through HomeRepository, exposing each result
 * as a UIState stream that starts Empty. userEventDetail must succeed before userEventSubscribe
 * does anything, because subscribing reads the id cached from the last Success.
 */
package com.nordalia.userevent

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.HomeRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserEventDetailVM @Inject constructor(
    private val repo: HomeRepository
) : BaseNoneViewModel() {

    /**
     * Set only by a Success from userEventDetail; userEventSubscribe reads its id.
     */
    var userEventDetailEntity: UserEventDetailEntity? = null

    private val _userEventDetailFlow =
        MutableStateFlow<UIState<UserEventDetailEntity>>(UIState.Empty)
    val userEventDetailFlow: StateFlow<UIState<UserEventDetailEntity>> = _userEventDetailFlow.asStateFlow()

    private val _userEventSubscribeFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val userEventSubscribeFlow: StateFlow<UIState<Any>> = _userEventSubscribeFlow.asStateFlow()

    fun userEventDetail(id: String) {
        viewModelScope.launch {
            repo.userEventDetail(id).collect {
                if (it is UIState.Success) {
                    userEventDetailEntity = it.data
                }
                // Every emitted state is forwarded, not only Success, while the cached entity
                // keeps the last successful value.
                _userEventDetailFlow.value = it
            }
        }
    }

    fun userEventSubscribe() {
        // Returns without a request when no detail has loaded or its id is null.
        if (userEventDetailEntity?.id == null) return
        viewModelScope.launch {
            repo.userEventSubscribe(userEventDetailEntity!!.id.toString()).collect {
                _userEventSubscribeFlow.value = it
            }
        }
    }
}
