/*
 * ViewModel behind a user profile page. It loads paged profile data and flattens it into one list
 * of sections, where each header row is followed by its item rows, and it also tracks follow
 * state, couple invite results, the couple entry and a cached avatar bitmap. Callers must set
 * targetUid and isMySelf before calling any action. The actions that act on another user return
 * early on one's own profile. Page 1 rebuilds the whole list and userInfo, later pages only append
 * gift rows, and each load result is reported through loadStatusFlow.
 */
package com.nordalia.me.user

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.entity.LoadListStatus
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.me.R
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.UserInfoPageSection
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserInfoVM @Inject constructor(
    private val repository: MeRepository,
    private val commonRepo: CommonRepository
) : BaseNoneViewModel(){

    private val _sectionList = MutableStateFlow<List<UserInfoPageSection>>(emptyList())
    val sectionList = _sectionList.asStateFlow()

    private val _userInfo = MutableStateFlow<UserEntity?>(null)
    val userInfo = _userInfo.asStateFlow()

    /**
     * Has no replay, so a status emitted while nothing is collecting is lost.
     */
    private val _loadStatus = MutableSharedFlow<LoadListStatus>()
    val loadStatusFlow: SharedFlow<LoadListStatus> = _loadStatus.asSharedFlow()

    /**
     * follow and visitorSave call toInt() on this value, so it must hold a numeric string or those
     * calls throw NumberFormatException.
     */
    var targetUid : String = "0"
    var isMySelf : Boolean = false

    /**
     * -1 until checkRelation succeeds; follow treats 1 and 3 as already followed.
     */
    private val _relationState = MutableStateFlow(-1)
    val relationState = _relationState.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after page 1 loaded still receive the latest
     * couple value, even when that value is null.
     */
    private val _couple = MutableSharedFlow<CpEntity?>(replay = 1)
    val couple = _couple.asSharedFlow()

    /**
     * Stays null until the same-area check fails, then holds true with the server message.
     */
    private val _checkSameAreaFlow = MutableStateFlow<Pair<Boolean, String?>?>(null)
    val checkSameAreaFlow = _checkSameAreaFlow.asStateFlow()

    /**
     * Cp情侣邀请-返回判断字符串
     */
    private val _cpInvite = MutableStateFlow<UIState<String>>(UIState.Empty)
    val cpInvite = _cpInvite.asStateFlow()

    /**
     * Builds header rows without item rows; counted sections start at 0, the others use -1.
     */
    private fun initUserListTitle() {
        val sectionList = mutableListOf<UserInfoPageSection>()
        sectionList.add(UserInfoPageSection.Header(R.string.nameplate_str, -1))
        sectionList.add(UserInfoPageSection.Header(R.string.supporter_str, -1))
        sectionList.add(UserInfoPageSection.Header(R.string.medal_str, 0))
        sectionList.add(UserInfoPageSection.Header(R.string.family, -1))
        sectionList.add(UserInfoPageSection.Header(R.string.shop_headwear, 0))
        sectionList.add(UserInfoPageSection.Header(R.string.car_str, 0))
        sectionList.add(UserInfoPageSection.Header(R.string.gift_str, 0))
        _sectionList.value = sectionList
    }

    fun checkRelation() {
        if (isMySelf) return
        starLaunch {
            val response = repository.checkRelation(targetUid)
            if (response.hasSuccessData) {
                _relationState.value = response.data
            }
        }
    }

    fun cpInvite(type: Int) {
        if (isMySelf) return
        // Every UIState the invite flow emits replaces the previous one, and repeated calls start
        // separate collectors.
        viewModelScope.launch {
            repository.inviteCP(targetUid, type).collect {
                _cpInvite.value = it
            }
        }
    }

    fun fetchUserInfo(pageNum: Int) {
        starLaunch(
            onError = { exception ->
                val loadStatus = LoadListStatus(if (pageNum == 1) 1 else 2, false, false, true)
                _loadStatus.emit(loadStatus)
            }
        ) {
            //非本人页面首次加载时，检测同区登录验证
            if (pageNum == 1 && !isMySelf && userInfo.value == null) {
                // Runs only on the first load of another user's page; when it fails, the load
                // stops here and no load status is emitted.
                val checkResponse = commonRepo.checkSameArea(targetUid)
                if (!checkResponse.successRes) {
                    _checkSameAreaFlow.value = Pair(true, checkResponse.message)
                    return@starLaunch
                }
            }

            val response = repository.userInfoPage(targetUid, pageNum)
            val canLoadMore = (response.data.gift?.size ?: 0) < 20
            // Emitted before success is checked, so the UI gets a status even when the response
            // failed.
            val loadStatus = LoadListStatus(if (pageNum == 1) 1 else 2, canLoadMore, response.data.gift.isNullOrEmpty(), !response.hasSuccessData)
            _loadStatus.emit(loadStatus)
            if (response.hasSuccessData) {
                if (pageNum > 1) {
                    // Later pages copy the current list and append gift rows, then assign a new
                    // list so the StateFlow sees a changed value.
                    val sectionList = _sectionList.value.toMutableList()
                    sectionList.addAll(response.data.gift?.map { UserInfoPageSection.Gift(it) } ?: emptyList())
                    _sectionList.value = sectionList
                } else {
                    _userInfo.value = response.data.userInfo
                    if (isMySelf) {
                        // Only one's own profile is saved locally through UserInfoManager.
                        _userInfo.value?.let { UserInfoManager.saveUserInfo(it) }
                    }

                    //新增分割Header
                    val sectionList = mutableListOf<UserInfoPageSection>()
                    val pageEntity = response.data
                    //铭牌/支持者/勋章/家族/头饰/豪车/礼物
                    sectionList.add(UserInfoPageSection.Header(R.string.nameplate_str, -1))
                    // The nameplate row is added even when userInfo is null.
                    sectionList.add(UserInfoPageSection.Nameplate(_userInfo.value, pageEntity.tribe))

                    sectionList.add(UserInfoPageSection.Header(R.string.supporter_str, -1))
                    pageEntity.supporter?.map { UserInfoPageSection.Supporter(it) }?.let { sectionList.addAll(it) }

                    //勋章
                    sectionList.add(UserInfoPageSection.Header(R.string.medal_str, pageEntity.medal?.size ?: 0))
                    pageEntity.medal?.map { UserInfoPageSection.Medal(it) }?.let { sectionList.addAll(it) }

                    //家族
                    sectionList.add(UserInfoPageSection.Header(R.string.family, -1))
                    sectionList.add(UserInfoPageSection.FamilyInfo(pageEntity.tribe))

                    //头饰
                    sectionList.add(UserInfoPageSection.Header(R.string.shop_headwear, pageEntity.headwear?.size ?: 0))
                    pageEntity.headwear?.map { UserInfoPageSection.Headwear(it) }?.let { sectionList.addAll(it) }

                    //豪车
                    sectionList.add(UserInfoPageSection.Header(R.string.car_str, pageEntity.giftCar?.size ?: 0))
                    pageEntity.giftCar?.map { UserInfoPageSection.Car(it) }?.let { sectionList.addAll(it) }

                    //礼物
                    sectionList.add(UserInfoPageSection.Header(R.string.gift_str, pageEntity.totalReciveCount ?: 0))
                    pageEntity.gift?.map { UserInfoPageSection.Gift(it) }?.let { sectionList.addAll(it) }

                    //情侣信息
                    _couple.emit(pageEntity.couple)

                    if (sectionList.isEmpty() && pageNum == 1) initUserListTitle()
                    else _sectionList.value = sectionList
                }
            }
        }
    }

    fun follow() {
        if (isMySelf) return
        starLaunch {
            // Example: a state of 3 gives isCancel true and type 2; after success the state
            // becomes 0.
            val isCancel = _relationState.value == 1 || _relationState.value == 3 // 1=已关注 3=互相关注
            val type = if (isCancel) 2 else 1 // type : 1=加关注 2=取关

            val response =  commonRepo.followLike(type, targetUid.toInt())
            if (response.successRes) {
                // A successful follow always sets 1, even if the other user already follows back,
                // until checkRelation runs again.
                _relationState.value = if (isCancel) 0 else 1 //已关注 OR 未关注
            }
            // Shown for both success and failure.
            response.showResultToast(true)
        }
    }

    /**
     * Has no public flow; it is read only through isRuning.
     */
    private val _effectFlow = MutableStateFlow(false)
    fun isRuning() = _effectFlow.value
    fun updateEffect(runing: Boolean) {
        _effectFlow.value = runing
    }

    /**
     * Holds the decoded avatar so views can reuse it without decoding it again.
     */
    private val _userAvatarBitmapFlow = MutableStateFlow<Bitmap?>(null)
    val userAvatarBitmapFlow = _userAvatarBitmapFlow.asStateFlow()
    fun updateUserAvatarBitmap(bitmap: Bitmap?) {
        _userAvatarBitmapFlow.value = bitmap
    }

    fun visitorSave() {
        if (isMySelf) return // 检测是否是自己
        viewModelScope.launch {
            // Collecting only drains the flow; its results are ignored.
            repository.visitorSave(targetUid.toInt()).collect {
                // 添加失败也无感觉
            }
        }
    }
}
