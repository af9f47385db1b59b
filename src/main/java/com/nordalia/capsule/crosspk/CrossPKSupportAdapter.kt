/*
 * Shows a ranked list of supporters, with each row giving an avatar, a nickname and a value. The
 * base adapter calls onCreateViewHolder, which inflates a row binding into a holder, and then
 * calls onBindViewHolder to fill that holder for each item. Positions 0 to 2 show badge images,
 * and every later row shows its rank as text, so the rank follows list order rather than the value
 * field.
 */
package com.nordalia.capsule.crosspk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterCrossPkSupportBinding
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CrossGiftSupSendEntity

class CrossPKSupportAdapter : BaseQuickAdapter<CrossGiftSupSendEntity, CrossPKSupportAdapter.CrossPKSupportVH>() {

    override fun onBindViewHolder(
        holder: CrossPKSupportVH,
        position: Int,
        item: CrossGiftSupSendEntity?
    ) {
        // A null item returns before anything is set.
        item?:return
        holder.binding.ivAvatar.loadImg(item.avatar)
        holder.binding.tvName.text = item.nick
        holder.binding.tvGold.text = "${item.value}"

        // Both branches set the visibility of both views because a recycled holder may still be
        // showing the other state.
        if (position==0||position==1||position==2){
            holder.binding.ivNum.visible()
            holder.binding.tvNum.gone()
            holder.binding.ivNum.setImageResource(
                when(position){
                    0-> R.drawable.ic_cross_pk_sup_gift_1
                    1-> R.drawable.ic_cross_pk_sup_gift_2
                    2-> R.drawable.ic_cross_pk_sup_gift_3
                    else-> R.drawable.ic_cross_pk_sup_gift_3
                }
            )
        }else{
            holder.binding.ivNum.gone()
            holder.binding.tvNum.visible()
            // Converts the zero-based position to a rank, so position 3 shows "4".
            holder.binding.tvNum.text = "${position+1}"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CrossPKSupportVH {
        return CrossPKSupportVH(parent)
    }

    /**
     * The default binding is inflated with attachToRoot false so that RecyclerView can attach the
     * row itself.
     */
    class CrossPKSupportVH(
        parent: ViewGroup,
        val binding: AdapterCrossPkSupportBinding = AdapterCrossPkSupportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
