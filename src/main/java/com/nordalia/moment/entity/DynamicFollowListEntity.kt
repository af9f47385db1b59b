/*
 * Holds the followed-moments list parsed by Gson and passed as a Parcelable; two instances are
 * equal when their lists match in order, item by item, by dynamicId alone.
 */
package com.nordalia.moment.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 社区关注列表
 * @param momentsList 动态列表
 * @see DynamicEntity
 */
@Parcelize
data class DynamicFollowListEntity(
    @SerializedName("momentsList")
    val momentsList: List<DynamicEntity>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicFollowListEntity) return false
        // Items with the same dynamicId but different likes, comments or isLike still compare
        // equal here.
        if (momentsList != other.momentsList) return false
        return true
    }

    override fun hashCode(): Int = momentsList.hashCode()

    override fun describeContents(): Int = 0
}
