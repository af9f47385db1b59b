// Stand-in for android-youtube-player custom-ui's YouTubePlayerSeekBarListener
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views): told where the user dragged the
// seek bar to, in seconds.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views

interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}
