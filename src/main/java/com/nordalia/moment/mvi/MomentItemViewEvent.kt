/*
 * Defines a closed set of item-level actions, each a data class carrying the ids and inputs that
 * action needs. Because the class is sealed, a when over MomentItemViewEvent can cover every case
 * without an else branch.
 */
package com.nordalia.moment.mvi

import android.net.Uri

sealed class MomentItemViewEvent {

    /**
     * replyUserId and rootCommentId are nullable, so a comment can be created without either
     * value.
     */
    data class PublishComment(val momentId: Int, val content: String, val replyUserId: Int?, val rootCommentId: Int?) :
        MomentItemViewEvent()

    data class GetDynamicList(val flag: Int, val uid: Int, val pagerNumber: Int) :
        MomentItemViewEvent()

    data class PublishMoment(val content: String, val imagesUrl: List<Uri>) :
        MomentItemViewEvent()

    data class LikeOrUnlikeMoment(val momentsId: Int, val isLike: Boolean) : MomentItemViewEvent()

    data class NoLikeMoment(val momentsId: Int) : MomentItemViewEvent()

    data class DeleteMoment(val momentsId: Int) : MomentItemViewEvent()

    data class NoLookMomentUser(val noUid: String) : MomentItemViewEvent()

    data class ReportMoment(val momentsId: Int) : MomentItemViewEvent()

    data class GetMomentDetails(val momentId: Int, val pagerNumber: Int) : MomentItemViewEvent()
}
