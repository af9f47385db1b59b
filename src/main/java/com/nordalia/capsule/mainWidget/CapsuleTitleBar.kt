/*
 * A room title bar view that shows the owner's avatar, title, id, online count and total flow, and
 * opens dialogs or screens when its buttons are tapped. All click handlers are wired once in init,
 * and those that open a dialog or screen first check that the context is an AppCompatActivity that
 * is neither finishing nor destroyed. The display methods read the shared CapsuleDataService state
 * each time they run, so callers must call them again after that data changes. While attached, a
 * coroutine scope collects CapsuleEventManager.simpleEvents to toggle the follow button; detaching
 * cancels it, stops the title shimmer, dismisses held dialogs and clears onFollowClick.
 */
package com.nordalia.capsule.mainWidget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.nordalia.common.R
import com.nordalia.capsule.databinding.CpasuleTitleBarBinding
import com.nordalia.capsule.dialog.ExitDialog
import com.nordalia.capsule.dialog.FriendDialogFragment
import com.nordalia.capsule.dialog.ShareDialog
import com.nordalia.capsule.eidtDesc.EditDescActivity
import com.nordalia.capsule.eidtDesc.RoomDescDialog
import com.nordalia.capsule.online.CapOnlineUserWithCarDialog
import com.nordalia.capsule.profile.CapsuleInfoDialogFragment
import com.nordalia.capsule.rank.CapsuleRankDialogFragment
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleInfoEvent
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.loadImg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CapsuleTitleBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent places the layout's views directly inside this
     * ConstraintLayout.
     */
    private val mBinding = CpasuleTitleBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so cleanTitleDialog can dismiss it; each share tap replaces it with a new dialog.
     */
    var shareDialog: ShareDialog? = null
    /**
     * Kept so cleanTitleDialog can dismiss it; each close tap replaces it with a new dialog.
     */
    var dialogExit: ExitDialog? = null

    /**
     * The owner handles follow taps; detaching sets this to null, so it must be set again after
     * the view is re-attached.
     */
    var onFollowClick: (() -> Unit)? = null
    /**
     * Created in onAttachedToWindow and cancelled in onDetachedFromWindow; null while detached.
     */
    private var collectJob: CoroutineScope? = null

    init {
        setPaddingRelative(8.dp, 0, 8.dp, 0)
        mBinding.btnClose.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            // A context that is not an AppCompatActivity, or one that is finishing or destroyed,
            // makes the tap do nothing.
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            dialogExit = ExitDialog(appCompatActivity)
            dialogExit?.show()
        }

        mBinding.viewTitle.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            CapsuleInfoDialogFragment().show(
                appCompatActivity.supportFragmentManager,
                " CapsuleInfoDialog"
            )
        }

        mBinding.btnDesc.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            //判断是否是房主
            val room = CapsuleDataService.currentRoomInfo
            // When the room's uid equals the current user id, the user gets the edit screen;
            // otherwise RoomDescDialog is shown.
            if (room?.uid == UserInfoManager.fetchUserId()) {
                (context as AppCompatActivity).startActivity(
                    Intent(
                        context,
                        EditDescActivity::class.java
                    )
                )

            } else {
                RoomDescDialog().show(appCompatActivity.supportFragmentManager, "RoomDesc")
            }
        }

        mBinding.btnShare.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            shareDialog = ShareDialog(appCompatActivity)
            // ShareDialog hands back the content to share, which opens the friend picker in the
            // same activity.
            shareDialog?.clickShareFriend = { content ->
                FriendDialogFragment.newInstance(content)
                    .show(
                        appCompatActivity.supportFragmentManager,
                        "FriendDialogFragment"
                    )
            }
            shareDialog?.show()
        }

        mBinding.btnFollow.singleClick {
            onFollowClick?.invoke()
        }

        mBinding.tvBarUserNumber.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            CapOnlineUserWithCarDialog()
                .show(appCompatActivity.supportFragmentManager, "CapOnlineDialog")
        }

        mBinding.tvBarPoints.singleClick {
            val appCompatActivity = context as? AppCompatActivity
            if (appCompatActivity == null || appCompatActivity.isFinishing || appCompatActivity.isDestroyed){
                return@singleClick
            }
            CapsuleRankDialogFragment().show(
                appCompatActivity.supportFragmentManager,
                "RoomRankDialog"
            )
        }

    }

    /**
     * 改变图标大小
     *true 改变 false 回复
     */
    private fun changeIconSize(changed: Boolean) {
        val closeParams =
            mBinding.btnClose.layoutParams as ConstraintLayout.LayoutParams
        val shareParams =
            mBinding.btnShare.layoutParams as ConstraintLayout.LayoutParams
        // For example, changed = true gives 30dp buttons with zero end margins and a hidden desc
        // button; false gives 44dp buttons with end margins of 8dp (share) and 10dp (close) and a
        // visible desc button.
        val width = if (changed) 30.dp else 44.dp
        closeParams.width = width
        closeParams.height = width
        shareParams.width = width
        shareParams.height = width
        if (changed) {
            mBinding.btnDesc.gone()
            shareParams.setMarginEnd(0)
            closeParams.setMarginEnd(0)
        } else {
            mBinding.btnDesc.visible()
            shareParams.setMarginEnd(8.dp)
            closeParams.setMarginEnd(10.dp)
        }
        // Assigning layoutParams back requests a new layout; only editing the fields would not.
        mBinding.btnShare.layoutParams = shareParams
        mBinding.btnClose.layoutParams = closeParams
    }

    fun showOnlineView(show: Boolean) {
        mBinding.tvBarUserNumber.show(show)
        // Refreshes the count whenever its visibility is toggled.
        showOnline()
    }

    /**
     * 特效用户的icon重力更改
     */
    private fun updateUserNumberIconGravity(changed: Boolean) {
        // true puts the icon above the number with tighter padding; false puts it to the left of
        // the number.
        if (changed) {
            mBinding.tvBarUserNumber.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_capsule_online_persion,
                0,
                0
            )
            mBinding.tvBarUserNumber.setPadding(5.dp, 6.dp, 5.dp, 4.dp)
            mBinding.tvBarUserNumber.setCompoundDrawablePadding(2.dp)
        } else {
            mBinding.tvBarUserNumber.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_capsule_online_persion,
                0,
                0,
                0
            )
            mBinding.tvBarUserNumber.setPadding(8.dp, 4.dp, 8.dp, 4.dp)
            mBinding.tvBarUserNumber.setCompoundDrawablePadding(4.dp)
        }
    }

    /**
     * 显示积分
     */
    fun showPoints(changed: Boolean) {
        //更新积分视图 更新特效用户icon重力
        mBinding.groupPoints.setVisibility(if (changed) VISIBLE else GONE)
        // The same flag drives the points group, the online icon layout and the button sizes, so
        // all three change together.
        updateUserNumberIconGravity(changed)
        changeIconSize(changed)
    }

    fun showTotalFlow() {
        // roomTotalFlow is passed to formatNumberLevel even when there is no room info and it is
        // null.
        mBinding.tvBarPoints.text =
            NumberFormatUtils.formatNumberLevel(CapsuleDataService.currentRoomInfo?.roomTotalFlow)
    }

    @SuppressLint("SetTextI18n")
    fun showRoomInfo() {//显示房主信息
        // With no room info, the views keep their previous content.
        val roomInfo = CapsuleDataService.currentRoomInfo ?: return
        mBinding.ivAvatar.loadImg(roomInfo.avatar)
        mBinding.tvTitle.text = roomInfo.title
        // A null showNo is shown as an empty string.
        mBinding.tvCapsuleShowId.setText(
            roomInfo.erbanNoLevel,
            roomInfo.showNo ?: "", true
        )
        mBinding.tvTitle.handlerShimmer(
            roomInfo.memberLevel,
            roomInfo.svipLevel,
        )
    }

    fun showOnline() {
        mBinding.tvBarUserNumber.text = CapsuleDataService.run {
            // Shows the larger of the local online list size and onlineNum. For example, a list of
            // 12 and an onlineNum of 30 show "30", and a list of 12 with an onlineNum of 5 shows
            // "12".
            capsuleOnlineManager.size().coerceAtLeast(onlineNum).toString()
        }
    }

    fun cleanTitleDialog() {
        try {
            // Only a CapsuleActivity context that is not destroyed dismisses the dialogs;
            // otherwise their references are kept.
            val context = context as? CapsuleActivity
            if (context == null || context.isDestroyed){
                return
            }
            dialogExit?.dismiss()
            dialogExit = null
            shareDialog?.dismiss()
            shareDialog = null
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("cleanTitleDialog: e==$e"))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": onDetachedFromWindow=="))
        }
        // Cancelling ends the simpleEvents collection, so the follow button is not updated after
        // detach.
        collectJob?.cancel()
        collectJob = null
        mBinding.tvTitle.stopShining()
        cleanTitleDialog()
        onFollowClick = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Main.immediate runs the view updates on the main thread, without a re-dispatch when the
        // event is already on it.
        collectJob =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                // collect keeps running until collectJob is cancelled in onDetachedFromWindow.
                it.launch {
                    CapsuleEventManager.simpleEvents.collect { simpleEvent ->
                        when (simpleEvent) {
                            is CapsuleInfoEvent.RoomFollowState -> {
                                // When mineRole is 0, the follow button's visibility is left
                                // unchanged; for any other role it is hidden once state is true
                                // and shown when state is false.
                                if (CapsuleDataService.mineRole != 0) {
                                    mBinding.btnFollow.isVisible = !simpleEvent.state
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
    }

}
