/*
 * Binds YtbVideoEntity items into rows showing thumbnail, title, duration and, depending on the
 * constructor's type, the view count and a delete icon. Each holder inflates its own binding from
 * the parent. onBindViewHolder refills every field each time a row is bound.
 */
package com.nordalia.capsule.ytbvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterYtbVideoBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.formatHHMMSSDuration
import com.nordalia.common.utils.loadImg

class YtbVideoAdapter(private val type: Int) :
    BaseQuickAdapter<YtbVideoEntity, YtbVideoAdapter.YtbVideoViewHolder>() {

    override fun onBindViewHolder(holder: YtbVideoViewHolder, position: Int, item: YtbVideoEntity?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (item == null) return
        holder.binding.ivThumb.loadImg(item.thumbnailUrl)
        holder.binding.tvName.text = item.title
        // A missing duration is formatted as zero rather than left blank.
        holder.binding.tvDuration.text = (item.duration ?: 0L).formatHHMMSSDuration()/** type 2 隐藏播放次数 */
        // Every branch sets visibility explicitly, so a recycled row never keeps the previous
        // item's state. Invisible keeps the view count's layout space.
        if (type == 2) holder.binding.tvViewCount.invisible()
        else {
            holder.binding.tvViewCount.visible()
            holder.binding.tvViewCount.text =
                context.getString(R.string.ytb_views_s, item.viewCount)
        }
        // The delete icon shows only in type 2 lists when the current user owns the room.
        // Otherwise GONE removes its space.
        holder.binding.ivDel.visibility = if (type == 2 && CapsuleDataService.meIsRoomOwner())
            View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        YtbVideoViewHolder(parent)

    class YtbVideoViewHolder(
        parent: ViewGroup,
        val binding: AdapterYtbVideoBinding = AdapterYtbVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
