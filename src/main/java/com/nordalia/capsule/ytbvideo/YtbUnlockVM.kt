/*
 * Runs the video unlock request and exposes its progress to observers. unlockYtbVideo collects the
 * repository flow in viewModelScope through YtbUnlockCollector, which writes each state into
 * _unlockYtbFlow. Observers read only the read-only unlockYtbFlow.
 */
package com.nordalia.capsule.ytbvideo

import androidx.lifecycle.viewModelScope

import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.CapsuleRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class YtbUnlockVM @Inject constructor(private val repo: CapsuleRepository) :
    BaseNoneViewModel() {

    /**
     * Starts as UIState.Empty and is internal so the collector can write to it.
     */
    internal val _unlockYtbFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val unlockYtbFlow = _unlockYtbFlow.asStateFlow()

    fun unlockYtbVideo() {
        // Each call launches a separate collection, cancelled with the view model.
        viewModelScope.launch {
            repo.unlockYtbVideo().collect(YtbUnlockCollector(this@YtbUnlockVM))
        }
    }
}
