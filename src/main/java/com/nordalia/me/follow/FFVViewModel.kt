/*
 * Supplies two paged lists built on identical 20-row configs and cached in viewModelScope, plus a
 * follow action and a visitor summary. A successful followLike adds the uid to a set that
 * getFollowData combines with its paged rows, so the follow list drops that user without
 * reloading. Visitor results reach collectors through a shared flow, with null standing for a
 * failed request.
 */
package com.nordalia.me.follow

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.event.UpdateUserInfoEvent
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.FansEntity
import com.nordalia.me.entity.FollowEntity
import com.nordalia.me.entity.VisitorTopEntity
import com.nordalia.me.fans.FansPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import toast.ToastUtils

@HiltViewModel
class FFVViewModel @Inject constructor(
    private val repo: MeRepository,
    private val commonRepo: CommonRepository
) : BaseNoneViewModel() {

    // for notify change follow state
    private val _followLikeState = MutableStateFlow<Set<Int>>(emptySet())


    /**
     * It has no replay, so a value emitted while nothing collects is dropped and a late collector
     * sees only later results.
     */
    private val _visitorShare = MutableSharedFlow<VisitorTopEntity?>()
    val visitorState: SharedFlow<VisitorTopEntity?> = _visitorShare.asSharedFlow()


    fun followLike(type: Int, likedUid: Int) {
        starLaunch({
            handleException(it)
        }) {
            val res = commonRepo.followLike(type, likedUid)
            // On a failed response only the message is shown; the uid set and the user info stay
            // unchanged.
            if (!res.successRes) {
                ToastUtils.show(res.message)
                return@starLaunch
            }
            // Added only after a successful response, so the list hides that row only then.
            _followLikeState.update { it + likedUid }
            //更新本人信息
            org.greenrobot.eventbus.EventBus.getDefault().post(UpdateUserInfoEvent())
            ToastUtils.show(res.message)
        }
    }

    /**
     * Each call builds a new Pager and cached flow, so two calls give two independent loads;
     * pageSize 20 matches the short-page check in FansPagingSource.
     */
    fun getFansData(): Flow<PagingData<FansEntity>> {
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20,
            )
        ) { FansPagingSource(repo) }.flow.cachedIn(
            viewModelScope
        )
    }

    fun getFollowData(): Flow<PagingData<FollowEntity>> {

        val pageFlow = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 20,
            )
        ) { FollowPagingSource(repo) }.flow.cachedIn(
            viewModelScope
        )

        // Hides every row whose uid was unfollowed successfully on this page; a failed call hides
        // nothing more.
        return pageFlow.combine(_followLikeState) { pageData, followedIds ->
            pageData.filter { it.uid !in followedIds }
        }
    }


    fun getVisitorData() {
        starLaunch({
            handleException(it)
            // Emitting null after handling lets collectors tell a failed request apart from one
            // still pending.
            _visitorShare.emit(null)
        }) {
            val res = repo.visitorData()
            _visitorShare.emit(res.data)
        }
    }
}
