/*
 * Defines a closed set of YouTube song-request playback events: an empty state, plus play, update
 * and change events that each carry the affected video entity.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.ytbvideo.YtbVideoEntity

/**
 * Youtube点歌播放相关事件
 */
public sealed class CapsuleYoutubeEvent {

    data object YoutubeEmpty : CapsuleYoutubeEvent()

    data class YoutubePlay(val entity: YtbVideoEntity) : CapsuleYoutubeEvent()

    data class YoutubeUpdate(val entity: YtbVideoEntity) : CapsuleYoutubeEvent()

    data class YoutubeChange(val entity: YtbVideoEntity) : CapsuleYoutubeEvent()
}
