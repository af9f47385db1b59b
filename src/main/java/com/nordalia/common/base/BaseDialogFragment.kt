/*
 * Base class for dialog fragments. Subclasses supply a ViewBinding and can override hooks for
 * window size, gravity, dim level, animation and cancel behaviour, which are applied in onStart
 * once the dialog window exists. A loading overlay is inflated lazily from a ViewStub and toggled
 * with showLoading and hideLoading. Flow collection is tied to the view lifecycle, and UIState
 * values are routed to callbacks.
 */
package com.nordalia.common.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.R
import com.nordalia.common.commonDialog.loadingDialog
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import toast.ToastUtils

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Stays null until the first showLoading, then is reused by toggling visibility.
     */
    private var loadingView: View? = null

    private fun setLoadingText(tip: String) {
        loadingView?.findViewById<TextView>(R.id.tvLoading)?.text = tip
    }

    /** 显示加载状态 */
    fun showLoading(view: View, msg: String? = null) {
        // A ViewStub leaves the hierarchy once inflated, so inflation happens only once. The text
        // is also set only here, so msg is ignored on later calls.
        if (loadingView == null) {
            loadingView = view.findViewById<ViewStub>(R.id.vs_loading).inflate()
            setLoadingText(msg ?: getString(R.string.loading_tips))
            // An empty listener consumes touches so they do not reach the views beneath the
            // overlay.
            loadingView?.setOnClickListener {
                // 防止穿透
            }
        }
        loadingView?.visibility = View.VISIBLE
        startLoadingAnimation()
    }

    /** 启动加载动画 */
    private fun startLoadingAnimation() {
        val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate)
        loadingView?.findViewById<ProgressBar>(R.id.progressBar)?.startAnimation(rotateAnim)
    }

    /** 停止加载动画 */
    private fun stopLoadingAnimation() {
        loadingView?.findViewById<ProgressBar>(R.id.progressBar)?.clearAnimation()
    }

    /** 隐藏加载状态 */
    fun hideLoading() {
        // Does nothing before the first showLoading, because loadingView is still null.
        loadingView?.visibility = View.GONE
        stopLoadingAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflater and container are not passed on, so getViewBind must do its own inflation.
        mBinding = getViewBind()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created; if dialog is null, none of these
        // settings are applied.
        dialog?.window?.let { window ->
            // 背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setLayout(getDialogWidth(), getDialogHeight())
            // 设置对话框位置
            window.setGravity(getGravity())
            // 设置背景透明度
            window.setDimAmount(getDimAmount())
            // 设置动画样式
            if (getAnimationType() > 0) {
                window.setWindowAnimations(getAnimationType())
            }
        }
        dialog?.setCancelable(getCancelable())
        dialog?.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
    }

    /**
     * 是否可点击外部取消,默认可以
     */
    open fun getCanceledOnTouchOutside() = true

    /**
     * 是否可取消，默认可以
     */
    open fun getCancelable() = true

    /**
     * Dialog 动画样式，默认无
     */
    open fun getAnimationType(): Int = -1

    /**
     * 背景变暗程度（0.0表示不变暗，1.0表示完全变暗）
     */
    open fun getDimAmount() = 0f

    /**
     * 对话框位置（默认底部显示）
     */
    open fun getGravity() = Gravity.BOTTOM

    /**
     * 对话框显示高度（默认自适应）
     */
    open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 对话框显示宽度
     */
    open fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun getViewBind(): VB

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * 显示 DialogFragment
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Adding the fragment to a finishing or destroyed activity would fail, so the call returns
        // early.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return // 防止 Activity 销毁后显示弹窗
        }
        // commitAllowingStateLoss still commits after state is saved; any exception from the
        // transaction is printed rather than thrown.
        try {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 收集 Flow
     * @param state 至少在生命周期的某个阶段才收集
     * @param action 收集到的值的处理
     */
    fun <T> Flow<T>.collectIn(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        action: suspend (T) -> Unit,
    ) {
        // viewLifecycleOwner is valid only between onCreateView and onDestroyView. With STARTED,
        // collection stops at onStop and restarts from scratch at onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                this@collectIn.collect { value -> action(value) }
            }
        }
    }

    /**
     * 处理 UIState
     */
    fun <T> UIState<T>.handleState(
        onLoading: () -> Unit = { loadingDialog.show() },
        onDismissLoading: () -> Unit = { loadingDialog.dismiss() },
        onSuccess: (T?, String) -> Unit,
        onError: (code: Int, msg: String) -> Unit = { _, msg -> ToastUtils.show(msg) },
        onEmpty: () -> Unit = {},
        onCompleted: () -> Unit  = {}
    ) {
        // Completed both dismisses loading and runs onCompleted. Loading shows the shared
        // loadingDialog by default, and a null success message becomes an empty string.
        when (this) {
            // 失败
            is UIState.Error -> {
                onError(this.code, this.message)
            }
            // 成功
            is UIState.Success -> {
                onSuccess(this.data, this.message.orEmpty())
            }
            // 加载中
            is UIState.Loading -> {
                onLoading()
            }
            // 空数据
            is UIState.Empty -> {
                onEmpty()
            }
            // 加载 完毕
            is UIState.Completed -> {
                onDismissLoading()
                onCompleted()
            }

        }
    }
}
