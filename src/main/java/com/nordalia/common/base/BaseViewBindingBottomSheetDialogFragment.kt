/*
 * Provides an abstract bottom-sheet fragment built on view binding, plus helpers for a loading
 * overlay and for dispatching UI state. onCreateDialog sets the window dim to dimAmount. Once the
 * dialog shows, it sizes the sheet container to dialogHeight, clears its background and opens it
 * fully expanded and draggable. onCreateView stores the subclass's viewBind as mBinding and
 * returns its root. handleState routes each UIState case to a callback. showLoading inflates a
 * ViewStub overlay on first use and afterwards only toggles its visibility and the spinner
 * animation.
 */
package com.nordalia.common.base

import toast.ToastUtils
import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.showLoadingExt
import com.nordalia.common.network.UIState

abstract class BaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView from viewBind; reading it before then throws.
     */
    lateinit var mBinding: VB

    /**
     * The value is used directly as both the container height and the peek height; subclasses
     * override it to change the sheet size.
     */
    open val dialogHeight get() = 400.getDp()

    /**
     * Zero leaves the area behind the sheet undarkened.
     */
    open val dimAmount get() = 0f

    /**
     * Read once per onCreateView call; its root becomes the fragment's view.
     */
    abstract val viewBind: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sizing waits for the show callback, where the design_bottom_sheet container is looked up
        // in the shown dialog; if it is not found, nothing is changed.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val layoutParams = it.layoutParams
                val height = dialogHeight
                //设置高度
                layoutParams.height = height
                it.layoutParams = layoutParams
                // 设置背景为透明
                it.setBackgroundResource(android.R.color.transparent)
                // 获取 BottomSheetBehavior 并配置
                val behavior = BottomSheetBehavior.from(it)
                // Making the peek height equal the full height means even a collapsed sheet stays
                // at dialogHeight.
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = true
            }
        }
        // 设置遮罩透明
        dialog.window?.setDimAmount(dimAmount)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = viewBind
        return mBinding.root
    }


    fun <T> UIState<T>.handleState(
        onLoading: () -> Unit = { showLoadingExt() },
        onDismissLoading: () -> Unit = { dismissLoadingExt() },
        onSuccess: ((T, msg: String) -> Unit),
        onError: ((Int, msg: String) -> Unit) = { _, msg -> ToastUtils.show(msg) },
        onEmpty: () -> Unit = {},
        onCompleted: () -> Unit = {},
    ) {
        // Success passes an empty string when its message is null. Completed dismisses loading
        // before calling onCompleted, whereas Loading only shows it. By default, Error toasts the
        // message and ignores the code.
        when (val state = this) {
            is UIState.Success -> onSuccess(state.data, state.message.orEmpty())
            is UIState.Error -> onError(state.code, state.message)
            is UIState.Loading -> onLoading()
            is UIState.Completed -> {
                onDismissLoading()
                onCompleted()
            }

            is UIState.Empty -> onEmpty()
        }
    }

    private var loadingView: View? = null

    /**
     * 显示加载动画
     */
    fun showLoading(view: View, msg: String? = null) {
        // The stub is inflated and its text set only on the first call, so later calls keep the
        // first message and ignore msg.
        if (loadingView == null) {
            loadingView =
                (view.findViewById<ViewStub>(com.nordalia.common.R.id.vs_loading)).inflate()
            setLoadingText(msg ?: this.getString(com.nordalia.common.R.string.loading_tips))

            // The empty click handler consumes taps so views under the overlay do not receive
            // them.
            loadingView?.let { loadingView ->
                loadingView.setOnClickListener {
                    // 拦截点击事件
                }
            }
        }
        loadingView?.visibility = View.VISIBLE
        // Loads a fresh rotation animation and restarts it on every call, even if the overlay was
        // already visible.
        startLoadingAnimation()
    }

    /**
     * 隐藏加载动画
     */
    fun hideLoading() {
        // Does nothing if showLoading was never called, since loadingView is still null.
        loadingView?.visibility = View.GONE
        stopLoadingAnimation()
    }

    private fun setLoadingText(text: String) {
        loadingView?.let { loadingView ->
            val tvLoading = loadingView.findViewById<TextView>(com.nordalia.common.R.id.tvLoading)
            tvLoading?.text = text
        }
    }

    private fun startLoadingAnimation() {
        val rotateAnimation = AnimationUtils.loadAnimation(
            context, com.nordalia.common.R.anim.loading_rotate
        )
        loadingView?.let { loadingView ->
            val progressBar = loadingView.findViewById<ProgressBar>(com.nordalia.common.R.id.progressBar)
            progressBar?.startAnimation(rotateAnimation)
        }
    }

    private fun stopLoadingAnimation() {
        loadingView?.let { loadingView ->
            val progressBar = loadingView.findViewById<ProgressBar>(com.nordalia.common.R.id.progressBar)
            progressBar?.clearAnimation() // 清除动画
        }
    }
}
