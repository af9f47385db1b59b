/*
 * Flies a gift image from a seat's screen point to the parent's center, pulses it there, then arcs
 * it to a target seat and removes it. playGiftLocusAnim finds both points in the seat map, takes
 * an ImageView from the pool, and gets a bitmap from the LRU cache or an async load before handing
 * off to startAnimation. startAnimation adds the view to the parent and chains three
 * ValueAnimators, each started by the previous one's update listener at fraction 1. Running
 * animators sit in a shared set, locked on itself, so release() can cancel them; the last stage
 * returns the view to the pool and calls onEnd.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.DensityExtKt
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.LogTools

import kotlin.math.min

/**
 * One instance owns its view pool, image cache and animator set, so release() stops everything
 * started through it together.
 */
class GiftLocusAnimatorManager(context: Context) {
    /**
     * Log tag used by the catch block of playGiftLocusAnim.
     */
    private val TAG = "HighPerformanceGiftAnimator"

    // 配置参数
    data class AnimConfig(
        val startScale: Float = 0.3f,
        val centerScale: Float = 3f,
        val normalScale: Float = 1f,
        val endScale: Float = 0.5f,
        val firstDuration: Long = 1300L,
        val centerDuration: Long = 1400L,
        val finalDuration: Long = 1500L,
        val giftSize: Int = 80
    )

    // 视图池（减少对象创建）
    private val viewPool = GiftViewPool(context)

    // 图片缓存（LRU）
    private val imageCache = LruCache<String, Bitmap>(10)

    // 动画回收
    private var currentAnimations = mutableSetOf<ValueAnimator>()

    // 视图池
    inner class GiftViewPool(
        private val context: Context,
        private val maxSize: Int = 8
    ) {
        /**
         * Idle views ready for reuse; acquire takes from the front and release appends at the
         * back.
         */
        private val pool = mutableListOf<ImageView>()
        /**
         * Views handed out and not yet returned; release only pools a view found here, so
         * releasing the same view twice has no further effect.
         */
        private val inUseViews = HashSet<ImageView>()

        /**
         * The giftSize given here fixes the layout size for the view's whole life; a pooled view
         * keeps it even if a later acquire asks for another size.
         */
        private fun createGiftView(giftSize: Int): ImageView {
            return ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(giftSize.getDp(), giftSize.getDp())

                // 硬件加速优化
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }

        /**
         * Synchronized on the pool instance, so acquire and release from different threads do not
         * race on pool and inUseViews.
         */
        @Synchronized
        fun acquire(giftSize: Int): ImageView {
            val gift = if (pool.isNotEmpty()) {
                pool.removeAt(0)
            } else {
                // An empty pool makes a new view, so views in use are not capped; maxSize only
                // bounds how many idle views are kept.
                createGiftView(giftSize)
            }
            inUseViews.add(gift)
            return gift
        }

        @Synchronized
        fun release(gift: ImageView) {
            // A view not tracked as in use, or released while maxSize views are already idle, is
            // not pooled and is left to garbage collection.
            if (inUseViews.remove(gift) && pool.size < maxSize) {
                // 重置视图状态
                gift.alpha = 1f
                gift.scaleX = 1f
                gift.scaleY = 1f
                gift.translationX = 0f
                gift.translationY = 0f
                gift.clearAnimation()
                // Drops the old bitmap so a reused view starts blank before the next gift is set.
                gift.setImageDrawable(null)
                ImageLoadUtil.clear(gift.context, gift)
                pool.add(gift)
            }
        }
    }

    private fun cancelAllAnimations() {
        // Locks the same set that startAnimation and the stage listeners lock, so it is not
        // changed while being walked and cleared.
        synchronized(currentAnimations) {
            currentAnimations.forEach { it.cancel() }
            currentAnimations.clear()
        }
    }

    // 创建第一阶段动画器
    private fun createFirstStageAnimator(
        view: View,
        startPoint: Point,
        offsetX: Float,
        offsetY: Float,
        config: AnimConfig
    ): ValueAnimator {
        // Moves from the source point to the centering offset, grows from startScale to
        // normalScale and fades in; with defaults, interpolated fraction 0.5 gives scale 0.3 + 0.7
        // × 0.5 = 0.65.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.firstDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedFraction
                view.translationX = lerp(startPoint.x.toFloat(), offsetX, progress)
                view.translationY = lerp(startPoint.y.toFloat(), offsetY, progress)
                view.scaleX = lerp(config.startScale, config.normalScale, progress)
                view.scaleY = lerp(config.startScale, config.normalScale, progress)
                // Alpha equals the fraction, so the fade starts from the alpha 0 that
                // startAnimation sets.
                view.alpha = progress
            }
        }
    }

    // 创建中间阶段动画器
    private fun createCenterStageAnimator(
        view: View,
        config: AnimConfig
    ): ValueAnimator {
        // Uses the default interpolator and leaves translation untouched, so the gift stays at the
        // center offset while only its scale pulses.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.centerDuration
            addUpdateListener { animator ->
                val progress = animator.animatedFraction
                // The fraction is split in halves: 0 to 0.5 grows normalScale to centerScale and
                // 0.5 to 1 shrinks back; with defaults, 0.25 and 0.75 both give scale 2 and 0.5
                // gives the peak of 3.
                val scale = if (progress < 0.5f) {
                    lerp(config.normalScale, config.centerScale, progress * 2)
                } else {
                    lerp(config.centerScale, config.normalScale, (progress - 0.5f) * 2)
                }
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

    // 创建最终阶段动画器
    private fun createFinalStageAnimator(
        view: View,
        offsetX: Float,
        offsetY: Float,
        endPoint: Point,
        config: AnimConfig
    ): ValueAnimator {
        // Accelerates along a curve from the center offset to the target point while shrinking
        // from normalScale to endScale.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.finalDuration
            interpolator = AccelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedFraction

                // 计算控制点
                val controlX = endPoint.x + offsetX
                // The control y sits 100 px above the higher of start and end, so the path bows
                // upward; offsetY 500 and endPoint.y 200 give 100.
                val controlY = min(offsetY, endPoint.y.toFloat()) - 100f

                // 二次贝塞尔插值
                val t = progress
                val oneMinusT = 1 - t
                // At t = 0 this gives offsetX and at t = 1 endPoint.x, so the path joins the
                // center offset to the target.
                val x = oneMinusT * oneMinusT * offsetX +
                        2 * oneMinusT * t * controlX / 2 +
                        t * t * endPoint.x
                // Quadratic Bézier in y: (1−t)² start + 2(1−t)t control + t² end, with t the
                // interpolated fraction.
                val y = oneMinusT * oneMinusT * offsetY +
                        2 * oneMinusT * t * controlY +
                        t * t * endPoint.y

                view.translationX = x
                view.translationY = y
                view.scaleX = lerp(config.normalScale, config.endScale, progress)
                view.scaleY = lerp(config.normalScale, config.endScale, progress)
                // Alpha is forced to 1 on each frame and set to 0 only on the last one, hiding the
                // gift just before startAnimation's listener removes it.
                view.alpha = 1f
                if (progress >= 1f) {
                    view.alpha = 0f
                }
            }
        }
    }

    /**
     * Fraction 0 gives start and 1 gives end; fractions outside 0..1 extrapolate.
     */
    private fun lerp(start: Float, end: Float, fraction: Float): Float {
        return start + (end - start) * fraction
    }

    /**
     * Computes the same value as lerp and, when LogTools.sOpenLog is set, also logs the difference
     * and the screen width minus the result.
     */
    private fun lerpV2(start:Float,end: Float,fraction: Float): Float {
        val lerp=  end-start
        val result = start + lerp * fraction
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": end - start=lerp=$lerp result==$result --${DensityExtKt.getScreenWidth() - result}"))
        }
        return start + lerp * fraction
    }

    /**
     * 播放礼物轨迹动画
     */
    fun playGiftLocusAnim(
        parent: ViewGroup,
        giftUrl: String,
        firstSeatId: Int,
        targetSeatId: Int,
        onStart: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // Both flags need cross-PK mode; outside it both are false and seat ids are used as given.
        val onlineSeat = CapsuleDataService.isRoomCrossPKModel() &&
                CapsuleDataService.isCrossPKCampBlue()
        // Only offlineSeat changes the lookups below: the key becomes seatId + 10, so seat 3 reads
        // entry 13, because onlineSeat || !offlineSeat holds whenever offlineSeat is false.
        val offlineSeat = CapsuleDataService.isRoomCrossPKModel() &&
                !CapsuleDataService.isCrossPKCampBlue()

        // 配置参数
        val config = AnimConfig()

        // 计算起点
        val sourcePoint = CapsuleDataService.micPointMap.get(
            if (onlineSeat || !offlineSeat) firstSeatId
            else firstSeatId + 10
        ) ?: run {
            // With no stored point the gift starts at half the screen width, 100 px down; in RTL
            // layouts the width is negated, so x is negative.
            val screenWidth = if (LanguageService.rtlLang()) -DensityExtKt.getScreenWidth() else DensityExtKt.getScreenWidth()
            Point(screenWidth / 2, 100)
        }

        // 计算终点
        val targetPoint = CapsuleDataService.micPointMap.get(
            if (onlineSeat || !offlineSeat) targetSeatId
            else targetSeatId + 10
        ) ?: Point(DensityExtKt.getScreenWidth() - 100, 200)

        // Only exceptions thrown synchronously here reach the catch; a failed async load reports
        // through the loader's onError callback instead.
        try {
            // 从视图池获取礼物视图
            val gift = viewPool.acquire(config.giftSize)

            // 检查缓存
            imageCache.get(giftUrl)?.let { cachedBitmap ->
                gift.setImageBitmap(cachedBitmap)
                // A cache hit starts the animation at once; a miss starts it from the loader's
                // success callback after caching the bitmap by URL. LruCache counts each entry as
                // size 1 by default, so at most 10 bitmaps are kept.
                startAnimation(parent, gift, sourcePoint, targetPoint, config, onStart, onEnd)
            } ?: run {
                // 异步加载图片
                ImageLoadUtil.loadBitmap(
                    parent.context, giftUrl, config.giftSize.getDp(), config.giftSize.getDp(),
                    onSuccess = { bitmap ->
                        imageCache.put(giftUrl, bitmap)
                        gift.setImageBitmap(bitmap)
                        startAnimation(
                            parent, gift,
                            sourcePoint, targetPoint,
                            config, onStart, onEnd
                        )
                    },
                    onError = { e ->
                        // 图片加载失败
                        viewPool.release(gift)
                        onError(e)
                        onEnd()
                    }
                )
            }

        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i(TAG, LogTools.buildLog("Error playing gift animation"))
            }
            // onEnd follows onError, so callers get onEnd on failure as well as after the final
            // stage.
            onError(e)
            onEnd()
        }
    }

    /**
     * Expects a view taken from viewPool, since the final stage hands it back through
     * viewPool.release.
     */
    private fun startAnimation(
        parent: ViewGroup,
        gift: ImageView,
        sourcePoint: Point,
        targetPoint: Point,
        config: AnimConfig,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) {
        // 计算容器偏移
        val offsetX = if (LanguageService.rtlLang()) {
            (-DensityExtKt.getScreenWidth() / 2) + gift.layoutParams.width/2f
        } else {
            (parent.width / 2f) - gift.layoutParams.width/2f
        }
        // offsetX and offsetY are translations that center the gift in parent: a parent 1080 wide
        // and a view 240 wide give offsetX 540 − 120 = 420; in RTL the x offset starts from
        // negative half the screen width plus half the view.
        val offsetY = parent.height / 2f - gift.layoutParams.height/2f

        // 初始状态
        gift.translationX = sourcePoint.x.toFloat()
        // This state matches the first stage's first frame (source point, startScale, alpha 0), so
        // the view shows nothing before the fade-in.
        gift.translationY = sourcePoint.y.toFloat()
        gift.scaleX = config.startScale
        gift.scaleY = config.startScale
        gift.alpha = 0f

        // 添加到父容器
        gift.parent?.let { if (it is ViewGroup) it.removeView(gift) }
        // Detaching from any old parent first is needed because addView throws for a view that
        // already has a parent.
        parent.addView(gift)

        // Runs after the view is attached and before the first stage starts.
        onStart()

        // 创建动画阶段
        val firstStage = createFirstStageAnimator(gift, sourcePoint, offsetX, offsetY, config)
        val centerStage = createCenterStageAnimator(gift, config)
        val finalStage = createFinalStageAnimator(gift, offsetX, offsetY, targetPoint, config)

        // 注册动画
        synchronized(currentAnimations) {
            // All three stages are registered up front so cancelAllAnimations can stop whichever
            // is running; each is removed once it reaches fraction 1.
            currentAnimations.add(firstStage)
            currentAnimations.add(centerStage)
            currentAnimations.add(finalStage)
        }

        // 启动动画链
        firstStage.start()

        // 阶段衔接
        firstStage.addUpdateListener { animator ->
            if (animator.animatedFraction >= 1f) {
                // The next stage starts on the frame where this one reaches fraction 1, so stages
                // run back to back and cancelling one stops the chain there.
                centerStage.start()
                synchronized(currentAnimations) {
                    currentAnimations.remove(firstStage)
                }
            }
        }

        centerStage.addUpdateListener { animator ->
            if (animator.animatedFraction >= 1f) {
                finalStage.start()
                synchronized(currentAnimations) {
                    currentAnimations.remove(centerStage)
                }
            }
        }

        finalStage.addUpdateListener { animator ->
            if (animator.animatedFraction >= 1f) {
                synchronized(currentAnimations) {
                    currentAnimations.remove(finalStage)
                }
                // 动画结束回调
                parent.removeView(gift)
                viewPool.release(gift)
                onEnd()
            }
        }
    }

    // 释放资源
    fun release() {
        // Cancels running stages and empties the bitmap cache; the view pool is left as it is.
        cancelAllAnimations()
        imageCache.evictAll()
    }
}
