package com.nordalia.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * @param updateVersionDesc 升级版本日志
 * @param updateVersion 升级版本号
 * @param versionDesc 版本描述
 * @param downloadUrl 更新地址
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class VersionEntity(
    val status: Int?,
    val updateVersionDesc: String?,
    val updateVersion: String?,
    val versionDesc: String?,
    val downloadUrl: String?,
    val kickWaiting: Int?,
) : Parcelable
