/*
 * Runs the room's collectors concurrently in a supervisorScope, so one failing child does not
 * cancel the others. The call returns only after every child completes.
 */
package com.nordalia.capsule.room

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun renderRoomTasks(activity: CapsuleActivity) = supervisorScope {
    launch { activity.watchCapsuleInfoChanges() }
    launch { ChatMessagesWatcher(activity).run() }
    launch { collectCrossPKEvents(activity) }
    launch { activity.collectCapsuleRed() }
    launch { activity.collectInviteUpMic() }
    launch { activity.collectOnlinesMember() }
    launch { activity.collectReceiveRedPack() }
    launch { activity.collectSimpleEvents() }
}
