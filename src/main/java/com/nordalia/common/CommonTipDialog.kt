/*
 * Centred tip dialog, 80% of screen width with a light dim, showing a message and two buttons.
 * Callers set the texts through cancel, confirm and content, and assign the callbacks, before the
 * view is created. The values are copied into the views only once, in onViewCreated, and blank
 * button labels fall back to string resources.
 */
package com.nordalia.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.databinding.DialogCommonTipBinding
import com.nordalia.common.ext.screenWidth

class CommonTipDialog : BaseDialogFragment<DialogCommonTipBinding>() {
    private var cancel: String = ""
    private var confirm: String = ""
    private var content: String = ""
    fun cancel(cancel: String) {
        this.cancel = cancel
    }

    fun confirm(confirm: String) {
        this.confirm = confirm
    }

    fun content(content: String) {
        this.content = content
    }

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    override fun getDialogWidth(): Int = (screenWidth * 0.8).toInt() // 设置为屏幕宽度的80%

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewBind(): DialogCommonTipBinding = DialogCommonTipBinding.inflate(layoutInflater)

    override fun getDimAmount(): Float = 0.3f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blank or whitespace-only content is shown as an empty string.
        mBinding.contentText.text = if (content.isNullOrBlank()) "" else content
        mBinding.cancelText.text = if (cancel.isNullOrBlank()) getString(R.string.cancel) else cancel
        mBinding.confirmText.text = if (confirm.isNullOrBlank()) getString(R.string.sure_str) else confirm

        // Each button runs its callback, if one is set, and then dismisses while allowing state
        // loss, so a click after the state has been saved does not throw.
        mBinding.cancelText.setOnClickListener {
            onCancel?.invoke()
            dismissAllowingStateLoss()
        }

        mBinding.confirmText.setOnClickListener {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
