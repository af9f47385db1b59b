/*
 * Sealed set of audio playback changes: stop, start of a track, progress reports, or a failure
 * carrying a code and message.
 */
package com.nordalia.capsule.room

import com.nordalia.entity.MusicEntity

//音响播放状态改变
sealed class CapsuleMusicEvent {
    data object MusicStop : CapsuleMusicEvent()
    data class MusicPlay(val music: MusicEntity) : CapsuleMusicEvent()
    data class MusicPlayProgress(val progress: Long) : CapsuleMusicEvent()
    data class MusicFail(val code: Int, val msg: String) : CapsuleMusicEvent()

}
