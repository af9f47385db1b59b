/*
 * Turns GetDynamicList events into repository loads and publishes the results as MomentStates
 * through LiveData. process picks a loader by flag: 1 and 2 load the general list, 3 the followed
 * list, and 4 the user's own list. Any other flag is ignored. Each loader runs inside starLaunch,
 * and on error it calls handleException and publishes an empty list.
 */
package com.nordalia.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.ext.setState
import com.nordalia.moment.di.MomentRepository
import com.nordalia.moment.entity.DynamicFollowListEntity
import com.nordalia.moment.mvi.MomentStates
import com.nordalia.moment.mvi.MomentViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MomentVM @Inject constructor(
    private val repository: MomentRepository
) : BaseViewModel<MomentStates, MomentViewEvent>() {


    /**
     * Starting from a default MomentStates gives observers a non-null value before any load
     * finishes.
     */
    override val _viewStates: MutableLiveData<MomentStates> = MutableLiveData(MomentStates())


    /**
     * 获取动态列表
     */
    private fun getMomentList(flag: Int, pageNumber: Int = 1, uid: String) {
        starLaunch({ error ->
            handleException(error)
            _viewStates.setState {
                copy(dynamicList = listOf())
            }
        }) {
            val list = repository.getMomentList(pageNumber, flag, uid)
            _viewStates.setState {
                // Success replaces the whole state with one that holds only the list, whereas
                // failure copies the current state and clears just the list.
                MomentStates(dynamicList = list)
            }
        }
    }

    /**
     * 获取我的动态列表
     */
    private fun getMineMomentList(
        pageNumber: Int = 1,
        uid: String
    ) {
        starLaunch({ error ->
            handleException(error)
            _viewStates.setState {
                MomentStates(dynamicFollowListEntity = DynamicFollowListEntity(emptyList()))
            }
        }) {
            // Own moments reuse getMomentList with flag 4 and mineMoment set to true. The list is
            // wrapped in DynamicFollowListEntity so it arrives in the same field as the followed
            // list.
            val mineMomentList = repository.getMomentList(pageNumber, 4, uid, mineMoment = true)
            _viewStates.setState {
                MomentStates(dynamicFollowListEntity = DynamicFollowListEntity(mineMomentList))
            }
        }
    }

    /**
     * 获取关注动态列表
     */
    private fun getFollowMomentList(
        pageNumber: Int = 1,
        uid: String
    ) {
        starLaunch({ error ->
            handleException(error)
            _viewStates.setState {
                MomentStates(dynamicFollowListEntity = DynamicFollowListEntity(emptyList()))
            }
        }) {
            val followMomentList = repository.getFollowMomentList(
                pageNumber,
                uid
            )
            _viewStates.setState {
                // The repository already returns the entity, so it is published without wrapping.
                MomentStates(dynamicFollowListEntity = followMomentList)
            }
        }
    }

    override fun process(viewEvent: MomentViewEvent) {
        super.process(viewEvent)
        when (viewEvent) {
            is MomentViewEvent.GetDynamicList -> {
                when (viewEvent.flag) {
                    1, 2 -> {
                        getMomentList(
                            flag = viewEvent.flag,
                            pageNumber = viewEvent.pagerNumber,
                            uid = viewEvent.uid
                        )
                    }
                    3 -> {
                        getFollowMomentList(viewEvent.pagerNumber, uid = viewEvent.uid)
                    }
                    4 -> {
                        getMineMomentList(viewEvent.pagerNumber, uid = viewEvent.uid)
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
