/*
 * Wraps a server reply of code, message and data, where 200 means success. Callers either read the
 * data through APIData or isSuccessfulOrThrow, which turn a failure into an APIException, or
 * report the result to the user with showResultToast.
 */
package com.nordalia.common.api

import toast.ToastUtils
import com.google.gson.annotations.SerializedName

data class ApiResponse<out T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T,
) {
    val successRes: Boolean get() = code == 200

    val ticketTimeout: Boolean get() = code == 401

    val notMonkey: Boolean get() = code == 2103

    val hasSuccessData: Boolean get() = successRes && data != null

    val APIData: T
        get() {
            if (code != 200) {
                throw APIException(code, message)
            }
            return data
        }

    /**
     * Stricter than APIData: a 200 reply whose data is null still throws.
     */
    fun isSuccessfulOrThrow(): Boolean {
        if (hasSuccessData) {
            return true
        }
        throw APIException(code, message)
    }

    fun showResultToast(toast: Boolean = false) {
        if (successRes) {
            if (toast) {
                ToastUtils.show(message)
            }
            return
        }
        // Failures always show a toast, e.g. message "fail" with code 500 shows "fail(500)".
        ToastUtils.show("$message($code)")
    }
}

/**
 * Fixed at 2103; the not-enough-money code (see notMonkey).
 */
val notMoneyCode = 2103
