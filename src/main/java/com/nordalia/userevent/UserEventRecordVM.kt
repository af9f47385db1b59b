/*
 * Loads a user's event records from HomeRepository and exposes the latest load state to the UI
 * through one read-only state flow. Both loaders write into that same flow, so observers see
 * whichever state either load emitted last.
 */
package com.nordalia.userevent

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UserEventRecordVM @Inject constructor(private val repo: HomeRepository) : BaseNoneViewModel() {
    /**
     * Starts as Empty, so collectors get a value before any load is made.
     */
    private val _recordFlow = MutableStateFlow<UIState<List<UserEventRecordEntity>>>(UIState.Empty)

    val recordFlow: StateFlow<UIState<List<UserEventRecordEntity>>> = _recordFlow.asStateFlow();

    /**
     * 参与记录
     */
    fun userEventRecordList(preId:Long?) {
        viewModelScope.launch {
            // Forwards each state the repository emits to the flow in turn. The collection stops
            // when viewModelScope is cancelled as the ViewModel is cleared.
            repo.userEventRecordList(preId).collectLatest {
                _recordFlow.value = it
            }
        }
    }

    /**
     * 预约记录
     */

    fun userEventSubscribeList(preId:Long?) {
        viewModelScope.launch {
            // Writes into the same flow as the participation list, so one list's states replace
            // the other's.
            repo.userEventSubscribeList(preId).collectLatest {
                _recordFlow.value = it
            }
        }
    }


}
