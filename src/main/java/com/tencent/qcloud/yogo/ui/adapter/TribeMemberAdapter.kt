/*
 * Binds group member rows that show avatar, nick, id and sex and age, plus a mute button whose
 * visibility depends on the userRole passed in. Only when userRole is 1 do other members' rows
 * show the button. Its text and activated state follow that member's groupMute flag.
 */
package com.tencent.qcloud.yogo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.databinding.AdapterTribeMemberBinding
import com.tencent.qcloud.yogo.entity.TribeMemberItemEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.loadImg
import com.nordalia.common.widght.SexAndAgeView

class TribeMemberAdapter(val userRole: Int) : BaseQuickAdapter<TribeMemberItemEntity, TribeMemberAdapter.TribeMemberVH>() {
    override fun onBindViewHolder(holder: TribeMemberVH, position: Int, item: TribeMemberItemEntity?) {
        holder.binding.ivAvatar.loadImg(item?.avatar)
        holder.binding.tvName.text = item?.nick.toString()
        holder.binding.tvId.text = "ID:" + item?.erbanNo
        // A missing gender falls back to 0 before it reaches SexAndAgeView.
        holder.binding.sexAge.setSexAndAge(item?.gender ?: 0)
        if (userRole == 1) {
            // The uid is turned into a string to match fetchUserId. The current user's own row
            // hides the button but keeps its space.
            if (item?.uid.toString() == UserInfoManager.fetchUserId()) {
                holder.binding.tvMute.invisible()
            } else {
                holder.binding.tvMute.visible()
                // A groupMute of 1 marks a muted member, so the button offers to unmute and is
                // drawn deactivated.
                if (item?.groupMute == 1) {
                    holder.binding.tvMute.isActivated = false
                    holder.binding.tvMute.text = "unMute"
                } else {
                    holder.binding.tvMute.isActivated = true
                    holder.binding.tvMute.text = "Mute"
                }
            }
        } else {
            // Any other role gets no button and no reserved space.
            holder.binding.tvMute.gone()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TribeMemberVH {
        return TribeMemberVH(parent)
    }

    class TribeMemberVH(parent: ViewGroup, val binding: AdapterTribeMemberBinding = AdapterTribeMemberBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
