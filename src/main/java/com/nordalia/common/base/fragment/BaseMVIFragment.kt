/*
 * Base fragment that wires a BaseViewModel to its view: onViewCreated runs initView, initClick and
 * renderViewState in that order, then maps each UiEffect to a toast, a loading dialog change or
 * requestError, and lazyLoadData runs once per view on the first resume.
 */
package com.nordalia.common.base.fragment

import toast.ToastUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.core.UiEffect
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.showLoadingExt

abstract class BaseMVIFragment<S, E, VM : BaseViewModel<S, E>> : Fragment() {
    abstract val mViewModel: VM

    private var isLoaded = false

    open fun getLayoutId(): Int = 0

    open fun initViewBind(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initClick() {}

    open fun renderViewState(viewState: LiveData<S>) {}

    open fun lazyLoadData() {}

    open fun requestError(tag: String?, e: Throwable) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subclasses must override initViewBind or getLayoutId; with neither, inflate is asked for
        // resource 0 and throws.
        return initViewBind(inflater, container) ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initClick()
        renderViewState(mViewModel.viewStates())
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is
        // re-added on the next onViewCreated.
        mViewModel.uiEffects().observe(viewLifecycleOwner) { uiEffect ->
            when (uiEffect) {
                is UiEffect.ShowToast -> ToastUtils.show(uiEffect.message)
                is UiEffect.ShowLoadDialog -> showLoadingExt(uiEffect.message)
                is UiEffect.DismissLoadDialog -> dismissLoadingExt()
                is UiEffect.RequestError -> requestError(uiEffect.tag, uiEffect.e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here means a fragment whose view is recreated, such as one returning from the
        // back stack, calls lazyLoadData again on its next resume.
        isLoaded = false
    }
}
