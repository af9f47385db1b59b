/*
 * Changes the base bottom sheet so its content layout is inflated through data binding, keeping
 * the generated binding as mBinding until the view is destroyed.
 */
package com.nordalia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingBottomSheetDialog<DB : ViewDataBinding> : BaseBottomSheetDialog() {

    /**
     * Only assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var mBinding: DB
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is torn down.
        mBinding.unbind()
    }
}
