/*
 * Gson fills these read-only fields from their @SerializedName keys, and @Parcelize generates the
 * Parcel code so an instance can be passed in an Intent or Bundle.
 */
package com.nordalia.common.entity.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all nine constructor properties and reads them back in the same order.
 */
@Parcelize
data class SimilarEntity(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userNo")
    val userNo: Int,
    @SerializedName("birth")
    val birth: Long,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("red")
    val red: Int,
    @SerializedName("blue")
    val blue: Int,
    @SerializedName("countryCode")
    val countryCode: String,
) : Parcelable
