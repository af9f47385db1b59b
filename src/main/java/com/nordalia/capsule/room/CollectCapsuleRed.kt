/*
 * Suspends while collecting the view model's red-list flow into CapsuleRedCollector.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectCapsuleRed() {
    mViewModel.capsuleRedFlow.collect(CapsuleRedCollector(this))
}
