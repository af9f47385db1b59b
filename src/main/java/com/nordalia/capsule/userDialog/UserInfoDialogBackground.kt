/*
 * Picks a background video for the dialog by the user's member level, downloads it through
 * DownloadFileManager, and hands the file to fadeBackgroundToTransparent with the binding's
 * backgroundLayout. Because it is a suspend extension on UserInfoDialog, it must run in a
 * coroutine.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.entity.UserEntity
import com.nordalia.common.manager.DownloadFileManager

internal suspend fun UserInfoDialog.updateUserInfoBackground(userInfo: UserEntity) {
    // Background video chosen by member level
    val url = when (userInfo.memberLevel) {
        // Only levels 2 through 6 have a URL. Any other level, including 0 and 1, passes the empty
        // string from the else branch to downloadFile.
        2 -> "https://cdn.example/875896cc4cc8e76cecabe39080c50673.mp4"
        3 -> "https://cdn.example/f69e37b989c9718d87107041391928df.mp4"
        4 -> "https://cdn.example/7e88fd53b40262c2505e2fa55ad3e4f0.mp4"
        5 -> "https://cdn.example/a656d5249b8befa08f0df9a7104e771d.mp4"
        6 -> "https://cdn.example/d909524ee8629439b0b47f076ea14224.mp4"
        else -> {
            ""
        }
    }
    // A null result ends the function early, so the background layout is only changed when a file
    // is returned.
    val downloadFile = DownloadFileManager.downloadFile(url) ?: return
    fadeBackgroundToTransparent(
        mBinding.backgroundLayout, file = downloadFile
    )
}
