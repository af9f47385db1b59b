/*
 * Shows a paged, pull-to-refresh list of moment posts for one tab, loading pages through the view
 * model and drawing the results it publishes as LiveData states. The tag from the arguments picks
 * the list kind and, for tag 4, the user whose posts load. mPageNo is shared state: refresh,
 * resume and trailing loads set it before calling loadDataList, and handleData reads it to choose
 * between replacing and appending. Item clicks open a detail screen through an activity-result
 * contract, whose result removes or replaces a row. Likes, deletes, follow changes and EventBus
 * messages from other screens all become view model events.
 */
package com.nordalia.moment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.therouter.TheRouter
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.observeStateDef
import com.nordalia.common.ext.toIntOrDef
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.widght.LinearLayoutItemDecoration
import com.nordalia.moment.adapter.MomentListAdapter
import com.nordalia.moment.contracts.JumpDetailViewContract
import com.nordalia.moment.databinding.FragmentMomentListBinding
import com.nordalia.moment.dialog.MoreOptionDialog
import com.nordalia.moment.entity.CancelFollowEntity
import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.eventbus.EventMoment
import com.nordalia.moment.mvi.MomentItemStates
import com.nordalia.moment.mvi.MomentItemViewEvent
import com.nordalia.moment.utils.DynamicUtil
import com.nordalia.moment.viewmodel.MomentItemVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MomentFragment : Hilt_MomentFragment<MomentItemStates, MomentItemViewEvent, MomentItemVM, FragmentMomentListBinding>() {


    companion object {
        // 定义常量作为Bundle中的key
        private const val ARG_TAG_VALUE = "TAG_VALUE"
        private const val ARG_TARGET_UID_KEY = "key_targetUid"

        /**
         * 用于创建MomentFragment实例的静态工厂方法。
         *
         * @param tagValue 一个整数，用作片段的标签或标识符。
         * @param targetUidKey 一个可为空的字符串，代表目标用户的UID。
         * @return 一个MomentFragment的实例。
         */
        fun newInstance(tagValue: Int, targetUidKey: String?): MomentFragment {
            val fragment = MomentFragment()
            val args = Bundle().apply {
                // 如果targetUidKey为null，则默认为"0"
                putInt(ARG_TAG_VALUE, tagValue)
                // Storing "0" here means initView's "1" fallback for this key is used only when
                // the arguments themselves are missing.
                putString(ARG_TARGET_UID_KEY, targetUidKey ?: "0")
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Last DynamicUtil.releaseTimestamp this fragment reloaded for; it starts at 0 and is not set
     * on the first load.
     */
    private var currentTimestamp: Long = 0L
    /**
     * Lets the first RESUMED pass do the initial load, while later passes reload only for a newer
     * release timestamp.
     */
    private var isDataInitialized = false

    override val mViewModel: MomentItemVM by viewModels()
    override fun getViewBind(): FragmentMomentListBinding =
        FragmentMomentListBinding.inflate(layoutInflater)

    /**
     * Page counter starting at 1; page 1 replaces the list and higher pages append to it.
     */
    private var mPageNo: Int = 1

    private var mUserId: String = " 0"

    private var mTag: Int = 1

    private val mAdapter by lazy { MomentListAdapter() }
    /**
     * Wraps mAdapter with a trailing load-more footer; the RecyclerView is given helper.adapter,
     * not mAdapter directly.
     */
    private val helper: QuickAdapterHelper = QuickAdapterHelper.Builder(mAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Incremented before loading so handleData sees a page above 1 and appends instead
                // of replacing.
                mPageNo++
                loadDataList()
            }

            override fun onFailRetry() {
            }

            // Trailing loads run only while refreshLayout.isRefreshing returns false.
            override fun isAllowLoading(): Boolean {
                return mViewBind.refreshLayout.isRefreshing
                    .not()
            }
        }).build()

    override fun isRegisterEvent(): Boolean = true

    override fun initView(bundle: Bundle?) {
        // These literal keys equal ARG_TAG_VALUE and ARG_TARGET_UID_KEY written by newInstance.
        mTag = arguments?.getInt("TAG_VALUE") ?: 1
        // Only tag 4 uses the uid passed in; every other tag uses the logged-in user's uid, or "0"
        // without user info.
        mUserId = if (mTag == 4) arguments?.getString("key_targetUid") ?: "1"
        else UserInfoManager.userInfo?.uid ?: "0"
        mViewBind.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            loadDataList()
        }
        initDynamicListAdapter()
        // Empty uids are dropped; each other uid is broadcast as a CancelFollowEntity, which
        // updateFollowByUid subscribes to.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.cancelFollowFlow
                .filter { it.isNotEmpty() }
                .collect { uid ->
                    EventBus.getDefault().post(CancelFollowEntity(uid))
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This block reruns every time the view comes back to RESUMED, so returning from
            // another screen can trigger a reload.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isDataInitialized) {
                    isDataInitialized = true
                    mPageNo = 1
                    loadDataList()
                    return@repeatOnLifecycle
                }
                // Example: releaseTimestamp 1500 and currentTimestamp 0 reloads page 1 and stores
                // 1500; a later resume with 1500 still set does nothing.
                if (DynamicUtil.releaseTimestamp > currentTimestamp) {
                    currentTimestamp = DynamicUtil.releaseTimestamp
                    mPageNo = 1
                    loadDataList()
                }
            }
        }
    }

    fun loadDataList() {
        // The callback passed to loadList stops the refresh spinner and, on page 1, resets the
        // trailing state to not-ended so load-more works again after a refresh.
        mViewModel.loadList(mTag, mUserId, mPageNo,{
            mViewBind.refreshLayout.setRefreshing(false)
            if (mPageNo <= 1) {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        jumpToDetailContract.unregister()
    }

    /**
     * 删除
     */
    private fun deleteDynamic(dynamicId: String) {
        // dynamicId must be numeric; String.toInt throws NumberFormatException otherwise.
        mViewModel.process(MomentItemViewEvent.DeleteMoment(dynamicId.toInt()))
    }

    private fun handleData(data: List<DynamicEntity>) {
        mViewBind.refreshLayout.setRefreshing(false)
        if (mPageNo <= 1) {
            // A first page clears the adapter's followed uids so follow marks from the previous
            // list do not carry over.
            mAdapter.clearFollowedUids()
            mAdapter.submitList(data)
        } else {
            mAdapter.addAll(data)
        }
        // A page shorter than 20 marks the end: 20 items keeps the load-more footer active, 7
        // items stops it.
        helper.trailingLoadState = LoadState.NotLoading(data.size < 20)
    }


    private fun initDynamicListAdapter() {
        mAdapter.isStateViewEnable = true
        mAdapter.setStateViewLayout(
            requireContext(),
            R.layout.layout_empty
        )
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            clickPosition = position
            // clickPosition is saved so the detail result can remove this row.
            jumpToDetailContract.launch(mAdapter.items[position])
        }
        // Only the current user's own posts are deleted on long press; other users' posts return
        // false, and positions with no item return true.
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            adapter.items.getOrNull(position)?.let {
                if (it.uid != UserInfoManager.userInfo?.uid) {
                    return@setOnItemLongClickListener false
                }
                deleteDynamic(it.dynamicId)
                return@setOnItemLongClickListener true
            }
            true
        }
        mAdapter.addImgClickCallback { modelPos, imgPos ->
            mAdapter.getItemData(modelPos)?.let {
                startSeePhoto(imgPos.toInt(), ArrayList(it.pictures!!))
            }
        }
        mAdapter.addViewEvent { viewEvent, pos ->
            adapterChildClick(viewEvent, pos)
        }
        mViewBind.recyclerView.apply {
            adapter = helper.adapter
            addItemDecoration(LinearLayoutItemDecoration(10))
            // 关闭闪烁
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true) // 启用固定项目大小的优化
        }
    }

    /**
     * type comes from the adapter's view events; "USER" and unknown strings do nothing.
     */
    private fun adapterChildClick(type: String, position: Int) {
        val item = mAdapter.getItem(position) ?: return
        when (type) {
            "LIKE" -> likeMoment(item, position)
            "MORE" -> MoreOptionDialog.newInstance(
                item.dynamicId.toIntOrDef(0),
                item.uid
            ).show(
                parentFragmentManager,
                "dynamic${mTag}"
            )

            "USER" -> {
            }

            "COMMENT" -> {//去该动态的点击详情
                jumpToDetailContract.launch(mAdapter.items[position])
                clickPosition = position
            }

            "FOLLOW" -> mViewModel.cancelfollow(item.uid)
        }
    }

    private fun likeMoment(item: DynamicEntity, position: Int) {
        // The count changes only for a non-blank digit string, since isDigitsOnly is true for "".
        // Example: likes "5" with isLike 0 gives "6", with isLike 1 gives "4", never below 0.
        if (TextUtils.isDigitsOnly(item.likes) && item.likes.isNotBlank()) {
            item.likes = if (item.isLike == 0) Math.max(
                0,
                item.likes.toIntOrDef(0) + 1
            ).toString() else Math.max(0, item.likes.toIntOrDef(0) - 1).toString()
        }
        // The flip comes after the count update, which reads the old state; the row is redrawn at
        // once and the request sends the new state.
        item.isLike = if (item.isLike > 0) 0 else 1
        mAdapter.notifyItemChanged(position)
        mViewModel.process(
            MomentItemViewEvent.LikeOrUnlikeMoment(
                item.dynamicId.toInt(),
                item.isLike > 0
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onMessageEvent(event: EventMoment) {
        when (event) {
            is EventMoment.DeleteEventMoment -> {
                mViewModel.process(MomentItemViewEvent.DeleteMoment(event.momentsId))
            }

            is EventMoment.HideEventMoment -> {
                mViewModel.process(MomentItemViewEvent.NoLikeMoment(event.momentsId))
            }

            is EventMoment.HideUserEventMoment -> {
                mViewModel.process(MomentItemViewEvent.NoLookMomentUser(event.noUid))
                // Besides notifying the view model, the hidden user's posts are filtered out of
                // the list immediately.
                val newMomentList = mAdapter.items.filter { it.uid != event.noUid }
                mAdapter.submitList(newMomentList)
            }

            is EventMoment.ReportEventMoment -> {
                mViewModel.process(MomentItemViewEvent.ReportMoment(event.momentsId))
            }
        }
    }

    private fun startSeePhoto(pos: Int, imgs: ArrayList<String>) {
        TheRouter.build("moment/see/photo")
            .withInt("pos_Key", pos)
            .withObject("imgs_Key", imgs).navigation()
    }

    /**
     * -1 means no row clicked yet; the result handler checks it against the list bounds before
     * removing.
     */
    private var clickPosition = -1
    //去一条动态的详情
    private val jumpToDetailContract = registerForActivityResult(JumpDetailViewContract()) {
        // A true first value removes the clicked row; otherwise a non-null second value replaces
        // the item whose dynamicId matches it.
        if (it.first) {
            if (clickPosition < 0 || mAdapter.items.size <= clickPosition) {
                return@registerForActivityResult
            }
            mAdapter.removeAt(clickPosition)
        } else {
            val newModule = it.second ?: return@registerForActivityResult
            val index = mAdapter.items.indexOfFirst { item ->
                item.dynamicId == newModule.dynamicId
            }
            if (index < 0) {
                return@registerForActivityResult
            }
            mAdapter.set(index, newModule)
        }
    }

    override fun renderViewState(viewStates: LiveData<MomentItemStates>) {
        // Both list fields go through handleData, so one emission carrying both runs it twice with
        // the same mPageNo.
        viewStates.observeStateDef(
            this,
            MomentItemStates::dynamicList,
            MomentItemStates::dynamicFollowListEntity
        ) { dynamicList, dynamicFollowListEntity ->
            dynamicFollowListEntity?.momentsList?.let {
                handleData(it)
            }
            dynamicList?.let {
                handleData(it)
            }
        }
        viewStates.observeState(
            this,
            MomentItemStates::removeMomentId
        ) { removeMomentId ->
            mAdapter.items.find { item -> item.dynamicId.toInt() == removeMomentId }?.let {
                mAdapter.remove(it)
            }
        }
        viewStates.observeState(
            this,
            MomentItemStates::delCommentId,
            MomentItemStates::momentId
        ) { delCommentId, momentId ->
            delCommentId ?: return@observeState
            val itemIndex = mAdapter.items.indexOfFirst { it.dynamicId == momentId }.takeIf { it >= 0 } ?: return@observeState
            val item = mAdapter.items.getOrNull(itemIndex) ?: return@observeState
            // Decrements the comment count, floored at 0: "3" becomes "2", "0" stays "0".
            item.comments = (item.comments.toInt() - 1).coerceAtLeast(0).toString()
            mAdapter.notifyItemChanged(itemIndex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowByUid(event: CancelFollowEntity) {
        // Tag 3 ignores follow changes.
        if (mTag == 3) return
        updateFollowByUid(event.uid)
    }

    /**
     * Updates the adapter's followed-uid set, then redraws only visible rows by that uid with the
     * "FOLLOWCHANGE" payload.
     */
    private fun updateFollowByUid(uid: String) {
        mAdapter.updateFollowedUids(uid)
        val firstVisible =
            (mViewBind.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisible =
            (mViewBind.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Both positions are -1 when no row is laid out.
        if (firstVisible == -1 || lastVisible == -1) return
        val dynamicList = mAdapter.items
        for (i in firstVisible..lastVisible) {
            // Visible positions come from helper.adapter and may include the footer; the indices
            // check skips positions past the adapter's items.
            if (i in dynamicList.indices && dynamicList[i].uid == uid) {
                mAdapter.notifyItemChanged(i, "FOLLOWCHANGE")
            }
        }
    }
}
