/*
 * Supplies a custom overlay for the android-youtube-player view: it inflates its own layout,
 * registers the seek bar, a fade helper and a state listener on the given player, and redraws the
 * spinner and play/pause button as player states arrive. User actions for seeking, play/pause,
 * closing and video selection are handed to the constructor callbacks, not applied to the player
 * here; only volume is set on the player directly. updateOPConent decides which control group
 * fades and whether play/pause is enabled, depending on whether the given uid is the current user.
 * Most PlayerUiController methods do nothing and return this, so chained calls still work.
 */
package com.nordalia.capsule.ytbvideo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.PlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu.YouTubePlayerMenu
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils.FadeViewHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBarListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.LayoutYtbPlayerUiBinding
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager

class CustomPlayerUiController(
    private val youTubePlayerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer,
    private val closeVideoListener: () -> Unit,
    private val playerSeekListener: (Float) -> Unit,
    private val playStatusListener: (Boolean) -> Unit,
    private val selectVideoListener: () -> Unit
) : PlayerUiController {
    val binding: LayoutYtbPlayerUiBinding = LayoutYtbPlayerUiBinding.inflate(
        LayoutInflater.from(youTubePlayerView.context),
        null,
        false
    )
    /**
     * A var because updateOPConent replaces it; the old helper must be removed from the player
     * before its replacement is added, or both keep receiving events.
     */
    private var fadeControlsContainer = FadeViewHelper(binding.audienceOperateGroup)
    private var isPlayPauseButtonEnabled = true
    /**
     * Only PLAYING sets this true, and PAUSED or ENDED set it false; other states such as
     * BUFFERING keep the last value, so a press during buffering requests the opposite of the last
     * known state.
     */
    private var isPlaying = false

    private val youTubePlayerStateListener = object : AbstractYouTubePlayerListener() {
        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
            updateState(state)
            // Settled states clear the spinner, and the button is shown again only if
            // showPlayPauseButton has not disabled it. The icon set here runs after updateState's
            // call, so it is the one that stays.
            if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.VIDEO_CUED) {
                binding.panelView.setBackgroundColor(ContextCompat.getColor(binding.panelView.context, android.R.color.transparent))
                binding.progressBar.visibility = View.GONE
                if (isPlayPauseButtonEnabled) {
                    binding.playPauseImage.visibility = View.VISIBLE
                }
                updatePlayPauseButtonIcon(state == PlayerState.PLAYING)
            } else {
                updatePlayPauseButtonIcon(false)
                // INVISIBLE keeps the button's layout space during buffering; the enabled check
                // keeps a button hidden by showPlayPauseButton(false) from coming back.
                if (state == PlayerState.BUFFERING) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.panelView.setBackgroundColor(ContextCompat.getColor(binding.panelView.context, android.R.color.transparent))
                    if (isPlayPauseButtonEnabled) {
                        binding.playPauseImage.visibility = View.INVISIBLE
                    }
                }
                if (state == PlayerState.UNSTARTED) {
                    binding.progressBar.visibility = View.GONE
                    if (isPlayPauseButtonEnabled) {
                        binding.playPauseImage.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    }

    /**
     * Runs after the property initializers above, so binding, the fade helper and the state
     * listener already exist when they are registered.
     */
    init {
        initClickListeners()
    }

    private fun initClickListeners() {
        // The seek bar and the fade helper are player listeners themselves, so they follow time
        // and state updates without further wiring.
        youTubePlayer.addListener(binding.youtubePlayerSeekBar)
        youTubePlayer.addListener(fadeControlsContainer)
        youTubePlayer.addListener(youTubePlayerStateListener)

        // 时间轴
        binding.youtubePlayerSeekBar.youtubePlayerSeekBarListener = object : YouTubePlayerSeekBarListener {
            // The target time goes to the owner's callback, and youTubePlayer.seekTo is not called
            // here.
            override fun seekTo(time: Float) {
                playerSeekListener.invoke(time)
            }
        }
        // 显示/隐藏控制栏
        binding.panelView.singleClick {
            fadeControlsContainer.toggleVisibility()
        }
        // 开始播放视频,暂停播放
        binding.playPauseImage.singleClick {
            onPlayButtonPressed()
        }
        // 退出
        binding.closeVideoImage.singleClick {
            closeVideoListener.invoke()
        }
        //设置视频
        binding.settingVideoImage.singleClick {
            selectVideoListener.invoke()
        }
        // 设置音量
        binding.volumeSeekBar.progress = 50
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, volume: Int, fromUser: Boolean) {
                // Clamps to the player's 0 to 100 range: a progress of 150 would send 100, and 0
                // also switches the icon to muted.
                youTubePlayer.setVolume(volume.coerceIn(0, 100))
                if (volume == 0) {
                    binding.videoVolumeImage.setImageResource(R.drawable.ic_mic_video_volume_mute)
                } else {
                    binding.videoVolumeImage.setImageResource(R.drawable.ic_mic_video_volume_open)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * 切换播放/暂停
     */
    private fun onPlayButtonPressed() {
        // Asks for the opposite of the last known state: while playing it passes false (pause),
        // otherwise true (play).
        if (isPlaying) {
            playStatusListener.invoke(false)
        } else {
            playStatusListener.invoke(true)
        }
    }

    private fun updatePlayPauseButtonIcon(isPlaying: Boolean) {

        val drawable = if (isPlaying) {
            R.drawable.ayp_ic_pause_36dp
        } else {
            R.drawable.ayp_ic_play_36dp
        }
        binding.playPauseImage.setImageResource(drawable)
    }

    /**
     * Only tracks isPlaying; the icon it sets is overwritten by the later call in onStateChange.
     */
    private fun updateState(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> isPlaying = true
            PlayerConstants.PlayerState.PAUSED -> isPlaying = false
            PlayerConstants.PlayerState.ENDED -> isPlaying = false
            else -> {
            }
        }
        updatePlayPauseButtonIcon(!isPlaying)
    }

    /**
     * The unsupported options below ignore their arguments and return this so chained
     * configuration calls keep working.
     */
    override fun setMenuButtonClickListener(customMenuButtonClickListener: View.OnClickListener) = this

    override fun setFullscreenButtonClickListener(customFullscreenButtonClickListener: View.OnClickListener) = this

    override fun addView(view: View) = this

    override fun removeView(view: View) = this

    override fun getMenu(): YouTubePlayerMenu? = null

    override fun enableLiveVideoUi(enable: Boolean) = this

    override fun showCustomAction1(show: Boolean) = this

    override fun showCustomAction2(show: Boolean) = this

    override fun showMenuButton(show: Boolean) = this

    override fun showVideoTitle(show: Boolean) = this

    /**
     * Forwarded to the library seek bar, which draws the buffered portion itself.
     */
    override fun showBufferingProgress(show: Boolean): PlayerUiController {
        binding.youtubePlayerSeekBar.showBufferingProgress = show
        return this
    }

    override fun showCurrentTime(show: Boolean): PlayerUiController {
        binding.youtubePlayerSeekBar.videoCurrentTimeTextView.visibility =
            if (show) View.VISIBLE else View.GONE

        return this
    }

    override fun showDuration(show: Boolean): PlayerUiController {
        binding.youtubePlayerSeekBar.videoDurationTextView.visibility =
            if (show) View.VISIBLE else View.GONE

        return this
    }

    override fun showFullscreenButton(show: Boolean) = this

    /**
     * The flag is stored so later state changes in the listener do not make a disabled button
     * visible again.
     */
    override fun showPlayPauseButton(isPlayPauseButtonEnabled: Boolean): PlayerUiController {
        binding.playPauseImage.visibility =
            if (isPlayPauseButtonEnabled) View.VISIBLE else View.GONE
        this.isPlayPauseButtonEnabled = isPlayPauseButtonEnabled

        return this
    }

    /**
     * INVISIBLE, unlike GONE, keeps the seek bar's space so the time labels beside it do not move.
     */
    override fun showSeekBar(show: Boolean): PlayerUiController {
        binding.youtubePlayerSeekBar.seekBar.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
        return this
    }

    override fun showUi(show: Boolean) = this

    override fun showYouTubeButton(show: Boolean) = this

    /**
     * The icon and listener are not used; showCustomAction1 returns without changing anything.
     */
    override fun setCustomAction1(icon: Drawable, listener: View.OnClickListener?): PlayerUiController {
        showCustomAction1(true)
        return this
    }

    override fun setCustomAction2(icon: Drawable, listener: View.OnClickListener?): PlayerUiController {
        showCustomAction2(true)
        return this
    }

    override fun setVideoTitle(videoTitle: String) = this

    /**
     * The inner container, exposed so callers can place their own views inside the overlay.
     */
    val roomView: ConstraintLayout
        get() = binding.contentLayout

    /**
     * Can be called repeatedly: the current fade helper is always detached first, so only one is
     * attached afterwards. A uid matching the current user shows and fades the operate group and
     * enables play/pause; any other uid hides that group, shows and fades the audience group and
     * disables play/pause.
     */
    fun updateOPConent(uid: String) {
        youTubePlayer.removeListener(fadeControlsContainer)
        if (uid == UserInfoManager.fetchUserId()) {
            binding.operateContentGroup.visible()
            binding.playPauseImage.isEnabled = true
            fadeControlsContainer = FadeViewHelper(binding.operateContentGroup)
            youTubePlayer.addListener(fadeControlsContainer)
        } else {
            binding.operateContentGroup.invisible()
            binding.audienceOperateGroup.visible()
            binding.playPauseImage.isEnabled = false
            fadeControlsContainer = FadeViewHelper(binding.audienceOperateGroup)
            youTubePlayer.addListener(fadeControlsContainer)
        }
    }
}
