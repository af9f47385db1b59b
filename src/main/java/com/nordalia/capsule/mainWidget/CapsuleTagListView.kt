/*
 * Top bar of the capsule room screen: it shows a music shortcut, online avatars and count, and
 * room points, and each of them opens a dialog. Click handlers are set once at construction. While
 * the view is attached, a coroutine listens to room events to show or hide the music icon. The
 * host calls showOnline and showTotalFlow to refresh the numbers from CapsuleDataService.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.capsule.databinding.CapsuleTopTagBinding
import com.nordalia.capsule.gift.UserAvatar
import com.nordalia.capsule.music.MusicMiniDialog
import com.nordalia.capsule.online.CapOnlineUserWithCarDialog
import com.nordalia.capsule.rank.CapsuleRankDialogFragment
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleInfoEvent
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.show
import com.nordalia.common.utils.NumberFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every dialog opened here casts context to CapsuleActivity, so this view must be inflated with
 * that activity as its context or a click throws ClassCastException.
 */
class CapsuleTagListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal var mBinding: CapsuleTopTagBinding

    private var collectJob: Job? = null

    init {
        mBinding = CapsuleTopTagBinding.inflate(LayoutInflater.from(context), this)
        setPaddingRelative(10.dp, 0, 10.dp, 0)

        mBinding.musicMiniIcon.setOnClickListener {
            openMusicMiniDialog()
        }

        // Opens the profile dialog only when both account and avatar are present, and the user id
        // also serves as the fragment tag.
        mBinding.onlineAvatarView.onItemClick = {
            if (it.account != null && it.avatar != null) {
                UserAvatar(it.account!!, it.avatar!!, -1, it.nick).run {
                    UserInfoDialog.newInstance(this.userId, this.avatarUrl, this.nick).show(
                        (context as CapsuleActivity).supportFragmentManager,
                        this.userId
                    )
                }
            }
        }

        // Clicks repeated within 800 ms are ignored
        mBinding.userNumberButton.setOnClickListener {
            val current = System.currentTimeMillis()
            // A Checkable view passes whatever the timing. Otherwise, a click at 1000 ms after one
            // at 500 ms (gap 500) is dropped, while one at 1400 ms (gap 900) opens the dialog.
            if (current - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = current
                CapOnlineUserWithCarDialog().show(
                    (context as CapsuleActivity).supportFragmentManager,
                    "CapOnlineDialog"
                )
            }
        }

        // The timestamp is read from the clicked view, so the icon and the text keep separate
        // times and tapping one then the other quickly can open the rank dialog twice.
        mBinding.pointsIcon.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = current
                CapsuleRankDialogFragment().show(
                    (context as CapsuleActivity).supportFragmentManager,
                    "RoomRankDialog"
                )
            }
        }

        mBinding.pointsText.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = current
                CapsuleRankDialogFragment().show(
                    (context as CapsuleActivity).supportFragmentManager,
                    "RoomRankDialog"
                )
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is built on each attach, and its job is kept so that detach can cancel the
        // collection; otherwise the collector would keep running and updating mBinding after the
        // view leaves the window.
        collectJob = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            .launch {
                CapsuleEventManager.simpleEvents.collect {
                    when (it) {
                        is CapsuleInfoEvent.MusicShow -> {
                            // A MusicShow event can only reveal the icon for room admins or
                            // owners, and show=false hides it for everyone.
                            mBinding.musicMiniIcon.show(it.show && CapsuleDataService.meIsRoomAdminOrOwner())
                        }
                        else -> {
                        }
                    }
                }
            }
        // Sets the icon at once from the current state instead of waiting for the next event; this
        // check uses being on mic rather than an event flag.
        mBinding.musicMiniIcon.show(CapsuleDataService.isMeOnMic() && CapsuleDataService.meIsRoomAdminOrOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectJob?.cancel()
        collectJob = null
    }

    fun openMusicMiniDialog() {
        MusicMiniDialog().show(
            (context as CapsuleActivity).supportFragmentManager,
            " MusicMiniDialog"
        )
    }

    fun showOnline() {
        // Shows the larger of the local manager's size and the server count; for example, size 3
        // and onlineNum 10 gives "10".
        mBinding.userNumberButton.text = CapsuleDataService.capsuleOnlineManager.size().coerceAtLeast(
            CapsuleDataService.onlineNum
        ).toString()

        mBinding.onlineAvatarView.loadData()
    }

    fun showTotalFlow() {
        // The room info may be null, and in that case null is passed straight to the formatter.
        mBinding.pointsText.text =
            NumberFormatUtils.formatNumberLevel(CapsuleDataService.currentRoomInfo?.roomTotalFlow)
    }


}
