/*
 * Shows the detail screen for one moment: it reads the DynamicEntity passed in the launching
 * intent, asks MomentItemVM for the moment and a page of comments, and renders the author,
 * pictures, text and comment list when the result arrives. User actions such as liking, cancelling
 * a follow, commenting, replying and deleting a comment go to the view model as events or calls.
 * Flows and LiveData observers then update the counters and the comment adapter. mPageNo is shared
 * by the refresh listener, the trailing load adapter and initMomentView: page 1 replaces the
 * comment list and higher pages append to it. Back navigation goes through returnData, which hands
 * the possibly changed entity and a delete flag back to the caller.
 */
package com.nordalia.moment

import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.therouter.TheRouter
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.showDialogFragment
import com.nordalia.common.ext.toIntOrDef
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.widght.GridItemDecoration
import com.nordalia.common.widght.LinearLayoutItemDecoration
import com.nordalia.moment.adapter.CommentListAdapter
import com.nordalia.moment.adapter.OnlyImageAdapter
import com.nordalia.moment.databinding.ActivityDynamicDetailBinding
import com.nordalia.moment.dialog.InputCommentDialog
import com.nordalia.moment.dialog.MoreOptionDialog
import com.nordalia.moment.entity.CancelFollowEntity
import com.nordalia.moment.entity.DynamicCommentEntity
import com.nordalia.moment.entity.DynamicDetailsEntity
import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.eventbus.EventMoment
import com.nordalia.moment.mvi.MomentItemStates
import com.nordalia.moment.mvi.MomentItemViewEvent
import com.nordalia.moment.utils.DynamicUtil
import com.nordalia.moment.viewmodel.MomentItemVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MomentDetailsActivity :
    Hilt_MomentDetailsActivity<MomentItemStates, MomentItemViewEvent, MomentItemVM, ActivityDynamicDetailBinding>() {
    override fun getViewBind() = ActivityDynamicDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        isWhiteStatusBar(false)
        // API 33 added the class-typed getParcelableExtra, and lower levels fall back to the
        // untyped form.
        val momentData = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("momentData", DynamicEntity::class.java)
        } else {
            intent?.getParcelableExtra<DynamicEntity>("momentData")
        }
        // The adapters, collectors and first load all need dynamicId and dynamicEntity, so they
        // start only when the extra is present; without it the screen shows a toast and closes.
        momentData?.let {
            dynamicEntity = momentData
            dynamicId = momentData.dynamicId.toInt()
            mViewBind.recyclerView.adapter = mAdapter
            mViewBind.recyclerView.addItemDecoration(GridItemDecoration(7.getDp(), 7.getDp()))
            initCommentList()

            //取消关注
            lifecycleScope.launch {
                // Empty ids are filtered out so that an empty emission does not hide the button;
                // each real id is posted on the default EventBus before the follow button is
                // hidden.
                mViewModel.cancelFollowFlow.filter { it.isNotEmpty() }.collect { id ->
                    EventBus.getDefault().post(CancelFollowEntity(id))
                    mViewBind.tvFollow.gone()
                }
            }

            lifecycleScope.launch {
                // collectLatest cancels handling of an older emission when a newer one arrives. On
                // error after page 1, the trailing footer is set to Error without lowering
                // mPageNo, so onFailRetry asks for the same page again. Only a page-1 load can
                // come from the swipe refresh, so only then is its spinner stopped.
                mViewModel.momentDetailFlow.collectLatest {
                    it.handleState({}, onSuccess = { success, _ ->
                        initMomentView(success)
                    }, onError = { _, msg ->
                        ToastUtils.show(msg)
                        if (mPageNo > 1) helper.trailingLoadState = LoadState.Error(Throwable(msg))
                    }, onCompleted = {
                        if (mPageNo == 1) mViewBind.idSwipeRefresh.isRefreshing = false
                    })
                }
            }

            // The first request uses mPageNo 1, so initMomentView replaces the comment list rather
            // than appending to it.
            loadDate()

        } ?: kotlin.run {
            ToastUtils.show("info error")
            finish()
        }
    }

    override val mViewModel: MomentItemVM by viewModels()
    /**
     * Set in initView from the intent before any click can read it, then replaced by the server
     * copy in initMomentView.
     */
    lateinit var dynamicEntity: DynamicEntity
    var dynamicId = 0
    /**
     * One-based comment page: refresh resets it to 1 and the trailing loader increments it.
     */
    var mPageNo = 1
    private val mAdapter = OnlyImageAdapter()
    val mCommentAdapter = CommentListAdapter()

    override fun initClick() {

        mViewBind.tvDynamicDetailInput.singleClick { showInputDialog() }
        mViewBind.layoutDynamicDetailInput.singleClick { showInputDialog() }
        // The tapped grid position becomes the start index in the photo viewer.
        mAdapter.setOnItemClickListener { _, _, position ->
            startSeePhoto(position)
        }

        mViewBind.idImageView.singleClick {
            // This view is shown only when there is exactly one picture, so the viewer starts at
            // index 0.
            startSeePhoto(0)
        }

        mViewBind.tvComment.singleClick {
            showInputDialog()
        }
        mViewBind.ivMore.singleClick {
            MoreOptionDialog.newInstance(dynamicId, dynamicEntity.uid).showDialogFragment(
                supportFragmentManager
            )
        }
        mViewBind.idAvatar.singleClick {
            //用户头像
            RoutePage.jumpToPage(null, 6, dynamicEntity.uid)
        }

        mViewBind.tvNick.singleClick {
        }
        mViewBind.tvLike.singleClick {
            likeMoment(dynamicEntity)
        }
        mViewBind.ivBack.singleClick {
            returnData()
        }
        // Resetting to page 1 makes initMomentView submit a new list instead of appending to the
        // old one.
        mViewBind.idSwipeRefresh.setOnRefreshListener {
            mPageNo = 1
            loadDate()
        }

        mViewBind.tvFollow.singleClick {
            mViewModel.cancelfollow(dynamicEntity.uid)
        }

        lifecycleScope.launch {
            // Collection stops while the screen is below STARTED and resumes when it returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.delCommentFlow.collect {
                    // The success payload is matched only when it is an Int equal to a comment id;
                    // any other payload removes nothing. The search runs over a copy of the items.
                    it.handleState(onSuccess = { commentId, msg ->
                        ToastUtils.show(msg)
                        mCommentAdapter.items.toList().firstOrNull {
                            commentId is Int && it.id == commentId
                        }?.let {
                            mCommentAdapter.remove(it)
                        }
                    })
                }
            }
        }
    }

    /**
     * Wraps the comment adapter with a trailing load footer. onLoad moves to the next page,
     * onFailRetry reloads the current page, and loading is refused while a pull-to-refresh is
     * running so the two never change mPageNo at the same time.
     */
    private val helper = QuickAdapterHelper.Builder(mCommentAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

            override fun onLoad() {
                mPageNo++
                loadDate()
            }

            override fun onFailRetry() {
                loadDate()
            }

            override fun isAllowLoading() = !mViewBind.idSwipeRefresh.isRefreshing
        })
        .build()


    fun initMomentView(dynamicDetails: DynamicDetailsEntity) {
        // When moments is null the header is left as it was, but the comment page below is still
        // applied.
        dynamicDetails.moments?.run {
            mViewBind.entity = this
            dynamicEntity = this
            // The follow button appears only on other users' moments where fansRelation is 0.
            mViewBind.tvFollow.isVisible =
                dynamicDetails.moments.uid != UserInfoManager.fetchUserId() && fansRelation == 0
            // 若为空列表则更新空数据
            mAdapter.submitList(pictures ?: emptyList())
            // The compound drawable slots are absolute left/right. RTL text puts the icon in the
            // left slot and LTR text puts it in the right, so the icon comes after the nickname in
            // reading order. Gender 1 gets the male icon and every other value gets the female
            // one.
            if (LanguageService.rtlLang()) {
                mViewBind.tvNick.setCompoundDrawablesWithIntrinsicBounds(
                    if (gender == 1) {
                        R.mipmap.ic_moment_male
                    } else R.mipmap.ic_moment_female,
                    0,
                    0,
                    0
                )
            } else {
                mViewBind.tvNick.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (gender == 1) {
                        R.mipmap.ic_moment_male
                    } else R.mipmap.ic_moment_female,
                    0
                )
            }
            mViewBind.idAvatar.loadImg(this@MomentDetailsActivity, avatar)
            // With one picture only the single image shows, with two or more only the grid shows,
            // and with none both are hidden.
            mViewBind.idImageView.isVisible = (pictures?.size ?: 0) == 1
            mViewBind.recyclerView.isVisible = (pictures?.size ?: 0) > 1
            if ((pictures ?: listOf()).size == 1) {
                mViewBind.idImageView.loadImg(
                    this@MomentDetailsActivity,
                    pictures!![0]
                )
            }
            mViewBind.tvContent.text = content
            mViewBind.tvCommentNumHint.text = getString(R.string.moment_comment_num, comments)
        }
        // The adapter is told whether the current user published this moment by comparing the user
        // id with the moment's uid.
        mCommentAdapter.setMomentPublisher(
            UserInfoManager.fetchUserId() == dynamicDetails.moments?.uid)
        if (mPageNo <= 1) {
            mCommentAdapter.submitList(dynamicDetails.commentList)
        } else {
            mCommentAdapter.addAll(dynamicDetails.commentList)
        }
        // Pages hold 20 comments. A page of 13 marks the end, while a full page of 20 leaves
        // loading enabled even if no more comments exist.
        helper.trailingLoadState = LoadState.NotLoading(dynamicDetails.commentList.size < 20)
    }

    /**
     * 喜欢或取消喜欢动态
     */
    fun likeMoment(dynamicEntity: DynamicEntity) {
        val tvLikes = mViewBind.tvLike
        // The new state is shown before the server answers. The count changes only when likes is
        // non-blank digits: "12" while unliked becomes "13", and "0" while liked stays "0" because
        // of the max with 0. isLike flips either way.
        if (TextUtils.isDigitsOnly(dynamicEntity.likes) && dynamicEntity.likes.isNotBlank()) {
            dynamicEntity.likes = if (dynamicEntity.isLike == 0) Math.max(
                0, dynamicEntity.likes.toIntOrDef(0) + 1
            ).toString()
            else Math.max(
                0, dynamicEntity.likes.toIntOrDef(0) - 1
            ).toString()
        }
        dynamicEntity.isLike = if (dynamicEntity.isLike > 0) 0 else 1
        tvLikes.text = dynamicEntity.likes
        tvLikes.isSelected = dynamicEntity.isLike > 0

        // The view model receives the state after the flip: true means like, false means unlike.
        mViewModel.process(
            MomentItemViewEvent.LikeOrUnlikeMoment(dynamicId, dynamicEntity.isLike > 0)
        )
    }

    private fun returnData(isDelete: Boolean = false) {
        // The caller gets the entity with any local like or comment changes, plus isDelete, which
        // is true only when this moment was removed or its author hidden.
        setResult(Activity.RESULT_OK,
            Intent()
                .putExtra(
                    "momentData",
                    dynamicEntity
                )
                .putExtra("isDelete", isDelete)
        )
        finish()
    }


    //初始化评论列表
    private fun initCommentList() {
        //设置空界面
        mCommentAdapter.isStateViewEnable = true
        // The empty layout appears while the comment list has no items.
        mCommentAdapter.setStateViewLayout(this, R.layout.layout_empty)
        mViewBind.recyclerViewDetailsComment.addItemDecoration(LinearLayoutItemDecoration(20))
        mViewBind.recyclerViewDetailsComment.adapter = helper.adapter

        //删除评论或回复
        mCommentAdapter.addOnItemChildClickListener(R.id.iv_del) { _, _, position ->
            (mCommentAdapter.items[position] as DynamicCommentEntity).let { commentEntity ->
                SingleDialog(this@MomentDetailsActivity,
                    getString(R.string.moment_are_you_sure_you_want_to_delete_this_comment),
                    onRightClick = {
                        mViewModel.delComment(dynamicEntity.dynamicId, commentEntity.id.toLong())
                    }).show()
            }
        }

        //点击评论item
        mCommentAdapter.setOnDebouncedItemClick { _, _, position ->
            (mCommentAdapter.items[position] as DynamicCommentEntity).let { commentEntity ->
                showInputDialog(commentEntity.uid, commentEntity.id, commentEntity.nick)
            }
        }

        //长按评论item
        mCommentAdapter.setOnItemLongClickListener { _, _, position ->
            (mCommentAdapter.items[position] as DynamicCommentEntity).let { commentEntity ->
                //评论有权限删除的人: 1评论的创建者,2动态的创建者
                if (DynamicUtil.isMe(commentEntity.uid) || DynamicUtil.isMe(dynamicEntity.uid)) {

                } else {

                }
            }
            // Returning true consumes the long press so no click fires after it.
            true
        }
    }


    /**
     * 评论或回复动态
     * @param userId 0评论动态,其他是回复
     * @param commentId 回复的评论id,评论动态时为0
     * @param userNick 回复的用户,评论动态时为空
     */
    private fun showInputDialog(userId: String = "0", commentId: Int = 0, userNick: String = "") {
        mViewBind.layoutDynamicDetailInput.invisible()
        // The dialog tag tells a comment on the moment ("0" user) apart from a reply.
        val tag = if (userId == "0") "commentDynamic" else "comment"
        // The uid from the dialog is converted with toInt and sent with commentId, which is 0 for
        // a comment on the moment itself.
        InputCommentDialog().isCancelAnimator(true)
            .addCallback { content, uid ->
            mViewModel.process(
                MomentItemViewEvent.PublishComment(dynamicId, content, uid.toInt(), commentId)
            )
        }.setToUser(userId, userNick).show(supportFragmentManager, tag)
        mViewBind.layoutDynamicDetailInput.visible()
    }

    /**获取网络数据*/
    fun loadDate() {
        // The result comes back through momentDetailFlow, which is collected in initView.
        mViewModel.momentDetails(dynamicId, mPageNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMoment) {
        // Each EventBus message is delivered on the main thread and turned into the view-model
        // event carrying its ids.
        when (event) {
            is EventMoment.DeleteEventMoment -> {
                //删除动态
                mViewModel.process(MomentItemViewEvent.DeleteMoment(event.momentsId))
            }

            is EventMoment.ReportEventMoment -> {
                //举报动态
                mViewModel.process(MomentItemViewEvent.ReportMoment(event.momentsId))
            }

            is EventMoment.HideEventMoment -> {
                //屏蔽动态
                mViewModel.process(MomentItemViewEvent.NoLikeMoment(event.momentsId))
            }

            is EventMoment.HideUserEventMoment -> {
                mViewModel.process(MomentItemViewEvent.NoLookMomentUser(event.noUid))
            }
        }
    }

    override fun backAct() {
        returnData()
    }

    override fun isEnableEdgeToEdge() = false

    override fun isRegisterEvent() = true

    override fun renderViewState(viewStates: LiveData<MomentItemStates>) {

        // A published comment raises the string counter by one, for example "4" to "5", and is
        // inserted at the top, where the list then scrolls.
        viewStates.observeState(this, MomentItemStates::replyComment) {
            it?.let {
                ToastUtils.show(R.string.success)
                dynamicEntity.comments = "${dynamicEntity.comments.toInt() + 1}"
                mViewBind.tvComment.text = dynamicEntity.comments
                mViewBind.tvCommentNumHint.text =
                    getString(R.string.moment_comment_num, dynamicEntity.comments)

                mCommentAdapter.add(0, it)
                //滚动到添加的位置
                mViewBind.recyclerViewDetailsComment.smoothScrollToPosition(0)
            }
        }

        // Removal of the moment or hiding of its author closes the screen with isDelete true.
        viewStates.observeState(this, MomentItemStates::removeMomentId, MomentItemStates::hideUserId) { removeMomentId, hideUserId ->
            if (removeMomentId != null || hideUserId != null) {
                returnData(true)
            }
        }

        viewStates.observeState(this, MomentItemStates::delCommentId, MomentItemStates::momentId) { delCommentId, momentId ->
            if (delCommentId != null) {
                // The counter drops by one but never below zero, so "0" stays "0".
                dynamicEntity.comments = "${(dynamicEntity.comments.toInt() - 1).coerceAtLeast(0)}"
                mViewBind.tvComment.text = dynamicEntity.comments
                mViewBind.tvCommentNumHint.text =
                    getString(R.string.moment_comment_num, dynamicEntity.comments)
            }
        }

    }

    fun startSeePhoto(pos: Int) {
        // The viewer receives a new ArrayList copy of the pictures together with the index to open
        // at.
        TheRouter.build("moment/see/photo")
            .withInt("pos_Key", pos)
            .withObject("imgs_Key", ArrayList(dynamicEntity.pictures!!))
            .navigation()
    }
}
