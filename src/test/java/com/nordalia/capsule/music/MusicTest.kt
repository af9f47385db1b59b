/*
 * Tests a room's background-music panel, covering playing a kept play list into the audio engine's
 * mix and adding songs to the list from the hot list or from the phone's media store. Each test
 * signs in, enters my room seated, opens the panel from the more-menu, and then follows activities
 * from the panel to the play list page and the add pages. MusicPlayManager and the list kept under
 * KEY_music_list outlive a single test, so noSongs resets both before each test. Whether music
 * plays is judged by the mix position moving.
 */
package com.nordalia.capsule.music

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.P14TestBase
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.MusicEntity
import com.nordalia.manage.RtcManager
import io.agora.rtc2.RtcEngine
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class MusicTest : P14TestBase() {

    @Before
    fun noSongs() {
        // Stopping first keeps a song from an earlier test from still mixing, and the manager's
        // list and the stored list are then both emptied.
        MusicPlayManager.stopMusic()
        MusicPlayManager.musicPlays = mutableListOf()
        MMKVUtils.putList("KEY_music_list", emptyList<MusicEntity>())
    }

    /** A song file on the phone (the engine stand-in takes 16 bytes a millisecond). */
    private fun song(name: String, millis: Long) =
        File(app.cacheDir, "$name.mp3").apply { writeBytes(ByteArray((millis * 16).toInt())) }

    /** My room with me on a seat, and the music panel of its more-menu. */
    private fun musicPanel(): MusicMiniDialog {
        val me = signIn("Ann")
        // I sit on a seat, silent
        RtcEngine.setSimulatedInputLevel(0)
        // Puts me on seat 0 of my own room before entering it.
        val (_, activity) = enterMyRoom { seats[0].uid = me.uid }
        moreOption(activity, 1)
        return shown(activity, " MusicMiniDialog")
    }

    @Test
    fun playBackgroundMusicIntoTheRoom() {
        // At 16 bytes a millisecond, the 10_000 ms rain file holds 160_000 bytes, matching the
        // 10_000 duration stored for it below.
        val rain = song("rain", 10_000)
        val sun = song("sun", 20_000)
        // the play list I kept last time
        MMKVUtils.putList("KEY_music_list", listOf(
            MusicEntity(1, rain.path, null, "Rain", "Me", 10_000),
            MusicEntity(2, sun.path, null, "Sun", "Me", 20_000)))
        val panel = musicPanel().mBinding
        tap(panel.playImage)
        assertTrue(MusicPlayManager.isPlaying())
        assertEquals("Rain", panel.songNameText.text.toString())
        // Checks the engine's mix itself, not just the manager's flag.
        assertTrue(mixes())
        // Next moves to the second entry of the kept list.
        tap(panel.nextImage)
        assertEquals("Sun", panel.songNameText.text.toString())
        assertTrue(mixes())
        // pause: the mix stands still
        tap(panel.playImage)
        assertFalse(MusicPlayManager.isPlaying())
        assertFalse(mixes())
    }

    /** Whether the engine's mix moves on as time passes. */
    private fun mixes(): Boolean {
        // Samples the mix position, lets 300 ms pass and compares again, so a stopped or paused
        // mix returns false.
        val at = RtcManager.audioMixingCurrentPosition
        pass(300)
        return RtcManager.audioMixingCurrentPosition > at
    }

    /** The play list page, opened from the music panel, and the list of the add page its "add" menu opens. */
    private fun addPage(panel: MusicMiniDialog, item: Int): Pair<ActivityController<PlayMusicActivity>, RecyclerView> {
        // settingsImage opens the play list page, whose add button shows a dialog that picks the
        // hot or local add page. idle() lets that start run before follow picks it up, and the
        // play list controller is returned so callers can pause and resume it.
        tap(panel.mBinding.settingsImage)
        val playList = follow(panel.requireActivity(), PlayMusicActivity::class.java)
        tap(withText(playList.get().window.decorView, app.getString(R.string.add_str))!!)
        withText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(item))!!.performClick()
        idle()
        val page = follow(playList.get(), if (item == R.string.add_online_music) AddHotMusicActivity::class.java else AddLocalMusicActivity::class.java)
        return playList to page.get().findViewById(R.id.rv_list)
    }

    @Test
    fun addMusicFromTheHotList() {
        val (playList, list) = addPage(musicPanel(), R.string.add_online_music)
        // Rows are Compose views that count only once laid out with a height, and at least three
        // hot songs must show.
        waitFor { rows(list).count { it is ComposeView && it.height > 0 } >= 3 }
        // Touching the second row adds Night Drive to the play list.
        touch(rows(list)[1])
        assertEquals(listOf("Night Drive"), MusicPlayManager.musicPlays.map { it.musicName })
        // back on the play list the song shows; a tap downloads and plays it
        playList.pause().resume()
        idle()
        val songs = rows(playList.get().findViewById(R.id.rv_list))
        assertTrue(texts(songs[0]).containsAll(listOf("Night Drive", "The Echoes", "03:30")))
        songs[0].performClick()
        // The song must download before it plays, so the test waits for the mix to move.
        waitFor { mixes() }
        assertEquals("Night Drive", MusicPlayManager.musicPlay?.musicName)
    }

    @Test
    fun addMusicFromThePhone() {
        val rain = song("rain", 10_000)
        // the phone's media store holds one song
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
                MatrixCursor(projection).apply { addRow(arrayOf<Any>(7L, rain.path, rain.length(), "Rain", "Me", 10_000L)) }
            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val panel = musicPanel()
        // The permission is granted after the panel opens but before the add page reads the media
        // store.
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val (playList, list) = addPage(panel, R.string.add_local_music)
        // Exactly one row must show, the one song the provider returns.
        waitFor { rows(list).singleOrNull().let { it is ComposeView && it.height > 0 } }
        touch(rows(list)[0])
        // The song is added under its file path.
        assertEquals(listOf(rain.path), MusicPlayManager.musicPlays.map { it.musicUrl })
        // it plays from the play list
        playList.pause().resume()
        idle()
        // Tapping the first row plays the added song.
        rows(playList.get().findViewById(R.id.rv_list))[0].performClick()
        assertTrue(mixes())
    }
}
