/*
 * Forwards every request to the next interceptor unchanged and returns its response.
 */
package com.nordalia.common.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TokenInterceptor : Interceptor {
    companion object {
        @Volatile
        private var SESSION_KEY_REFRESH_TIME: Long = 0
    }

    /**
     * For {"code":401, this captures 401.
     */
    private val jsonBodyCodeRegex = "\"code\":(\\d*),".toRegex()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
