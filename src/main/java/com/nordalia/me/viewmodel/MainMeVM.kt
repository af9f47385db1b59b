/*
 * ViewModel for the "me" screen. It turns screen actions into string events on one LiveData,
 * copies the account's display number to the clipboard, refreshes the stored user info and reports
 * the result on a flow, and mirrors birthday reward list states into a state flow. Each coroutine
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.nordalia.me.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nordalia.common.App
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import com.nordalia.me.R
import com.nordalia.me.birthday.BirthDayGiftReWardEntity
import com.nordalia.me.di.MeRepository
import com.nordalia.me.fragment.MainMeFragStates
import com.nordalia.me.fragment.MainMeFragViewEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import toast.ToastUtils

@HiltViewModel
class MainMeVM @Inject constructor(
    private val repository: MeRepository,
    private val commonRepo: CommonRepository,
) : BaseViewModel<MainMeFragStates, MainMeFragViewEvent>() {

    override val _viewStates = MutableLiveData(MainMeFragStates())

    /**
     * postValue lets any thread send events, but LiveData keeps only the latest value, so several
     * posts before the observer runs may arrive as just the last one.
     */
    private val _viewEvent = MutableLiveData<String>()
    val viewEventLive: LiveData<String> = _viewEvent

    val userNickname = ObservableField("--")
    val userAvatar = ObservableField("--")
    val flagRes = ObservableInt(0)
    val isMale = ObservableBoolean(true)
    /**
     * A SharedFlow with no replay: emit waits for active collectors, and a result emitted while
     * nothing collects is lost.
     */
    private val _userInfoState = MutableSharedFlow<Boolean>()
    val userInfoState: SharedFlow<Boolean> = _userInfoState.asSharedFlow()
    /**
     * Starts at UIState.Empty and keeps only the latest state, so a new collector first gets the
     * current state.
     */
    private val _birthFlow =
        MutableStateFlow<UIState<BirthDayGiftReWardEntity>>(UIState.Empty)
    val birthFlow: SharedFlow<UIState<BirthDayGiftReWardEntity>> = _birthFlow.asSharedFlow()

    override fun process(viewEvent: MainMeFragViewEvent) {
        super.process(viewEvent)
    }

    fun onViewEvent(event: String?) {
        // Null and blank events such as "  " are dropped, so observers never see an empty event.
        event?.let {
            if (event.isBlank()) return@onViewEvent
            _viewEvent.postValue(event)
        }
    }

    fun copyAccount() {
        val cmb = ContextCompat.getSystemService(App.app, ClipboardManager::class.java)
        // With no user info or display number loaded, nothing is copied and no toast is shown.
        cmb?.setPrimaryClip(ClipData.newPlainText("Account", UserInfoManager.userInfoFlow.value?.showNo ?: return))
        ToastUtils.show(R.string.copy_success_tip)
    }

    fun gotoFollowPage(
        type: Int
    ) {
        // Type 1 posts "FOLLOW", 2 posts "FANS" and 3 posts "VISITOR"; any other value posts
        // nothing.
        when (type) {
            1 -> {
                _viewEvent.postValue("FOLLOW")
            }

            2 -> {
                _viewEvent.postValue("FANS")
            }

            3 -> {
                _viewEvent.postValue("VISITOR")
            }
        }
    }

    // 实现刷新数据
    fun updateUserInfo() {
        viewModelScope.launch {
            try {
                val resp = commonRepo.fetchUserInfo(UserInfoManager.fetchUserId())
                // True is emitted as soon as the fetch returns, even when the response carries no
                // success data.
                _userInfoState.emit(true)
                if (LogTools.sOpenLog) Log.i(
                    "TAG",
                    LogTools.buildLog(": _userInfoState true")
                )
                // Stored user info is replaced only when the response has success data.
                if (resp.hasSuccessData) {
                    UserInfoManager.saveUserInfo(resp.data)
                }
            } catch (e: Exception) {
                // Any exception thrown in the try block, including one from the emit or the save,
                // is logged and reported as false.
                if (LogTools.sOpenLog) Log.i(
                    "TAG",
                    LogTools.buildLog(": _userInfoState false")
                )
                _userInfoState.emit(false)
            }
        }
    }

    fun birthdayRewardList() {
        viewModelScope.launch {
            // Runs until the repository flow completes, and each emitted state replaces the
            // previous one.
            repository.birthdayRewardList().collect { rst ->
                _birthFlow.value = rst
            }
        }
    }
}
