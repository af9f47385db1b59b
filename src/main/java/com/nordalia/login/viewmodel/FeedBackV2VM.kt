package com.nordalia.login.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeedBackV2VM @Inject constructor(private val repo: HomeRepository) : BaseNoneViewModel() {
    /**
     * Starts as Empty, so observers see no result until feedbackV2 is called.
     */
    private val _feedBackFlow = MutableStateFlow<UIState<Boolean>>(UIState.Empty)

    /** 获取UIFlow状态 **/
    val feedBackFlow: StateFlow<UIState<Boolean>> = _feedBackFlow.asStateFlow()

    fun feedbackV2(contact: String, feedbackDesc: String) {
        viewModelScope.launch {
            // Each state the repository emits replaces the previous value, so collectors only ever
            // see the latest stage.
            repo.feedbackV2(contact, feedbackDesc).collect {
                _feedBackFlow.value = it
            }
        }

    }

}
