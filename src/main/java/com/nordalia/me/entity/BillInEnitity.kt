/*
 * Parcelable bill record whose fields cover both gift transfers (gift, sender and target, diamond
 * and gold counts) and recharges (channel, money, charge status), plus gold balances before and
 * after the change.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the String? fields, billType and subType have no default, so each constructor call must
 * pass them; every numeric field without one defaults to zero.
 */
@Parcelize
data class BillInEnitity(
    /**
     * 流水记录时间
     */
    val date: Long = 0,

    val diamondNum: Double = 0.0,

    val giftName: String?,

    val giftNum: Int = 0,

    val giftPict: String?,

    val goldNum: Int = 0,

    /**
     * 记录时间
     */
    val recordTime: Long = 0,

    val srcAvatar: String?,

    val srcNick: String?,

    val targetAvatar: String?,

    val targetNick: String?,

    val billType: Int,

    /**
     * 支付渠道
     */
    val channel: String?,

    /**
     *  充值描述
     */
    val chargeDesc: String?,

    val chargeStatus: Int = 0,

    val money: String?,

    /**
     * 余额变动后
     */
    val afterGold: Int = 0,

    /**
     * 变动前的余额
     */
    val beforeGold: Int = 0,

    /**
     * 金币
     */
    val gold: Int = 0,

    val remark: String?,

    val showStr: String?,

    val subType: Int,

    val type: Int = 0,

    val uid: Int = 0
) : Parcelable
