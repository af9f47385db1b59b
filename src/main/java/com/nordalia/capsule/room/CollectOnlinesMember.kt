/*
 * Suspends while collecting the online-member list flow into an OnlinesMemberCollector.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectOnlinesMember() {
    CapsuleDataService.capsuleOnlineManager.onlinesMember.collect(OnlinesMemberCollector(this))
}
