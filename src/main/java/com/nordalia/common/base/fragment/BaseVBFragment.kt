/*
 * Keeps a view binding alive only while the fragment's view exists, and optionally registers with
 * EventBus for that same span. Subclasses create the binding in getViewBind; initViewBind calls it
 * and returns its root, and onDestroyView clears it. collectIn and handleState are helpers that
 * subclasses call to collect flows and route UIState values to callbacks. isRegisterEvent should
 * return the same value in onViewCreated and onDestroyView so that each register call has a
 * matching unregister.
 */
package com.nordalia.common.base.fragment

import toast.ToastUtils
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.commonDialog.loadingDialog
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * VB 模板，兼容layoutId使用
 */
abstract class BaseVBFragment<S, E, VM : BaseViewModel<S, E>,VB : ViewBinding> : BaseMVIFragment<S, E, VM>() {

    private var _binding: VB? = null

    fun <T> Flow<T>.collectIn(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        action: suspend (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
            this@BaseVBFragment.repeatOnLifecycle(state) {
                this@collectIn.collect { action(it) }
            }
        }
    }

    /**
     * Throws NullPointerException if read before initViewBind or after onDestroyView; vBinding
     * returns null instead.
     */
    val mViewBind get() = _binding!!
    val vBinding get() = _binding

    abstract fun getViewBind(): VB

    /**
     * 处理 UIState，根据不同的状态调用对应的回调
     */
    fun <T> UIState<T>.handleState(
        onLoading:() -> Unit = { loadingDialog.show() },
        onDismissLoading:() -> Unit = { loadingDialog.dismiss() },
        onSuccess: (data: T, message:String) -> Unit,
        onError: (code: Int, message: String) -> Unit = { _, message ->
            ToastUtils.show(message)
        },
        onEmpty: () -> Unit = { },
        onCompleted:() -> Unit = { }
    ) {
        val state = this
        when (state) {
            is UIState.Loading -> {
                onLoading()
            }
            is UIState.Success -> {
                // A null message is passed as an empty string.
                onSuccess(state.data,state.message.orEmpty())
            }
            is UIState.Error -> {
                onError(state.code, state.message)
            }
            is UIState.Empty -> {
                onEmpty()
            }
            is UIState.Completed -> {
                // Only Completed dismisses the loading dialog, so after an Error the dialog stays
                // until Completed arrives.
                onDismissLoading()
                onCompleted()
            }
        }
    }

    override fun initViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // An existing binding is reused; because onDestroyView nulls it, a recreated view gets a
        // new binding.
        if (_binding == null) {
            _binding = getViewBind()
        }
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if(isRegisterEvent()){
            EventBus.getDefault().unregister(this)
        }
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if(isRegisterEvent()){
            EventBus.getDefault().register(this)
        }
    }

    open fun isRegisterEvent():Boolean{
        return false
    }

    override fun getLayoutId(): Int = 0

}
