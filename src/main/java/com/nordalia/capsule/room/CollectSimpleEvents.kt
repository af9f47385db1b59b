/*
 * Suspends while collecting simple room events into a SimpleEventCollector for this activity.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectSimpleEvents() {
    CapsuleEventManager.simpleEvents.collect(SimpleEventCollector(this))
}
