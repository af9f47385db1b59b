/*
 * Shows the cross PK bonus pool as an icon with a countdown label, hidden until showView is
 * called. showView stores the record id, makes the view visible and runs a 30-step countdown in
 * the view tree's lifecycle scope that writes each tick into the label. When the countdown ends it
 * calls hide, which resets the id, cancels the job and clears the label. Detaching cancels the
 * countdown.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.nordalia.capsule.R
import com.nordalia.common.ext.getDp
import com.nordalia.common.utils.launchCountdown
import kotlinx.coroutines.Job

class CapCrossPKBonusPoolView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :LinearLayout(context,attrs){
    private val textView: TextView

    init {
        visibility = GONE
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val imageSize = 42.getDp()
        val imageView = ImageView(context).apply {
            setImageResource(R.drawable.ic_cross_pk_vs_treatuse)
            layoutParams = LayoutParams(imageSize, imageSize)
        }
        textView = TextView(context).apply {
            text = text
            setTextColor(Color.WHITE)
            textSize = 12f
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        addView(imageView)
        addView(textView)
    }

    /**
     * 0 means no record is active; hide resets it to 0.
     */
    private var recordId: Int = 0
    val crossPKRecordId get() = recordId

    private var job: Job? = null

    fun hide(){
        recordId = 0
        job?.cancel()
        visibility = GONE
        textView.text = ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops tick updates after detach; recordId and visibility are left as
        // they are.
        job?.cancel()
    }

    fun showView(recordId: Int){
        this.recordId = recordId
        visibility = VISIBLE
        // With no lifecycle owner, the view still becomes visible but no countdown starts, so it
        // stays shown until hide is called.
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            job?.cancel()
            // Any earlier job is cancelled first, so calling showView again restarts the countdown
            // instead of running two timers. A tick value of 12 shows "12s".
            job = launchCountdown(scope, 30,{textView.text = "${it}s"}){
                hide()
            }
        }
    }
}
