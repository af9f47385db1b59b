/*
 * Draws a cross-room PK seat board with twenty mic seats, ten per camp, a tug-of-war progress bar
 * driven by a guideline, up to three supporter avatars per side, a countdown, per-camp mute
 * buttons and an end-PK button. When the view is attached it collects two state flows from
 * CapsuleDataService.crossPKModuleInstance. Each PK info emission runs handleCrossPKData and then
 * initAllMicWithDate, and each score update runs handleCrossUpdate. isMute and lastPkRecordId are
 * shared between handleCrossPKData and setMuteEx. The running progress animator is kept in the
 * guideline's tag, so a new animation can continue from it and detach can cancel it.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.imageview.ShapeableImageView
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.CrossPKSupportDialog
import com.nordalia.capsule.databinding.MicListViewCrossPkBinding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.findFragmentActivity
import com.nordalia.common.utils.formatSecondsToHms
import com.nordalia.common.utils.launchCountdown
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKUpdateValueEntity
import com.nordalia.manage.RtcManager
import toast.ToastUtils

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * PK麦位列表View
 */
class MicListCrossPKView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : BaseMicListView(context, attributeSet) {

    /**
     * Whether the other room's remote audio is currently muted here; it flips only after
     * RtcManager reports success, and handleCrossPKData resets it when the PK record changes.
     */
    private var isMute = false
    private var lastPkRecordId: Int? = null
    /**
     * Holds the single running countdown; handleCrossPKData cancels it before starting another, so
     * at most one coroutine writes tvCountdown.
     */
    private var countdownJob: Job? = null
    private val mBinding = MicListViewCrossPkBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Slot index matches the index in the camp's avatar list, so slot 0 shows the first sender.
     */
    private val supBlueImageViews = listOf<ShapeableImageView>(
        mBinding.ivBlueSupport1, mBinding.ivBlueSupport2, mBinding.ivBlueSupport3
    )
    private val supRedImageViews = listOf<ShapeableImageView>(
        mBinding.ivRedSupport1, mBinding.ivRedSupport2, mBinding.ivRedSupport3
    )
    /**
     * Stroke is drawn only around filled avatar slots; placeholders get width 0.
     */
    private val supStrokeWidth = 1.dp.toFloat()

    /**
     * initMicListNPos must run first: it fills micListView and sets micNum, which the flow
     * collectors started in onAttachedToWindow rely on.
     */
    init {
        initMicListNPos()
        setOnListener()
    }

    /**
     * The guideline's tag holds the running animator. If one is mid-flight, the new animation
     * starts from its current value rather than the old target. For example, going from 0.5 to 0.7
     * and at 0.6 when a new target of 0.4 arrives, the new run goes 0.6 to 0.4 with no jump.
     */
    private fun animatePercentTo(guideline: Guideline, targetPercent: Float) {
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        val startPercent = if (guideline.tag is ValueAnimator && (guideline.tag as ValueAnimator).isRunning) {
            // 如果已经在动画中，以当前动画为基准（平滑链式改变）
            (guideline.tag as ValueAnimator).animatedValue as Float
        } else {
            // 否则以最终布局值为基准
            params.guidePercent
        }

        // cancel 上一个
        (guideline.tag as? ValueAnimator)?.cancel()

        // The previous animator is cancelled before this early return, so the guideline stays
        // wherever it was last drawn.
        if (abs(startPercent - targetPercent) < 0.001f) return

        val animator = ValueAnimator.ofFloat(startPercent, targetPercent).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                val p = anim.animatedValue as Float
                // The same params object is changed and then assigned back, so the layout is
                // requested again on every frame.
                params.guidePercent = p
                guideline.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the tag makes the next call start from params.guidePercent. The old
                    // animator is cancelled before the new one is stored at the end, so its
                    // callback cannot clear the new tag.
                    guideline.tag = null
                }
                override fun onAnimationCancel(animation: Animator) {
                    guideline.tag = null
                }
            })
        }
        guideline.tag = animator
        animator.start()
    }

    /**
     * A null entity is ignored, which leaves the board, mute state and countdown as they are.
     */
    fun handleCrossPKData(data: CrossPKInfoEntity?) {
        data?.run {
            // The toggle resets to unmuted only when a new PK record arrives.
            if (recordId != lastPkRecordId) {
                lastPkRecordId = recordId
                isMute = false
            }

            jumpRoom(
                this,
                CapsuleDataService.isCrossPKCampBlue()
            )

            // Only a room admin or the owner can see the end-PK button.
            mBinding.tvEndPk.isVisible = CapsuleDataService.meIsRoomAdminOrOwner()

            // The margin is set only for RTL languages and is never put back in this method.
            if (LanguageService.rtlLang()) {
                (mBinding.tvCountdown.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.marginStart = (-18).dp
                    mBinding.tvCountdown.layoutParams = it
                }
            }
            // Remaining whole seconds, truncated by integer division; pkTimestamp 90,500 ms ahead
            // of now gives 90.
            val time = (pkTimestamp - System.currentTimeMillis()) / 1000
            countdownJob?.cancel()
            // An expired or past end time shows a fixed 00:00 and starts no countdown.
            if (time <= 0) {
                mBinding.tvCountdown.text = "00:00"
            } else {
                countdownJob = launchCountdown(
                    scope = getMicsScope(),
                    durationSeconds = time.toInt(),
                    onTick = {
                        mBinding.tvCountdown.text = formatSecondsToHms(it)
                    },
                    onFinish = {},
                    onCancel = {})
            }
        }
    }

    /**
     * The blue share of the combined score sets the bar position. Blue 300 and red 100 give 0.75.
     * Blue 950 and red 50 give 0.95, clamped to 0.9. Both at zero give 0.5. The clamp keeps a
     * sliver of each side visible.
     */
    fun handleCrossUpdate(data: CrossPKUpdateValueEntity?) {
        data?.run {
            val blue = this.totalBlueValue
            val red = this.totalRedValue

            val total = blue.toFloat() + red
            // 如果 total 为 0，就默认 50/50
            val progressValue = if (total == 0.0f) {
                0.5f
            } else {
                blue.toFloat() / total
            }
            // 目标百分比在 [0.1, 0.9] 之间
            val targetPercent = progressValue.coerceIn(0.1f, 0.9f)

            // 启动动画
            animatePercentTo(mBinding.guidelineProgress, targetPercent)

            // 礼物池总数变动
            mBinding.tvBonusPool.text = this.bonusPoolCoin.toString()
            mBinding.tvBlueValue.text = this.totalBlueValue.toString()
            mBinding.tvRedValue.text = this.totalRedValue.toString()

            // A null list leaves the blue slots untouched. A shorter list fills the first slots
            // and turns the rest into disabled placeholders without a stroke; with two avatars,
            // slots 0 and 1 load images and slot 2 gets the placeholder.
            blueSendAvatarList?.let { avatars ->
                supBlueImageViews.forEachIndexed { index, view ->
                    if (index < avatars.size) {
                        view.isEnabled = true
                        view.strokeWidth = supStrokeWidth
                        view.loadImg(avatars[index])
                    } else {
                        // A disabled view does not deliver clicks, so the support dialog cannot be
                        // opened from an empty slot.
                        view.isEnabled = false
                        view.strokeWidth = 0.0f
                        ImageLoadUtil.load(context, R.drawable.ic_capsule_mic_seat_cross_pk_blue, view)
                    }
                }
            }
            redSendAvatarList?.let { avatars ->
                supRedImageViews.forEachIndexed { index, view ->
                    if (index < avatars.size) {
                        view.isEnabled = true
                        view.strokeWidth = supStrokeWidth
                        view.loadImg(avatars[index])
                    } else {
                        view.isEnabled = false
                        view.strokeWidth = 0.0f
                        ImageLoadUtil.load(context, R.drawable.ic_capsule_mic_seat_cross_pk_red, view)
                    }
                }
            }
        }
    }

    /**
     * The viewer's own camp side is labelled as their room. The opposite side shows the mute
     * button and a go-to label, whose click asks for confirmation before opening the other room.
     */
    private fun jumpRoom(entity: CrossPKInfoEntity, isCampBlue: Boolean) {
        mBinding.ivBlueMute.isVisible = !isCampBlue
        mBinding.ivRedMute.isVisible = isCampBlue

        mBinding.tvBlueRoom.text = context.getString(if (isCampBlue) {
            R.string.corss_pk_your
        } else {
            R.string.cross_pk_go
        })

        mBinding.tvRedRoom.text = context.getString(if (isCampBlue) {
            R.string.cross_pk_go
        } else {
            R.string.corss_pk_your
        })

        if (isCampBlue) {
            mBinding.tvRedRoom.setOnClickListener {
                // Taps within 800 ms of the last one on the same view are ignored, while Checkable
                // views skip this check.
                if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime=System.currentTimeMillis()
                    // Inside this let, it is the red room's roomUid, not the clicked view; the
                    // navigation lambda uses that uid.
                    entity.redRoomInfo?.roomUid?.let {
                        SingleDialog(context, ContextCompat.getString(context,R.string.crosspk_confirm_to_enter_this_room), onRightClick = {
                            CapsuleJumper.buildCapsule(it.toString()).navigation()
                        }).show()
                    }
                }
            }
        } else {
            mBinding.tvBlueRoom.setOnClickListener {
                if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime=System.currentTimeMillis()
                    entity.blueRoomInfo?.roomUid?.let {
                        SingleDialog(context, ContextCompat.getString(context,R.string.crosspk_confirm_to_enter_this_room), onRightClick = {
                            CapsuleJumper.buildCapsule(it.toString()).navigation()
                        }).show()
                    }
                }
            }
        }
    }

    /**
     * Reads the room id of the chosen camp from the current PK state and returns silently if it is
     * missing. It asks RTC for the opposite of the current mute state; only a result of 0 flips
     * isMute and swaps the icon, and any other code is shown in a toast.
     */
    fun setMuteEx(isBlue: Boolean) {
        val roomId = (if (isBlue) {
            CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.value?.blueRoomInfo?.roomId
        } else {
            CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.value?.redRoomInfo?.roomId
        }) ?: return
        val result = RtcManager.setRemoteMuteEx(!isMute, roomId.toString())
        if (result == 0) {
            isMute = !isMute
            if (isBlue) {
                mBinding.ivBlueMute.setImageResource(if (isMute) {
                    R.drawable.ic_cross_pk_mute_blue
                } else {
                    R.drawable.ic_cross_pk_mute_blue_no
                })
            } else {
                mBinding.ivRedMute.setImageResource(if (isMute) {
                    R.drawable.ic_cross_pk_mute_red
                } else {
                    R.drawable.ic_cross_pk_mute_red_no
                })
            }
        } else {
            ToastUtils.show(context.getString(R.string.op_fail_retry) + "(" + result + ")")
        }
    }

    /**
     * Every tap target uses the same 800 ms per-view debounce before acting.
     */
    private fun setOnListener() {
        mBinding.ivBlueSupport1.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = true)
            }
        }
        mBinding.ivBlueSupport2.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = true)
            }
        }
        mBinding.ivBlueSupport3.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = true)
            }
        }

        mBinding.ivRedSupport1.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = false)
            }
        }
        mBinding.ivRedSupport2.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = false)
            }
        }
        mBinding.ivRedSupport3.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                showCrossPKSupportDialog(isBlue = false)
            }
        }

        mBinding.ivBlueMute.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                setMuteEx(true)
            }
        }
        mBinding.ivRedMute.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                setMuteEx(false)
            }
        }

        // 结束pk
        mBinding.tvEndPk.setOnClickListener {
            if (System.currentTimeMillis() - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime=System.currentTimeMillis()
                // The defeat call runs only after the user confirms, and it is launched in the mic
                // scope.
                SingleDialog(context, context.getString(R.string.actively_ending_pk_fails_by_default_do_you_confirm_to_end_pk), onRightClick = {
                    getMicsScope().launch {
                        CapsuleDataService.defeatCrossPK()
                    }
                }).show()
            }
        }
    }

    /**
     * Only taps on the viewer's own camp open the support dialog, and only when the current PK
     * state has a recordId and a FragmentActivity can be found.
     */
    fun showCrossPKSupportDialog(isBlue: Boolean) {
        if (CapsuleDataService.isCrossPKCampBlue() == isBlue) {
            CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.value?.recordId?.let { recordId ->
                findFragmentActivity()?.let {
                    // 创建带有参数的PK助力弹窗
                    val dialog = CrossPKSupportDialog.newInstance(recordId)
                    dialog.show(it.supportFragmentManager, "CrossPKSupportDialog")
                }
            }
        }
    }

    /**
     * Returns null for any position outside the registered seats instead of throwing.
     */
    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        return if (micPos in 0 until micListView.size) {
            micListView[micPos]
        } else {
            null
        }
    }

    /**
     * 用数据初始化所有麦位
     */
    override fun initAllMicWithDate() {
        // Seats are not bound until PK info exists.
        if (CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.value == null) {
            return
        }

        val crossPKCampBlue = CapsuleDataService.isCrossPKCampBlue()

        // Indices 0 to 9 are the blue-side views and 10 to 19 the red-side views, and the seat
        // number on each side runs 0 to 9. Data from this room goes to the viewer's camp side:
        // with camp blue, i = 13 gets micPos 3 and the other room's member at seat 3.
        for (i in 0 until micNum) {
            if (i < 10) {
                micListView[i].micPos = i
                micListView[i].micInfo =
                    if (crossPKCampBlue) CapsuleDataService.getRoomQueueMemberInfoByMicPosition(i)
                    else CapsuleDataService.crossPKModuleInstance.getRoomQueueMemberInfoByMicPosition(i)
            } else {
                micListView[i].micPos = i - 10
                micListView[i].micInfo = if (crossPKCampBlue) {
                    CapsuleDataService.crossPKModuleInstance.getRoomQueueMemberInfoByMicPosition(i - 10)
                } else {
                    CapsuleDataService.getRoomQueueMemberInfoByMicPosition(i - 10)
                }
            }

            // Refresh each seat's occupied state and lock state after its data is replaced.
            micListView[i].updateUpOrDownMic()
            micListView[i].updateMicLock()
        }
    }

    /**
     * 初始化麦位/布局View和麦位数
     */
    override fun initMicListNPos() {
        // The order here sets the index mapping used by initAllMicWithDate, so the ten blue seats
        // must come before the ten red seats.
        with(micListView) {
            add(mBinding.micBlue0)
            add(mBinding.micBlue1)
            add(mBinding.micBlue2)

            add(mBinding.micBlue3)
            add(mBinding.micBlue4)
            add(mBinding.micBlue5)

            add(mBinding.micBlue6)
            add(mBinding.micBlue7)
            add(mBinding.micBlue8)

            add(mBinding.micBlue9)
            add(mBinding.micRed0)
            add(mBinding.micRed1)

            add(mBinding.micRed2)
            add(mBinding.micRed3)
            add(mBinding.micRed4)

            add(mBinding.micRed5)
            add(mBinding.micRed6)
            add(mBinding.micRed7)

            add(mBinding.micRed8)
            add(mBinding.micRed9)
        }

        micNum = 20
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Two separate coroutines in the mic scope; each PK info emission also re-binds all seats,
        // because the camp and the other room's queue may have changed.
        getMicsScope().launch {
            CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.collect {
                handleCrossPKData(it)
                initAllMicWithDate()
            }
        }
        getMicsScope().launch {
            CapsuleDataService.crossPKModuleInstance.crossPKUpdateStateFlow.collect {
                handleCrossUpdate(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running progress animation so it no longer writes layout params on a detached
        // view.
        val old = (mBinding.guidelineProgress.tag as? ValueAnimator)
        old?.cancel()
    }

    /**
     * Seat center points are read again after every layout pass, once super has placed the
     * children.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // 读取麦位中心点列表
        getMicCenterPointList()
    }
}
