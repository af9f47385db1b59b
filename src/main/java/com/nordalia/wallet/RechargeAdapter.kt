/*
 * Binds charge products into list rows that show the price and coin amount, and keeps exactly one
 * row selected by index. Tapping a row moves the selection, redraws the old and new rows, and then
 * forwards the product and its position to onItemClickListener.
 */
package com.nordalia.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.capsule.databinding.ItemRechargeBinding
import com.nordalia.entity.ProductInfoEntity

class RechargeAdapter : BaseQuickAdapter<ProductInfoEntity, QuickViewHolder>() {
    //选中的item index
    var selectedIndex = 0
        set(value) {
            field = value
            // Setting the index from outside redraws every row, because the previously selected
            // row is not tracked here; the starting value 0 selects the first product by default.
            notifyDataSetChanged()
        }

    //点击事件
    var onItemClickListener: ((ProductInfoEntity, Int) -> Unit)? = null


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductInfoEntity?) {
        item?.let {
            val binding = ItemRechargeBinding.bind(holder.itemView)
            binding.tvPrice.text = "USD:" + it.money2
            binding.tvCoinAmount .text = it.prodName2

            holder.itemView.isSelected = position == selectedIndex
            // The flag is also written onto each bound item, so code reading the data list can see
            // which product matches the highlighted row.
            item.selected = position == selectedIndex

            holder.itemView.setOnClickListener {
                //更新选中状态
                if (selectedIndex != position) {
                    val oldSelectedIndex = selectedIndex
                    selectedIndex = position
                    // For example, moving from row 0 to row 2 rebinds rows 0 and 2, which clears
                    // the old highlight and sets the new one.
                    notifyItemChanged(oldSelectedIndex)
                    notifyItemChanged(position)
                }
                onItemClickListener?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            ItemRechargeBinding.inflate(LayoutInflater.from(context), parent, false).root
        )
    }

}
