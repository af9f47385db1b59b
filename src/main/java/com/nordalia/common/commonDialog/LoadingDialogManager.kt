/*
 * Shows one loading dialog per activity and balances nested requests with a counter. show raises
 * the count and creates the dialog lazily; dismiss lowers it and tears everything down once it
 * reaches zero. Both hop to the UI thread when called from another thread. Cancelling, activity
 * destruction and forceDismissAndClear all reset the count, and the extension properties cache one
 * manager per window in the decor view's tag.
 */
package com.nordalia.common.commonDialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nordalia.common.R
import com.nordalia.common.ext.getDp
import java.lang.ref.WeakReference

class LoadingDialogManager(
    private val appCompatActivity: AppCompatActivity
) : DefaultLifecycleObserver {

    // 使用弱引用持有Activity
    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(appCompatActivity)
    private var loadingDialog: Dialog? = null
    private var loadingTipsView: TextView? = null

    // 显示计数器，用于平衡 show/dismiss 调用
    private var showCount = 0

    init {
        activityRef.get()?.lifecycle?.addObserver(this)
    }

    // 创建Dialog实例
    private fun createDialog(context: Context, cancelable: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_load_custom, null)

        loadingTipsView = view.findViewById(R.id.loading_tips)

        loadingDialog = Dialog(context, R.style.loadingDialogTheme).apply {
            setContentView(view)
            setCancelable(cancelable)
            // A back-press cancel resets the count but keeps the dialog object, so the next show
            // reuses it with the cancelable value chosen at creation.
            setOnCancelListener { showCount = 0 }
            setCanceledOnTouchOutside(false) // 不允许点击外部取消
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, 64.getDp())
        }
    }

    private fun getActivity(): AppCompatActivity? {
        return activityRef.get()
    }

    // 更新 UI
    private fun updateMessage(message: String) {
        loadingTipsView?.apply {
            text = message
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismiss() {
        // Off the main thread the call re-posts itself to the UI thread and returns; it is dropped
        // if the activity is gone.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getActivity()?.runOnUiThread {
                dismiss()
            }
            return
        }

        // Two shows then one dismiss leave the count at 1 and the dialog up; the second dismiss
        // brings it to 0 and clears. Extra dismisses also clear and reset the count to 0.
        showCount--
        if (showCount <= 0) {
            forceDismissAndClear()
        }
    }

    /**
     * 强制销毁并清理资源
     */
    fun forceDismissAndClear() {
        // Failures while dismissing are printed and swallowed, and the fields are cleared either
        // way.
        if (loadingDialog?.isShowing == true) {
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loadingDialog = null
        loadingTipsView = null
        showCount = 0
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 完整的清理逻辑
        forceDismissAndClear()
        // 清理 lifecycle 观察者
        activityRef.get()?.lifecycle?.removeObserver(this)
    }

    // --- 公开 Show 接口 ---

    /**
     * 显示加载框
     * 支持嵌套调用，显示计数器 +1
     */
    fun show(
        message: String = "",
        cancelable: Boolean = false
    ) {
        val activity = getActivity() ?: return

        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread {
                this.show(message, cancelable)
            }
            return
        }

        // Rejected calls do not raise the count.
        if (activity.isFinishing || activity.isDestroyed) return

        // 增加计数器
        showCount++

        // 检查 Dialog 是否已经显示
        if (loadingDialog?.isShowing == true) {
            // 如果已经显示，只更新文字即可
            updateMessage(message)
            // By here the count has already risen; an empty message hides the tips text.
            return
        }

        // 重新创建Dialog
        if (loadingDialog == null) {
            // cancelable applies only when the dialog is built here.
            createDialog(activity, cancelable)
        }

        // 更新内容
        updateMessage(message)

        // 显示 Dialog
        loadingDialog?.show()
    }
}

private val LOADING_DIALOG_MANAGER_TAG_KEY = R.id.loading_dialog_manager_tag

/**
 * [LoadingDialogManager]通过tag的方式跟随[androidx.appcompat.app.AppCompatActivity]
 */
val AppCompatActivity.loadingDialog: LoadingDialogManager
    get() {
        val rootView = this.window.decorView
        // The first access creates a manager, which registers itself as a lifecycle observer, and
        // stores it so later accesses reuse it.
        val tag = rootView.getTag(LOADING_DIALOG_MANAGER_TAG_KEY)

        return if (tag is LoadingDialogManager) {
            tag
        } else {
            LoadingDialogManager(this).also {
                rootView.setTag(LOADING_DIALOG_MANAGER_TAG_KEY, it)
            }
        }
    }

val Fragment.loadingDialog: LoadingDialogManager
    get() {
        // Throws if the fragment is not attached or its host is not an AppCompatActivity.
        return (requireActivity() as AppCompatActivity).loadingDialog
    }
