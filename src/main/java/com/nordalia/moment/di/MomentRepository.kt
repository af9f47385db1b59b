/*
 * Wraps the MomentApi endpoints for the moments feed: listing, details, likes, hiding, reporting,
 * publishing, commenting and removal. Most methods switch to Dispatchers.IO and return the
 * response's APIData directly. getMomentDetails and delComment instead hand the call to
 * NetworkFlowUtil.executeCall and return a Flow of UIState. The pageSize field of 20 is the
 * default whenever a caller omits a page size. publishMoment runs in the caller's coroutine
 * context.
 */
package com.nordalia.moment.di

import javax.inject.Inject
import com.google.gson.JsonObject
import com.nordalia.common.di.NetworkFlowUtil
import com.nordalia.common.network.UIState
import com.nordalia.moment.entity.DynamicCommentEntity
import com.nordalia.moment.entity.DynamicDetailsEntity
import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.entity.DynamicFollowListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * @des:朋友圈的仓库
 */
class MomentRepository @Inject constructor(
    private val api: MomentApi
) {
    // 默认每页20条数据
    private val pageSize = 20

    suspend fun getMomentList(
        pageNumber: Int,
        flag: Int,
        uid: String?,
        pageSize: Int = this.pageSize,
        mineMoment: Boolean? = false
    ): List<DynamicEntity> = withContext(Dispatchers.IO) {
        // When mineMoment is true, the user's own list endpoint is used and flag is ignored. When
        // it is false or null, dynamicList is called with flag.
        if (mineMoment == true) api.momentMineList(uid, pageNumber, pageSize).APIData else
            api.dynamicList(flag, uid, pageNumber, pageSize).APIData
    }

    suspend fun getFollowMomentList(
        pageNumber: Int,
        uid: String?,
        pageSize: Int = this.pageSize
    ): DynamicFollowListEntity = withContext(Dispatchers.IO) {
        api.dynamicFollowList(uid, pageNumber, pageSize).APIData
    }

    suspend fun getMomentDetails(
        uid: String?,
        momentsId: Int,
        pageNum: Int,
        pageSize: Int = this.pageSize
    ): Flow<UIState<DynamicDetailsEntity>> = NetworkFlowUtil.executeCall {
        api.getDynamicDetail(uid, momentsId, pageNum, pageSize)
    }

    suspend fun likeMoment(
        uid: String?,
        momentId: Int,
        isLike: Boolean
    ): String = withContext(Dispatchers.IO) {
        // When isLike is true the like endpoint is called; when it is false the cancel endpoint is
        // called. Both return the APIData string.
        if (isLike) api.likeDynamic(uid, momentId).APIData else api.cancelLikeDynamic(
            uid,
            momentId
        ).APIData
    }

    suspend fun noLikeMoment(
        uid: String?,
        momentId: Int
    ): String = withContext(Dispatchers.IO) {
        api.noLikeDynamic(uid, momentId).APIData
    }

    suspend fun noLookMomentUser(
        uid: String?,
        noUid: String
    ): String = withContext(Dispatchers.IO) {
        api.noLookDynamicUser(uid, noUid).APIData
    }

    suspend fun reportMoment(momentId: Int): Boolean = withContext(Dispatchers.IO) {
        // The request body is a JSON object whose only property is momentsId.
        api.report(JsonObject().apply { addProperty("momentsId", momentId) }).APIData
    }

    suspend fun publishMoment(
        publishType: Int,
        type: String?,
        payload: String,
        location: List<String> = arrayListOf()
    ): String {
        // A payload that is empty or only whitespace is rejected before any network call is made.
        if (payload.isBlank()) {
            throw IllegalArgumentException("The content cannot be empty")
        } else {
            // Location entries are joined with commas, so ["a", "b"] becomes "a,b". An empty list
            // gives an empty string, which selects the publishDynamic overload that takes no
            // location.
            val locationList = if (location.isNotEmpty()) {
                location.joinToString(",")
            } else {
                ""
            }
            return if (locationList.isEmpty()) {
                api.publishDynamic(publishType, type, payload).APIData
            } else {
                api.publishDynamic(publishType, type, payload, locationList).APIData
            }
        }
    }

    suspend fun publishComment(
        uid: String?,
        momentId: Int,
        content: String,
        replyUserId: Int? = null,
        rootCommentId: Int? = null,
    ): DynamicCommentEntity = withContext(Dispatchers.IO) {
        if (content.isBlank()) {
            throw IllegalArgumentException("The content cannot be empty")
        }
        // A momentId of 0 is rejected. The exception is thrown inside withContext and propagates
        // to the caller.
        if (momentId == 0) {
            throw IllegalArgumentException("moment illegal")
        }
        // A null or 0 replyUserId gives type 1, a comment on the moment. Any other value gives
        // type 2, a reply. rootCommentId is passed through unchanged.
        val type = if (replyUserId == 0 || replyUserId == null) {
            1 //评论动态
        } else {
            2 //回复评论
        }
        api.comment(uid, momentId, type, content, rootCommentId, replyUserId).APIData
    }

    suspend fun removeMoment(
        uid: String?,
        momentId: Int
    ): String = withContext(Dispatchers.IO) {
        api.removeDynamic(uid, momentId).APIData
    }

    /**
     * Returns a Flow of UIState from NetworkFlowUtil.executeCall instead of unwrapping APIData.
     */
    suspend fun delComment(commentId: Long): Flow<UIState<Any>> = NetworkFlowUtil.executeCall {
        api.delComment(commentId)
    }

}
