package com.tencent.qcloud.yogo.ui.red

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发送红包的配置
 * @param money：红包金额
 * @param num：红包个数
 * @param moneyRoom：房间红包金额
 * @param numRoom：房间红包个数
 * @param moneyCountdown：倒计时红包金额
 * @param numCountdown：倒计时红包个数
 * @param timeCountdown：倒计时红包倒计时时间
 */
@Parcelize
data class RedConfigEntity(
    val money: String,
    val num: String,
    val moneyRoom: String,
    val numRoom: String,
    val moneyCountdown: String,
    val numCountdown: String,
    val timeCountdown: String,
) : Parcelable
