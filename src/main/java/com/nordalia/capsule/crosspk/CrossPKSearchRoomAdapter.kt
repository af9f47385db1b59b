/*
 * Binds SimpleRoomEntity items into rows of a room search list. Each holder inflates its own view
 * binding from the parent's context without attaching it, and onBindViewHolder fills that
 * binding's avatar, title, ID and PK-state views.
 */
package com.nordalia.capsule.crosspk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterCrossPkSearchRoomBinding
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.setInvisible
import com.nordalia.common.utils.loadImg

class CrossPKSearchRoomAdapter : BaseQuickAdapter<SimpleRoomEntity, CrossPKSearchRoomAdapter.CrossPKSearchRoomVH>() {
    override fun onBindViewHolder(holder: CrossPKSearchRoomVH, position: Int, item: SimpleRoomEntity?) {
        // A null item is skipped, leaving the row with whatever it showed before.
        item ?: return
        holder.binding.apply {
            ivAvatar.loadImg(holder.itemView.context, item.avatar)
            tvName.text = item.title
            tvId.text = "ID：${item.showNo}"
            // These two views toggle in opposite ways: when pking is true the PK icon shows and
            // the confirm view is hidden, and when it is false the reverse holds.
            ivPk.setInvisible(!item.pking)
            tvConfirm.setInvisible(item.pking)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CrossPKSearchRoomVH {
        return CrossPKSearchRoomVH(parent)
    }

    class CrossPKSearchRoomVH(parent: ViewGroup, val binding: AdapterCrossPkSearchRoomBinding = AdapterCrossPkSearchRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
