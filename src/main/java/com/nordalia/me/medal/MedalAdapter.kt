/*
 * Binds UsersMedalInfoEntity items to list cells that each show a medal icon loaded from imageUrl
 * and the medal name. MedalVH inflates its own binding from the parent, so onCreateViewHolder only
 * passes the parent along.
 */
package com.nordalia.me.medal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterMedalItemBinding
import com.nordalia.me.entity.UsersMedalInfoEntity

class MedalAdapter : BaseQuickAdapter<UsersMedalInfoEntity, MedalAdapter.MedalVH>() {

    /**
     * The default binding is inflated with attachToRoot false, because RecyclerView attaches the
     * root view itself.
     */
    class MedalVH(
        parent: ViewGroup,
        val binding: AdapterMedalItemBinding = AdapterMedalItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: MedalVH, position: Int, item: UsersMedalInfoEntity?
    ) {
        /**
         * A null item returns early, so a reused holder keeps the icon and name it last showed.
         */
        if (item == null) return
        val medalImageView = holder.binding.medalIcon
        medalImageView.loadImg(item.imageUrl)
        holder.binding.medalName.text = item.medalName
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MedalVH {
        return MedalVH(parent)
    }


}
