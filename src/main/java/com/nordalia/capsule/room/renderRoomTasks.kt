package com.nordalia.capsule.room

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * supervisorScope keeps one failing task from cancelling the other seven, and this returns only
 * after all eight finish.
 */
suspend fun renderRoomTasks(activity: CapsuleActivity) = supervisorScope {
    launch { task1(activity) }
    launch { task2(activity) }
    launch { task3(activity) }
    launch { task4(activity) }
    launch { task5(activity) }
    launch { task6(activity) }
    launch { task7(activity) }
    launch { task8(activity) }
}
