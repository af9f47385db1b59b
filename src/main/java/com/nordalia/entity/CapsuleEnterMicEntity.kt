package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 进入音聊房也麦位
 */
@Parcelize
data class CapsuleEnterMicEntity(
    val member: CapsuleMemberEntity? = null,
    val list: List<CapsuleEnterMicInfo>? = null
) : Parcelable
