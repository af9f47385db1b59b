/*
 * Parcelable room record whose fields are all nullable vars that default to null, so a partly
 * filled record still constructs and each value must be null-checked. @Parcelize writes the
 * Parcelable code, which needs every field type, including CrossPk and CrossPKInfoEntity, to be
 * parcelable. Switch and limit fields are plain Int? values, and nothing here limits their range.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 房间信息 (GET /yogo/room/v4/info and the room lists)
 */
@Parcelize
data class CapsuleInfoEntity(
    var uid: String? = null,             // 房主 uid
    var roomId: String? = null,
    var showNo: String? = null,
    var erbanNoLevel: Int? = null,
    var type: Int? = null,               // 房间类型
    var subType: Int? = null,            // 麦位类型
    var title: String? = null,
    var avatar: String? = null,
    var nick: String? = null,            // 房主昵称
    var countryCode: String? = null,
    var memberLevel: Int? = null,
    var svipLevel: Int? = null,
    var roomDesc: String? = null,
    var roomPwd: String? = null,
    var tagId: Int? = null,
    var roomTag: String? = null,
    var backPic: String? = null,
    var backPicUrl: String? = null,
    var backPicType: Int? = null,
    var timGroupId: String? = null,
    var agoraToken: String? = null,
    var audioLevel: Int? = null,
    var charmOpen: Int? = null,
    var roomTotalFlow: Long? = null,     // 房间流水
    var serverRedenvelopeSwitch: Int? = null,
    var giftEffectSwitch: Int? = null,
    var giftCardSwitch: Int? = null,
    var publicChatSwitch: Int? = null,
    var publicChatLimit: Int? = null,
    var upMicLimit: Int? = null,
    var joinMemberGold: String? = null,
    var socialGameType: String? = null,
    var socialGameUrl: String? = null,
    var onlineNum: Int? = null,
    var roomFans: Int? = null,
    var sendUidNum: Int? = null,
    var userInroomNum: Int? = null,
    var crossPk: CrossPk? = null,
) : Parcelable {
    /**
     * Adds one level of nesting, so the PK data is read as crossPk?.teamCrossPKVo; its only field
     * is a val.
     */
    @Parcelize
    data class CrossPk(
        val teamCrossPKVo: CrossPKInfoEntity? = null,
    ) : Parcelable
}
