/*
 * Starts two independent coroutines in the receiver scope. One forwards treasure energy pushes to
 * the treasure view, and the other opens a new treasure on each open event.
 */
package com.nordalia.capsule.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchTreasureTasks(activity: CapsuleActivity) {

    launch {
        CapsuleEventManager.capsuleTreasureEnergy.collect { push: CapsuleTreasureEvent.TreasureEnergyPush ->
            activity.mViewBind.treasureView.updateTreasureEnergy(push.entity)
        }
    }
    launch {
        CapsuleEventManager.capsuleTreasureOpen.collect { _: CapsuleTreasureEvent.TreasureOpen ->
            activity.openNewTreasure()
        }
    }
}
