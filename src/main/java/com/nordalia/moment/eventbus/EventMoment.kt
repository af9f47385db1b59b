/*
 * Sealed set of moment actions: hide, delete or report a moment by Int id, or hide a user.
 */
package com.nordalia.moment.eventbus

sealed class EventMoment {
    data class HideEventMoment(val momentsId: Int) : EventMoment()
    data class DeleteEventMoment(val momentsId: Int) : EventMoment()
    data class HideUserEventMoment(val noUid: String) : EventMoment()
    data class ReportEventMoment(val momentsId: Int) : EventMoment()
}
