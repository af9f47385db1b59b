/*
 * Base ViewModel that exposes screen state supplied by subclasses as LiveData and one-off UI
 * effects through a SingleLiveEvent, and runs coroutines in viewModelScope with shared error
 * handling. starLaunch runs a block, hands any Exception to an error callback on the main thread
 * (handleException by default), then runs a finally callback on the main thread. handleException
 * maps exception types to toasts or ShowToast effects. HTTP errors go through an error-body parser
 * that yields an APIException, which handleAPIException turns into a toast effect. setUiEffect
 * also records the latest effect so getUiEffect can read it back.
 */
package com.nordalia.common.base

import toast.ToastUtils
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.nordalia.common.R
import com.nordalia.common.api.APIException
import com.nordalia.common.api.APIExceptionExtValues
import com.nordalia.common.core.UiEffect
import com.nordalia.common.core.ViewModelContract
import com.nordalia.common.core.livedata.SingleLiveEvent
import com.nordalia.common.utils.LogTools
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A common ViewModel base class with generic support for ViewStates & ViewEvents
 */
abstract class BaseViewModel<STATE, EVENT> : ViewModel(),
    ViewModelContract<EVENT> {
    private val tag = this.javaClass.simpleName

    /**
     * Subclasses must supply this; viewStates() hands it out typed as read-only LiveData.
     */
    abstract val _viewStates: MutableLiveData<STATE>

    private val _uiEffects = SingleLiveEvent<UiEffect>()

    /**
     * Parses the HTTP error body as JSON into an APIException and fills a null or blank extValues
     * url with the encoded path of the raw request, or an empty string. On a parse failure it
     * posts a ShowToast effect with the error message, or "request fail." when that is blank, and
     * returns null.
     */
    private fun getAPIException(e: retrofit2.HttpException): APIException? {
        try {
            e.response()?.errorBody()?.string()?.let { jsonString ->
                val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                val exception = gson.fromJson<APIException>(
                    jsonString,
                    object : TypeToken<APIException>() {}.type
                )
                if (exception != null) {
                    val url = exception.extValues?.url
                    if (url == null || url.isBlank()) {
                        exception.extValues =
                            APIExceptionExtValues(
                                url = e.response()?.raw()?.request?.url?.encodedPath ?: ""
                            )
                    }
                }
                // Returns straight out of getAPIException because let is inline; a missing
                // response or body skips the let and reaches return null.
                return exception
            }
        } catch (e: Throwable) {
            setUiEffect(UiEffect.ShowToast(e.message.takeIf { !it.isNullOrBlank() } ?: "request fail."))
        }
        return null
    }

    /**
     * Shows the request_server string resource when message is null or blank, otherwise the
     * message itself.
     */
    private fun handle500Exception(message: String?) {
        if (message.isNullOrBlank()) {
            ToastUtils.show(R.string.request_server)
        } else {
            ToastUtils.show(message)
        }
    }

    /**
     * When no APIException can be parsed, the toast joins status code and reason, e.g. code 404
     * with message Not Found shows "404 - Not Found".
     */
    private fun handleHttpException(e: retrofit2.HttpException) {
        val apiException = getAPIException(e)
        if (apiException != null) {
            handleAPIException(apiException)
        } else {
            ToastUtils.show(e.code().toString() + " - " + e.message())
        }

    }


    /**
     * Starts block at once in viewModelScope, so the Deferred is cancelled along with the scope
     * when the ViewModel is cleared.
     */
    fun <T> async(block: suspend () -> T): Deferred<T> {
        return viewModelScope.async {
            block()
        }
    }

    /**
     * States exposed to the UI
     */
    fun viewStates(): LiveData<STATE> {
        return _viewStates
    }

    private var _uiEffect: UiEffect? = null

    /**
     * One-off effects exposed to the UI
     */
    fun uiEffects(): SingleLiveEvent<UiEffect> {
        return _uiEffects
    }

    /**
     * Only Exception is caught, not other Throwables. The error and finally callbacks both switch
     * to Dispatchers.Main so they can update UI, and finally runs under NonCancellable so it still
     * executes after the job is cancelled.
     */
    open fun starLaunch(
        block: suspend () -> Unit,
        error: suspend (Exception) -> Unit = { handleException(it) },
        `finally`: suspend () -> Unit = {},
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        coroutineStart: CoroutineStart = CoroutineStart.DEFAULT
    ): Job {
        return viewModelScope.launch(dispatcher, coroutineStart) {
            try {
                block()
            } catch (e: Exception) {
                LogTools.i { ": launch error=${e.message}" }
                withContext(Dispatchers.Main) {
                    error(e)
                }
            } finally {
                withContext(NonCancellable + Dispatchers.Main) {
                    `finally`()
                }
            }
        }
    }

    open fun handleException(e: Throwable) {
        LogTools.i { "handleException: Throwable=${e.message}" }
        // Branches are checked in order, so UnknownHost, SocketTimeout and Connect exceptions, all
        // IOExceptions, must stay above the general IOException branch or they would get its
        // generic message.
        when (e) {
            is ConcurrentModificationException, is IndexOutOfBoundsException -> {
                // These two types are dropped with no toast and no effect.
                return;
            }

            is APIException -> handleAPIException(e)
            is retrofit2.HttpException -> handleHttpException(e)

            is UnknownHostException -> ToastUtils.show(R.string.request_network)
            is TimeoutException, is SocketTimeoutException -> ToastUtils.show(R.string.request_timeout)
            is JsonParseException -> ToastUtils.show(R.string.request_illegal)
            is ConnectException -> ToastUtils.show(R.string.request_connect_fail)
            is IOException -> {
                if (e.message.isNullOrBlank()) {
                    setUiEffect(UiEffect.ShowToast("java.io.IOException"))
                } else {
                    // A message equal to "canceled" in any letter case, e.g. "Canceled", is
                    // reported as a 401 asking the user to sign in.
                    if (e.message?.lowercase() == "canceled") {
                        handleAPIException(APIException(401, "Please sign in first"))
                    } else {
                        setUiEffect(UiEffect.ShowToast(e.message.orEmpty()))
                    }
                }
            }

            else -> {
                // Messages containing "Job was cancelled" produce no toast.
                if (e.message.toString().contains("Job was cancelled") || "Job was cancelled" == e.message.toString()) {
                    // cancelled jobs are ignored
                } else {
                    // Falls back to toString, which includes the exception class name, when the
                    // message is null or blank.
                    setUiEffect(UiEffect.ShowToast(e.message.takeIf { !it.isNullOrBlank() } ?: e.toString()))
                    LogTools.i { "handleException: --${e.message}" }
                }
            }
        }
    }

    /**
     * Overload with block last for trailing-lambda calls; unlike the main starLaunch it runs on
     * Dispatchers.Main instead of IO.
     */
    @Deprecated("use NetworkFlowUtil.executeCall 来处理异常")
    fun starLaunch(
        onError: suspend (Exception) -> Unit = { handleException(it) },
        onFinish: suspend () -> Unit = {},
        block: suspend () -> Unit,
    ): Job {
        return starLaunch(
            block,
            onError,
            onFinish,
            Dispatchers.Main,
        )
    }

    /**
     * Handle incoming view events from the UI
     */
    @CallSuper
    override fun process(viewEvent: EVENT) {
        // @CallSuper requires overrides to call this, which only logs the event.
        XLog.d(tag, "processing viewEvent: $viewEvent")
    }

    public override fun onCleared() {
        super.onCleared()
        XLog.d(tag, "onCleared")
    }

    /**
     * Returns an APIException unchanged and parses an HttpException body without filling in the
     * url. Any other type, a missing body or a parse failure yields null, and a parse failure also
     * posts a toast effect.
     */
    fun getAPIException(e: Exception): APIException? {
        if (e is APIException) {
            return e
        }
        if (e is retrofit2.HttpException) {
            try {
                e.response()?.errorBody()?.string()?.let { jsonString ->
                    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                    return gson.fromJson<APIException>(jsonString, object : TypeToken<APIException>() {}.type)
                }
            } catch (e: Throwable) {
                setUiEffect(UiEffect.ShowToast(e.message.takeIf { !it.isNullOrBlank() } ?: "request fail."))
            }
        }
        return null
    }

/**
 * 没有特殊情况一般不要复写这个方法
 */
    open fun handleAPIException(e: APIException) {
        // Uses errorMsg, or toString when it is null or blank.
        setUiEffect(UiEffect.ShowToast(e.errorMsg.takeIf { !it.isNullOrBlank() } ?: e.toString()))
    }

    fun setUiEffect(value: UiEffect) {
        XLog.d(tag, "setting uiEffect : $value")
        // Kept beside the event so getUiEffect can return the most recent effect.
        _uiEffect = value
        _uiEffects.value = value
    }

    /**
     * Throws until setUiEffect has been called at least once.
     */
    fun getUiEffect(): UiEffect {
        return _uiEffect
            ?: throw UninitializedPropertyAccessException("\"uiEffect\" was queried before being initialized")
    }
}
