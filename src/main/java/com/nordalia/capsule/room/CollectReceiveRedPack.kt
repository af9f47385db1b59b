/*
 * Suspends while collecting the view model's red-pack flow into a RedPackStateCollector.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectReceiveRedPack() {
    mViewModel._receiveRedPackFlow.collect(RedPackStateCollector(this))
}
