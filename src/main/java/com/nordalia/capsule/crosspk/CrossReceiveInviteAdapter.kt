/*
 * Shows received cross-PK invites as a row of room avatars. The selected one is drawn larger and
 * centred, and the others are smaller and aligned to the end. The adapter diffs lists by recordId
 * and picks the selection from selectedItemId during bind. Changing selectedItemId does not rebind
 * rows by itself.
 */
package com.nordalia.capsule.crosspk

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterCrossPkRecevieInviteBinding
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CrossPKInfoEntity

class CrossReceiveInviteAdapter(private val listener: (CrossPKInfoEntity) -> Unit) :
    ListAdapter<CrossPKInfoEntity, CrossReceiveInviteAdapter.CrossReceiveInviteVH>(INVITE_CALLBACK) {

    /**
     * Pixel sizes from getDp, computed once per adapter and passed into every bind.
     */
    private val selectedAvatarSize = 37.getDp()
    private val normalAvatarSize = 30.getDp()

    /**
     * -1 means nothing chosen yet, so position 0 is shown as selected; otherwise the row whose
     * recordId equals this value is selected.
     */
    var selectedItemId = -1

    override fun onBindViewHolder(holder: CrossReceiveInviteVH, position: Int) {
        val item = getItem(position)
        // 默认第一次
        val isSelected = (selectedItemId == -1 && position == 0) || item.recordId == selectedItemId
        holder.bind(item, isSelected, selectedAvatarSize, normalAvatarSize)
        // Set on every bind so the click captures the item now at this position, not one from an
        // earlier bind.
        holder.binding.ivAvatar.singleClick {
            listener.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossReceiveInviteVH {
        return CrossReceiveInviteVH(parent)
    }


    class CrossReceiveInviteVH(
        parent: ViewGroup,
        val binding: AdapterCrossPkRecevieInviteBinding = AdapterCrossPkRecevieInviteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /** 绑定数据 */
        fun bind(item: CrossPKInfoEntity, isSelected: Boolean, selectedAvatarSize: Int, normalAvatarSize: Int) {
            with(binding) {
                ivAvatar.loadImg(item.blueRoomInfo?.roomAvatar)
                // The params are changed and then assigned back so the new size takes effect; the
                // cast requires flContent to sit in a FrameLayout.
                val params = flContent.layoutParams as FrameLayout.LayoutParams
                if (isSelected) {
                    params.width = selectedAvatarSize
                    params.height = selectedAvatarSize
                    params.gravity = Gravity.CENTER
                } else {
                    params.width = normalAvatarSize
                    params.height = normalAvatarSize
                    params.gravity = Gravity.END
                }
                flContent.layoutParams = params
            }
        }
    }

    companion object {
        private val INVITE_CALLBACK = object : DiffUtil.ItemCallback<CrossPKInfoEntity>() {
            override fun areItemsTheSame(
                oldItem: CrossPKInfoEntity,
                newItem: CrossPKInfoEntity
            ): Boolean {
                return oldItem.recordId == newItem.recordId
            }

            override fun areContentsTheSame(
                oldItem: CrossPKInfoEntity,
                newItem: CrossPKInfoEntity
            ): Boolean {
                // Rows with the same recordId are rebound only when the entity's equals reports a
                // difference.
                return oldItem == newItem
            }
        }
    }
}
