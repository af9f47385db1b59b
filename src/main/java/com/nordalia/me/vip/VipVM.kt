/*
 * Loads membership details and runs a membership purchase, exposing each result as a read-only
 * state flow that starts at UIState.Empty. Both calls launch in viewModelScope and forward every
 * state the repository emits. A successful purchase first gets the requested member id written
 * into its data and updates the locally cached user's level, and only then is the state published.
 */
package com.nordalia.me.vip

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * <pre>
 *     @title    : 会员VM
 * </pre>
 */
@HiltViewModel
class VipVM @Inject constructor(
    private val repo: MeRepository,
    private val commomRepo: CommonRepository
) : BaseNoneViewModel() {

    private val _vipInfo = MutableStateFlow<UIState<VipEntity>>(UIState.Empty)
    val vipInfo = _vipInfo.asStateFlow()

    fun getVipInfo(
        memberLevel: Int
    ) {
        viewModelScope.launch {
            repo.getVipInfo(memberLevel).collect {
                _vipInfo.value = it
            }
        }
    }

    private val _vipBuy = MutableStateFlow<UIState<VipBuyEntity>>(UIState.Empty)
    val vipBuy = _vipBuy.asStateFlow()

    fun buyVip(
        memberId: String,
        type: Int,
        giveUid: String,
        level: Int
    ){
        viewModelScope.launch {
            // The level argument is not sent to the repository; it is used only for the local
            // cache update below.
            repo.buyVip(memberId, type,giveUid).collect{
                if(it is UIState.Success){
                    it.data.memberId = memberId
                    //更新本地用户等级
                    UserInfoManager.fetchUserInfo()?.let {
                        // Only memberLevel changes in the copy, and nothing is saved when no user
                        // is cached.
                        val userEntity = it.copy(memberLevel = level)
                        UserInfoManager.saveUserInfo(userEntity)
                    }
                }
                _vipBuy.value = it
            }
        }
    }
}
