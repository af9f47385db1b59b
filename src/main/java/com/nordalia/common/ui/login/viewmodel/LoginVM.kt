/*
 * Handles the login screen's sign-in flows and the email code request. Each public login entry
 * starts a coroutine through starLaunch, calls the suspend login() with a type code, and writes
 * the returned Pair into _viewStates as LoginStates, where null means the login failed. login()
 * runs its steps in a fixed order: the login request, then saving the account, then fetching a
 * ticket, then fetching the user profile, then InitManager.initLoginAfter(). Any failing step
 * shows a toast and returns null. Results of the email code request go separately through
 * smsState.
 */
package com.nordalia.common.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.AccountEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.setState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.ui.login.mvi.LoginStates
import com.nordalia.common.ui.login.mvi.LoginViewEvent
import com.nordalia.common.utils.DESUtil
import com.nordalia.common.utils.DeviceIdUtils
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.manage.InitManager
import com.nordalia.reposity.HomeRepository
import toast.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginVM @Inject constructor(
    private val repository: HomeRepository,
    private val commomRepo: CommonRepository
) : BaseViewModel<LoginStates, LoginViewEvent>() {
    /**
     * Starts with an empty LoginStates; each login path replaces it with LoginStates(data), even
     * when data is null.
     */
    override val _viewStates: MutableLiveData<LoginStates> = MutableLiveData(LoginStates())

    /**
     * This shared flow has no replay, so an emit with no active collector is dropped and a later
     * subscriber never sees it.
     */
    val _smsState = MutableSharedFlow<UIState<String>>()
    var smsState = _smsState.asSharedFlow()

    fun emailSms(email: String) {
        viewModelScope.launch {
            // Each call launches its own collector, and every state from the repository flow is
            // forwarded in order.
            repository.emailSms(email).collect { state ->
                _smsState.emit(state)
            }
        }
    }

    /**
     * 一键登录
     */
    fun login() {
        starLaunch {
            // The device id goes in as the account with type 4, so this takes the same
            // loginThirdParty branch as the Google login.
            val data = login(4, DeviceIdUtils.DeviceId, "")
            _viewStates.setState {
                LoginStates(data)
            }
        }
    }

    /**
     * 邮箱验证码登录
     */
    fun loginEmail(email: String, smsCode: String, onFinally: () -> Unit = {}) {
        starLaunch(onFinish = onFinally) {
            // Type 7 carries the email in the thirdImgUrl parameter and makes loginWithPhoneEmail
            // receive 3 as its last argument.
            val data = login(7, thirdImgUrl = email, smsCode = smsCode)
            _viewStates.setState {
                LoginStates(data)
            }
        }
    }

    /**
     * 账号密码登录
     */
    fun loginId(userNo: String, pw: String, onFinally: () -> Unit = {}) {
        starLaunch(onFinish = onFinally) {
            // The password is encrypted before the request, and only the encrypted form is passed
            // to login().
            val editPw = DESUtil.DESAndBase64Encrypt(pw)
            val data =
                login(type = 2, account = userNo, password = editPw!!)
            LogTools.v { "data=$data" }
            _viewStates.setState {
                LoginStates(data)
            }
        }
    }

    /**
     * 第三方登录
     */
    fun loginWithGoogle(
        token: String,
        email: String?,
        errorCall: ((Throwable) -> Unit) = {},
        onFinally: () -> Unit = {}
    ) {
        // Only this entry forwards errors to a caller callback; the others pass no onError.
        starLaunch(onError = errorCall, onFinish = onFinally) {
            val data = login(
                4,
                token,
                thirdImgUrl = email ?: ""
            )
            _viewStates.setState {
                LoginStates(data)
            }
        }
    }

    /**
     * 验证码登录
     */
    private fun loginSms(userNo: String, pw: String) {
        // This method is reached only through process() with LoginViewEvent.LoginSms.
        starLaunch {
            val data = login(type = 1, account = userNo, smsCode = pw)
            _viewStates.setState {
                LoginStates(data)
            }
        }
    }

    /**
     * 按登录方式登录，并获取票据与用户信息
     */
    suspend fun login(
        type: Int,
        account: String = "",
        thirdImgUrl: String = "",
        password: String = "",
        smsCode: String? = null,
        fn: Int? = null,
        thirdParty: String? = null,
        hasFend: Boolean? = null,
    ): Pair<AccountEntity, Boolean>? {
        //登陆
        val loginRet = when (type) {
            // Types 1 and 7 share one repository call, differing only in the last argument: 2 for
            // type 1 and 3 for type 7.
            1,
            7
                -> repository.loginWithPhoneEmail(type, account, thirdImgUrl, password, smsCode, if (type == 7) 3 else 2)
            4 -> {
                repository.loginThirdParty(account, "4", thirdImgUrl)
            }
            2 ->
                repository.loginWithId(account, password)

            else -> null
        }
        // A type not matched above, such as 3, leaves loginRet null, so the stored user data is
        // cleared and the toast reads "login null(null)".
        if (loginRet == null || !loginRet.hasSuccessData) {
            LogTools.v { "result=${loginRet?.message}" }
            UserInfoManager.clearAllData()
            ToastUtils.show("login ${loginRet?.message}(${loginRet?.code})")
            return null
        }

//      登录获取用户账号
        val accountEntity = loginRet.data
        if (accountEntity == null) {
            ToastUtils.show("login fail,accountEntity null")
            return null
        }

//      保存用户账号
        UserInfoManager.accountEntity = accountEntity
        // The account is kept both in memory and in MMKV, before the ticket is known.
        MMKVUtils.putParcelable("KEY_Account", accountEntity)
        //获票
        repository.fetchTicket(accountEntity.accessToken.toString()).apply {
            // A ticket timeout is checked before success, clears all user data, and ends the
            // login.
            if (this.ticketTimeout) {
                UserInfoManager.clearAllData()
                this.showResultToast()
                return null
            }
            if (this.hasSuccessData) {
                UserInfoManager.ticketEntity = data
                MMKVUtils.putParcelable("KEY_Ticket", UserInfoManager.ticketEntity!!)

            }
        }
        // If the fetch failed without a timeout, this falls back to fetchTicketInfo(). A ticket
        // UserInfoManager already holds is kept as it is.
        if (UserInfoManager.ticketEntity == null) {
            val ticketEntity = UserInfoManager.fetchTicketInfo()
            UserInfoManager.ticketEntity = ticketEntity
        }
        if (UserInfoManager.ticketEntity == null) {
            ToastUtils.show("login fail,ticketEntity null")
            return null
        }

        var userInfo: UserEntity? = null
        // 用户信息是否来自本次拉取
        var userInfoFetched = false

        //拉取用户信息
        val userRet = commomRepo.fetchUserInfo(accountEntity.uid.toString())
            .apply {
                // On a failed fetch the cached UserInfoManager.userInfo is used instead, so login
                // can still succeed but nothing is saved.
                if (this.hasSuccessData) {
                    userInfo = data
                    userInfoFetched = true
                } else {
                    userInfo = UserInfoManager.userInfo
                }
            }
        if (userInfo != null) {
            /**
             * 首次登录
             */
            var newUser = false
            UserInfoManager.fromLoginPage = true
            //首次登录
            if (userInfo!!.avatar?.isEmpty() == true || userInfo!!.nick?.isEmpty() == true) {
                UserInfoManager.userInfo = userInfo!!
                newUser = true
            } else if (userInfoFetched) {
                UserInfoManager.saveUserInfo(userInfo!!)
            }
            InitManager.initLoginAfter()

            return Pair(accountEntity, newUser)
        } else {
            // This toast is reached only when the fetch failed and no cached profile exists.
            userRet.showResultToast()
            return null
        }
    }

    override fun process(viewEvent: LoginViewEvent) {
        super.process(viewEvent)
        // super.process runs first. Email and Google logins have no event here and are called
        // directly.
        when (viewEvent) {
            is LoginViewEvent.LoginId -> loginId(viewEvent.userNo, viewEvent.pw)
            is LoginViewEvent.LoginSms -> loginSms(viewEvent.userNo, viewEvent.pw)
            LoginViewEvent.LoginOneClick -> login()
        }
    }
}
