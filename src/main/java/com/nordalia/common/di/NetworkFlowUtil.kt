/*
 * Turns a single ApiResponse request into a Flow of UIState for the UI. It emits Loading, then
 * Success or a mapped Error, then Completed. A failed response and any thrown exception both land
 * in catch, which maps them to an error code and message. The request, catch and onCompletion all
 * run on Dispatchers.IO, and the collector yields after each state.
 */
package com.nordalia.common.di

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.JsonParseException
import com.nordalia.common.App
import com.nordalia.common.R
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.api.ExceptionEntity
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.yield

object NetworkFlowUtil {
    /**
     * catch and onCompletion sit upstream of flowOn, so they also run on Dispatchers.IO. A view model
     * started from the main thread runs until it suspends while the screen's collectors wait; a
     * quick reply then brings the result and Completed in that one run, and its StateFlow would skip
     * the result. yield() lets the waiting collectors read each state before the next one is set.
     */
    fun <T> executeCall(
        call: suspend () -> ApiResponse<T>
    ): Flow<UIState<T>> = flow {
        emit(UIState.Loading)
        // Runs on Dispatchers.IO because of the flowOn below, so call may block.
        val response = call()
        // A reply whose successRes is false becomes an ExceptionEntity, so catch reports it with
        // the server's code and message.
        if (!response.successRes) {
            throw ExceptionEntity(
                response.code,
                response.message
            )
        }
        emit(UIState.Success(response.data, response.message))
    }.catch { throwable ->
        if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog("Exception:executeCall e=${throwable}"))
        // Branch order matters. UnknownHostException, SocketTimeoutException and ConnectException
        // are all IOExceptions, so each must come before the general IOException branch. For
        // example, a ConnectException gives -4 rather than falling into the -1 branch.
        emit(
            when (throwable) {
                is UnknownHostException -> {
                    UIState.Error(
                        -1,
                        ContextCompat.getString(App.app, R.string.request_network)
                    )
                }
                is SocketTimeoutException, is TimeoutCancellationException -> {
                    UIState.Error(
                        -2,
                        ContextCompat.getString(App.app, R.string.request_timeout)
                    )
                }
                // 数据解析失败
                is JsonParseException -> {
                    UIState.Error(
                        -5,
                        ContextCompat.getString(App.app, R.string.request_illegal)
                    )
                }
                is ConnectException -> {
                    UIState.Error(
                        -4,
                        ContextCompat.getString(App.app, R.string.request_connect_fail)
                    )
                }
                is IOException -> {
                    if (LogTools.sOpenLog) Log.d(
                        "TAG",
                        LogTools.buildLog("executeCall Other IOException e=${throwable}")
                    )
                    if (!throwable.message.isNullOrBlank()) {
                        // Compared case-insensitively: a message of "Canceled" becomes "Please
                        // sign in first", while any other message is passed through as it is.
                        UIState.Error(-1, if (throwable.message?.lowercase() == "canceled") "Please sign in first" else (throwable.message ?: ""))
                    } else {
                        // Used when an IOException has no message or only whitespace.
                        UIState.Error(
                            -1,
                            "java.io.IOException"
                        )
                    }
                }

                is ExceptionEntity -> UIState.Error(throwable.code, throwable.reqMsg ?:"repository error")
                else ->  UIState.Error(-3, throwable.message ?: "Unknown error")
            }
        )
    }.onCompletion {
        // Comes after Success or after the Error emitted by catch, so collectors can always leave
        // the loading state.
        emit(UIState.Completed)
    }.flowOn(Dispatchers.IO).onEach { yield() }
}
