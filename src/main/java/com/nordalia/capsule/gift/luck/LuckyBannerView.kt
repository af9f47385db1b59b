/*
 * A gift banner that slides in from its leading edge, stays for a fixed time, then slides back
 * out; it shows sender, gift, gift count and an optional win multiplier. bindAndShow fills the
 * views and starts the enter animation once layout has run. The end of each phase starts the next:
 * enter starts the stay timer, the stay timer starts exit, and exit hides the view and calls
 * onDisplayFinished. incrementComboAndResetTimer adds to the count and restarts the stay timer
 * while the banner is at rest, so repeated gifts keep it on screen. Animators are built on first
 * use and reused until onDetachedFromWindow releases them.
 */
package com.nordalia.capsule.gift.luck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.CustomLuckyFloatViewBinding
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.utils.loadImg

class LuckyBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CustomLuckyFloatViewBinding

    /**
     * The enter, stay, exit and win-stay animators are created on first use and then reused. The
     * enter and exit start and end offsets are computed from width when each animator is created,
     * so they keep that width.
     */
    private var enterAnimator: ObjectAnimator? = null
    private var stayAnimator: ValueAnimator? = null
    private var exitAnimator: ObjectAnimator? = null
    private var winStayAnimator: ValueAnimator? = null
    /**
     * The gift count shown by comboNumView. It is seeded from giftNum on bind and reset to 0 by
     * cancelAndHide.
     */
    private var currentComboCount: Int = 0

    /**
     * The stay animator's cancel listener sets this flag, and its end listener reads it and clears
     * it. This lets a restarted stay timer skip the exit animation.
     */
    private var isStayCancel = false

    /**
     * The background drawable last set on winBg, kept so the same image is not set again.
     */
    private var currentBannerRes: Int? = null

    /**
     * Invoked after the exit slide ends. It is cleared on detach.
     */
    var onDisplayFinished: ((LuckyBannerView) -> Unit)? = null

    var currentLuckyEntity: LuckyGiftEntity? = null

    init {
        binding =
            CustomLuckyFloatViewBinding.inflate(LayoutInflater.from(context), this)
        clipChildren = false
    }

    /**
     * Called from onDetachedFromWindow. Each animator is cancelled, stripped of its listeners and
     * nulled, so the next show builds fresh ones. The pop animation on the rate text is also
     * stopped.
     */
    private fun cancelAllAnimators() {
        enterAnimator?.cancel()
        enterAnimator?.removeAllListeners()
        enterAnimator = null
        stayAnimator?.cancel()
        stayAnimator?.removeAllListeners()
        stayAnimator = null
        exitAnimator?.cancel()
        exitAnimator?.removeAllListeners()
        exitAnimator = null
        winStayAnimator?.cancel()
        winStayAnimator?.removeAllListeners()
        winStayAnimator = null
        binding.winTvRate.animate()?.cancel()
    }

    /**
     * The banner starts one width off-screen on its leading side: with width 300 in LTR it moves
     * from -300 to 0, and in RTL from 300 to 0.
     */
    private fun startFullAnim() {
        if (enterAnimator == null) {
            val startX = if (layoutDirection == LAYOUT_DIRECTION_RTL) width.toFloat() else -width.toFloat()
            enterAnimator = ObjectAnimator.ofFloat(this, "translationX", startX, 0f)
            enterAnimator?.setDuration(ANIMATION_IN_DURATION_MS)
            enterAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The listener proceeds only while the finished animator is still the stored
                    // one.
                    if (animation == enterAnimator) {
                        // Pins translationX at exactly 0, which incrementComboAndResetTimer uses
                        // to tell that entry has finished.
                        this@LuckyBannerView.translationX = 0f
                        startStayAnimationInternal()
                    }
                }
            })
        }
        enterAnimator?.start()
    }

    /**
     * Starts or restarts the stay timer. A 0→1 int animation is used purely as a 2000 ms timer.
     */
    private fun startStayAnimationInternal() {
        if (stayAnimator == null) {
            stayAnimator = ValueAnimator.ofInt(0, 1)
            stayAnimator?.setDuration(ANIMATION_STAY_DURATION_MS)
            stayAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The exit is skipped when this end follows a cancel. Clearing the flag
                    // afterwards lets the next natural end run the exit.
                    if (!isStayCancel) {
                        startExitAnimationInternal()
                    }
                    isStayCancel = false
                }
            })
            // Android reports onAnimationCancel before onAnimationEnd, so this listener sets the
            // flag before the first listener checks it.
            stayAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    isStayCancel = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        } else if (stayAnimator?.isRunning == true) {
            // 如果已经在运行，则先取消
            stayAnimator?.cancel()
        }
        stayAnimator?.start()
    }

    /**
     * Slides from 0 back to the same off-screen side it entered from.
     */
    private fun startExitAnimationInternal() {
        if (exitAnimator == null) {
            val endX = if (layoutDirection == LAYOUT_DIRECTION_RTL) width.toFloat() else -width.toFloat()
            exitAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, endX)
            exitAnimator?.setDuration(ANIMATION_OUT_DURATION_MS)
            exitAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    handleAnimationFinished()
                }
            })
        }
        exitAnimator?.start()
    }

    private fun handleAnimationFinished() {
        // The view is hidden and reset before the callback runs, so the listener sees a cleared
        // banner.
        cancelAndHide()

        onDisplayFinished?.invoke(this)
    }

    private fun setupWin(luckRate: Int) {
        setLuckyWinBg(luckRate)
        // The win amount is goldPrice × luckRate, for example 10 × 30 gives "300". With no entity
        // the price counts as 0.
        binding.winTvCount.text = "${(currentLuckyEntity?.goldPrice ?: 0) * luckRate}"
        setComboTextWithAnimation(
            binding.winTvRate,
            luckRate.toString()
        )
        startWinStayAnimation()
    }

    /**
     * Bands: 0–50 gives the win image, 51–100 the big-win image, and anything else the super-win
     * image. For example, 75 picks the big-win image and 150 the super-win image.
     */
    private fun setLuckyWinBg(luckRate: Int) {
        val targetBgRes = when {
            luckRate in 0..50 -> R.drawable.ic_lucky_wind_bg_win
            luckRate in 51..100 -> R.drawable.ic_lucky_wind_bg_big_win
            else -> R.drawable.ic_lucky_wind_bg_super_win
        }

        if (currentBannerRes == null || targetBgRes != currentBannerRes) {
            binding.winBg.setImageResource(targetBgRes)
            currentBannerRes = targetBgRes // 更新当前加载的资源引用
        }
    }

    private fun startWinStayAnimation() {
        // Cancelling first restarts the delay, so every new win keeps the group shown for another
        // full stay period.
        binding.groupWin.animate().cancel()
        binding.groupWin.visibility = View.VISIBLE
        binding.groupWin.alpha = 1f
        // Waits the stay duration, fades out over 100 ms, then sets the group INVISIBLE.
        binding.groupWin.animate().setStartDelay(ANIMATION_STAY_DURATION_MS).alpha(0f)
            .setDuration(100)
            .withEndAction { binding.groupWin.visibility = View.INVISIBLE }
            .start()
    }

    /**
     * The text is made a "pop": it jumps to scaleFactor and eases back to 1. With the defaults it
     * goes from 1.5 to 1 over 100 ms. Any running pop is cancelled first, so rapid updates restart
     * at full size.
     */
    fun setComboTextWithAnimation(textView: TextView, newText: String, scaleFactor: Float = 1.5f, animationDuration: Long = 100L) {
        val currentAnimator = textView.animate()
        currentAnimator?.cancel()
        textView.text = newText
        textView.scaleX = scaleFactor
        textView.scaleY = scaleFactor

        textView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(animationDuration)
            .start()
    }
    private fun updateComboCountDisplay() {
        binding.comboNumView.setComboNumber(currentComboCount)
    }

    /**
     * The public entry point. It resets the cancel flag, fills every view, seeds the count, shows
     * or hides the win group, then runs the enter animation.
     */
    fun bindAndShow(t: LuckyGiftEntity) {
        visibility = View.VISIBLE
        isStayCancel = false // 新绑定，所以不是取消状态

        currentLuckyEntity = t
        binding.tvNick.text = t.nick
        binding.tvNameGift.text = t.giftName
        Glide.with(context)
            .load(t.avatar)
            .placeholder(R.drawable.ic_logo)
            .error(R.drawable.ic_logo)
            .into(binding.ivAvatar)
        binding.ivGift.loadImg(t.picUrl)
        currentComboCount = t.giftNum // 使用 giftNum 初始化连击数
        // A non-positive rate hides the win group instead of setting up a win.
        if (t.luckyRate > 0) {
            setupWin(t.luckyRate)
        } else {
            binding.groupWin.visibility = View.INVISIBLE
        }
        updateComboCountDisplay()

        // With zero width the off-screen offset would be 0, so the animation waits for a pending
        // layout pass. The one-shot listener removes itself before starting.
        if (width <= 0) {
            // 等待布局完成再执行入场动画
            if (isLaidOut && !isLayoutRequested) {
                startFullAnim()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                        v.removeOnLayoutChangeListener(this)
                        startFullAnim()
                    }
                })
            }
        } else {
            // 直接开始入场动画
            startFullAnim()
        }
    }

    /**
     * The view is parked off-screen on the entry side so the next show starts hidden. Running
     * animators are not stopped here.
     */
    fun cancelAndHide() {
        visibility = View.INVISIBLE
        binding.groupWin.visibility = View.INVISIBLE
        translationX =
            if (layoutDirection == LAYOUT_DIRECTION_RTL) width.toFloat() else -width.toFloat()
        currentComboCount = 0
        // 重置动画状态变量，以便下次可以重新开始
        isStayCancel = false // 重置
    }

    fun incrementComboAndResetTimer(count: Int, luckRate: Int,isGiftCombo:Boolean) {
        // The count is added only for non-combo gifts or gifts without a win. For example, count 2
        // with rate 0 adds 2.
        if(!isGiftCombo || luckRate<=0){ // 非连击或未中奖时累加礼物个数
            currentComboCount+=count //送出的礼物个数累加
            updateComboCountDisplay()
        }
        // 仅在视图可见且已完成入场动画时重置停留计时器
        if (this.visibility == View.VISIBLE && translationX == 0f) {
            startStayAnimationInternal() // 取消正在运行的 stayAnimator 并重新开始
        }
        // Each winning update refreshes the background, amount and rate pop, and restarts the win
        // group's fade delay.
        if(luckRate > 0) {
            setupWin(luckRate)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The callback is cleared before the animators are cancelled, so end listeners fired by
        // the cancel cannot report completion.
        onDisplayFinished = null
        cancelAllAnimators()
    }

    companion object {
        /**
         * The stay duration also sets the delay before the win group fades.
         */
        const val ANIMATION_IN_DURATION_MS = 500L
        const val ANIMATION_OUT_DURATION_MS = 500L
        const val ANIMATION_STAY_DURATION_MS = 2000L
    }
}
