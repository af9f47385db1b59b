/*
 * Lists the device's music files from MediaStore and lets the user tick them into
 * MusicPlayManager.musicPlays. onCreate sets up the adapter and asks for read permission. Only a
 * grant calls loadLocalMusic, which queries off the main thread and submits the rows. Ticks stay
 * in step with musicPlays by musicUrl in both directions.
 */
package com.nordalia.capsule.music

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityAddLocalMusicBinding
import com.nordalia.entity.MusicEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户添加手机本地音乐的界面
 */
@AndroidEntryPoint
class AddLocalMusicActivity : Hilt_AddLocalMusicActivity<ActivityAddLocalMusicBinding>() {

    override fun showToolBar(): Boolean = true
    override fun title(): String = getString(R.string.add_local_music)
    override fun getViewBind() = ActivityAddLocalMusicBinding.inflate(layoutInflater)

    lateinit var adapter: MusicLocalOrHotAdapter

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires; a denial loads nothing and leaves the list empty.
     */
    private val audioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadLocalMusic()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Local tracks are matched to the play list by path, as MusicPlayManager matches tracks.
        adapter = MusicLocalOrHotAdapter(false) { position, item: MusicEntity ->
            item.select = !item.select
            adapter.notifyItemChanged(position)
            // Adding does not check for an existing entry, while removal drops every entry with
            // the same url.
            if (item.select) {
                MusicPlayManager.musicPlays.add(item)
            } else {
                MusicPlayManager.musicPlays.removeIf { it.musicUrl == item.musicUrl }
            }
        }
        mViewBind.rvList.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)

        // On API 33 and above READ_MEDIA_AUDIO is requested, below it READ_EXTERNAL_STORAGE. This
        // runs on every onCreate, including after recreation, so a grant reloads the list.
        audioPermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun loadLocalMusic() {
        lifecycleScope.launch {
            // queryLocalMusic runs on the IO dispatcher; submitList then runs back on
            // lifecycleScope's main dispatcher, and leaving the screen cancels the job.
            val list = withContext(Dispatchers.IO) { queryLocalMusic() }
            adapter.submitList(list)
        }
    }

    private fun queryLocalMusic(): List<MusicEntity> {
        val list = mutableListOf<MusicEntity>()
        // The reads below rely on this order: 0 _ID, 1 DATA, 2 SIZE, 3 TITLE, 4 ARTIST, 5
        // DURATION.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION
        )
        // Returns only rows flagged as music, ordered by title. A null cursor yields an empty
        // list, and use closes the cursor even if a read throws.
        contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0",
            null,
            MediaStore.Audio.Media.TITLE
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a path are skipped because the path is the key matched against
                // musicPlays. Size becomes text, so 3145728 bytes turns into "3145728".
                val path = cursor.getString(1) ?: continue
                list.add(
                    MusicEntity(
                        id = cursor.getLong(0),
                        musicUrl = path,
                        musicSize = cursor.getLong(2).toString(),
                        musicName = cursor.getString(3),
                        musicAuthor = cursor.getString(4),
                        musicTime = cursor.getLong(5),
                        select = MusicPlayManager.musicPlays.any { it.musicUrl == path }
                    )
                )
            }
        }
        return list
    }
}
