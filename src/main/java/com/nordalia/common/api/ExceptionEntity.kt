/*
 * Error with a numeric code and a request message, whose message and cause are passed on to
 * Throwable.
 */
package com.nordalia.common.api

data class ExceptionEntity constructor(
    val code: Int,
    val reqMsg: String? = null,
    val throwable: Throwable? = null,
) : Throwable(reqMsg, throwable) {
    fun toastTips(): String {
        return "msg=$reqMsg,code=$code"
    }
}
