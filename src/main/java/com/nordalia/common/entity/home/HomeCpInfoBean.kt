/*
 * Gson-mapped couple of users, left and right, each sent as separate uid, name and avatar fields;
 * the getters regroup one side into a SimpleUserProfile.
 */
package com.nordalia.common.entity.home

import com.google.gson.annotations.SerializedName
import com.nordalia.common.entity.SimpleUserProfile

data class HomeCpInfoBean(
    @SerializedName("leftAvatar") val leftAvatar: String?,
    @SerializedName("rightAvatar") val rightAvatar: String?,
    @SerializedName("leftName") val leftName: String?,
    @SerializedName("rightName") val rightName: String?,
    @SerializedName("leftUid") val leftUid: String?,
    @SerializedName("rightUid") val rightUid: String?,
) {
    /**
     * Returns null when the uid is null or blank; a missing name or avatar becomes an empty
     * string, and the fourth argument is always empty.
     */
    fun getLeftUser(): SimpleUserProfile? {
        return if (leftUid.isNullOrBlank()) null else SimpleUserProfile(
            leftUid,
            leftName ?: "",
            leftAvatar ?: "",
            ""
        )
    }

    fun getRightUser(): SimpleUserProfile? {
        return if (rightUid.isNullOrBlank()) null else SimpleUserProfile(
            rightUid,
            rightName ?: "",
            rightAvatar ?: "",
            "",
        )
    }
}
