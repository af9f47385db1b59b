package com.nordalia.common.ui.login.mvi

import com.nordalia.common.entity.UserImproveInfo

/**
 * 完善信息页面的event
 */
sealed class ImproveInfoViewEvent {

    /**
     * 保存
     */
    data class SaveInfoEvent(val improveInfo: UserImproveInfo) : ImproveInfoViewEvent()

}
