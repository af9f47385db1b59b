/*
 * Holds one user event record as all-nullable fields, and Parcelize generates the Parcelable code
 * so the record can be passed in an Intent or Bundle.
 */
package com.nordalia.userevent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEventRecordEntity(
    val activityId: Int?,
    val createTime: Long?,
    val arEndDate: Long?,
    val arStartDate: Long?,
    val status: Int?,
    val contact: String?,
    val coverUrl: String?,
    val id: Long?,
    val roomNo: String?,
    val title: String?,
    val clientStatus: Int?
): Parcelable{
    /**
     * Prints every field in constructor order, with any null field shown as the text null.
     */
    override fun toString(): String {
        return "UserEventRecordEntity(activityId=$activityId, createTime=$createTime, arEndDate=$arEndDate, arStartDate=$arStartDate, status=$status, contact=$contact, coverUrl=$coverUrl, id=$id, roomNo=$roomNo, title=$title, clientStatus=$clientStatus)"
    }
}
