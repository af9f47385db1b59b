/*
 * Renders shop or backpack items as square grid cells: the type string picks which image and day
 * value a cell shows, and isBackpack swaps prices for owned counts or remaining days.
 * setChoosePosNotify sets the highlighted position, redraws every cell and returns that item.
 * Since cells are recycled, each bind first clears leftovers from the previous item before setting
 * the icon, day label, price and background.
 */
package com.nordalia.me.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterShopBinding

@SuppressLint("SetTextI18n")
class ShopAdapter(private val type: String, private val isBackpack: Boolean) :
    BaseQuickAdapter<ShopEntity, ShopAdapter.ShopVH>() {
    /**
     * Highlighted adapter position; the initial -1 matches no position, so no cell starts
     * selected.
     */
    var choosePos = -1
    /**
     * Side of each square cell: two columns share the screen width minus 30dp, e.g. a 1080px
     * screen at 3x density gives (1080 - 90) / 2 = 495px.
     */
    private var itemSize: Int = (screenWidth - 30.getDp()) / 2

    /**
     * Redraws all rows rather than just the old and new positions, since the previous choice is
     * not kept; returns the item at the new position, typed nullable.
     */
    fun setChoosePosNotify(choosePos: Int): ShopEntity? {
        this.choosePos = choosePos
        notifyDataSetChanged()
        return getItem(this.choosePos)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ShopVH {
        return ShopVH(parent)
    }

    override fun onBindViewHolder(holder: ShopVH, position: Int, entity: ShopEntity?) {
        if (entity == null) return
        //重置一下
        holder.binding.tvRelationshipNum.gone()
        // Clears only the strike-through bit and keeps the other paint flags, since a recycled
        // view may still carry it from a discounted item.
        holder.binding.tvGold.paintFlags = (holder.binding.tvGold.paintFlags) and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (isBackpack) {
            holder.binding.llGold.gone()
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.binding.tvDay, R.mipmap.ic_shop_day, 0,0,0)
        } else {
            holder.binding.llGold.visible()
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.binding.tvDay, R.mipmap.ic_shop_suo, 0,0,0)
        }
        // Forces the cell to an itemSize square on every bind; the cast expects the root's layout
        // params to be RecyclerView.LayoutParams.
        with(holder.binding.contentLayout) {
            val params = (layoutParams as RecyclerView.LayoutParams)
            params.height = itemSize
            params.width = itemSize
            holder.binding.contentLayout.layoutParams = params
        }
        when (type) {
            "RELATIONSHIP" -> {
                holder.binding.icon.loadImg(entity.iconUrl)
                holder.binding.playIcon.gone()
                if (isBackpack) {
                    // Only backpack relationship cells show the owned count; the reset above hides
                    // it for every other cell.
                    holder.binding.tvRelationshipNum.text = context.getString(R.string.num_x_str, entity.num)
                    holder.binding.tvRelationshipNum.visible()
                }
            }
            "HEADWEAR" -> {
                holder.binding.icon.loadImg(entity.picUrl)
                // Backpack cells show days left and shop cells show the purchasable duration, e.g.
                // effectiveTime 30 gives "30" followed by the day string.
                holder.binding.tvDay.text = (if (isBackpack) entity.daysRemaining else entity.effectiveTime).toString() + context.getString(R.string.day)
                holder.binding.playIcon.gone()
            }
            "CAR" -> {
                holder.binding.icon.loadImg(entity.picUrl)
                holder.binding.tvDay.text = (if (isBackpack) entity.daysRemaining else entity.effectiveTime).toString() + context.getString(R.string.day)
                holder.binding.playIcon.visible()
            }
            "BUBBLE" -> {
                holder.binding.icon.loadImg(entity.picUrl)
                holder.binding.tvDay.text = (if (isBackpack) entity.daysRemaining else entity.effectiveTime).toString() + context.getString(R.string.day)
                holder.binding.playIcon.gone()
            }
        }
        // No price is shown for owned or free items; RELATIONSHIP uses invisible so the row keeps
        // its space, while other types collapse it.
        if (isBackpack || entity.goldPrice <= 0) {
            if (type == "RELATIONSHIP"){
                holder.binding.llGold.invisible()
            } else {
                holder.binding.llGold.gone()
            }
            holder.binding.tvGold.text = ""
            holder.binding.tvDiscountGold.text = ""
        } else {
            // With goldPrice 100 and discountGold 80, the cell shows 80 beside a grey,
            // struck-through 100.
            if (entity.discountGold > 0) {
                holder.binding.tvDiscountGold.text = entity.discountGold.toString()
                holder.binding.tvGold.text = entity.goldPrice.toString()
                holder.binding.tvGold.paintFlags = holder.binding.tvGold.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            } else {
                holder.binding.tvDiscountGold.text = ""
                holder.binding.tvGold.text = entity.goldPrice.toString()
                holder.binding.tvGold.paintFlags =
                    (holder.binding.tvGold.paintFlags) and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.binding.tvGold.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
        if (choosePos == position) {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.shape_shop_bg_select)
        } else {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.shape_shop_bg_select_un)
        }
    }

    class ShopVH(parent: ViewGroup, val binding: AdapterShopBinding = AdapterShopBinding.inflate(
        LayoutInflater.from(parent.context), parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)
}
