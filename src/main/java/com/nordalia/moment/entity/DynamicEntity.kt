package com.nordalia.moment.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.nordalia.common.ext.formatFriendlyDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 动态实体类
 * @param uid 用户ID
 * @param content 动态内容
 * @param dynamicId 动态ID
 * @param pictures 图片列表
 * @param createTime 创建时间
 * @param nick 用户昵称
 * @param birth 用户出生日期
 * @param gender 用户性别
 * @param erbanNo 爱心号
 * @param type 动态类型
 * @param likes 点赞数
 * @param comments 评论数
 * @param isLike 是否点赞
 * @param fansRelation 粉丝关系
 * @param giftValue 礼物价值
 * @param avatar 头像
 */
@Parcelize
data class DynamicEntity(
    @SerializedName("content") val content: String = "",
    @SerializedName("id") val dynamicId: String,
    @SerializedName("picArray") val pictures: List<String>?,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("uid") val uid: String,
    @SerializedName("nick") val nick: String,
    @SerializedName("birth") val birth: Long,
    @SerializedName("gender") val gender: Int,
    @SerializedName("erbanNo") val erbanNo: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("likes") var likes: String,
    @SerializedName("comments") var comments: String,
    @SerializedName("fansRelation") val fansRelation: Int,
    @SerializedName("giftValue") var giftValue: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("isLike") var isLike: Int,
) : BaseObservable(),
    Parcelable {
    /**
     * Derived on every read from createTime and never parcelled, so it always matches createTime
     * after unparcelling.
     */
    @IgnoredOnParcel
    val formatCreateDate: CharSequence
        get() = createTime.formatFriendlyDate()

    /**
     * Outside the constructor and ignored by Parcelize, so a parcelled copy comes back with -1. It
     * is also left out of equals, hashCode and toString.
     */
    @IgnoredOnParcel
    var flag = -1

    /**
     * Two entries with the same dynamicId are equal even when likes, comments, giftValue or isLike
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DynamicEntity) return false
        return other.dynamicId == this.dynamicId
    }

    override fun hashCode(): Int {
        // Only dynamicId takes part, matching equals.
        return dynamicId.hashCode()
    }

    override fun toString(): String {
        return "DynamicEntity(content=$content, dynamicId=$dynamicId, pictures=$pictures, " +
               "createTime=$createTime, uid=$uid, nick=$nick, birth=$birth, gender=$gender, " +
               "erbanNo=$erbanNo, type=$type, likes=$likes, comments=$comments, " +
               "fansRelation=$fansRelation, giftValue=$giftValue, avatar=$avatar, isLike=$isLike)"
    }
}
