/*
 * Maps any throwable from a request into an ExceptionEntity with a numeric code and a message for
 * the user, so callers handle one error type. Known network, TLS, timeout and parsing failures get
 * fixed negative codes. Everything else keeps the caller's errorCode.
 */
package com.nordalia.common.api

import android.net.ParseException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionInfo {
    private const val PARSE_ERROR = -1001 //解析失败
    private const val NETWORD_ERROR = -1002 //网络异常
    private const val HTTP_ERROR = -1003 //Http失败
    private const val SSL_ERROR = -1005 //证书验证失败
    private const val TIMEOUT_ERROR = -1006//连接超时
    private const val UNKNOWN_HOST_ERROR = -10012 //未知主机
    const val UNKNOWN = -1000 //未知错误

    /**
     * An ExceptionEntity passes through unchanged when errorCode is UNKNOWN and is rewrapped with
     * the new code otherwise. A SocketTimeoutException yields -1006 whatever errorCode is passed.
     * In the fallback, a null message becomes the text "null" through string concatenation.
     */
    fun fetchErrorEntity(e: Throwable, errorCode: Int = UNKNOWN): ExceptionEntity {
        return when (e) {
            is ExceptionEntity -> if (errorCode == UNKNOWN) e else ExceptionEntity(errorCode, "" + e.message, e)
            is HttpException -> {
                // Without a cause the HTTP status of this exception is used. With one, the cause
                // is cast to HttpException and its status is used.
                if (e.cause == null) ExceptionEntity(
                    e.code(),
                    "Network anomaly",
                    e
                ) else {
                    ExceptionEntity(
                        (e.cause as HttpException)
                            .code(), "The network is abnormal. Please check the network.", e
                    )
                }
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
                -> ExceptionEntity(PARSE_ERROR, "Parsing Error", e)

            is ConnectException -> ExceptionEntity(
                NETWORD_ERROR,
                "Connection failed, please check the network",
                e
            )

            is SSLHandshakeException -> ExceptionEntity(
                SSL_ERROR,
                "Certificate verification failed",
                e
            )

            is SocketTimeoutException -> ExceptionEntity(
                TIMEOUT_ERROR, "Connection timed out, please try again later", e
            )

            is UnknownHostException -> ExceptionEntity(
                UNKNOWN_HOST_ERROR,
                "The network is not connected, please check the network", e
            )

            else -> ExceptionEntity(errorCode, "" + e.message, e)
        }
    }
}
