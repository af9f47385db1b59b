/*
 * Extra error details, a service and a url, read by Gson from a response.
 */
package com.nordalia.common.api

import com.google.gson.annotations.SerializedName

data class APIExceptionExtValues(
    @SerializedName("service") val service: String? = "",
    @SerializedName("url") var url: String? = null,
)
