/*
 * A view model for a user-info dialog that loads a target user's profile, follow state and role in
 * the current room into private state flows, which it exposes read-only. Call fetchUserInfo first:
 * it sets isMySelf and then resolves the role, from the local cache or from a network join check.
 * Follow toggling inverts the local flag on success, so followState should seed it beforehand.
 */
package com.nordalia.capsule.userDialog

import android.text.TextUtils
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.appContext
import com.nordalia.common.network.UIState
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.reposity.HomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import toast.ToastUtils

@HiltViewModel
@StabilityInferred(parameters = 0)
class UserInfoDialogVM @Inject constructor(
    private val repository: HomeRepository,
    private val capsuleRep: CapsuleRepository,
    private val commomRepo: CommonRepository,
) : BaseNoneViewModel() {

    /**
     * Stays null until the first successful fetch, and failed responses never replace it.
     */
    private val _userInfo = MutableStateFlow<ApiResponse<UserEntity>?>(null)
    val userInfo = _userInfo.asStateFlow()

    //判断是否是自己 是自己不查询角色
    var isMySelf = false

    //是否关注
    private val _isFollow = MutableStateFlow<Boolean>(false)
    val isFollow = _isFollow.asStateFlow()

    //点击用户的角色 -1为未知
    private val _clickUserRole = MutableStateFlow<Int>(-1)
    val clickUserRole = _clickUserRole.asStateFlow()

    /**
     * Read once when the view model is built and not refreshed afterwards.
     */
    var mineRole = CapsuleDataService.mineRole()

    //查询用户在当前房间的加入状态 已加入为3 否则为2
    private fun memberCheckJoinWidthId(targetUid: String) {
        viewModelScope.launch {
            // With no current room or room id, this returns without a request and the role keeps
            // its previous value.
            var targetRoomEntity = CapsuleDataService.currentRoomInfo ?: return@launch
            val roomId = targetRoomEntity.roomId ?: return@launch
            val result = capsuleRep.memberCheckJoinWidthId(roomId, targetUid)
            result.collect() {
                if (it is UIState.Success) {
                    val data = it.data
                    // Join status 1 maps to role 3 and any other status maps to 2; for example, 0
                    // gives 2.
                    _clickUserRole.value = if (data.joinSatus == 1) 3 else 2
                }
            }
        }
    }


    //拉取用户信息 不是自己时再确定其角色
    fun fetchUserInfo(targetUid: String) {
        // Set before the early return below, so it is updated even when the role lookup is
        // skipped.
        isMySelf = TextUtils.equals(targetUid, UserInfoManager.fetchUserId())
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": fetchUserInfo=${targetUid}"))
        }
        starLaunch({
        }, block = {
            commomRepo.fetchUserInfo(targetUid).apply {
                // On failure the previously shown user stays in place.
                if (hasSuccessData) {
                    _userInfo.value = this
                }
            }
        });

        // For the user's own profile the role is never looked up and stays at its previous value.
        if (isMySelf) return
        //本地已有角色就直接使用 否则查询加入状态
        val findUserRole = CapsuleDataService.userRole(targetUid)
        // Cached roles -1 and 2 fall through to the join check, which can turn a cached 2 into 3.
        if (findUserRole != -1 && findUserRole != 2) _clickUserRole.value = findUserRole
        else memberCheckJoinWidthId(targetUid)
    }

    //关注 或者取消关注
    fun followOrCancelFollow(targetUid: String) {
        viewModelScope.launch {
            val followResult = repository.followOrCancelFollow(targetUid, 1)
            followResult.collect {
                if (it is UIState.Success) {
                    // Flips the local value rather than reading the server's, so a flag that was
                    // never seeded ends up inverted.
                    _isFollow.value = !_isFollow.value
                    ToastUtils.show(appContext.getString(R.string.follow_success))
                } else if (it is UIState.Error) {
                    ToastUtils.show(it.message)
                }
            }
        }
    }
    //关注状态
    fun followState(targetUid: String) {
        viewModelScope.launch {
            val followResult = repository.followState(targetUid)
            followResult.collect {
                if (it is UIState.Success) {
                    // Replaces the local flag with the server's value.
                    _isFollow.value = it.data
                } else if (it is UIState.Error) {
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    //更新点击用户的角色
    fun updateClickUserRole(role: Int) {
        // A join check still in flight can overwrite this value when it completes.
        _clickUserRole.value = role
    }
}
