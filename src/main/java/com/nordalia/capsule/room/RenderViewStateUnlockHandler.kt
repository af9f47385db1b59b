/*
 * Chooses which dialog to show after an unlock check, either the unlock dialog built from the
 * check entity or the YoutubeOperateDialog.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.ytbvideo.CapsuleYtbVideoUnlockDialog
import com.nordalia.capsule.ytbvideo.YoutubeOperateDialog
import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity

/**
 * 根据解锁检查结果显示解锁弹窗或操作弹窗。
 */
class RenderViewStateUnlockHandler(
    private val activity: CapsuleActivity,
) : (YtbVideoCheckUnlockEntity, String) -> Unit {
    override fun invoke(data: YtbVideoCheckUnlockEntity, rightUid: String) {
        // A null status counts as 0, so null or 0 shows the unlock dialog, and any other status,
        // such as 1, opens the operate dialog.
        if ((data.status ?: 0) == 0) {
            CapsuleYtbVideoUnlockDialog.newInstance(data).show(
                activity.supportFragmentManager,
                "CapsuleYtbVideoUnlockDialog",
            )
        } else {
            YoutubeOperateDialog().show(activity.supportFragmentManager, "YoutubeOperateDialog")
        }
    }
}
