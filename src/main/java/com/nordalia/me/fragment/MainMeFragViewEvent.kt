/*
 * View events for the fragment; SetPwd carries a user id and password.
 */
package com.nordalia.me.fragment

sealed class MainMeFragViewEvent {

    data class SetPwd(val userId: String, val pwd: String) : MainMeFragViewEvent()
}
