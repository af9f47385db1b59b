/*
 * Binds a list of DailyTaskEntity items into dialog rows. DailyTaskDialogVH inflates each row, and
 * onBindViewHolder fills in the icon, reward count, name and status text. The name and status come
 * from extension functions in the dailytasks package.
 */
package com.nordalia.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterDailytaskDialogItemBinding
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.loadImg
import com.nordalia.dailytasks.setNameTypeStr
import com.nordalia.dailytasks.setStatusStr
import com.nordalia.entity.DailyTaskEntity

class DailyTaskDialogAdapter(data: List<DailyTaskEntity>) :
    BaseQuickAdapter<DailyTaskEntity, DailyTaskDialogAdapter.DailyTaskDialogVH>(data) {

    override fun onBindViewHolder(holder: DailyTaskDialogVH, position: Int, item: DailyTaskEntity?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (item == null) return
        holder.binding.taskIcon.loadImg(item.iconUrl)
        // Right-to-left languages put the multiplier sign after the number, so a reward of 50
        // shows as "50x" there and "x50" otherwise.
        holder.binding.gold.text = if (LanguageService.rtlLang()) "${item.rewardNum}x" else "x${item.rewardNum}"
        holder.binding.name.text = item.setNameTypeStr(context)
        holder.binding.go.text = item.setStatusStr(context)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DailyTaskDialogVH {
        return DailyTaskDialogVH(parent)
    }

    class DailyTaskDialogVH(
        parent: ViewGroup,
        val binding: AdapterDailytaskDialogItemBinding = AdapterDailytaskDialogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
