/*
 * Turns a caught exception into a user-facing toast, and wraps blocks so that any Exception
 * becomes a null result. handleException picks a string resource or a message based on the
 * exception's type, checking the specific network and parse types before the broader IOException
 * branch. tryOrNull prints the stack trace and returns null.
 */
package com.nordalia.common.ext

import com.google.gson.JsonParseException
import com.nordalia.common.R
import toast.ToastUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 根据异常类型 进行提示， json解析错误 | 连接错误 提示
 */
fun Exception.handleException() {
    // Branch order matters here: UnknownHostException, SocketTimeoutException and ConnectException
    // are all IOException subclasses, so they must come before the IOException branch.
    when (this) {
        is UnknownHostException -> {
            ToastUtils.show(R.string.request_network)
        }

        is TimeoutException, is SocketTimeoutException -> {
            ToastUtils.show(R.string.request_timeout)
        }

        is JsonParseException -> {
            ToastUtils.show(R.string.request_illegal)
        }

        is ConnectException -> {
            ToastUtils.show(R.string.request_connect_fail)
        }

        is IOException -> {
            if (message.isNullOrBlank()) {
                ToastUtils.show("java.io.IOException")
            } else if (message?.lowercase() == "canceled"){
                ToastUtils.show("Please sign in first")
            } else{
                ToastUtils.show(message ?: "")
            }
        }

        else -> {
            if (message.toString().contains("Job was cancelled") || "Job was cancelled" == message.toString()) {
                // 协程取消时不提示
            } else {
                // When the message is null or blank, this falls back to toString(), which includes
                // the class name.
                ToastUtils.show(message.takeUnless { i -> i.isNullOrBlank() } ?: toString())
            }
        }
    }
}

/**
 * 统一加载接口 try catch
 * @param f 返回值为 Any
 */
inline fun <reified T : Any?> tryOrNull(f: () -> T?): T? {
    return try {
        f.invoke()
    } catch (error: Exception) {
        error.printStackTrace()
        null
    }
}
