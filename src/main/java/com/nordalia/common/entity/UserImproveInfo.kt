package com.nordalia.common.entity

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 完善用户资料
 */
@StabilityInferred(parameters = 0)
data class UserImproveInfo(
    var uid: String?="0",
    var gender: Int?=null,
    var avatar: String?=null,
    var countryCode: String?=null,
    var nick:String?=null,
    var birth:String?=null,
    var email:String?=null,
    var userDesc:String?=null,
    var inviteCode:String?=null
) {

}
