/*
 * Supplies the user event home screen with banner and recommendation list state.
 * getUserEventRecommend is the only public entry point, and it also triggers the private banner
 * load. Each repository emission replaces the whole state, so the recommend flow holds only the
 * latest page's result.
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
class UserEventVM @Inject constructor(
    private val repo: HomeRepository
) : BaseNoneViewModel() {

    private val _userEventBannerFlow =
        MutableStateFlow<UIState<List<UserEventBannerEntity>>>(UIState.Empty)
    val userEventBannerFlow = _userEventBannerFlow.asStateFlow()

    private val _userEventRecommendFlow =
        MutableStateFlow<UIState<List<UserEventRecommendEntity>>>(UIState.Empty)
    val userEventRecommendFlow = _userEventRecommendFlow.asStateFlow()


    /**
     * 用户赛事首页banner
     */
    private fun getUserEventBanner() {
        viewModelScope.launch {
            repo.userEventBanner().collect {
                _userEventBannerFlow.value = it
            }
        }

    }


    /**
     * 赛事推荐列表，第一页时同时加载banner
     */
    fun getUserEventRecommend(pageNum: Int) {
        // Only page 1 reloads the banner, so later pages leave the banner state as it is. The two
        // loads run in separate coroutines with no ordering between them.
        if (pageNum == 1) getUserEventBanner()
        viewModelScope.launch {
            repo.userEventRecommend(pageNum).collect {
                _userEventRecommendFlow.value = it
            }
        }
    }
}
