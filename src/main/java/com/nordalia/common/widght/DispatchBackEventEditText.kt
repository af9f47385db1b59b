/*
 * Sends the back key to the hosting Activity before the input method can handle it, so the
 * Activity's own key handlers react instead.
 */
package com.nordalia.common.widght

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 在输入法处理之前拦截返回键事件，并转交给所在的 Activity 处理
 */
class DispatchBackEventEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP goes to onKeyUp; every other action goes to onKeyDown. The view's
            // context must itself be an Activity for these casts.
            if (event.action == KeyEvent.ACTION_UP) {
                (context as Activity).onKeyUp(event.keyCode, event)
            } else {
                (context as Activity).onKeyDown(event.keyCode, event)
            }
            // Returning true marks back as handled, so the input method never receives it.
            return true
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
