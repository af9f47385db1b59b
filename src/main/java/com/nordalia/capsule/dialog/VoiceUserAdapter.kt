/*
 * Lists voice users as rows showing avatar and name, passing each tapped row's entity to the
 * caller's onClick. Submitted lists are diffed: rows are matched by uid and are redrawn only when
 * the whole entity's data-class equality differs.
 */
package com.nordalia.capsule.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterRtcSpeakerBinding
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadImg

class VoiceUserAdapter(
    val onClick: (VoiceUserEntity) -> Unit
) : ListAdapter<VoiceUserEntity, VoiceUserAdapter.VoiceUserVH>(SPEAKER_CALLBACK) {

    companion object {
        private val SPEAKER_CALLBACK = object : DiffUtil.ItemCallback<VoiceUserEntity>() {
            override fun areItemsTheSame(oldItem: VoiceUserEntity, newItem: VoiceUserEntity): Boolean {
                // Entities that both have a null uid count as the same item.
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(oldItem: VoiceUserEntity, newItem: VoiceUserEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    class VoiceUserVH(
        parent: ViewGroup,
        val binding: AdapterRtcSpeakerBinding = AdapterRtcSpeakerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VoiceUserVH, position: Int) {
        val item = getItem(position)?:return
        holder.binding.name.text = item.name?:""
        holder.binding.avatar.loadImg(item.avatar)
        /**
         * The listener is set again on every bind so it captures the current item rather than one
         * left from a recycled row.
         */
        holder.itemView.singleClick {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceUserVH {
        return VoiceUserVH(parent)
    }
}
