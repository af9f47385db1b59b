/*
 * Validates a user's profile form, sends it to the home repository and stores the returned user
 * entity in the screen's live state. View events enter through process, which forwards a save
 * event to userInfoUpdate with virtualSpace set to false. userInfoUpdate runs its checks inside
 * starLaunch and reaches the repository only when every required field is present.
 */
package com.nordalia.common.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.entity.UserImproveInfo
import com.nordalia.common.ext.setState
import com.nordalia.common.ui.login.mvi.ImproveInfoStates
import com.nordalia.common.ui.login.mvi.ImproveInfoViewEvent
import com.nordalia.common.utils.EmulatorDetectorUtil
import com.nordalia.reposity.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import toast.ToastUtils

@HiltViewModel
class ImproveInfoVM @Inject constructor(private val repository: HomeRepository) :
    BaseViewModel<ImproveInfoStates, ImproveInfoViewEvent>() {

    override fun process(viewEvent: ImproveInfoViewEvent) {
        super.process(viewEvent)
        when (viewEvent) {
            is ImproveInfoViewEvent.SaveInfoEvent -> {
                userInfoUpdate(viewEvent.improveInfo, false)
            }
        }
    }

    /**
     * 用户信息更新
     * @param improveInfo UserImproveInfo
     * @param virtualSpace 用户的 VirtualSpace
     */
    fun userInfoUpdate(improveInfo: UserImproveInfo, virtualSpace: Boolean) {
        starLaunch {
            // The checks run in this order and stop at the first failure. A blank nickname is
            // reported before a missing gender, birth date or country, and no request is sent.
            if (improveInfo.nick.isNullOrBlank())
                return@starLaunch ToastUtils.show("NikeName is not empty")
            if (improveInfo.gender == null)
                return@starLaunch ToastUtils.show("Gender is not empty")
            if (improveInfo.birth.isNullOrBlank())
                return@starLaunch ToastUtils.show("Birth is not empty")
            if (improveInfo.countryCode.isNullOrBlank())
                return@starLaunch ToastUtils.show("Country is not empty")
            // A missing avatar is not an error. The default avatar is written into the caller's
            // own object, so that value is also what gets sent.
            if (improveInfo.avatar.isNullOrBlank()){
                improveInfo.avatar = AndroidConfig.defAvatar
            }
            val entity = repository.userInfoUpdate(
                info = improveInfo,
                simulator = EmulatorDetectorUtil.isEmulator(),
                virtualSpace = virtualSpace
            )
            _viewStates.setState {
                copy(
                    userEntity = entity
                )
            }
        }
    }

    override val _viewStates: MutableLiveData<ImproveInfoStates>

    init {
        _viewStates = MutableLiveData(ImproveInfoStates())
    }
}
