/*
 * Suspending action that calls CapsuleDataService.exitCapsule with false.
 */
package com.nordalia.capsule.room

class ExitCapsuleAction {

    suspend fun run() {
        CapsuleDataService.exitCapsule(false)
    }
}
