// Stand-in for TitleBarLayout of the chat UI library (TIMCommon): a page's title bar, a back arrow that
// closes the page, the title and, when the page sets one, an icon at the end.
package com.tencent.qcloud.tuikit.timcommon.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = dp(48)
        val back = ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            setOnClickListener { activity()?.finish() }
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.maxLines = 1
        addView(back, LayoutParams(size, size))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    val title: CharSequence get() = titleView.text

    fun setRightIcon(resId: Int, onClick: () -> Unit): ImageView {
        val icon = ImageView(context).apply {
            setImageResource(resId)
            scaleType = ImageView.ScaleType.CENTER
            setOnClickListener { onClick() }
        }
        addView(icon, LayoutParams(dp(48), dp(48)))
        return icon
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
