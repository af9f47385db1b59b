/*
 * Chat-room message pairing a list of IM SDK images with a CapsuleMemberEntity.
 */
package com.nordalia.entity

import com.tencent.imsdk.v2.V2TIMImageElem

data class ImageChatMessage(
    val imageList: List<V2TIMImageElem.V2TIMImage>,
    val member: CapsuleMemberEntity,
    override val id: String,
    override val route: Int
) : ChatRoomMessage
