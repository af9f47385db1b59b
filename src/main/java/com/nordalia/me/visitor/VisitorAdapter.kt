/*
 * Binds visitor entries into list rows: each view holder inflates its own binding, bind fills the
 * avatar, name, ID and gender views, and tapping a row opens a routed page for that visitor's uid.
 */
package com.nordalia.me.visitor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterVisitorBinding
import com.nordalia.me.entity.VisitorEntity

class VisitorAdapter : BaseQuickAdapter<VisitorEntity, VisitorAdapter.VisitorVH>() {
    override fun onBindViewHolder(holder: VisitorVH, position: Int, item: VisitorEntity?) {
        // A null item returns here, skipping both the binding and the click listener.
        item?.run {
            holder.bind(this)
        } ?: return

        holder.itemView.setOnSingleClickListener {
            // Passes the visitor's uid as a string together with the fixed page code 6.
            RoutePage.jumpToPage(holder.itemView.context, 6, item.uid.toString())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VisitorVH = VisitorVH(parent)

    /**
     * The default binding is inflated against parent without attaching, so RecyclerView adds the
     * root itself.
     */
    class VisitorVH(parent: ViewGroup, val binding: AdapterVisitorBinding = AdapterVisitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(visitor: VisitorEntity) {
            binding.run {
                ivAvatar.loadImg(itemView.context, visitor.avatar)
                tvName.text = visitor.nick.toString()
                tvId.text = "ID：${visitor.showNo}"
                sexAge.setSexAndAge(visitor.gender)
            }
        }
    }
}
