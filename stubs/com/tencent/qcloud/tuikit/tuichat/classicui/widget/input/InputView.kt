// Stand-in for InputView of the chat UI library (TUIChat): the chat's input bar, a text field and a send
// button that hands the typed text to the chat and clears the field. The chat page may add action buttons
// (addAction), hear an "@" being typed (onAtTyped) and stop the input with a hint (setInputEnabled).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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
    var onAtTyped: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inputText.maxLines = 4
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count == 1 && s[start] == '@') onAtTyped?.invoke()
            }

            override fun afterTextChanged(s: Editable) {}
        })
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

    /** A button before the send button. */
    fun addAction(text: CharSequence, onClick: () -> Unit): Button {
        val button = Button(context)
        button.text = text
        button.setOnClickListener { onClick() }
        addView(button, indexOfChild(sendButton), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        return button
    }

    /** Lets the user type and send, or not, with the hint saying why. */
    fun setInputEnabled(enabled: Boolean, hint: CharSequence?) {
        inputText.isEnabled = enabled
        sendButton.isEnabled = enabled
        inputText.hint = hint
    }
}
