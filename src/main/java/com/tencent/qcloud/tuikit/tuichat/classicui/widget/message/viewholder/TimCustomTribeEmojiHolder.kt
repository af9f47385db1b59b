/*
 * Renders a group emoji message in an ImageView, either as a looping remote WebP animation or as a
 * one-shot frame sequence that ends on a result image. Binding goes from layoutVariableViews to
 * updateMicEmoji, which stops any earlier animation before deciding what to show.
 * startFrameAnimation stores its animator in animEmoji so that clearAnim, called on rebind and
 * when the item leaves the window, can stop it. When a frame animation finishes, the message is
 * marked with "1" so later binds show the final image instead of replaying.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeEmojiBean
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.tencent.qcloud.yogo.manager.TimMessageManager
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadWebpGif

class TimCustomTribeEmojiHolder(itemView: View) : TextMessageHolder(itemView) {

    private var ivEmoji: ImageView = itemView.findViewById(R.id.iv_emoji)
    private var animEmoji: ValueAnimator? = null


    init {
        // Stopping the animation on detach keeps a running animator from writing frames into a
        // view the list has scrolled away or recycled.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
              clearAnim()
            }

        })
    }

    /**
     * Listeners are removed before cancel because cancel reports onAnimationEnd to listeners,
     * which would otherwise run frameFinish and mark an interrupted animation as played.
     */
    private fun clearAnim(){
        animEmoji?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
    }

    private fun startFrameAnimation(
        imageView: ImageView,
        loop: Int = 0,
        frames: List<Int>,
        frameFinish: (() -> Unit)? = null
    ) {
        if (frames.isEmpty()) return
        val duration = EmojiManager.getDuration(loop, frames.size)
        // The animator yields frame indexes, not times: with 5 frames it runs 0 to 4 over the
        // duration EmojiManager computes, and it plays once.
        animEmoji = ValueAnimator.ofInt(0, frames.size - 1).apply {
            setDuration(duration.toLong())
            repeatCount = 0
        }
        animEmoji?.apply {
            addUpdateListener { animation ->
                val frame: Int = animation.animatedValue as Int
                imageView.setImageResource(frames[frame])
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    frameFinish?.let { it() }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }
    }

    private fun updateMicEmoji(bean: TimCustomTribeEmojiBean) {
      clearAnim()
        val cusData = bean.cusData ?: run {
            ivEmoji.setImageDrawable(null)
            ivEmoji.hide()
            return
        }
        ivEmoji.apply {
            setImageDrawable(null)
            when {
                cusData.faceType == 0 && cusData.animUrl != null -> {
                    show()
                    loadWebpGif(
                        itemView.context,
                        cusData.animUrl,
                        loopCount = 9999999
                    )
                }

                // A null faceId counts as 0, so faceType 2 with no id falls into this hidden
                // branch.
                cusData.faceType == 2 && (cusData.faceId ?: 0) >= 0 -> {
                    hide()
                }

                cusData.faceType == 2 && (cusData.faceId ?: 0) < 0 -> {
                    // "1" marks a message whose animation has already played: show the result directly
                    if (bean.v2TIMMessage.cloudCustomData == "1"){
                        show()
                        setImageResource(
                            EmojiManager.getEmoRes(
                                cusData.faceId,
                                cusData.resultIndexes
                            )
                        )
                    }else{
                        // With no resultIndexes nothing is drawn; the image was already cleared
                        // above.
                        cusData.resultIndexes?.let { resultList ->
                            show()
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            startFrameAnimation(
                                this,
                                cusData.faceId ?: 0,
                                frames = EmojiManager.getFrameImgs(
                                    cusData.faceId ?: 0,
                                    resultList
                                )
                            ) {
                                // Runs only on a natural finish, since clearAnim strips this
                                // listener before any cancel.
                                TimMessageManager.changeMessageInfo(bean.v2TIMMessage,"1")
                            }
                        }
                    }
                }

                else -> {
                    hide()
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_group_emoji_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        if (msg is TimCustomTribeEmojiBean) {
            val customData = msg.v2TIMMessage?.customElem?.data ?: run {
               return
            }

            // Messages without customElem data, with another second code, or with null cusData
            // leave ivEmoji as it was last bound.
            if (msg.second == -92 && msg.cusData != null) {
                updateMicEmoji(msg)
            }
        }
    }
}
