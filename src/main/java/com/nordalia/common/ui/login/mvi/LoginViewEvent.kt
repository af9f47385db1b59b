package com.nordalia.common.ui.login.mvi

/**
 * 登录页面的event
 */
sealed class LoginViewEvent {

    /**
     * 一键登录
     */
    object  LoginOneClick : LoginViewEvent()

    /**
     * 短信登录 @param userNo 用户名邮箱或手机号码   @param pw  验证码
     */
    data class LoginSms(val userNo: String,val pw: String) : LoginViewEvent()

    /**
     * 密码登录 @param userNo 用户名邮箱或手机号码   @param pw  密码
     */
    data class LoginId(val userNo: String,val pw: String) : LoginViewEvent()

}
