/*
 * Parcelable custom-message payload whose nullable fields default to 0 or an empty string, while
 * content is non-null.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomAgencyApplyEntity(
    val uid: Int? = 0,
    val erbanNo: Int? = 0,
    val unionId: Int? = 0,
    val nick: String? = "",
    val avatar: String? = "",
    val content:  String = ""
) : Parcelable
