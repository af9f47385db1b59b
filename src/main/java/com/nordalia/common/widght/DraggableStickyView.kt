/*
 * Lets the user drag an image view around inside its parent and, on release, slides it
 * horizontally to whichever side edge is nearer. onTouchEvent works in raw screen coordinates.
 * ACTION_DOWN records the start point. ACTION_MOVE switches to dragging once either axis passes
 * the touch slop, then feeds per-event deltas to applyTranslation. ACTION_UP/ACTION_CANCEL either
 * starts the edge animation or performs a click. The view only moves through
 * translationX/translationY, clamped to the parent minus fixed dp margins. A single animator
 * reference is shared: a new drag or detaching from the window cancels any running snap.
 */
package com.nordalia.common.widght

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.nordalia.common.ext.getDp
import kotlin.math.abs

/**
 * DraggableStickyView - 悬浮球组件。
 *
 * 可拖动，松手后吸附到父容器的左右边缘。
 */
class DraggableStickyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The down point is used only for the slop test; the last point holds the previous event's
     * coordinates so each move applies an incremental delta.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f

    /**
     * Stays true from the first slop crossing until ACTION_UP or ACTION_CANCEL resets it.
     */
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var animator: ObjectAnimator? = null
    /**
     * Margins kept from the parent's edges, converted through getDp: 85 at top and bottom, 10 at
     * left and right.
     */
    private var topBoundaryDp = 85.getDp()
    private var bottomBoundaryDp = 85.getDp()
    private var leftBoundaryDp = 10.getDp()
    private var rightBoundaryDp = 10.getDp()

    /**
     * 以动画方式横向吸附到距离较近的左/右边缘。
     */
    private fun animateToStickyEdge() {
        val parent = (parent as? ViewGroup) ?: return

        // x includes the current translation, so this compares the view's live centre with the
        // parent's centre. Example: parent 1000 wide, view 100 wide at x 300 gives centre 350 <
        // 500, so it goes left. The target translation puts the final x at leftBoundaryDp, or on
        // the right side at parent.width - width - rightBoundaryDp.
        val targetTranslation = if ((x + width / 2) < parent.width / 2) {
            leftBoundaryDp - left
        } else {
            (parent.width - width - rightBoundaryDp) - left
        }

        // Starts from the current translationX so the snap continues smoothly, and is stored so a
        // later drag or detach can cancel it.
        animator = ObjectAnimator.ofFloat(this, "translationX", translationX, targetTranslation.toFloat()).apply {
            duration = 200
            start()
        }
    }

    /**
     * 按位移增量平移，并限制在父容器边界内。
     *
     * @param dx 原始横向位移增量。
     * @param dy 原始纵向位移增量。
     */
    private fun applyTranslation(dx: Float, dy: Float) {
        // Stops a running snap so it cannot overwrite translationX while the finger is moving.
        animator?.cancel()
        animator = null

        val parent = (parent as? ViewGroup) ?: return

        // The bounds are written as translations around the layout position. Example: left 0,
        // parent 1000, width 100, margins 10 clamps translationX to 10..890. coerceIn requires min
        // <= max, so the parent must be at least the view width plus both margins.
        val newTranslationX = (translationX + dx)
            .coerceIn(
                (leftBoundaryDp - left).toFloat(),
                ((parent.width - width - rightBoundaryDp) - left).toFloat()
            )

        translationX = newTranslationX

        // The same clamp vertically, using the top and bottom margins and the layout top.
        val newTranslationY = (translationY + dy)
            .coerceIn(
                (topBoundaryDp - top).toFloat(),
                ((parent.height - height - bottomBoundaryDp) - top).toFloat()
            )

        translationY = newTranslationY
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    /**
     * 超过 touchSlop 后进入拖动，否则抬起时视为点击。
     *
     * @param event 当前触发的事件对象。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                // Shows pressed feedback; returning true claims the gesture so MOVE and UP events
                // keep arriving.
                isPressed = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY

                // Slop is measured from the down point, not the last point, so slow drift adds up.
                // With slop 8, moving 9 px on either axis starts a drag.
                if (!isDragging &&
                    (abs(currentRawX - downRawX) > touchSlop || abs(currentRawY - downRawY) > touchSlop)
                ) {
                    isDragging = true
                    isPressed = false
                }

                if (isDragging) {
                    // The first dragging move's delta covers the whole distance since down, so the
                    // view catches up with the finger instead of lagging by the slop.
                    val dx = currentRawX - lastRawX
                    val dy = currentRawY - lastRawY
                    applyTranslation(dx, dy)
                    lastRawX = currentRawX
                    lastRawY = currentRawY
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A gesture released without passing the slop counts as a click; isDragging is
                // reset for the next gesture.
                isPressed = false
                if (isDragging) {
                    animateToStickyEdge()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
                isDragging = false
                return true
            }
        }
        // Actions not handled above, such as extra pointers, go to the default handling.
        return super.onTouchEvent(event)
    }
}
