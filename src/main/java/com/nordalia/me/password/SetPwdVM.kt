/*
 * Drives the password screens: each public method launches a coroutine in viewModelScope, collects
 * a MeRepository flow and copies every emitted UIState into its own StateFlow for the UI to
 * observe. Passwords pass through DESUtil.DESAndBase64Encrypt before reaching the repository. Each
 * flow starts as UIState.Empty, and each method writes only its own flow.
 */
package com.nordalia.me.password

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.DESUtil
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetPwdVM @Inject constructor(
    private val repo: MeRepository
) : BaseNoneViewModel() {

    /**
     * Stays Empty until checkPwd is first called.
     */
    private val _checkPwdFlow = MutableStateFlow<UIState<Boolean>>(UIState.Empty)
    val checkPwdFlow: StateFlow<UIState<Boolean>> = _checkPwdFlow.asStateFlow()

    private val _firstPwdFlow = MutableStateFlow<UIState<Boolean>>(UIState.Empty)
    val firstPwdFlow: StateFlow<UIState<Boolean>> = _firstPwdFlow.asStateFlow()

    private val _changePwdFlow = MutableStateFlow<UIState<Boolean>>(UIState.Empty)
    val changePwdFlow: StateFlow<UIState<Boolean>> = _changePwdFlow.asStateFlow()

    /**
     * The !! assertions throw if encryption returns null, failing the coroutine before the
     * repository is called.
     */
    fun changePwd(password: String, confirmPwd: String, oldPwd: String) {
        viewModelScope.launch {
            repo.changePwd(
                DESUtil.DESAndBase64Encrypt(password)!!,
                DESUtil.DESAndBase64Encrypt(confirmPwd)!!,
                DESUtil.DESAndBase64Encrypt(oldPwd)!!,
            ).collect {
                // Each emission replaces the last, and StateFlow skips a value equal to the
                // current one, so observers see only the latest distinct state.
                _changePwdFlow.value = it
            }

        }
    }


    fun checkPwd() {
        viewModelScope.launch {
            repo.checkPwd().collect {
                _checkPwdFlow.value = it
            }
        }

    }

    /**
     * Same flow as changePwd, but with no old password sent.
     */
    fun firstSetPwd(password: String, confirmPwd: String) {
        viewModelScope.launch {
            repo.firstSetPwd(
                DESUtil.DESAndBase64Encrypt(password)!!,
                DESUtil.DESAndBase64Encrypt(confirmPwd)!!
            ).collect {
                _firstPwdFlow.value = it
            }

        }
    }

}
