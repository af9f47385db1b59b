/*
 * Holds the state for the moment lists and their per-item actions. Each list request and each user
 * action launches a repository call and writes its result into `MomentItemStates` through
 * `_viewStates.setState`. Two exceptions are moment details and comment deletion: they collect
 * repository flows into their own `StateFlow`s. Unfollowing reports through `cancelFollowFlow`. UI
 * events come in through `process`, which sends each event type to a private handler.
 */
package com.nordalia.moment.viewmodel

import toast.ToastUtils
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.appContext
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.ext.setState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.Util
import com.nordalia.moment.R
import com.nordalia.moment.di.MomentRepository
import com.nordalia.moment.entity.DynamicDetailsEntity
import com.nordalia.moment.entity.DynamicFollowListEntity
import com.nordalia.moment.mvi.MomentItemStates
import com.nordalia.moment.mvi.MomentItemViewEvent
import com.nordalia.moment.utils.DynamicUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 全部时刻、动态子列表
 */
@HiltViewModel
class MomentItemVM @Inject constructor(
    private val repository: MomentRepository,
    private val commonRepo: CommonRepository,
) : BaseViewModel<MomentItemStates, MomentItemViewEvent>() {

     /**
      * Starts from a default `MomentItemStates`. Each handler then replaces or copies it with only
      * the fields that its action changes.
      */
     override val _viewStates = MutableLiveData(MomentItemStates())

    /**
     * Starts as `UIState.Empty` and is then overwritten by each emission from `momentDetails`.
     */
    private val _momentDetailFlow = MutableStateFlow<UIState<DynamicDetailsEntity>>(UIState.Empty)
    val momentDetailFlow: StateFlow<UIState<DynamicDetailsEntity>> = _momentDetailFlow.asStateFlow()
    /**
     * Holds the uid of the last user whose unfollow succeeded. Because it is a `StateFlow`,
     * unfollowing the same uid twice in a row emits only once.
     */
    val cancelFollowFlow = MutableStateFlow<String>("")

    /**
     * Receives the state of each comment deletion. On success it is rewritten to carry the comment
     * id instead of the repository's payload.
     */
    private val _delCommentFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val delCommentFlow: StateFlow<UIState<Any>> = _delCommentFlow.asStateFlow()


    /**
     * 删除时刻
     */
    private fun deleteMoment(momentsId: Int) = starLaunch {
        // The uid may be null here and is passed to the repository unchanged.
        val uid = UserInfoManager.userInfo?.uid
        repository.removeMoment(uid, momentsId)
        ToastUtils.show(R.string.moment_delete_success)
        // removeMomentId is set only after the delete call returns, so observers drop the item only once
        // the server has removed it.
        _viewStates.setState { copy(removeMomentId = momentsId) }
    }

    fun getFollowMomentList(
        pageNumber: Int = 1,
        uid: String?,
        onFinish: (() -> Unit),
    ) {
        // Both outcomes build a fresh `MomentItemStates` instead of copying the current one. Any
        // other state fields therefore go back to their constructor defaults. On error the list is
        // an empty `DynamicFollowListEntity`.
        starLaunch(
            onError = {
                handleException(it)
                _viewStates.setState { MomentItemStates(dynamicFollowListEntity = DynamicFollowListEntity(emptyList())) }
            },
            block = {
                val followList = repository.getFollowMomentList(pageNumber, uid)
                _viewStates.setState { MomentItemStates(dynamicFollowListEntity = followList) }
            },
            onFinish = onFinish,
        )
    }

    /**
     * flag 时刻类型
     **/
    fun getMineMomentList(
        flag: Int, pageNumber: Int = 1,
        uid: String?,
        onFinish: (() -> Unit),
    ) {
        // Passes `mineMoment = true` so the repository returns the user's own moments. On success
        // the state is rebuilt, but on error only `dynamicList` is cleared in a copy.
        starLaunch(
            onError = {
                handleException(it)
                _viewStates.setState { copy(dynamicList = emptyList()) }
            },
            block = {
                val momentList =
                    repository.getMomentList(pageNumber, flag, uid, mineMoment = true)
                _viewStates.setState { MomentItemStates(dynamicList = momentList) }
            },
            onFinish = onFinish
        )
    }

    /**
     * flag 时刻类型
     **/
    fun getMomentList(
        flag: Int, pageNumber: Int = 1,
        uid: String,
        onFinish: (() -> Unit),
    ) {
        // Uses the same repository call as `getMineMomentList` without the `mineMoment` flag.
        // `flag` selects the moment type.
        starLaunch(
            onError = {
                handleException(it)
                _viewStates.setState { copy(dynamicList = emptyList()) }
            },
            block = {
                val momentList = repository.getMomentList(pageNumber, flag, uid)
                _viewStates.setState { MomentItemStates(dynamicList = momentList) }
            }, onFinish = onFinish
        )
    }

    /**
     * 点赞
     * @param isLike true:点赞 false:取消点赞
     */
    private fun likeOrUnlikeMoment(momentsId: Int, isLike: Boolean) = starLaunch {
        // Sends the request and updates no state, so the caller must update the like display
        // itself.
        val uid = UserInfoManager.userInfo?.uid
        repository.likeMoment(uid, momentsId, isLike)
    }

    /**
     * 屏蔽时刻
     */
    private fun noLikeMoment(momentsId: Int) = starLaunch {
        val uid = UserInfoManager.userInfo?.uid
        repository.noLikeMoment(uid, momentsId)
        ToastUtils.show(R.string.success)
        // Reuses `removeMomentId`, as `deleteMoment` does, so a blocked moment leaves the list the
        // same way a deleted one does.
        _viewStates.setState { copy(removeMomentId = momentsId) }
    }

    /**
     * 拉黑
     */
    private fun noLookMomentUser(noUid: String) = starLaunch {
        val uid = UserInfoManager.userInfo?.uid
        repository.noLookMomentUser(uid, noUid)
        ToastUtils.show(R.string.moment_add_blacklist)
        // Sets `hideUserId` instead of a moment id, so observers can hide every item by that user.
        _viewStates.setState { copy(hideUserId = noUid) }
    }

    /**
     * 举报
     */
    private fun reportMoment(momentsId: Int) = starLaunch {
        // Sends no uid and writes no state, so the UI gets no result from a report.
        repository.reportMoment(momentsId)
    }

    /**
     * 评论/回复评论
     *@param content 评论内容
     *@param replyUserId 回复某人的的用户id,该字段非必填
     *@param rootCommentId 回复主评论的id(pid),该字段非必填
     */
    private fun publishComment(
        momentsId: Int, content: String,
        replyUserId: Int?, rootCommentId: Int?
    ) =
        starLaunch {
            val uid = UserInfoManager.userInfo?.uid
            val comment = repository.publishComment(
                uid, momentsId, content, replyUserId,
                rootCommentId
            )
            // The comment returned by the server is placed in `replyComment` for the UI to insert.
            _viewStates.setState { copy(replyComment = comment) }
        }

    /**
     *@param content 内容
     *@param imageUrl 文件本地路径表
     */
    private fun publishMoment(content: String, imageUrl: List<Uri>) {
        // `onError` marks the send as failed, and `onFinish` sets `isSendCompile`. Observers can
        // therefore tell "finished" apart from "succeeded".
        starLaunch(onError = {
            _viewStates.setState { copy(isSendSuccess = false) }
        }, onFinish = {
            _viewStates.setState { copy(isSendCompile = true) }
        }, block = {
            val uid = UserInfoManager.userInfo?.uid
            if (uid == null) {
                _viewStates.setState { copy(isSendSuccess = false) }
                return@starLaunch
            }
            val type = if (imageUrl.any { it != Uri.EMPTY }) {
                2//图文类型
            } else {
                1//文字类型
            }
            val awsUrls: MutableList<String> = arrayListOf()
            imageUrl.filter { it != Uri.EMPTY }
                .forEach { uri ->
                    val file = Util.uriToFileSDK(appContext, uri)
                    // Images upload one at a time. Each call returns a pair of the URL and the
                    // status.
                    val data = AwsFileUpload.uploadPhoto(file)
                    val awsUrl = data.first
                    val status = data.second
                    // An upload counts only if the status is 200 and the URL is non-empty. The
                    // first failure ends the whole publish before `repository.publishMoment` is
                    // called.
                    if (status.toInt() == 200 && !awsUrl.isNullOrEmpty()) {
                        awsUrls.add(awsUrl)
                    } else {
                        _viewStates.setState { copy(isSendSuccess = false) }
                        return@starLaunch
                    }
                }
            repository.publishMoment(type, uid, content, awsUrls)
            DynamicUtil.releaseTimestamp = System.currentTimeMillis()
            _viewStates.setState { copy(isSendSuccess = true) }
        })
    }

    fun cancelfollow(uid: String) {
        starLaunch {
            // `uid.toInt()` throws on a non-numeric uid, so the id must be numeric. The server's
            // message is shown whatever the result.
            val data = commonRepo.followLike(1, uid.toInt())
            ToastUtils.show(data.message)
            if (data.successRes) {
                cancelFollowFlow.value = uid
            }
        }
    }

    fun delComment(dynamicId: String, commentId: Long) {
        // Runs in `viewModelScope` directly, not through `starLaunch`, and forwards every emission
        // of the repository flow.
        viewModelScope.launch {
            repository.delComment(commentId)
                .collect {
                    if (it is UIState.Success) {
                        // `commentId` is narrowed with `toInt()`, so ids above `Int.MAX_VALUE`
                        // wrap. Success updates both the flow and the view state, which gets the
                        // moment id as well.
                        _delCommentFlow.value = UIState.Success(commentId.toInt(), it.message)
                        _viewStates.setState { copy(delCommentId = commentId.toInt(),momentId=dynamicId) }
                    }else{
                        // Non-success states such as loading or error pass through unchanged.
                        _delCommentFlow.value=it
                    }
                }
        }
    }

    /** 加载列表数据(pageNumber 是第几页 1代表第一页) */
    fun loadList(
        getMomentList: Int, uid: String,
        pageNumber: Int,
        onFinish: (() -> Unit),
    ) {
        // The list type doubles as the `flag`. For example, 2 loads `getMomentList` with flag 2,
        // and 4 loads the user's own moments with flag 4. Any other value starts no request, and
        // `onFinish` is never called.
        when (getMomentList) {
            1, 2 -> getMomentList(getMomentList, pageNumber, uid, onFinish)
            3 -> getFollowMomentList(pageNumber, uid, onFinish)
            4 -> getMineMomentList(getMomentList, pageNumber, uid, onFinish)
        }
    }

    fun momentDetails(momentsId: Int, pageNumber: Int) {
        val uid = UserInfoManager.userInfo?.uid
        if (uid == null) {
            // Without a logged-in uid, an error with code 1000 is published and no request is
            // made.
            _momentDetailFlow.value = UIState.Error(1000, "Failed to obtain user information")
            return
        }
        viewModelScope.launch {
            repository.getMomentDetails(uid, momentsId, pageNumber)
                .collect {
                    _momentDetailFlow.value = it
                }
        }
    }

    /**
     * `super.process` runs first. `GetMomentDetails` and `GetDynamicList` do nothing here, because
     * details come from `momentDetails` and lists come from `loadList`.
     */
    override fun process(viewEvent: MomentItemViewEvent) {
        super.process(viewEvent)
        when (viewEvent) {
            is MomentItemViewEvent.PublishMoment -> publishMoment(
                viewEvent.content, viewEvent.imagesUrl
            )

            is MomentItemViewEvent.GetMomentDetails -> {
            }

            is MomentItemViewEvent.PublishComment -> publishComment(
                viewEvent.momentId, viewEvent.content,
                viewEvent.replyUserId, viewEvent.rootCommentId
            )

            is MomentItemViewEvent.LikeOrUnlikeMoment -> likeOrUnlikeMoment(
                viewEvent.momentsId,
                viewEvent.isLike,
            )

            is MomentItemViewEvent.DeleteMoment -> deleteMoment(viewEvent.momentsId)
            is MomentItemViewEvent.NoLikeMoment -> noLikeMoment(viewEvent.momentsId)
            is MomentItemViewEvent.NoLookMomentUser -> noLookMomentUser(viewEvent.noUid)
            is MomentItemViewEvent.ReportMoment -> reportMoment(viewEvent.momentsId)
            is MomentItemViewEvent.GetDynamicList -> {}
        }
    }
}
