/*
 * Lets the user set a new room password and passes it to the room update call. onCreate inflates
 * the layout, sizes the window through initParams, prefills the field with the current room
 * password and wires the confirm button. A non-empty entry goes to
 * singleCapsuleRepository.updateRoomV2. The UIState values from its flow decide whether the dialog
 * closes with a success toast or stays open with an error toast.
 */
package com.nordalia.capsule.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope

import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.LogTools
import com.nordalia.common.network.UIState

import toast.ToastUtils

import kotlinx.coroutines.launch

class SetPwdDialog(context: Context) : AppCompatDialog(context, R.style.CapsuleBottomSheetDialog) {

    /**
     * Keeps the constructor context for initParams and inflation; inside the click listener,
     * context instead means the button view's context.
     */
    val contextA = context

    private fun initParams() {
        // Unlike EnterPwdDialog, nothing overrides this, so tapping outside cancels the dialog
        // without any update.
        setCanceledOnTouchOutside(true)
        val windowManager = contextA.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        window!!.apply {
            val lp = attributes
            lp.width = 300.getDp()
            lp.height = 233.getDp()
            lp.horizontalMargin = 0f
            attributes = lp
            setDimAmount(0f)
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(contextA)
                .inflate(R.layout.set_capsule_enter_pwd_layout, null)
        setContentView(contentView.rootView)
        initParams()

        val editText = findViewById<EditText>(R.id.et_room_pwd)
        val roomPwd = CapsuleDataService.currentRoomInfo?.roomPwd
        if (roomPwd != null) {
            editText?.setText(roomPwd)
        }
        editText?.requestFocus()
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": editText=" + editText))
        }

        findViewById<View>(R.id.tv_confirm)?.apply {
            setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > 800 || this is Checkable) { // 800ms 之内连续点击
                    lastClickTime = currentClickTime
                    // Empty text only shows a toast; there is no length or format check and no
                    // comparison with the old password.
                    if (TextUtils.isEmpty(editText?.text?.toString())) {
                        ToastUtils.showError(context.getString(R.string.please_input_room_pwd))
                    } else {
                        editText?.clearFocus()
                        // The keyboard is hidden before the request starts, while the dialog stays
                        // open until a Success arrives.
                        SoftKeyBoardUtil.hideKeyBoard(editText)
                        // Launched in the dialog's lifecycleScope; each confirm tap that passes
                        // the throttle starts another request and collection.
                        this@SetPwdDialog.lifecycleScope.launch {
                            CapsuleDataService.singleCapsuleRepository
                                .updateRoomV2(pwd = editText?.text?.toString())
                                .collect {
                                    // Success closes the dialog and shows a success toast; Error
                                    // shows its message and leaves the dialog open for another
                                    // try; any other state is ignored.
                                    when(it) {
                                        is UIState.Success -> {
                                            dismiss()
                                            ToastUtils.showSuccess(context.getString(R.string.operation_success))
                                        }
                                        is UIState.Error -> {
                                            ToastUtils.showError(it.message)
                                        }
                                        else -> { }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }
}
