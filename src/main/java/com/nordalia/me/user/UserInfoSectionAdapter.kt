/*
 * Displays a user's profile page as one list that mixes title rows with gift, headwear, car,
 * medal, supporter, nameplate and family rows. getItemViewType turns each item's subtype into one
 * of the integer constants. onCreateViewHolder inflates the matching layout for that integer, and
 * onBindViewHolder fills the rows by subtype. A new section kind must be added to all three
 * methods. The when in getItemViewType has no else branch, so an unmapped subtype fails to compile
 * there.
 */
package com.nordalia.me.user

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.ItemUserCarBinding
import com.nordalia.me.databinding.ItemUserFamilyBinding
import com.nordalia.me.databinding.ItemUserGiftBinding
import com.nordalia.me.databinding.ItemUserHeadwearBinding
import com.nordalia.me.databinding.ItemUserMedalBinding
import com.nordalia.me.databinding.ItemUserNamePlateBinding
import com.nordalia.me.databinding.ItemUserSupporterBinding
import com.nordalia.me.entity.UserInfoPageSection

class UserInfoSectionAdapter : BaseQuickAdapter<UserInfoPageSection, QuickViewHolder>() {
    companion object {
        /**
         * These keys link getItemViewType to onCreateViewHolder. They must stay distinct, or two
         * kinds of row would share a layout.
         */
        const val TYPE_HEADER = 0 // 标题
        const val TYPE_GIFT = 1 // 礼物墙
        const val TYPE_HEADWEAR = 2 // 头饰
        const val TYPE_CAR = 3 // 座驾
        const val TYPE_MEDAL = 4 // 勋章
        const val TYPE_SUPPORTER = 5 // 支持者
        const val TYPE_NAME = 6 // 标签
        const val TYPE_Family = 7 // 家族
    }

    override fun getItemViewType(position: Int, list: List<UserInfoPageSection>): Int {
        // An empty list or an out-of-range position falls back to a title row instead of throwing.
        if (list.isEmpty()) return TYPE_HEADER
        if (position < 0 || position >= list.size) return TYPE_HEADER
        return when (list[position]) {
            is UserInfoPageSection.Header -> TYPE_HEADER
            is UserInfoPageSection.Gift -> TYPE_GIFT
            is UserInfoPageSection.Headwear -> TYPE_HEADWEAR
            is UserInfoPageSection.Car -> TYPE_CAR
            is UserInfoPageSection.Medal -> TYPE_MEDAL
            is UserInfoPageSection.Supporter -> TYPE_SUPPORTER
            is UserInfoPageSection.Nameplate -> TYPE_NAME
            is UserInfoPageSection.FamilyInfo -> TYPE_Family
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Each key produces its own layout. Any other integer reaches the else branch and throws.
        return when (viewType) {
            TYPE_HEADER -> QuickViewHolder(
                R.layout.item_user_title, parent
            )

            TYPE_GIFT -> QuickViewHolder(
                R.layout.item_user_gift, parent
            )

            TYPE_HEADWEAR -> QuickViewHolder(
                R.layout.item_user_headwear, parent
            )

            TYPE_CAR -> QuickViewHolder(
                R.layout.item_user_car, parent
            )

            TYPE_MEDAL -> QuickViewHolder(
                R.layout.item_user_medal, parent
            )

            TYPE_SUPPORTER -> QuickViewHolder(
                R.layout.item_user_supporter, parent
            )

            TYPE_NAME -> QuickViewHolder(
                R.layout.item_user_name_plate, parent
            )

            TYPE_Family -> QuickViewHolder(
                R.layout.item_user_family, parent
            )

            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: UserInfoPageSection?
    ) {
        // Each branch calls bind on the view the holder already has. This only looks up child
        // views, without inflating again, so the binding type must match the layout chosen for
        // that subtype.
        when (item) {
            is UserInfoPageSection.Header -> {
                // The count is appended only when it is zero or more. For example, a count of 3
                // gives "Title(3)", 0 gives "Title(0)", and -1 gives the title alone.
                if (item.count >= 0) {
                    holder.setText(
                        R.id.tv_tab_title,
                        holder.itemView.context.getString(item.title) + "(${item.count})"
                    )
                } else {
                    holder.setText(
                        R.id.tv_tab_title, holder.itemView.context.getString(item.title)
                    )
                }
            }

            is UserInfoPageSection.Gift -> {
                val binding = ItemUserGiftBinding.bind(holder.itemView)
                binding.ivGiftIcon.loadImg(item.bean.picUrl)
                // For example, reciveCount 5 shows as "x5".
                binding.tvGiftCount.text = "x${item.bean.reciveCount}"
            }

            is UserInfoPageSection.Headwear -> {
                val binding = ItemUserHeadwearBinding.bind(holder.itemView)
                binding.ivHeadwearIcon.loadImg(item.bean.picUrl)
            }

            is UserInfoPageSection.Car -> {
                val binding = ItemUserCarBinding.bind(holder.itemView)
                binding.ivCarIcon.loadImg(item.bean.picUrl)
            }

            is UserInfoPageSection.Medal -> {
                val binding = ItemUserMedalBinding.bind(holder.itemView)
                binding.ivMedalIcon.loadImg(item.bean.imageUrl)
            }

            is UserInfoPageSection.Supporter -> {
                val binding = ItemUserSupporterBinding.bind(holder.itemView)
                binding.ivSupporterAvatar.loadCircleAvatar(item.bean.avatar)
            }

            is UserInfoPageSection.Nameplate -> {
                val binding = ItemUserNamePlateBinding.bind(holder.itemView)
                // The nameplate view gets both the user bean and the tribe, so it can draw from
                // both.
                binding.contentView.setUserPageRole(item.bean, item.tribe)
            }

            is UserInfoPageSection.FamilyInfo -> {
                val binding = ItemUserFamilyBinding.bind(holder.itemView)
                // The width is set again on every bind to the screen width minus 20dp. The cast
                // requires the parent to give this view margin layout params.
                val parmas = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                parmas.width = screenWidth - 20.dp
                binding.contentLayout.layoutParams = parmas
                // The name and level views take the opposite flag to the not-joined view, all from
                // the same tribeId check. Only one of the two states applies at a time.
                binding.tvFamilyName.show(!item.bean?.tribeId.isNullOrEmpty())
                binding.tvFamilyLevel.show(!item.bean?.tribeId.isNullOrEmpty())
                binding.tvFamilyNot.show(item.bean?.tribeId.isNullOrEmpty())
                // Visibility above and this branch both treat a null or empty tribeId as not
                // joined.
                if (item.bean == null || item.bean?.tribeId.isNullOrEmpty()) {
                    binding.tvFamilyNot.text = context.getString(R.string.not_joined_the_family)
                    // The default images are set here because a recycled holder may still show a
                    // previous family's avatar and level icon.
                    binding.ivFamilyAvatar.setImageResource(R.drawable.ic_default_avatar)
                    binding.ivFamilyLevel.setImageResource(R.drawable.ic_user_medal_default)
                } else {
                    binding.ivFamilyLevel.loadImg(item.bean?.iconUrl)
                    binding.ivFamilyAvatar.loadCircleAvatar(item.bean?.avatar, 2.dp)
                    binding.tvFamilyName.text = item.bean?.name
                    // For example, num 12 and maxNum 50 give "12/50". A null field prints as
                    // "null".
                    binding.tvFamilyLevel.text = "${item.bean?.num}/${item.bean?.maxNum}"
                }
            }

            // A null item leaves the holder exactly as it was last bound.
            null -> {} // 为空时不处理
        }
    }
}
