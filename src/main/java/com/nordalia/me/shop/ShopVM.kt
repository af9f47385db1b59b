/*
 * Exposes shop and backpack data to the UI as StateFlows of UIState, each starting at Empty and
 * overwritten by whatever the matching repository flow emits. Each public method launches its own
 * coroutine in viewModelScope and collects one repository call into one private MutableStateFlow.
 * Shop and "mine" loaders write the same list flows, so a screen sees whichever source emitted
 * last. Use actions replace a successful payload with the item id and ignore Completed.
 * getMyBackPacksDataDelay reuses the "mine" loaders to reload the first pages after a change.
 */
package com.nordalia.me.shop

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopVM @Inject constructor(
    private val repo: MeRepository
) : BaseNoneViewModel() {
    /**
     * Written by both getMineHeadwearList and getShopHeadwearList, and likewise for the car and
     * bubble flows below.
     */
    private val _headwearFlow = MutableStateFlow<UIState<List<ShopEntity>>>(UIState.Empty)
    val headwearFlow: StateFlow<UIState<List<ShopEntity>>> = _headwearFlow.asStateFlow()
    private val _carFlow = MutableStateFlow<UIState<List<ShopEntity>>>(UIState.Empty)
    val carFlow: StateFlow<UIState<List<ShopEntity>>> = _carFlow.asStateFlow()
    private val _bubbleFlow = MutableStateFlow<UIState<List<ShopEntity>>>(UIState.Empty)
    val bubbleFlow: StateFlow<UIState<List<ShopEntity>>> = _bubbleFlow.asStateFlow()
    /**
     * Written by both relationshipCardList and userRelationshipCardFinList, so the list shown
     * depends on which call emitted last.
     */
    private val _relationshipCardFlow = MutableStateFlow<UIState<List<ShopEntity>>>(UIState.Empty)
    val relationshipCardFlow: StateFlow<UIState<List<ShopEntity>>> = _relationshipCardFlow.asStateFlow()

    /**
     * On success these hold the id passed by the caller, not the server payload.
     */
    private val _useHeadwearFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val userHeadwearFlow: StateFlow<UIState<Int>> = _useHeadwearFlow.asStateFlow()
    private val _useCarFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val userCarFlow: StateFlow<UIState<Int>> = _useCarFlow.asStateFlow()
    private val _useBubbleFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val userbubbleFlow: StateFlow<UIState<Int>> = _useBubbleFlow.asStateFlow()
    private val _useRelationshipCarFlow = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val useRelationshipCarFlow: StateFlow<UIState<Int>> = _useRelationshipCarFlow.asStateFlow()

    /**
     * Shared by purseBubble, purseCar and purseHeadwear, so a collector cannot tell which item
     * type a result belongs to.
     */
    private val _buyShopFlow = MutableStateFlow<UIState<ShopMixBuyEntity>>(UIState.Empty)
    val buyShopFlow: StateFlow<UIState<ShopMixBuyEntity>> = _buyShopFlow.asStateFlow()
    private val _buyRelationshipCardFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val buyRelationshipCardFlow: StateFlow<UIState<Any>> = _buyRelationshipCardFlow.asStateFlow()

    fun getMineBubbleList(queryUid:String,pageNum: Int) {
        viewModelScope.launch {
            // Earlier jobs are not cancelled, so two quick calls for different pages both keep
            // writing and the last emission wins.
            repo.getMineBubbleList(queryUid, pageNum).collect {
                _bubbleFlow.value = it
            }
        }
    }

    fun getMineCarList(queryUid:String,pageNum: Int) {
        viewModelScope.launch {
            repo.getMineCarList(queryUid,pageNum).collect {
                _carFlow.value = it
            }
        }
    }

    fun getMineHeadwearList(queryUid:String,pageNum: Int) {
        viewModelScope.launch {
            repo.getMineHeadwearList(queryUid,pageNum).collect {
                _headwearFlow.value = it
            }
        }
    }

    fun getShopBubbleList(pageNum: Int) {
        viewModelScope.launch {
            repo.getShopBubbleList(pageNum).collect {
                _bubbleFlow.value = it
            }
        }
    }

    fun getShopCarList(pageNum: Int) {
        viewModelScope.launch {
            repo.getShopCarList(pageNum).collect {
                _carFlow.value = it
            }
        }
    }

    fun getShopHeadwearList(pageNum: Int) {
        viewModelScope.launch {
            repo.getShopHeadwearList(pageNum).collect {
                _headwearFlow.value = it
            }
        }
    }

    // Shop purchase actions
    fun purseBubble(bubbleId: Int,day: Int) {
        // day is forwarded unchanged to the repository with the item id.
        viewModelScope.launch {
            repo.purseBubble(bubbleId,day).collect {
                _buyShopFlow.value = it
            }
        }
    }

    fun purseCar(carId: Int,day: Int) {
        viewModelScope.launch {
            repo.purseCar(carId,day).collect {
                _buyShopFlow.value = it
            }
        }
    }

    fun purseHeadwear(headwearId: Int,day: Int) {
        viewModelScope.launch {
            repo.purseHeadwear(headwearId,day).collect {
                _buyShopFlow.value = it
            }
        }
    }

    /**
     * The result goes to its own flow, separate from buyShopFlow.
     */
    fun relationshipCardBuy(id: Int) {
        viewModelScope.launch {
            repo.relationshipCardBuy(id).collect {
                _buyRelationshipCardFlow.value = it
            }
        }
    }

    fun relationshipCardList(){
        viewModelScope.launch {
            repo.relationshipCardList().collect{
                _relationshipCardFlow.value=it
            }
        }
    }

    // Use actions
    fun useBubble(id: Int, bubbleId: Int) {
        viewModelScope.launch {
            repo.useBubble(id).collect{
                // For a repository sequence ending in Success(x, "ok") then Completed, the flow
                // ends at Success(bubbleId, "ok"), because Completed is skipped and never
                // overwrites the result.
                if (it is UIState.Success) {
                    // The id argument goes to the repository, while bubbleId is only echoed back
                    // so the UI knows which bubble became active.
                    _useBubbleFlow.value = UIState.Success(bubbleId, it.message)
                }else if (it !is UIState.Completed)
                _useBubbleFlow.value=it
            }
        }
    }

    fun useCar(id: Int, carId: Int) {
        viewModelScope.launch {
            repo.useCar(id).collect{
                if (it is UIState.Success) {
                    // Same rewrapping as useBubble, with carId as the echoed value.
                    _useCarFlow.value = UIState.Success(carId, it.message)
                }else if (it !is UIState.Completed)
                _useCarFlow.value=it
            }
        }
    }

    fun useHeadwear(id: Int, headwearId: Int) {
        viewModelScope.launch {
            repo.useHeadwear(id).collect{
                if (it is UIState.Success) {
                    // Same rewrapping as useBubble, with headwearId as the echoed value.
                    _useHeadwearFlow.value = UIState.Success(headwearId, it.message)
                }else if (it !is UIState.Completed)
                _useHeadwearFlow.value=it
            }
        }
    }

    /**
     * 使用关系卡
     * @param id 卡片ID
     * @param targetUid 目标用户UID
     */
    fun useRelationshipCard(id: Int,targetUid: String) {
        viewModelScope.launch {
            repo.useRelationshipCard(id,targetUid).collect{
                if (it is UIState.Success) {
                    // Unlike the other use actions, this echoes the id sent to the repository,
                    // since no separate value is passed.
                    _useRelationshipCarFlow.value = UIState.Success(id, it.message)
                }else if (it !is UIState.Completed)
                    _useRelationshipCarFlow.value=it
            }
        }
    }

    /**
     * 查询用户的关系卡流水记录，结果写入 relationshipCardFlow
     */
    fun userRelationshipCardFinList(){
        viewModelScope.launch {
            repo.userRelationshipCardFinList().collect{
                // This replaces any list previously loaded by relationshipCardList.
                _relationshipCardFlow.value=it
            }
        }
    }

    /**
     * Reloads the first page of every backpack list a moment after a change, once the server has
     * applied it.
     */
    fun getMyBackPacksDataDelay() {
        viewModelScope.launch {
            // Cancelled with viewModelScope if the view model is cleared during the wait, in which
            // case nothing reloads.
            delay(500)
            val uid = UserInfoManager.fetchUserId()
            // Each loader launches its own coroutine, so these four loads run concurrently, not
            // one after another, and only page 1 is requested.
            getMineHeadwearList(uid, 1)
            getMineCarList(uid, 1)
            getMineBubbleList(uid, 1)
            userRelationshipCardFinList()
        }
    }

    /**
     * Refreshes the user's own account data (levels and points) from the server.
     */
    fun getMyPointsAccount() {
        // Nothing in this view model is updated by this call, and no flow here reports its result.
        UserInfoManager.fetchUserinfo()
    }
}
