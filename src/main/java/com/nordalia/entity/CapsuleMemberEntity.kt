/*
 * Parcelable member record with nullable vars that default to null, except isOpenShimmer, which
 * defaults to false. Two helpers turn the nullable role and manager fields into plain booleans.
 */
package com.nordalia.entity

import android.os.Parcelable
import com.nordalia.common.entity.UserTribeSimpleEntity
import kotlinx.parcelize.Parcelize

/**
 * 房间成员 (麦位用户、进房用户、消息发送者)
 */
@Parcelize
data class CapsuleMemberEntity(
    var account: String? = null,
    var uid: String? = null,
    var type: Int? = null,
    var showNo: String? = null,
    var erbanNoLevel: Int? = null,
    var nick: String? = null,
    var avatar: String? = null,
    var gender: Int? = null,
    var role: Int? = null,               // 1 房主 2 管理员
    var manager: Boolean? = null,
    var defUser: Int? = null,
    var experLevel: Int? = null,
    var charmLevel: Int? = null,
    var memberLevel: Int? = null,
    var svipLevel: Int? = null,
    var isOpenShimmer: Boolean = false,
    var hideInRoom: Boolean? = null,
    var medalImgStr: String? = null,
    var tribeInfo: UserTribeSimpleEntity? = null,
    var bubblePicUrl: String? = null,
    var webpHeadwearUrl: String? = null,
    var carUrl: String? = null,
    var evaCarUrl: String? = null,
    var vggUrl: String? = null,
    var effectType: Int? = null,         // 1 svga 2 eva
    var effectUrl: String? = null,
) : Parcelable {
    /**
     * True only when role is exactly 1; null or any other value gives false.
     */
    fun isCreator(): Boolean = role == 1

    /**
     * Reads only the manager flag, treating null as false; role 2 does not make this true.
     */
    fun isManager(): Boolean = manager == true
}
