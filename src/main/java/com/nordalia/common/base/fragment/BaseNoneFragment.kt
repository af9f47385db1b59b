/*
 * Base for view-binding fragments that have no screen-specific state or events; each fragment gets
 * its own BaseNoneViewModel lazily through viewModels().
 */
package com.nordalia.common.base.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.nordalia.common.base.BaseNoneState
import com.nordalia.common.base.BaseNoneViewEvent
import com.nordalia.common.base.BaseNoneViewModel

abstract class BaseNoneFragment<VB : ViewBinding> :
    BaseVBFragment<BaseNoneState, BaseNoneViewEvent, BaseNoneViewModel, VB>() {
    override val mViewModel: BaseNoneViewModel by viewModels()
}
