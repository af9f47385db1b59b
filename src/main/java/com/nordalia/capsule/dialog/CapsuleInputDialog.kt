/*
 * Runs a full-screen, undimmed text entry dialog for chat, created through newInstance with an
 * optional prefilled nickname. All wiring happens once in onStart: it fills the edit box, focuses
 * it and shows the keyboard after a delay, then hooks up send, back, outside tap, emoji, camera
 * and album actions. Text is handed to the listener set by setIChatMessageListener, and the
 * listener is cleared when the view or fragment is destroyed. Images skip the listener and go
 * straight to TimMsgSendService. Close paths hide the keyboard and dismiss 90 ms later, except
 * emoji, which dismisses at once.
 */
package com.nordalia.capsule.dialog

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.CapsuleInputTextDialogBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.provider.AlbumCameraListener
import com.nordalia.common.provider.IAlbumCameraProvider
import com.nordalia.tim.TimMsgSendService
import toast.shortToast

class CapsuleInputDialog : BaseDialogFragment<CapsuleInputTextDialogBinding>() {
    /**
     * Replaced in onStart by the argument value, or "" when no argument was stored.
     */
    var atNick: String? = null
    /**
     * Guards onStart, which runs again each time the dialog returns to the started state, so
     * listeners and the prefill are set only once per instance.
     */
    private var isFirsts = false
    private var listener: IChatMessageListener? = null
    /**
     * Kept so onDestroyView can cancel the delayed focus step if it has not run yet.
     */
    private var focusRunnable: Runnable? = null

    companion object {
        const val TAG = "CapsuleInputDialog"
        private const val AT_NICK = "at_nick"
        /**
         * A null or empty atNick leaves arguments unset, so onStart later reads "" for it.
         */
        fun newInstance(atNick: String? = null): CapsuleInputDialog {
            return CapsuleInputDialog().apply {
                if (!atNick.isNullOrEmpty()) {
                    val args = Bundle()
                    args.putString(AT_NICK, atNick)
                    arguments = args
                }
            }
        }
    }

    override fun getViewBind(): CapsuleInputTextDialogBinding {
        return CapsuleInputTextDialogBinding.inflate(layoutInflater)
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.0f

    fun setIChatMessageListener(l: IChatMessageListener) {
        listener = l
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        listener = null
        // Drops the pending focus task so it cannot touch the edit box after the view is gone.
        focusRunnable?.let { mBinding.detInputEdit.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (!isFirsts) {
            atNick = arguments?.getString(AT_NICK) ?: ""
            isFirsts = true
            // ADJUST_RESIZE makes the window shrink to sit above the soft keyboard instead of
            // being covered by it.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            if (!atNick.isNullOrEmpty()) {
                mBinding.detInputEdit.setText(atNick)
                // Puts the caret after the prefill, e.g. "@Ann" has length 4, so the caret goes to
                // index 4.
                mBinding.detInputEdit.setSelection(mBinding.detInputEdit.text?.length ?: 0)
            }
            val focusTask = Runnable {
                mBinding.detInputEdit.requestFocus()
                ContextCompat.getSystemService(
                    requireContext(), InputMethodManager::class.java
                )?.showSoftInput(mBinding.detInputEdit, InputMethodManager.SHOW_IMPLICIT)
            }
            focusRunnable = focusTask
            // The focus request and showSoftInput with SHOW_IMPLICIT run 100 ms later on the edit
            // box's queue rather than inside onStart.
            mBinding.detInputEdit.postDelayed(focusTask, 100)

            mBinding.ivSend.setOnClickListener {
                // Sends only when the trimmed text differs from the prefill: with atNick "@Ann",
                // typing nothing more gives "@Ann" and is ignored, and with no prefill, "   "
                // trims to "" and is ignored too.
                if (!mBinding.detInputEdit.text.isNullOrEmpty() && mBinding.detInputEdit.text.toString()
                        .trim() != atNick.toString()
                ){
                    // Disabling the button stops repeat taps from sending again during the 90 ms
                    // before dismissal.
                    mBinding.ivSend.isEnabled = false
                    listener?.onSend(mBinding.detInputEdit.text.toString())
                    mBinding.detInputEdit.postDelayed({
                        hideKeyboard()
                        dismiss()
                    }, 90)
                }

            }
            // The listener acts only on ACTION_UP and returns true to consume it; ACTION_DOWN and
            // other keys return false and pass through.
            dialog?.setOnKeyListener { _, keyCode, event -> // 对back进行监听
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    mBinding.detInputEdit.postDelayed({
                        hideKeyboard()
                        dismiss()
                    }, 90)
                    true
                } else {
                    false
                }
            }
            mBinding.layout.singleClick {
                mBinding.detInputEdit.postDelayed({
                    hideKeyboard()
                    dismiss()
                }, 90)
            }

            // Hides the keyboard, asks the listener to open its emoji dialog, then dismisses
            // immediately, allowing state loss.
            mBinding.ivFace.singleClick {
                hideKeyboard()
                listener?.onShowEmojiDialog()
                dismissAllowingStateLoss()
            }
            mBinding.ivCamera.singleClick {
                // Camera and album both check the wealth-level rule; when it fails, a toast shows
                // the required level.
                if (ServiceConfigManager.canSendRoomPicLevel()) {
                    starSendCamera()
                } else {
                    getString(
                        R.string.you_need_to_reach_wealth_level,
                        ServiceConfigManager.roomSendPicLevel()
                    ).shortToast()
                }
            }
            mBinding.ivPhoto.singleClick {
                if (ServiceConfigManager.canSendRoomPicLevel()) {
                    startSendPhoto()
                } else {
                    getString(
                        R.string.you_need_to_reach_wealth_level,
                        ServiceConfigManager.roomSendPicLevel()
                    ).shortToast()
                }
            }
        }
    }

    /**
     * Uses the dialog's focused view if there is one, otherwise the fragment's root view, and does
     * nothing when both are null.
     */
    fun hideKeyboard() {
        ((dialog?.currentFocus ?: view) ?: return).let { view ->
            ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Only onFinished with a non-null photo URI acts: it sends the image and dismisses. Cancel,
     * error and a null URI leave the dialog open.
     */
    fun starSendCamera(){
        TheRouter.get(IAlbumCameraProvider::class.java)?.openCamera(
            requireActivity(),
            object : AlbumCameraListener {
                override fun onCancel() {

                }

                override fun onError(error: Int, msg: String?) {

                }

                override fun onFinished(photoUri: Uri?, videoFrame: Uri?) {
                    if (photoUri == null) return
                    val uri = photoUri
                    hideKeyboard()
                    TimMsgSendService.sendImageMessage(uri)
                    dismiss()
                }
            }
        )
    }
    fun startSendPhoto(){
        // Behaves like starSendCamera, but picks from the album; the image is sent directly and
        // the listener is not used.
        TheRouter.get(IAlbumCameraProvider::class.java)?.openAlbumPacker(requireActivity(), false,
            object : AlbumCameraListener {
                override fun onCancel() {

                }

                override fun onError(error: Int, msg: String?) {

                }

                override fun onFinished(photoUri: Uri?, videoFrame: Uri?) {
                    if (photoUri == null) return
                    val uri = photoUri
                    hideKeyboard()
                    TimMsgSendService.sendImageMessage(uri)
                    dismiss()
                }
            })
    }


    interface IChatMessageListener {
        fun onSend(text :String)
        fun onSendPhotoVideoMessage(uri: Uri, frame: Uri?)
        fun onShowEmojiDialog()
    }
}
