/*
 * Holds a moment item's nullable results: send flags, details, reply comment, removed, hidden or
 * deleted ids, and lists.
 */
package com.nordalia.moment.mvi

import com.nordalia.moment.entity.DynamicCommentEntity
import com.nordalia.moment.entity.DynamicDetailsEntity
import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.entity.DynamicFollowListEntity

/**
 * Every field defaults to null, so null means not set; as a data class, equality compares all ten
 * fields.
 */
data class MomentItemStates(
    val isSendSuccess: Boolean? = null,
    val isSendCompile: Boolean? = null,
    val momentDetails: DynamicDetailsEntity? = null,
    val replyComment: DynamicCommentEntity? = null,
    val removeMomentId: Int? = null,
    val hideUserId: String? = null,
    val dynamicList: List<DynamicEntity>? = null,
    val dynamicFollowListEntity: DynamicFollowListEntity?= null,
    val delCommentId:Int? = null,
    val momentId:String? = null
)
