/*
 * Sealed set of two events, so a when over them needs no else.
 */
package com.nordalia.capsule.room

import com.nordalia.entity.TreasureEnergyEntity

sealed class CapsuleTreasureEvent {
    data class TreasureEnergyPush(val entity: TreasureEnergyEntity) : CapsuleTreasureEvent()
    /**
     * A single object, since this event carries no data.
     */
    data object TreasureOpen : CapsuleTreasureEvent()
}
