/*
 * Server error carried as an unchecked exception, with Gson field names for its code, message,
 * code name and extra values.
 */
package com.nordalia.common.api

import com.google.gson.annotations.SerializedName

class APIException constructor(
    @SerializedName("code") val errorCode: Int,
    @SerializedName("message") val errorMsg: String = "",
    @SerializedName("errorCodeName") val errorCodeName: String? = "",
    @SerializedName("extValues") var extValues: APIExceptionExtValues? = null,
) : RuntimeException()
