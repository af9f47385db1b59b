/*
 * Shows a numbered list of medal slots in a RecyclerView. Each row shows its 1-based position and,
 * when the entry has an image url, loads that image into the medal view; otherwise it clears the
 * image. The view holder inflates its own row binding from the parent, so onCreateViewHolder only
 * passes the parent along.
 */
package com.nordalia.me.medal.mine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterMedalAddBinding

class MedaAddAdapter : BaseQuickAdapter<MedalAddEntity, MedaAddAdapter.MedalAddVH>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MedaAddAdapter.MedalAddVH {
        return MedalAddVH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MedaAddAdapter.MedalAddVH,
        position: Int,
        item: MedalAddEntity?
    ) {
        holder.binding.tvNum.text = "${position + 1}"
        if (item?.url.isNullOrEmpty().not()) {
            holder.binding.ivMedal.loadImg(item!!.url)
        } else {
            // Holders are reused, so clearing to resource 0 keeps a recycled row from still
            // showing the previous slot's image.
            holder.binding.ivMedal.setImageResource(0)
        }
    }

    class MedalAddVH(
        parent: ViewGroup,
        val binding: AdapterMedalAddBinding = AdapterMedalAddBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
