/*
 * Exposes medal data to the UI as separate StateFlows, one per medal category, each starting at
 * UIState.Empty. getMedalList and getMineMedalList collect a repository flow and split one Success
 * payload into the category lists, or copy an Error into every category flow. getMineMedalList
 * also fills the worn-medal flow. saveMedals forwards each state of the save call unchanged. Both
 * list loaders write the same flows, so whichever result arrives last is what the UI sees.
 */
package com.nordalia.me.medal

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.UsersMedalInfoEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MedalVM @Inject constructor(
    private val repo: MeRepository
) : BaseNoneViewModel() {
    /**
     * Each category has a private mutable flow written only by this class and a read-only view for
     * collectors.
     */
    private val _medalHonorFlow =
        MutableStateFlow<UIState<List<UsersMedalInfoEntity>>>(UIState.Empty)
    val medalHonorFlow: StateFlow<UIState<List<UsersMedalInfoEntity>>> =
        _medalHonorFlow.asStateFlow()

    private val _medalActivityFlow =
        MutableStateFlow<UIState<List<UsersMedalInfoEntity>>>(UIState.Empty)
    val medalActivityFlow: StateFlow<UIState<List<UsersMedalInfoEntity>>> =
        _medalActivityFlow.asStateFlow()

    private val _medalAchievementFlow =
        MutableStateFlow<UIState<List<UsersMedalInfoEntity>>>(UIState.Empty)
    val medalAchievementFlow: StateFlow<UIState<List<UsersMedalInfoEntity>>> =
        _medalAchievementFlow.asStateFlow()

    /**
     * Only getMineMedalList writes this flow, so after getMedalList it keeps Empty or the last
     * worn-medal result.
     */
    private val _userAdornMedalFlow =
        MutableStateFlow<UIState<List<UsersMedalInfoEntity>>>(UIState.Empty)
    val userAdornMedalFlow: StateFlow<UIState<List<UsersMedalInfoEntity>>> =
        _userAdornMedalFlow.asStateFlow()

    /**
     * Unlike the list flows, every value the repository emits is written here without filtering.
     */
    private val _saveMedalFlow = MutableStateFlow<UIState<ApiResponse<String>>>(UIState.Empty)
    val saveMedalFlow: StateFlow<UIState<ApiResponse<String>>> = _saveMedalFlow.asStateFlow()


    fun getMedalList() {
        // Each call launches a new coroutine and earlier ones are not cancelled; all of them end
        // when viewModelScope is cleared.
        viewModelScope.launch {
            repo.fetchMedalList().collect {
                // Only Success and Error are forwarded, so any other state leaves the flows at
                // their last value (a Completed written right after Success would hide the lists).
                if (it is UIState.Success) {
                    // Null data or a null category becomes Success(emptyList()). For example, a
                    // payload whose honorMedal is null leaves the honor flow holding an empty list
                    // rather than null.
                    _medalAchievementFlow.value = UIState.Success(it.data?.achievementMedal ?: emptyList())
                    _medalActivityFlow.value = UIState.Success(it.data?.activityMedal ?: emptyList())
                    _medalHonorFlow.value = UIState.Success(it.data?.honorMedal ?: emptyList())
                }

                if (it is UIState.Error) {
                    // The same Error replaces any earlier Success in all three flows.
                    _medalHonorFlow.value = it
                    _medalActivityFlow.value = it
                    _medalAchievementFlow.value = it

                }

            }
        }

    }

    fun getMineMedalList() {
        viewModelScope.launch {
            repo.fetchMineMedal().collect {
                if (it is UIState.Success) {
                    _medalAchievementFlow.value = UIState.Success(it.data?.achievementMedal ?: emptyList())
                    _medalActivityFlow.value = UIState.Success(it.data?.activityMedal ?: emptyList())
                    _medalHonorFlow.value = UIState.Success(it.data?.honorMedal ?: emptyList())
                    _userAdornMedalFlow.value = UIState.Success(it.data?.userAdornMedal ?: emptyList())
                }

                if (it is UIState.Error) {
                    _medalHonorFlow.value = it
                    _medalActivityFlow.value = it
                    _medalAchievementFlow.value = it
                    _userAdornMedalFlow.value = it

                }

            }
        }

    }

    fun saveMedals(medalIds: String) {
        viewModelScope.launch {
            // Two quick calls run concurrently, and both write this flow in the order their states
            // arrive.
            repo.saveMedals(medalIds).collect {
                _saveMedalFlow.value = it
            }
        }
    }


}
