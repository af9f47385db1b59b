/*
 * Bottom dialog for typing a comment or a reply. Callers chain addCallback, setToUser and
 * isCancelAnimator before showing it. onViewCreated then focuses the text field, raises the
 * keyboard shortly afterwards and wires the submit button. Submitting trims the text, passes it
 * with the target user id to the callback, and dismisses. onDismiss clears the reply target, so a
 * reused instance shows no reply hint until setToUser is called again.
 */
package com.nordalia.moment.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.moment.R
import com.nordalia.moment.databinding.DialogInputCommentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 评论输入框
 */
class InputCommentDialog : BaseDialogFragment<DialogInputCommentBinding>() {
    /**
     * Defaults to a no-op, so submitting without addCallback only clears the field and closes the
     * dialog.
     */
    private var mCallback: (comment: String, toUserId: String) -> Unit = { _, _ -> }
    private var mInputMethodManager: InputMethodManager? = null

    override fun getViewBind(): DialogInputCommentBinding {
        return DialogInputCommentBinding.inflate(layoutInflater)
    }

    fun addCallback(callback: (comment: String, toUserId: String) -> Unit): InputCommentDialog {
        mCallback = callback
        return this
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private var mToUserId: String = ""

    private var isCancelAnimator = false

    /**
     * Takes effect only if set before onViewCreated, where true removes the window animations.
     */
    fun isCancelAnimator(isCancelAnimator: Boolean = false) =
        apply { this.isCancelAnimator = isCancelAnimator }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    private var mToUserName: String = ""


    /**
     * 设置对谁回复
     */
    fun setToUser(
        userId: String,
        userName: String
    ): InputCommentDialog {
        this.mToUserId = userId
        this.mToUserName = userName
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        mBinding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mInputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input from the soft keyboard.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        mBinding.editText.isFocusableInTouchMode = true
        mBinding.editText.requestFocus()
        // With a reply target, the hint shows the user name through moment_format_reply; otherwise
        // the layout's own hint stays.
        if (mToUserName.isNotBlank()) mBinding.editText.hint =
            getString(R.string.moment_format_reply, mToUserName)
        // Waits 100 ms off the main thread, then asks for the keyboard on Main so the dialog
        // window has time to attach and focus the field.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(100L)
            }
            mInputMethodManager?.showSoftInput(mBinding.editText, 0)
        }


        mBinding.submitButton.setOnClickListener {
            // The predicate strips spaces and control characters at both ends, e.g. "  hi\n"
            // becomes "hi".
            val comment = mBinding.editText.text.toString().trim { it <= ' ' }
            // Blank input leaves the dialog open and calls nothing.
            if (comment.isBlank()) return@setOnClickListener
            mCallback(comment, mToUserId)
            mBinding.editText.setText("")
            mInputMethodManager?.showSoftInput(mBinding.editText, InputMethodManager.SHOW_FORCED)
            // Hides the keyboard through the field's window token before the dialog goes away.
            mInputMethodManager?.hideSoftInputFromWindow(mBinding.editText.windowToken, 0)
            dismissAllowingStateLoss()
        }
        if (isCancelAnimator) {
            dialog?.window?.setWindowAnimations(0)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the reply target before the base class handles the dismissal.
        mToUserId = ""
        mToUserName = ""
        super.onDismiss(dialog)
    }
}
