/*
 * Exposes discover-page data and label-filtered room lists to the UI as two read-only state flows,
 * each starting as UIState.Empty. Each public method launches a coroutine in viewModelScope that
 * collects a HomeRepository flow and writes into its matching private flow.
 */
package com.nordalia.home.vm

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.home.HomeDiscoverEntity
import com.nordalia.common.network.UIState
import com.nordalia.entity.DiscoverRepairBabelEntity
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 首页---发现页
 */
@HiltViewModel
class MainDiscoverVM @Inject constructor(private val repo: HomeRepository) :
    BaseNoneViewModel() {

    private val _discoverFlow =
        MutableStateFlow<UIState<HomeDiscoverEntity>>(UIState.Empty)
    val discoverFlow: StateFlow<UIState<HomeDiscoverEntity>> = _discoverFlow.asStateFlow()


    /**
     * Holds the result of the most recent label query, with the label id paired with the returned
     * data.
     */
    private val _discoverRoomByLabelFlow =
        MutableStateFlow<UIState<DiscoverRepairBabelEntity>>(UIState.Empty)
    val discoverRoomByLabelFlow: StateFlow<UIState<DiscoverRepairBabelEntity>> =
        _discoverRoomByLabelFlow.asStateFlow()


    /**
     * 获取发现页面数据
     */
    fun getDiscoverData(pageIndex: Int) {
        viewModelScope.launch {
            // Every state from the repository replaces the current value unchanged.
            repo.getDiscoverPageInfo(pageIndex).collect {
                _discoverFlow.value = it
            }
        }
    }

    /**
     * 根据标签获取房间
     */
    fun getDiscoverRoomByLabel(labelId: String, pageIndex: Int) {
        viewModelScope.launch {
            repo.getDiscoverRoomsByLabel(labelId, pageIndex).collect {
                // Success data is wrapped together with labelId. Error and Completed pass through
                // as they are. Any other state is dropped, so the flow keeps its previous value.
                if (it is UIState.Success) {
                    _discoverRoomByLabelFlow.value =
                        UIState.Success(DiscoverRepairBabelEntity(it.data, labelId))
                } else if (it is UIState.Error || it is UIState.Completed) {
                    _discoverRoomByLabelFlow.value = it
                }
            }
        }
    }

}
