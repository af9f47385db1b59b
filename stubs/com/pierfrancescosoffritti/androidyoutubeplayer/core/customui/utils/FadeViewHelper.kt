// Stand-in for android-youtube-player custom-ui's FadeViewHelper
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils): shows and hides the player's
// controls: on tap, and by itself FADE_OUT_DELAY ms after playback starts; shown again on pause and end.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Shows and hides the target view by switching its visibility at once, with no alpha animation,
 * unlike the library's FadeViewHelper, which fades the view in and out.
 */
class FadeViewHelper(private val targetView: View) : AbstractYouTubePlayerListener() {

    private val handler = Handler(Looper.getMainLooper())
    private val fadeOut = Runnable { show(false) }
    private var playing = false

    fun toggleVisibility() {
        show(targetView.visibility != View.VISIBLE)
    }

    private fun show(visible: Boolean) {
        handler.removeCallbacks(fadeOut)
        targetView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible && playing) {
            handler.postDelayed(fadeOut, FADE_OUT_DELAY)
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                playing = true
                show(true)
            }
            PlayerConstants.PlayerState.PAUSED, PlayerConstants.PlayerState.ENDED -> {
                playing = false
                show(true)
            }
            else -> {}
        }
    }

    companion object {
        private const val FADE_OUT_DELAY = 3000L
    }
}
