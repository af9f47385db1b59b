/*
 * Shows a square, centered mini player dialog that displays and controls playback held by
 * MusicPlayManager and RtcManager. On creation it loads music, wires the buttons and seek bars to
 * those managers, and paints the current track. It then collects CapsuleEventManager.musicEvents
 * for the view's lifetime to refresh the text, the progress bar and the spinning disc. The only
 * state it owns is the disc animator, which playMusicAnim creates once and afterwards only pauses
 * or resumes, and which onDestroyView cancels.
 */
package com.nordalia.capsule.music

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.LayoutMusicMiniBinding
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMusicEvent
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.formatMMss
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.LanguageService
import com.nordalia.manage.RtcManager
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * @Description Music-mini
 */
class MusicMiniDialog : BaseDialogFragment<LayoutMusicMiniBinding>() {

    /**
     * Stays null until playMusicAnim first sees music playing, so every other use goes through a
     * null-safe call or a null check.
     */
    var animator: ObjectAnimator? = null

    override fun getDialogWidth(): Int {
        return screenWidth - 36.dp
    }

    override fun getDialogHeight(): Int {
        // Reuses the width, so the dialog is always square.
        return screenWidth - 36.dp
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getViewBind(): LayoutMusicMiniBinding {
        return LayoutMusicMiniBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the infinitely repeating rotation from driving the disc view once the
        // view is gone.
        animator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MusicPlayManager.loadMusic()
        // In right-to-left languages only the two icons swap so the arrows match the reading
        // direction; the previous and next click actions stay the same.
        if (LanguageService.rtlLang()) {
            mBinding.prevImage.setImageResource(R.drawable.ic_music_next)
            mBinding.nextImage.setImageResource(R.drawable.ic_music_pre)
        }
        mBinding.musicCloseImage.setOnClickListener {
            MusicPlayManager.pauseMusic()
            dismiss()
        }
        mBinding.playImage.singleClick {
            MusicPlayManager.playMusic()
            playMusicAnim()
        }
        mBinding.prevImage.singleClick {
            MusicPlayManager.playPre()
        }
        mBinding.nextImage.singleClick {
            MusicPlayManager.playNext()
        }
        mBinding.settingsImage.setOnClickListener {
            startActivity(Intent(context, PlayMusicActivity::class.java))
        }
        mBinding.progressSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar holds a 0–100 percentage of musicTime, and only user drags seek, so
                // progress set from events never triggers a seek. For example, progress 25 with
                // musicTime 200000 seeks to 50000.
                if (fromUser && MusicPlayManager.musicPlay?.musicTime != null) {
                    RtcManager.seekMusicPosition((progress.toDouble() / 100 * MusicPlayManager.musicPlay?.musicTime!!).toInt())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Set before the listener is attached, so this initial value does not call setMusicVolume.
        mBinding.volumeSeekBar.progress = RtcManager.recordVolume
        mBinding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                RtcManager.setMusicVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.repeatImage.setOnClickListener {
            // Flips the shared repeat flag, then redraws the icon from the new value.
            MusicPlayManager.playSingleMusic = !MusicPlayManager.playSingleMusic
            mBinding.repeatImage.setImageResource(
                if (MusicPlayManager.playSingleMusic) R.drawable.ic_music_circle
                else R.drawable.ic_music_list_type
            )
        }

        // Brings the play icon, disc, track info and repeat icon in line with the managers' state
        // when the dialog opens.
        playMusicAnim()
        initMusicInfo()
        mBinding.repeatImage.setImageResource(
            if (MusicPlayManager.playSingleMusic) R.drawable.ic_music_circle
            else R.drawable.ic_music_list_type
        )

        // Scoped to viewLifecycleOwner, so collection stops with the view and never touches a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            CapsuleEventManager.musicEvents.collect {
                when (it) {
                    is CapsuleMusicEvent.MusicPlay -> {
                        initMusicInfo()
                        playMusicAnim()
                    }

                    is CapsuleMusicEvent.MusicPlayProgress -> {
                        val progress = it.progress
                        mBinding.currentTimeText.text = progress.formatMMss()
                        // Converts the position to a 0–100 percentage, using 1 as the divisor when
                        // the duration is unknown. For example, 30000 of 120000 gives 25.
                        mBinding.progressSeekBar.progress =
                            (progress.toDouble() / (MusicPlayManager.musicPlay?.musicTime
                                ?: 1L)
                                .toDouble() * 100).toInt()
                    }

                    CapsuleMusicEvent.MusicStop -> {
                        stopMusicAnim()
                    }

                    is CapsuleMusicEvent.MusicFail -> {
                        ToastUtils.show("Music play error, please change music(${it.code})")
                        stopMusicAnim()
                    }

                }
            }
        }
    }

    /**
     * Does nothing when no track is loaded. Otherwise it reads the mixing position directly, so
     * the time and bar are correct before the next progress event arrives.
     */
    private fun initMusicInfo() {
        if (MusicPlayManager.musicPlay != null) {
            mBinding.songNameText.text = MusicPlayManager.musicPlay?.musicName
            mBinding.currentTimeText.text = MusicPlayManager.musicPlay?.musicAuthor
            mBinding.totalTimeText.text = MusicPlayManager.musicPlay?.musicTime?.formatMMss()
            var progress: Long = RtcManager.audioMixingCurrentPosition
            mBinding.currentTimeText.text = progress.formatMMss()
            mBinding.progressSeekBar.progress =
                (progress.toDouble() / (MusicPlayManager.musicPlay?.musicTime ?: 1L)
                    .toDouble() * 100).toInt()
        }
    }

    private fun playMusicAnim() {
        // When nothing is playing the animator is only paused, which is a no-op while it is null,
        // so the disc keeps its current angle.
        if (!MusicPlayManager.isPlaying()) {
            //没有音乐播放
            mBinding.playImage.setImageResource(R.drawable.ic_music_pause)
            animator?.pause()
        } else {
            mBinding.playImage.setImageResource(R.drawable.ic_music_play)
            if (animator != null) {
                animator!!.resume()
            } else {
                // Rotates the disc one full turn every 4000 ms at a constant linear speed,
                // repeating forever.
                animator = ObjectAnimator.ofFloat(mBinding.discImage, "rotation", 0f, 360f)
                animator!!.duration = 4000
                animator!!.repeatCount = ObjectAnimator.INFINITE
                val linearInterpolator = LinearInterpolator()
                animator!!.interpolator = linearInterpolator
                animator!!.start()
            }
        }
    }

    private fun stopMusicAnim() {
        // Pausing rather than cancelling lets a later resume continue from the same angle.
        mBinding.playImage.setImageResource(R.drawable.ic_music_pause)
        animator?.pause()
    }
}
