/*
 * Shows "entered the room" banners one at a time from a queue of nicknames. addQueue enqueues a
 * nick and calls playNextQueue, which does nothing while a banner is running. Otherwise it takes
 * the next non-empty nick, sets the text and starts a chain of animators: a 300 ms delay, a 300 ms
 * slide in, a 2000 ms hold and a 300 ms slide out, each started from the previous one's end
 * listener. The exit listener hides the view, clears isAnimating and calls playNextQueue again, so
 * the queue drains in arrival order. cancelAllAnim breaks the chain and empties the queue, and
 * detaching from the window calls it.
 */
package com.nordalia.capsule.mainWidget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.nordalia.capsule.R
import com.nordalia.common.ext.getDp
import com.nordalia.common.manager.LanguageService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class CapEnterRoomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialTextView(context, attributeSet, defStyle) {


    /**
     * Holds nicks waiting for their turn; addQueue can add while a banner plays, and the exit
     * listener drains what is left.
     */
    private val messageQueue: LinkedBlockingQueue<String> = LinkedBlockingQueue<String>()
    /**
     * True from the moment a nick is taken until its exit slide ends; while it is set,
     * playNextQueue returns early, so only one banner runs at a time.
     */
    private var isAnimating = AtomicBoolean(false)
    /**
     * Each animator is created on first use and reused for later nicks; cancelAllAnim sets them
     * back to null so they are rebuilt next time.
     */
    private var enterAnimator: ObjectAnimator? = null
    private var exitAnimator: ObjectAnimator? = null
    private var delayAnimator: ValueAnimator? = null
    private var staticAnimator: ObjectAnimator? = null

    private val animEnterDuration: Long = 300
    /**
     * One banner takes 300 delay + 300 enter + 2000 stay + 300 exit = 2900 ms before the next nick
     * can start.
     */
    private val animStayDuration: Long = 2000
    private val animExitDuration: Long = 300
    private val delayMills: Long = 300
    /**
     * Read once at construction; it picks the side the banner slides in from and leaves towards.
     */
    private val isRtl = LanguageService.rtlLang()

    init {
        // Stays hidden until the first enter slide makes it visible.
        visibility = INVISIBLE
        setBackgroundResource(R.drawable.shape_enter_banner_bg)
        setPaddingRelative(12.getDp(), 5.getDp(), 12.getDp(), 5.getDp())
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        maxLines = 1
        maxWidth = 200.getDp()
        gravity = Gravity.CENTER_VERTICAL
        ellipsize = TextUtils.TruncateAt.END
    }

    private fun enterAnimation() {
        // Shifts the view by its own width before showing it, so it does not flash at its resting
        // place; a 180 px wide banner starts at -180 in LTR and +180 in RTL.
        translationX = if (isRtl) width.toFloat() else -1f * width.toFloat()
        visibility = VISIBLE
        // The start and end values are set from the current width each time the animation
        // starts.
        if (enterAnimator == null) {
            enterAnimator = ObjectAnimator.ofFloat(
                this, "translationX",
                if (isRtl) width.toFloat() else -1f * width, 0f
            ).apply {
                duration = animEnterDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        startStaticAnimation()
                    }
                })
            }
        }
        enterAnimator?.setFloatValues(if (isRtl) width.toFloat() else -1f * width, 0f)
        enterAnimator?.start()
    }

    private fun playNextQueue() {
        if (isAnimating.get()) {
            return
        }
        if (messageQueue.isEmpty()) {
            return
        }
        val nick: String? = messageQueue.poll()
        // Null or empty entries are skipped by recursing to the next one; the recursion stops once
        // the queue is empty.
        if (nick.isNullOrEmpty()) {
            playNextQueue()
            return
        }
        // Set before the delay starts, so a nick added during the delay is queued instead of
        // played on top.
        isAnimating.set(true)
        setEnterNick(nick)
        startAnimation()
    }

    private fun setEnterNick(nick: String) {
        var nick = nick
        // Counting code points keeps surrogate pairs such as emoji whole. A 12-code-point nick
        // "abcdefghijkl" becomes "abcdefghij…", and a nick of exactly 10 code points also gets the
        // ellipsis.
        if (nick.codePointCount(0, nick.length) >= 10) {
            val endIndex: Int = nick.offsetByCodePoints(0, 10)
            nick = nick.substring(0, endIndex)
            nick = "$nick…"
        }
        val string = context.getString(R.string.x_entered_the_room, nick)
        val spannableString = SpannableString(string)
        // Colors the first nick.length characters of the formatted text, counting the ellipsis
        // when one was added; for "abcdefghij…" that is 11 characters.
        spannableString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources, R.color.color_FDD00C, null
                )
            ),
            0,
            nick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(spannableString)
    }

    private fun startAnimation() {
        if (delayAnimator == null) {

            // A 0→1 ValueAnimator used only as a 300 ms timer before the slide in.
            delayAnimator = ValueAnimator.ofInt(0, 1).apply {
                duration = delayMills
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        enterAnimation()
                    }
                })
            }
        }
        delayAnimator?.start()
    }

    private fun startExitAnimation() {

        if (exitAnimator == null) {
            exitAnimator = ObjectAnimator.ofFloat(
                this, "translationX",
                0f, if (isRtl) width.toFloat() else -1f * width.toFloat()
            ).apply {
                duration = animExitDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The flag is cleared before playNextQueue, since the early return would
                        // otherwise leave the queue stalled.
                        visibility = INVISIBLE
                        isAnimating.set(false)
                        playNextQueue()
                    }
                })
            }
        }
        exitAnimator?.setFloatValues(0f, if (isRtl) width.toFloat() else -1f * width.toFloat())
        exitAnimator?.start()
    }

    private fun startStaticAnimation() {
        if (staticAnimator == null) {

            // Alpha goes from 1 to 1, so nothing changes on screen; the animator only serves as
            // the 2000 ms hold timer.
            staticAnimator = ObjectAnimator.ofFloat(
                this, "alpha",
                1f, 1f
            ).apply {
                duration = animStayDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        startExitAnimation()
                    }
                })
            }
        }
        staticAnimator?.start()
    }

    fun addQueue(message: String) {
        messageQueue.add(message)
        playNextQueue()
    }

    fun cancelAllAnim() {
        // Listeners are removed before cancel because cancel() still calls onAnimationEnd, which
        // would start the next step of the chain or the next nick.
        enterAnimator?.removeAllListeners()
        staticAnimator?.removeAllListeners()
        exitAnimator?.removeAllListeners()
        delayAnimator?.removeAllListeners()
        enterAnimator?.cancel()
        enterAnimator = null
        staticAnimator?.cancel()
        staticAnimator = null
        exitAnimator?.cancel()
        exitAnimator = null
        delayAnimator?.cancel()
        delayAnimator = null
        // Emptying the queue and resetting the flag lets a later addQueue start fresh with newly
        // created animators.
        messageQueue.clear()
        isAnimating.set(false)
    }

    fun clearQueue() {
        messageQueue.clear()
        cancelAllAnim()
    }

    override fun onDetachedFromWindow() {
        // Stops the chain before the view leaves the window so no animator keeps driving it.
        cancelAllAnim()
        super.onDetachedFromWindow()
    }

}
