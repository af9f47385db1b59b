package com.nordalia.capsule.mainWidget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.CapsuleWidgetBottomNormalBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMicEvent
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.LogTools
import com.nordalia.manage.RtcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import toast.ToastUtils

class CapsuleBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var _binding: CapsuleWidgetBottomNormalBinding? = null
    /**
     * This is set in init and never cleared, so it is non-null for the view's lifetime.
     */
    private val mBinding get() = _binding!!
    private var collectJob: CoroutineScope? = null
    internal var wrapper: BottomViewListenerWrapper? = null
    private var animatorY: ObjectAnimator? = null


    init {
        _binding = CapsuleWidgetBottomNormalBinding.inflate(LayoutInflater.from(context), this)
        // 禁止快速点击
        mBinding.voiceButton.singleClick {
            // Toggles remote audio; 0 means success, and any other code is shown in the toast. The
            // icon is updated only on success, from the state read after the call.
            if ((RtcManager.applyRemoteMute(!RtcManager.isRemoteMute).also {
                    if (it != 0)
                        ToastUtils.show(context.getString(R.string.op_fail_retry) + "($it)")
                }) == 0) {
                setRemoteMuteOpen(RtcManager.isRemoteMute)
            }

        }
        mBinding.closeMicIcon.singleClick {
            bottomMicOperation()
        }
        mBinding.emojiButton.singleClick {
            wrapper?.onSendFaceBtnClick()
        }
        mBinding.giftIcon.singleClick {
            wrapper?.onSendGiftBtnClick()
        }
        mBinding.moreButton.singleClick {
            wrapper?.onMoreBtnClick()
        }
        mBinding.msgButton.singleClick {
            // 消失
            showIMMsg(false)
            wrapper?.onP2PChatClick()
        }

        mBinding.roomChatView.singleClick {
            wrapper?.onRoomMessageClick()
        }

    }

    internal fun bottomMicOperation() {
        val onMicInfo = CapsuleDataService.mineOnMicInfo()
        // A seat muted at room level cannot be toggled here, so this returns before RtcManager is
        // touched.
        if (onMicInfo?.roomMic?.muted() == true) {
            ToastUtils.show(R.string.bottom_open_mic_tips)
            return
        }
        var mute = !RtcManager.isMute
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog(": bottomMicOperation mute=$mute"))
        }
        val result = RtcManager.setMicMute(mute, "bottomMicOperation")
        if (result == 0) {
            updateBottomMic(mute)
        } else {
            ToastUtils.show(context.getString(R.string.op_fail_retry) + "($result)")
        }
        // The scope is null while detached, so the repository update is skipped then. This runs
        // only when setMicMute succeeded.
        if (result == 0) collectJob?.launch {
            CapsuleDataService.singleCapsuleRepository.updateMicOpen(mute)
                .collect {
                }
        }
    }

    internal fun setRemoteMuteOpen(isOpen: Boolean) {

        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("喇叭:isOpen= $isOpen"))
        }
        if (isOpen) {
            mBinding.voiceButton.setImageResource(R.drawable.ic_capsule_close_mic)
        } else {
            mBinding.voiceButton.setImageResource(R.drawable.ic_capsule_open_mic)
        }
    }

    internal fun updateBottomMic(muted: Boolean) {
        val onMicInfo = CapsuleDataService.mineOnMicInfo()
        // The mic button is shown only when the user holds a seat with a room member.
        if (onMicInfo?.roomMember == null) {
            mBinding.closeMicIcon.hide()
        } else {
            mBinding.closeMicIcon.show()
            if (muted) {
                mBinding.closeMicIcon.setImageResource(R.drawable.ic_capsule_not_speak)
            } else {
                mBinding.closeMicIcon.setImageResource(R.drawable.ic_capsule_speak)
            }
        }
    }

    fun initMicState() {
        updateBottomMic(RtcManager.isMute)
        setRemoteMuteOpen(RtcManager.isRemoteMute)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach cancels and nulls the scope, so each attach builds a fresh one. SupervisorJob
        // keeps one failed child from cancelling the others.
        if (collectJob == null)
            collectJob = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        collectJob?.launch {
            CapsuleEventManager.micEvents.collect {
                when (it) {
                    is CapsuleMicEvent.MicBottomMicStates -> {
                        if (it.mine) {
                            // A null muteSate counts as unmuted.
                            updateBottomMic(it.muteSate == true)
                        }
                    }
                    else -> {}
                }
            }
        }


    }

    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    fun setBottomViewListener(listener: BottomViewListenerWrapper?) {
        this.wrapper = listener
    }

    /**
     * 显示未读消息
     */
    fun showIMMsg(isShow: Boolean) {
        mBinding.msgCountText.visibility = if (isShow) View.VISIBLE else View.GONE
        // The animator is built once and reused. Every call restarts the bounce, 0 → 30 → -30 → 0
        // px over 500 ms, whether the badge is being shown or hidden.
        if (animatorY == null) {
            animatorY = ObjectAnimator.ofFloat(
                mBinding.msgButton, "translationY", 0f,
                30f,
                -30f,
                0f,
            ).apply {
                duration = 500
            }
        }

        animatorY?.start()
    }
}
