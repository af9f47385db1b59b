/*
 * Feeds InitManager's login status flow into an EnterRoomLoginCollector, which enters the room or
 * closes the activity.
 */
package com.nordalia.capsule.room

import com.nordalia.manage.InitManager

internal class EnterRoomLoginWatcher(
    private val activity: CapsuleActivity
) {

    suspend fun run() {
        InitManager.timLoginStatus.collect(EnterRoomLoginCollector(activity))
    }
}
