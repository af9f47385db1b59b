/*
 * Fills daily task rows through BaseQuickAdapter, which calls onCreateViewHolder to inflate a row
 * binding and onBindViewHolder to write one entity into it. The name and button text come from the
 * setNameTypeStr and setStatusStr extensions on the entity.
 */
package com.nordalia.dailytasks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterDailytaskBinding
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.DailyTaskEntity

@StabilityInferred(parameters = 1)
class DailyTaskAdapter : BaseQuickAdapter<DailyTaskEntity ,
        DailyTaskAdapter.DailyTaskDialogVH >() {

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    class DailyTaskDialogVH(parent : ViewGroup ,
        val binding : AdapterDailytaskBinding =
            AdapterDailytaskBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
    ) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder : DailyTaskDialogVH , position : Int , item : DailyTaskEntity?) {
        /**
         * A null item returns early, so the recycled row keeps whatever it showed before.
         */
        if (item == null) return
        holder.binding.taskIcon.loadImg(item.iconUrl)
        /**
         * With a rewardNum of 50, right-to-left languages show "50x" and all others show "x50".
         */
        holder.binding.gold.text = if(LanguageService.rtlLang()) "${item.rewardNum}x" else "x${item.rewardNum}"
        holder.binding.name.text = item.setNameTypeStr(context)
        holder.binding.go.text = item.setStatusStr(context)
    }
    override fun onCreateViewHolder(context : Context , parent : ViewGroup , viewType : Int) : DailyTaskDialogVH {
        return DailyTaskDialogVH(parent)
    }

}
