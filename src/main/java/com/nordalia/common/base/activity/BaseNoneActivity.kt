/*
 * Base for activities with no screen state or events; only the view binding type stays open to
 * subclasses.
 */
package com.nordalia.common.base.activity

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.nordalia.common.base.BaseNoneState
import com.nordalia.common.base.BaseNoneViewEvent
import com.nordalia.common.base.BaseNoneViewModel

abstract class BaseNoneActivity<VB : ViewBinding> :
    BaseActivity<BaseNoneState, BaseNoneViewEvent, BaseNoneViewModel, VB>() {
    /**
     * Created lazily on first access, then kept across configuration changes.
     */
    override val mViewModel: BaseNoneViewModel by viewModels()
}
