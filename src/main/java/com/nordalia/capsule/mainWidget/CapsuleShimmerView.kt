/*
 * Plays a queue of member entry banners one at a time, each sliding in from the right, pausing,
 * then leaving off the left edge. addQueue puts members with a positive svip level into a queue,
 * and playNextQueue takes the next one only while the isAnimating flag is clear. For each entry,
 * laodSvga decodes the level's SVGA asset and fills in the avatar and nickname text, while
 * startFlowAnimation runs the slide. When the slide ends, the view hides itself, clears the flag
 * and pulls the next entry.
 */
package com.nordalia.capsule.mainWidget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.capsule.databinding.CustomShimmerViewBinding
import com.nordalia.common.R
import com.nordalia.common.config.SvipUIResConfig
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.truncate
import com.nordalia.entity.CapsuleMemberEntity

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class CapsuleShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    val binding = CustomShimmerViewBinding.inflate(LayoutInflater.from(context), this)


    // setar o layout inicial como LTR
    init {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Stays hidden until createAndStartAnimation makes it visible, and hides again after each
        // slide.
        visibility = View.INVISIBLE

        binding.svgaView.loops = 1
        binding.svgaView.fillMode = SVGAImageView.FillMode.Backward    //  forward 保持动画结束时的状态  backward  不展示不在起始帧的内容 forward保持动画结束时的状态


        binding.svgaView.clearsAfterDetached = true

    }

    /**
     * Holds entries waiting to play; it has no size limit.
     */
    private val shimmerQueue = LinkedBlockingQueue<ShimmerInfo>()


    /**
     * True from the moment an entry is taken until the slide ends or cancelAnim runs, so only one
     * entry plays at a time.
     */
    private val isAnimating = AtomicBoolean(false)

    class ShimmerInfo(
        val nick: String?,
        val avatar: String?,
        val svipLevel: Int,
    )

    fun addQueue(member: CapsuleMemberEntity) {
        // A null svipLevel counts as 0, so those members are never queued.
        val level = member.svipLevel ?: 0
        if (level > 0) {
            shimmerQueue.add(ShimmerInfo(member.nick, member.avatar, level))
            playNextQueue()
        }
    }

    fun clearQueue() {
        visibility = View.INVISIBLE
        // Pending entries are dropped; because cancelAnim removes the listener first, the
        // cancelled slide does not chain into another entry.
        shimmerQueue.clear()
        cancelAnim()
    }

    private fun cancelAnim() {
        // Listeners go before cancel because cancelling fires onAnimationEnd, which would call
        // playNextQueue.
        animationSet?.removeAllListeners()
        animationSet?.cancel()
        // Setting this to null makes the next createAndStartAnimation build a fresh set.
        animationSet = null
        isAnimating.set(false)
    }

    private var animationSet: AnimatorSet? = null
    private fun createAndStartAnimation(enterDuration: Long, pauseDuration: Long, exitDuration: Long) {
        this.visibility = View.VISIBLE

        // The set is built once and reused by later starts, so the durations and distances from
        // its first build stay in effect until cancelAnim clears it.
        if (animationSet == null) {

            // 1
            // 进入      屏幕右侧--公屏左侧
            // 贝塞尔
            val pathInterpolator = PathInterpolator(0.3f, 1f, 0.5f, 1f)
            val animator1 = ObjectAnimator.ofFloat(
                this, "translationX",
                screenWidth.toFloat(), m15dp
            ).setDuration(enterDuration).apply {
                interpolator = pathInterpolator
            }


            // 2
            // 暂停 其实就是个延时效应
            val holdingAnimator = ValueAnimator.ofInt(0, 1)
                .setDuration(pauseDuration)


            // 3  从公屏左侧移动到屏幕左侧奇幻不可见地方
            val va3 = ObjectAnimator.ofFloat(this, "translationX",
                m15dp, -this.width.toFloat()).setDuration(exitDuration).apply {
                // Ends at minus the view width, read when the set is built, so the banner leaves
                // fully past the left edge.
                interpolator = LinearInterpolator()       //  匀速
            }


            val animatorSet = AnimatorSet()

            // With the default durations, one pass takes 1500 + 1000 + 800 = 3300 ms.
            animatorSet.playSequentially(animator1, holdingAnimator, va3)

            animatorSet.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@CapsuleShimmerView.visibility = View.INVISIBLE
                    isAnimating.set(false)
                    // Chains to the next queued entry; it returns at once if the queue is empty.
                    playNextQueue()
                }
            })

            animationSet = animatorSet

        }

        animationSet?.start()
    }


    private fun laodSvga(info: ShimmerInfo) {
        // The level maps to one of five assets: level 1 uses index 0, and level 7 is clamped to
        // index 4.
        val entryUrl = SvipUIResConfig.INSTANCE.svipEntryUrls[(info.svipLevel - 1).coerceIn(0, 4)]
        SVGAParser.shareParser().decodeFromAssets(
            entryUrl,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val  dynamicEntity = SVGADynamicEntity()
                    // The image for "key_avatar1" is replaced only when an avatar is present.
                    if (!info.avatar.isNullOrEmpty()) {
                        dynamicEntity.setDynamicImage(
                            info.avatar,
                            "key_avatar1"
                        )
                    }

                    binding.tvEnter.text = buildSpannedString {
                        color(ContextCompat.getColor(context, R.color.color_ffed00)) {
                            // A null nick shows as empty, and it is cut to 6 by truncate.
                            append((info.nick ?: "").truncate(6))
                        }

                        color(ContextCompat.getColor(context, R.color.white)) {
                            append(" entered the room")
                        }
                    }

                    binding.svgaView.setVideoItem(videoItem, dynamicEntity)
                    binding.svgaView.startAnimation()
                }

                override fun onError() {
                    // Only the SVGA view is cleared; the slide already started by playNextQueue
                    // keeps running.
                    binding.svgaView.clear()
                }
            }
        )
    }

    private fun playNextQueue() {
        // 如果正在动画中, 直接返回
        if (isAnimating.get() || shimmerQueue.isEmpty()) return

        val info = shimmerQueue.poll()

        if (info == null) {
            // A null poll recurses, and the recursion returns once the queue is empty.
            playNextQueue()
        } else {
            // 有昵称 或者 ProfilePic 就播动效
            if (!info.nick.isNullOrEmpty() || !info.avatar.isNullOrEmpty()) {
                isAnimating.set(true)
                laodSvga(info)
                // The SVGA decode finishes asynchronously, so the slide may start before the asset
                // shows.
                startFlowAnimation()
            } else {
                playNextQueue()
            }
        }
    }


    private val screenWidth = com.nordalia.common.ext.screenWidth
    // 15dp的
    private val m15dp = 15.getDp().toFloat()

    private fun startFlowAnimation(
        enterDuration: Long = 1500,    // 1.5s
        pauseDuration: Long = 1000,    // 1s
        exitDuration: Long = 800       // 800ms
    ) {
        // Width is 0 before the first layout, so the build waits for post; otherwise the exit
        // target would be -0 and the banner would stop at the edge instead of leaving.
        if (this.width == 0) {
            post {
                createAndStartAnimation(enterDuration, pauseDuration, exitDuration)
            }
        } else {
            // 直接执行
            createAndStartAnimation(enterDuration, pauseDuration, exitDuration)
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // view移除屏幕时 清除动画
        cancelAnim()
    }
}
