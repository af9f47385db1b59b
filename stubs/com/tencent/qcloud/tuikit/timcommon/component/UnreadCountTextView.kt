// Stand-in for UnreadCountTextView of the chat UI library (TIMCommon): the red badge with a conversation's
// unread count, hidden when there is nothing unread.
package com.tencent.qcloud.tuikit.timcommon.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 11f
        val pad = (5 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        minWidth = (18 * resources.displayMetrics.density).toInt()
        background = GradientDrawable().apply {
            cornerRadius = 9 * resources.displayMetrics.density
            setColor(Color.rgb(0xF2, 0x4A, 0x4A))
        }
    }

    fun setCount(count: Int) {
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}
