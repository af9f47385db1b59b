/*
 * Binds a list of BirthDayReward items into RecyclerView rows that show a gift image and a count
 * button. The button's text and icon depend on the reward's type. Each view holder inflates its
 * own binding from the parent view group.
 */
package com.nordalia.me.birthday

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterBirthDayBinding

class BirthDayAdapter(data: List<BirthDayReward>) :
    BaseQuickAdapter<BirthDayReward, BirthDayAdapter.BirthDayVH>(data) {

    class BirthDayVH(
        parent: ViewGroup,
        val binding: AdapterBirthDayBinding = AdapterBirthDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BirthDayVH, position: Int, item: BirthDayReward?) {
        item ?: return
        holder.binding.giftImage.loadImg(item.picUrl)
        /**
         * Types in this list get a " Day" suffix; for example, type 2 with num 3 shows "x3 Day",
         * while type 4 with num 3 shows "x3". A null type matches none of them.
         */
        holder.binding.nameButton.text =
            if (item.type in listOf(1, 2, 7, 8, 9, 12, 14, 19)) {
                "x" + item.num.toString() + " Day"
            } else {
                "x" + item.num.toString()
            }
        /**
         * The icon is cleared for other types, because recycled holders would otherwise keep the
         * gold icon from an earlier row.
         */
        if (item.type ==4 ){
            holder.binding.nameButton.icon=AppCompatResources.getDrawable(context, R.drawable.ic_gold)
        }else{
            holder.binding.nameButton.icon=null
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BirthDayVH {
        return BirthDayVH(parent)
    }
}
