/*
 * Pairs a red envelope with a state flow of remaining seconds, starting at -1.
 */
package com.nordalia.capsule.mainWidget

import com.nordalia.common.entity.RedPackEntity
import kotlinx.coroutines.flow.MutableStateFlow

class RedTimeEntity(
    val entity: RedPackEntity,
    val remainingTimeMillis: MutableStateFlow<Int> = MutableStateFlow<Int>(-1)
){
}
