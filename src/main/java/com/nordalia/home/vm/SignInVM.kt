/*
 * A Hilt view model that forwards sign-in, daily-task and reward requests from HomeRepository into
 * state flows for the UI, each starting at UIState.Empty. Each public method launches a coroutine
 * in viewModelScope and copies every emitted UIState into its flow. A successful sign-in also
 * stores today's date in MMKV under a fixed key.
 */
package com.nordalia.home.vm

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.DailyTaskEntity
import com.nordalia.entity.SignInEntity
import com.nordalia.entity.SignInResultEntity
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignInVM @Inject constructor(private val repo: HomeRepository) : BaseNoneViewModel() {

    val postSignFlow = MutableStateFlow<UIState<List<SignInResultEntity>>>(UIState.Empty)

    val dailyTaskFlow = MutableStateFlow<UIState<List<DailyTaskEntity>>>(UIState.Empty)

    private val _signInFlow = MutableStateFlow<UIState<SignInEntity>>(UIState.Empty)
    val signInFlow = _signInFlow.asStateFlow()

    val receiveFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)

    private fun saveSignDate() {
        // Formats the current day as year-month-day text in the default time zone and locale, with
        // the same key and pattern that postSign writes inline on success.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.format(Date())
        MMKVUtils.put("TAG_SAVE_SIGIN_DATE", date)
    }

    fun dailyTaskList() {
        viewModelScope.launch {
            // Each call launches a new collector, so calling twice runs two requests that both
            // write dailyTaskFlow.
            repo.dailyTaskList().collect {
                dailyTaskFlow.value = it
            }
        }
    }

    fun getSignMission() {
        viewModelScope.launch {
            repo.getSignMission().collect {
                _signInFlow.value = it
            }
        }
    }

    fun postSign(missionId: Int) {
        viewModelScope.launch {
            repo.postSign(missionId).collect {
                if (it is UIState.Success) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = sdf.format(Date())
                    MMKVUtils.put("TAG_SAVE_SIGIN_DATE", date)
                }

                // Error code 10084 also records today's sign-in date
                if (it is UIState.Error && it.code == 10084) {
                    saveSignDate()
                }
                postSignFlow.value = it
            }
        }
    }

    fun receiveRewardTask(taskId: Int) {
        viewModelScope.launch {
            repo.receiveRewardTask(taskId).collect {
                if (it is UIState.Success) {
                    // On success, the caller's taskId replaces the repository's payload, so
                    // observers learn which task was rewarded; every other state passes through
                    // unchanged.
                    receiveFlow.value = UIState.Success(taskId, "")
                } else {
                    receiveFlow.value = it
                }
            }
        }
    }
}
