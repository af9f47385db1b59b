/*
 * Parcelable treasure chest state made of energy counters, a reward list, and status flags.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only hasUpdate is var, so it alone can change after construction, and it starts false unless
 * given.
 */
@Parcelize
data class TreasureChestEntity(
    //箱子积累的能量值
    val boxEnergy: Long,
    //上次开奖的id
    val lastBoxLevel: Int,
    val rewardDtos: List<TCRewardEntity>,
    val totalEnergy: Long,
    //是否开启宝箱模式
    val treasureStatus: Boolean,
    val unlockFlag: Boolean,
    val userEnergy: Long,
    //是否更新了宝箱
    var hasUpdate : Boolean = false
) : Parcelable
