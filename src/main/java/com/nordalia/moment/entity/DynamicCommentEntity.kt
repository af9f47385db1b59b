/*
 * Holds one comment record whose fields map by SerializedName to JSON keys of the same names.
 */
package com.nordalia.moment.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a comment can travel in a Bundle; when built in
 * Kotlin, toUid defaults to 0, toAvatar to an empty string, toNick to null, and isLike to 0,
 * meaning not liked.
 */
@Parcelize
data class DynamicCommentEntity(
    @SerializedName("id")
    val id: Int,
    /*评论类型 */
    @SerializedName("type")
    val type: Int,
    /*评论内容 */
    @SerializedName("content")
    val content: String,

    @SerializedName("createdTime")
    val createdTime: Long,
    /*评论人uid */
    @SerializedName("uid")
    val uid: String,
    /*评论者头像 */
    @SerializedName("avatar")
    val avatar: String,
    /*回复人 */
    @SerializedName("toUid")
    val toUid: Int? = 0,
    /*回复人头像 */
    @SerializedName("toAvatar")
    val toAvatar: String? = "",
    /*是否点赞：0:否，1:是 */
    @SerializedName("isLike")
    val isLike: Int=0,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("toNick")
    val toNick: String? = null
) : Parcelable
