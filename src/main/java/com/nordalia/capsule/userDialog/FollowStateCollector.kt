package com.nordalia.capsule.userDialog

import com.nordalia.common.ext.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 是否关注Flow收集器
 */
class FollowStateCollector(val dialog: UserInfoDialog) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Visibility of ivSendFollow follows every emitted follow state.
        dialog.mBinding.sendFollowIcon.show(value)
    }
}
