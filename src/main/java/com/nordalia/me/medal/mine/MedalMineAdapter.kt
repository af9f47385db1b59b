/*
 * Shows a list of UsersMedalInfoEntity items as rows with a medal icon loaded from imageUrl and
 * the medal name; for a null item the row keeps whatever it was last bound with.
 */
package com.nordalia.me.medal.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterMedalMineItemBinding
import com.nordalia.me.entity.UsersMedalInfoEntity

class MedalMineAdapter: BaseQuickAdapter<UsersMedalInfoEntity, MedalMineAdapter.MedalVH>() {
    override fun onBindViewHolder(holder: MedalVH, position: Int, item: UsersMedalInfoEntity?) {
        item ?: return
        holder.binding.medalIcon.loadImg(item.imageUrl)
        holder.binding.medalName.text = item.medalName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MedalVH {
       return MedalVH(parent)
    }
    /**
     * The binding defaults to a fresh inflation against parent without attaching it, and its root
     * becomes the holder's item view.
     */
    class MedalVH(
        parent: ViewGroup,
        val binding: AdapterMedalMineItemBinding = AdapterMedalMineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
