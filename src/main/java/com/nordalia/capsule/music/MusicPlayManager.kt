/*
 * Keeps one app-wide music session on the RTC audio mixer: a playlist, the current track and a
 * play/pause/stop state. playMusic, playPre, playNext, pauseMusic and stopMusic update that state
 * first, then hand a track to playMusicV2. playMusicV2 plays local paths at once and downloads
 * remote URLs before playing. Results go out as capsule music events, and the playlist is kept in
 * MMKV under one key.
 */
package com.nordalia.capsule.music

import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMusicEvent
import com.nordalia.common.App
import com.nordalia.common.api.ExceptionInfo
import com.nordalia.common.ext.isUrl
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.MusicEntity
import com.nordalia.manage.RtcManager
import kotlinx.coroutines.launch
import toast.ToastUtils

object MusicPlayManager {
    const val STATE_STOP = 0
    const val STATE_PLAY = 1
    const val STATE_PAUSE = 2
    var musicPlay: MusicEntity? = null
    /**
     * Holds one of the STATE_ constants and starts at STATE_STOP; with the current track it
     * decides whether playMusic pauses, resumes or starts.
     */
    var state: Int = 0
    /**
     * When true, playNext with isComplete true replays the current track instead of advancing.
     */
    var playSingleMusic = false
    var musicPlays: MutableList<MusicEntity> =
        mutableListOf(
        )

    /**
     * playMusic sets state to STATE_PLAY before calling this, because the download path only plays
     * while isPlaying() is still true.
     */
    private fun playMusicV2(item: MusicEntity) {
        val musicUrl = item.musicUrl
        if (!musicUrl.isUrl()) {
            if (musicUrl.isNullOrEmpty()) return
            // A value that is not a URL is played as a local file; any non-zero return code stops
            // the session and emits MusicStop.
            val ret: Int = RtcManager.playMusic(musicUrl, 1)
            if (ret != 0) {
                ToastUtils.show("play music fail $ret")
                stopMusic()
                CapsuleEventManager.onAction(CapsuleMusicEvent.MusicStop)
                RecordEventManager.recordMusicException(true, "playMusicV2 resul=$ret")
            } else {
                CapsuleEventManager.onAction(CapsuleMusicEvent.MusicPlay(item))
            }
            return
        }
        // Remote music is downloaded first and only played if it is still the current track
        App.applicationScope.launch {
            // The error callback calls stopMusic, which clears musicPlay, so the URL check below
            // fails for this download.
            val path = DownloadFileManager.downLoad(musicUrl!!) {
                val entity = ExceptionInfo.fetchErrorEntity(it)
                ToastUtils.show("${entity.message}(${entity.code})")
                stopMusic()
                CapsuleEventManager.onAction(CapsuleMusicEvent.MusicStop)
                RecordEventManager.recordMusicException(
                    true,
                    "playMusicV2",
                    "downLoad,error =${entity.message}--${entity.code}--${item.musicName}"
                )
            }
            // Plays only if the track is still current, e.g. tapping B while A downloads makes B
            // current, so A's finished file is dropped; a pause or stop meanwhile also blocks it.
            if (!path.isNullOrEmpty() && musicPlay?.musicUrl == musicUrl) {
                if (isPlaying()) {
                    val ret = RtcManager.playMusic(path, 1)
                    if (ret != 0) {
                        stopMusic()
                        ToastUtils.show("play music fail")
                        CapsuleEventManager.onAction(CapsuleMusicEvent.MusicStop)
                        RecordEventManager.recordMusicException(
                            true,
                            "playMusicV2 online resul=$ret"
                        )
                    } else {
                        CapsuleEventManager.onAction(CapsuleMusicEvent.MusicPlay(item))
                    }
                } else {
                    RecordEventManager.recordLog("isPlaying=true,musicPlay=${musicPlay?.musicName}")
                }
            }else{
                RecordEventManager.recordLog("downLoad,Play not equal --${musicPlay?.musicName}--${item.musicName}")
            }
        }
    }

    /**
     * Stored data is read only while the list is empty, so edits made in this process are not
     * overwritten.
     */
    fun loadMusic() {
        if (musicPlays.isNotEmpty()) return
        musicPlays = MMKVUtils.fetchList("KEY_music_list", MusicEntity::class.java).toMutableList()
    }

    /**
     * Returns 0 without touching the mixer when nothing is playing.
     */
    fun pauseMusic(): Int? {
        if (!isPlaying()) return 0
        state = STATE_PAUSE
        return RtcManager.pauseAudioMixing()
    }

    fun playMusic() {
        if (musicPlay != null) {
            playMusic(musicPlay)
        } else if (musicPlays.isNotEmpty()) {
            musicPlay = musicPlays[0]
            playMusic(musicPlay)
        } else {
            ToastUtils.show(App.app.getString(R.string.not_music_play))
        }
    }

    fun playMusic(music: MusicEntity?) {
        music ?: return
        // Tracks are matched by URL, so calling again with the current track toggles: PLAY goes to
        // PAUSE, PAUSE to PLAY, STOP starts over.
        if (musicPlay?.musicUrl == music.musicUrl) {
            if (state == STATE_PLAY) {
                state = STATE_PAUSE
                val ret = RtcManager.pauseAudioMixing()
                CapsuleEventManager.onAction(CapsuleMusicEvent.MusicPlay(music))
                if (ret != 0) {
                    RecordEventManager.recordMusicException(
                        true,
                        "playMusic pauseAudioMixing11 result=$ret"
                    )
                }
            } else if (state == STATE_PAUSE) {
                state = STATE_PLAY
                val ret = RtcManager.resumeAudioMixing()
                CapsuleEventManager.onAction(CapsuleMusicEvent.MusicPlay(music))
                if (ret != 0) {
                    RecordEventManager.recordMusicException(
                        true,
                        "playMusic resumeAudioMixing result=$ret"
                    )
                }
            } else {
                state = STATE_PLAY
                music.musicUrl.takeIf { !it.isNullOrEmpty() }?.let {
                    playMusicV2(music)
                }
            }
        } else {
            // The new track becomes current even with an empty URL, but state and playback change
            // only when it has one.
            musicPlay = music
            music.musicUrl.takeIf { !it.isNullOrEmpty() }?.let {
                state = STATE_PLAY
                playMusicV2(music)
            }
        }
    }

    fun saveMusic() {
        MMKVUtils.putList("KEY_music_list", musicPlays)
    }

    fun isPlaying(): Boolean {
        return state == STATE_PLAY
    }

    fun playPre() {
        if (musicPlays.isEmpty()) return
        // indexOf gives -1 for a track not in the list, which the else branch clamps to 0; with 3
        // entries, index 0 wraps to 2 and index 2 goes to 1.
        var position = if (musicPlay == null) 0 else musicPlays.indexOf(musicPlay)
        when (position) {
            0 -> {
                position = musicPlays.size - 1
            }

            else -> {
                position -= 1
                position = position.takeUnless { it < 0 } ?: 0
            }
        }
        playMusic(musicPlays[position])
    }

    fun playNext(isComplete: Boolean? = null) {
        if (musicPlays.isEmpty()) return
        // Goes straight to playMusicV2 because playMusic on the same track would pause it while
        // state is STATE_PLAY.
        if (playSingleMusic && isComplete==true) {
            musicPlay?.let {
                playMusicV2(it)
                return
            }
        }
        val position = if (musicPlay == null) 0 else musicPlays.indexOf(musicPlay)
        // With 3 entries, index 2 wraps to 0; a current track not in the list gives -1, so entry 0
        // plays.
        val music = if (position == musicPlays.size - 1) musicPlays[0] else musicPlays[position + 1]
        playMusic(music)
    }

    /**
     * The mixer is told to stop only when a track is current; clearing musicPlay also makes a
     * pending download skip playback.
     */
    fun stopMusic() {
        state = STATE_STOP
        musicPlay?.let {
            RtcManager.stopAudioMixing()
        }
        musicPlay = null
    }
}
