/*
 * Shows a paged list of room managers in a RecyclerView and passes the entity of a tapped remove
 * button to callback. The comparator matches rows by showNo and compares their contents with ==.
 * onBindViewHolder fills each row through ManagerVH.bind and attaches the click handler through
 * singleClick.
 */
package com.nordalia.capsule.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterManagerBinding
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CapManagerEntity

class CapManagerAdapter(
    val callback: (CapManagerEntity) -> Unit
) : PagingDataAdapter<CapManagerEntity, CapManagerAdapter.ManagerVH>(
    MANAGER_COMPARATOR
) {
    companion object {
        private val MANAGER_COMPARATOR = object : DiffUtil.ItemCallback<CapManagerEntity>() {
            // showNo serves as the row identity, so two entries with the same showNo are treated
            // as one row during diffing.
            override fun areItemsTheSame(
                oldItem: CapManagerEntity,
                newItem: CapManagerEntity
            ): Boolean =
                oldItem.showNo == newItem.showNo

            override fun areContentsTheSame(
                oldItem: CapManagerEntity,
                newItem: CapManagerEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ManagerVH, position: Int) {
        // Null placeholders from Paging are skipped without binding.
        val item = getItem(position) ?: return
        holder.bind(item)
        // The handler is attached again on each bind so that a click reports the entity at this
        // position after the row is recycled.
        holder.binding.removeButton.singleClick { callback(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerVH =
        ManagerVH(parent)

    class ManagerVH(
        parent: ViewGroup,
        val binding: AdapterManagerBinding =
            AdapterManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(it: CapManagerEntity) {
            binding.avatar.loadImg(itemView.context, it.avatar)
            binding.nameText.text = it.nick.toString()
            // Shows the localized id label followed by showNo, joined by a full-width colon.
            binding.idText.text = "${itemView.context.getString(R.string.id)}：${it.showNo}"

            binding.moneyLevel.setLevel(it.exper_level)
            binding.charmLevel.setLevel(it.charm_level)
            binding.sexAndAge.setSexAndAge(it.gender)
        }
    }
}
