/*
 * Pairs one moment with its comments, read from JSON keys moments and commentList.
 */
package com.nordalia.moment.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Built without arguments, it holds a null moment and an empty list.
 */
@Parcelize
data class DynamicDetailsEntity(
    @SerializedName("moments")
    val moments: DynamicEntity? = null,

    @SerializedName("commentList")
    val commentList: List<DynamicCommentEntity> = listOf()
) : Parcelable
