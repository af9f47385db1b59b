/*
 * Shows music entries in a RecyclerView, one row per MusicEntity with its name, author and a
 * minutes:seconds duration. Each view holder inflates its own binding into the given parent.
 * Binding reads the entry from the adapter's items list by position rather than from the item
 * argument.
 */
package com.nordalia.capsule.music

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterPlayMusicBinding
import com.nordalia.common.ext.formatMMss
import com.nordalia.entity.MusicEntity

class PlayMusicAdapter: BaseQuickAdapter<MusicEntity, PlayMusicAdapter.PlayMusicVH>() {
    class PlayMusicVH(parent: ViewGroup,
                      val binding: AdapterPlayMusicBinding = AdapterPlayMusicBinding.inflate(
                          LayoutInflater.from(parent.context),
                          parent,
                          false
                      )): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PlayMusicVH, position: Int, item: MusicEntity?) {
        items[position].let { item ->
            //填充数据
            holder.binding.nameText.text = item.musicName
            holder.binding.descText.text = item.musicAuthor
            // A missing musicTime is shown as zero, so the row still gets a formatted time.
            holder.binding.timeText.text = (item.musicTime?:0L).formatMMss()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlayMusicVH = PlayMusicVH(parent)
}
