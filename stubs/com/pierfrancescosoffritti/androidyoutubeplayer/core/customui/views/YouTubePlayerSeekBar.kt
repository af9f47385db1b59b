// Stand-in for android-youtube-player custom-ui's YouTubePlayerSeekBar
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views): current time, a seek bar and the
// duration, kept up to date from the player's events; a drag by the user goes to the listener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import java.util.Locale

/**
 * The time text, seek bar and duration are built in code here, and styled attributes such as font
 * size and colour are not read from attrs, unlike the library's view, which inflates a layout and
 * applies them.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {

    var youtubePlayerSeekBarListener: YouTubePlayerSeekBarListener? = null
    var showBufferingProgress = true

    val videoCurrentTimeTextView = TextView(context)
    val seekBar = SeekBar(context)
    val videoDurationTextView = TextView(context)

    private var seeking = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        videoCurrentTimeTextView.text = formatTime(0f)
        videoDurationTextView.text = formatTime(0f)
        addView(videoCurrentTimeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        videoCurrentTimeTextView.text = formatTime(progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        seeking = false
        youtubePlayerSeekBarListener?.seekTo(seekBar.progress.toFloat())
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (!seeking) {
            seekBar.progress = second.toInt()
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDurationTextView.text = formatTime(duration)
        seekBar.max = duration.toInt()
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        seekBar.secondaryProgress = if (showBufferingProgress) (loadedFraction * seekBar.max).toInt() else 0
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.UNSTARTED) {
            seekBar.progress = 0
            seekBar.max = 0
            videoDurationTextView.text = formatTime(0f)
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        seekBar.progress = 0
        seekBar.max = 0
        videoDurationTextView.text = formatTime(0f)
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    private fun formatTime(seconds: Float): String {
        val total = seconds.toInt()
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60)
    }
}
