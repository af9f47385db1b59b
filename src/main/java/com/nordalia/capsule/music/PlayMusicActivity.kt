/*
 * Shows the shared MusicPlayManager playlist, plays a tapped entry, deletes entries after
 * confirmation, and opens the add-local and add-online screens from the toolbar. The list is
 * loaded from storage in onCreate, put into the adapter on every onResume, and saved back in
 * onDestroy.
 */
package com.nordalia.capsule.music

import android.content.Intent
import android.os.Bundle
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityAddMusicBinding
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.entity.MusicEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayMusicActivity : Hilt_PlayMusicActivity<ActivityAddMusicBinding>() {

    private lateinit var adapter: PlayMusicAdapter

    /**
     * Row index of the last tapped entry and of the one before it; -1 means none.
     */
    var playMusicPosition = -1
    var lastPlayMusicPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume submits the list, so stored tracks show on first display.
        MusicPlayManager.loadMusic()
        mViewBind.ctbToolbar.setToolbarTitle(getString(R.string.play_music))
        mViewBind.ctbToolbar.setOnBackClickListener {
            finish()
        }
        initRightView()
        adapter = PlayMusicAdapter().apply {
            setOnItemClickListener { _, _, position ->
                lastPlayMusicPosition = playMusicPosition
                playMusicPosition = position
                // Tapping the current track's row pauses or resumes it rather than restarting, as
                // MusicPlayManager decides.
                MusicPlayManager.playMusic(adapter.items[position] as MusicEntity)
            }
        }
        adapter.addOnItemChildClickListener(R.id.iv_del) { _, _, position ->
            if (position < 0 || position >= MusicPlayManager.musicPlays.size) return@addOnItemChildClickListener
            SingleDialog(
                this,
                getString(R.string.music_are_you_sure_you_want_to_enter_this_room)
            ) {
                // Edits the manager's list directly; it is persisted only when onDestroy calls
                // saveMusic.
                MusicPlayManager.musicPlays.removeAt(position)
                // toList() hands the adapter a fresh snapshot rather than the mutable list itself.
                adapter.submitList(MusicPlayManager.musicPlays.toList())
            }.show()
        }
        mViewBind.rvList.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)
    }

    private fun initRightView() {
        mViewBind.ctbToolbar.setOnRightClickListener {
            val list = mutableListOf<CapsuleSeatButtonItem>()
            list.add(CapsuleSeatButtonItem(getString(R.string.add_local_music), clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                override suspend fun onClick() {
                    startActivity(Intent(this@PlayMusicActivity,AddLocalMusicActivity::class.java))
                }
            }))
            list.add(CapsuleSeatButtonItem(getString(R.string.add_online_music), clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                override suspend fun onClick() {
                    startActivity(Intent(this@PlayMusicActivity,AddHotMusicActivity::class.java))
                }

            }))
            dialogManager.showCommonPopupDialog(btnItems =  list)
        }
        mViewBind.ctbToolbar.setRightText(getString(R.string.add_str))
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicPlayManager.saveMusic()
    }

    override fun getViewBind(): ActivityAddMusicBinding = ActivityAddMusicBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Submitting again here picks up tracks added by the two add screens when the user
        // returns.
        adapter.submitList(MusicPlayManager.musicPlays.toList())
    }

}
