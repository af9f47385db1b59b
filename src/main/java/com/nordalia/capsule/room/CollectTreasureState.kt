/*
 * Suspends while collecting the view model's treasure-state flow into a TreasureStateCollector.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectTreasureState() {
    mViewModel.treasureStateFlow.collect(TreasureStateCollector(this))
}
