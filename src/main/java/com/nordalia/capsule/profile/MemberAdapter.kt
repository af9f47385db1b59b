/*
 * Binds room member entities into recycled rows showing online dot, number, nick, avatar, delete
 * button and role icon. Delete clicks pass the uid as a string and avatar clicks pass the whole
 * entity to constructor callbacks. Online and delete visibility read global state at bind time, so
 * a change there only shows once rows rebind. A null item skips binding and leaves the holder's
 * previous content.
 */
package com.nordalia.capsule.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ItemCapsuleMemberBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.RoomMemberItemEntity

class MemberAdapter(
    private val onDelClick: (String) -> Unit,
    private val onclickAvatar: (RoomMemberItemEntity) -> Unit,
) : BaseQuickAdapter<RoomMemberItemEntity, MemberAdapter.MemberVH>() {

    override fun onBindViewHolder(holder: MemberVH, position: Int, item: RoomMemberItemEntity?) {
        item?.let {
            // Online status is only shown to SVIP level 3 and above
            val svipLevel = UserInfoManager.fetchSVIPLevel()
            // Level 3 shows the dot, level 2 hides it.
            if (svipLevel >= 3) {
                holder.binding.viewOnline.visibility = if (it.onlineStatus == 1) View.VISIBLE else View.GONE
            } else {
                // Both branches set visibility, because a recycled holder may still carry the last
                // row's state.
                holder.binding.viewOnline.gone()
            }

            // A null showNo becomes an empty string.
            holder.binding.nvMemberNo.setText(it.erbanNoLevel, it.showNo ?: "", true)
            holder.binding.tvMemberNick.text = it.nick
            holder.binding.tvMemberNick.handlerShimmer(it.memberLevel, it.svipLevel)

            holder.binding.ivMemberAvatar.loadImg(it.avatar)

            // Example: mineRole 0 with member role 2 shows delete; role 1 hides it; any other
            // mineRole hides it.
            val isDel = CapsuleDataService.mineRole == 0 && it.role != 1
            holder.binding.ivMemberDel.visibility = if (isDel) View.VISIBLE else View.GONE
            // Listeners are reset on each bind so they capture the current item, even while the
            // button is hidden.
            holder.binding.ivMemberDel.singleClick { _ ->
                onDelClick(it.uid.toString())
            }
            holder.binding.ivMemberAvatar.singleClick { _ ->
                onclickAvatar(it)
            }

            // Role 1 is owner, 2 admin, anything else member.
            val roleIcon = when (it.role) {
                1 -> R.drawable.ic_capsule_role_owner
                2 -> R.drawable.ic_capsule_role_admin
                else -> R.drawable.ic_capsule_role_member
            }
            holder.binding.ivMemberRole.setImageResource(roleIcon)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MemberVH {
        return MemberVH(parent)
    }


    class MemberVH(
        parent: ViewGroup,
        val binding: ItemCapsuleMemberBinding = ItemCapsuleMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
