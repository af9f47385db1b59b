/*
 * Shared constants for moment screens, a release timestamp, and a current-user check.
 */
package com.nordalia.moment.utils

import com.nordalia.common.manager.UserInfoManager

object DynamicUtil {
    const val KEY_MOMENT = "key_moment"
    const val KEY_USER_ID = "key_user_id"
    const val EVENT_HIDE_MOMENT = "event_hide_moment"

    var releaseTimestamp: Long = 0L //发表动态时间
    fun isMe(userId: String?): Boolean {
        // A null ID never matches, even when no user is logged in.
        return userId != null && userId == UserInfoManager.userInfo?.uid
    }
}
