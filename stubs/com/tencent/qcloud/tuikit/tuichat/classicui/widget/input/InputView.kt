// Stand-in for InputView of the chat UI library (TUIChat): the chat's input bar, a text field and a send
// button that hands the typed text to the chat and clears the field.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.tencent.qcloud.tuikit.tuichat.R

class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val inputText = EditText(context)
    val sendButton = Button(context)
    var onSend: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inputText.maxLines = 4
        sendButton.setText(R.string.send)
        sendButton.setOnClickListener {
            val text = inputText.text.toString()
            if (text.isNotBlank()) {
                onSend?.invoke(text)
                inputText.setText("")
            }
        }
        addView(inputText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
