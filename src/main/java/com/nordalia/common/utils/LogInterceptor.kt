/*
 * OkHttp interceptor that passes calls straight on while LogTools.sOpenLog is false. Otherwise it
 * logs the request line, the status with the elapsed milliseconds, and any failure, which it
 * rethrows. It finds the Retrofit method from the request's Invocation tag to decide on bodies.
 */
package com.nordalia.common.utils

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation

/**
 * Logs each call (method, url, status, time) while logging is on; bodies only for API methods
 * marked [ShowBodyLogger].
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!LogTools.sOpenLog) return chain.proceed(request)

        val showBody = request.tag(Invocation::class.java)?.method()
            ?.isAnnotationPresent(ShowBodyLogger::class.java) == true
        val start = System.nanoTime()
        Log.i(TAG, "--> ${request.method} ${request.url}")
        if (showBody) {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                Log.i(TAG, buffer.readUtf8())
            }
        }
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.i(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.i(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        if (showBody) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // response; Long.MAX_VALUE sets no limit on the copy.
            Log.i(TAG, response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
