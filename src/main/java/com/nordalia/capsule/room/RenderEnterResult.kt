/*
 * Function object that reads enterResult out of a CapsuleStates and passes a null through
 * unchanged.
 */
package com.nordalia.capsule.room

private object RenderEnterResult : (CapsuleStates) -> EnterRoomResult? {

    override fun invoke(states: CapsuleStates): EnterRoomResult? {
        return states.enterResult
    }
}
