/*
 * Function object that reads loadMicSuccess out of a CapsuleStates and passes a null through
 * unchanged.
 */
package com.nordalia.capsule.room

private object RenderLoadMicSuccess : (CapsuleStates) -> Boolean? {

    override fun invoke(states: CapsuleStates): Boolean? {
        return states.loadMicSuccess
    }
}
