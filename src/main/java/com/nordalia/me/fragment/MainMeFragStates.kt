/*
 * Holds the fragment's UI state; the password-set result starts null.
 */
package com.nordalia.me.fragment

data class MainMeFragStates(
    val isSetPwdSuccess: Boolean? = null
)
