package com.nordalia.capsule.userDialog

import com.nordalia.common.ext.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 是否关注Flow收集器
 */
class FollowStateCollector(val dialog: UserInfoDialog) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The follow button shows while the user is not followed yet, never on my own card.
        dialog.mBinding.sendFollowIcon.show(!value && !dialog.mUserInfoVm.isMySelf)
    }
}
