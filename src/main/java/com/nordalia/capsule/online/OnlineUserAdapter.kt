/*
 * Renders paged CapsuleMemberEntity items as list rows, each held by an OnlineVH that owns an
 * inflated AdapterOnlineBinding. The paging library feeds items in, and ONLINE_COMPARATOR decides
 * which rows changed. onBindViewHolder fills the row and attaches a click handler that passes the
 * member to onItemClick.
 */
package com.nordalia.capsule.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterOnlineBinding
import com.nordalia.common.config.SvipUIResConfig
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CapsuleMemberEntity

/**
 * onItemClick is optional, and when it is null, taps on rows do nothing.
 */
class OnlineUserAdapter(
    private val onItemClick: ((CapsuleMemberEntity) -> Unit)? = null
) : PagingDataAdapter<CapsuleMemberEntity, OnlineUserAdapter.OnlineVH>(ONLINE_COMPARATOR) {

    class OnlineVH(
        parent: ViewGroup,
        val binding: AdapterOnlineBinding = AdapterOnlineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(member: CapsuleMemberEntity) {
            binding.avatar.loadImg(itemView.context, member.avatar)
            binding.nameText.let {
                it.text = member.nick.toString()
                it.handlerShimmer(member.memberLevel, member.svipLevel)
            }

            binding.idNumber.setText(member.erbanNoLevel, member.showNo ?: "", true)

            binding.moneyLevel.setLevel(member.experLevel)
            binding.charmLevel.setLevel(member.charmLevel)

            // A role of 1 maps to the owner icon and 2 maps to the admin icon. Any other value,
            // including null, maps to the member icon.
            binding.role.setImageResource(
                when (member.role) {
                    1 -> R.drawable.ic_capsule_role_owner
                    2 -> R.drawable.ic_capsule_role_admin
                    else -> R.drawable.ic_capsule_role_member
                }
            )
            // A null svipLevel counts as 0, which hides the whole SVIP group.
            val svipLevel = member.svipLevel ?: 0
            binding.svipGroup.visibility = if (svipLevel > 0) View.VISIBLE else View.GONE
            // The index is clamped into 0..4, so level 1 picks entry 0 and a level of 7 still
            // picks entry 4.
            if (svipLevel > 0) {
                // SVIP levels start at 1, the background list at index 0
                binding.svipBackground.setImageResource(
                    SvipUIResConfig.INSTANCE.svipOnlineBgList[(svipLevel - 1).coerceIn(0, 4)]
                )
            }
        }
    }

    override fun onBindViewHolder(holder: OnlineVH, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and the row is then left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
        // Members whose account is null are never passed to onItemClick.
        holder.itemView.singleClick(800L) {
            if (item.account != null) {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineVH {
        return OnlineVH(parent)
    }

    companion object {
        private val ONLINE_COMPARATOR = object : DiffUtil.ItemCallback<CapsuleMemberEntity>() {
            // Rows are matched by account, so two members that both have a null account count as
            // the same item.
            override fun areItemsTheSame(oldItem: CapsuleMemberEntity, newItem: CapsuleMemberEntity): Boolean =
                oldItem.account == newItem.account

            override fun areContentsTheSame(oldItem: CapsuleMemberEntity, newItem: CapsuleMemberEntity): Boolean =
                oldItem == newItem
        }
    }
}
