package com.nordalia.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 国家（语言）
 */
@Parcelize
data class CountriesEntity(
    val code: Int,
    var en: String,
    @SerializedName(value = "locale", alternate = ["countryCode"]) val locale: String
): Parcelable
