/*
 * Exposes two read-only state flows for a screen to observe: the event price schedule and the
 * result of publishing a user-created event. Each public method launches a coroutine in
 * viewModelScope that collects a repository flow and writes every emitted UIState into the
 * matching private MutableStateFlow. Both flows hold UIState.Empty until the first emission
 * arrives.
 */
package com.nordalia.userevent

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UserEventUploadVM @Inject constructor(
    private val repo: HomeRepository
) :
    BaseNoneViewModel() {


    private val _userEventPriceFlow =
        MutableStateFlow<UIState<List<UserEventPriceEntity>>>(UIState.Empty)
    val userEventPriceFlow = _userEventPriceFlow.asStateFlow()


    /**
     * 赛事收费标准
     */
    fun getUserEventPrice() {
        viewModelScope.launch {
            repo.userEventPrice().collect {
                // A StateFlow keeps only the latest value, so observers see the most recent state,
                // and an emission equal to the current one is not redelivered.
                _userEventPriceFlow.value = it
            }
        }

    }


    private val _publishUserEventFlow =
        MutableStateFlow<UIState<Any>>(UIState.Empty)
    val publishUserEventFlow = _publishUserEventFlow.asStateFlow()

    /**
     * 发布用户发起的赛事
     */
    fun publishUserEvnet(
        isRepublish: Boolean,
        reId: Int?,
        type: Int,
        title: String,
        coverUrl: String,
        attachUrl: String, rewardUrl: String,
        startTime: Long,
        endTime: Long,
        roomNo: String,
        contact: String,
        ruleDesc: String
    ) {

        // Each call starts a new collector, so repeated publishes can run at the same time, and
        // the last emission from any of them wins.
        viewModelScope.launch {
            repo.publishUserEvnet(
                isRepublish,
                reId,
                type,
                title,
                coverUrl,
                attachUrl,
                rewardUrl,
                startTime,
                endTime,
                roomNo,
                contact,
                ruleDesc
            )
                .collect {
                    _publishUserEventFlow.value = it
                }
        }
    }

}
