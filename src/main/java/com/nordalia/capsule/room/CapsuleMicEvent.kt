/*
 * Models the microphone-seat events of a capsule room as data classes under one sealed parent,
 * carrying seat positions, user ids, mute, charm, emoji and headwear data. Because the parent is
 * sealed, a `when` on it can cover every case without an else.
 */
package com.nordalia.capsule.room

import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.nordalia.common.entity.PropsEntity

sealed class CapsuleMicEvent {

    data class MicUpOrDown(val upMic: Boolean, val pos: Int, val isTargetRoom: Boolean) :
        CapsuleMicEvent()

    data class MicAloneMuteChange(val uid: Int, val muted: Boolean) : CapsuleMicEvent()

    data class MicSates(val second: Int, val pos: Int) : CapsuleMicEvent()

    data class MicCharmSwitch(val charSwitch: Int) : CapsuleMicEvent()

    data class MicCharm(val pos: Int, val isTargetRoom: Boolean) : CapsuleMicEvent()

    data class MicEmoji(val pos: Int, val emoji: TimEmojiEntity) : CapsuleMicEvent()

    data class MicMemberRoleChange(val pos: Int) : CapsuleMicEvent()

    data class MicHeadwearChange(val entity: PropsEntity) : CapsuleMicEvent()

    /**
     * muteSate, pos and micNeedUpdate default to null and may be left out, while mine and
     * isTargetRoom must always be given.
     */
    data class MicBottomMicStates(
        val muteSate: Boolean? = null,
        val pos: Int? = null,
        val micNeedUpdate: Boolean? = null,
        val mine: Boolean,
        val isTargetRoom: Boolean
    ) : CapsuleMicEvent()

    data class MicCpInfoChange(val posList: List<Int>? = null) : CapsuleMicEvent()

}
