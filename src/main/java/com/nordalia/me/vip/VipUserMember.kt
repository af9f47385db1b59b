/*
 * Holds one membership record's fields as an immutable value that Android can pass between
 * activities, with Parcelable support supplied by the Parcelize plugin.
 */
package com.nordalia.me.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize//activity数据之间传递时使用
data class VipUserMember(
    val createOperator:Int,
    val createTime:Long,
    val gold:Int,
    val id:String,
    val memberLevel:Int,
    val renewRate:Int,
    val updateOperator:Int,
    val updateTime:Long,
    val validTime:Int,
): Parcelable
