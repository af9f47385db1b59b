/*
 * A sealed event set with a single case, whose uid is a String rather than an Int.
 */
package com.nordalia.moment.mvi

sealed class MomentViewEvent {

    data class GetDynamicList(val flag: Int, val uid: String, val pagerNumber: Int) :
        MomentViewEvent()
}
