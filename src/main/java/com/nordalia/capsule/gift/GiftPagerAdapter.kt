/*
 * Shows gifts as swipeable pages, one list of gifts per page, each laid out as a 4-column grid by
 * the nested GiftGridAdapter. The outer adapter holds the selection as a pair: a page index and a
 * gift index. When a page is bound, it passes the gift index to that page's grid only if that page
 * is the selected one; every other page gets -1. A tap in a grid goes up through the onGiftClick
 * lambda: it updates the pair, calls the selection listener, and then moves the grid's highlight.
 * The selected cell pulses with a repeating scale animation.
 */
package com.nordalia.capsule.gift

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.GiftItemEntity

class GiftPagerAdapter : RecyclerView.Adapter<GiftPagerAdapter.ViewHolder>() {

    /**
     * Each element is the gift list for one page, and its index is the adapter position of that
     * page.
     */
    private val giftCategories = mutableListOf<List<GiftItemEntity>>()
    private var onGiftSelectedListener: ((GiftItemEntity?) -> Unit)? = null
    /**
     * selectedPagePosition and selectedGiftPosition only make sense together; a gift index of -1
     * means no gift is selected.
     */
    private var selectedPagePosition = 0
    private var selectedGiftPosition = 0

    override fun getItemCount(): Int = giftCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gift_panel_gift_page, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val gifts = giftCategories[position]

        // 设置礼物列表适配器
        if (holder.rvGifts.layoutManager == null) {
            // Holders are reused, so the layout manager and the grid adapter are created only on
            // the first bind and kept after that.
            holder.rvGifts.layoutManager = GridLayoutManager(holder.rvGifts.context, 4)
        }

        val giftAdapter = holder.rvGifts.adapter as? GiftGridAdapter
            ?: GiftGridAdapter().also { holder.rvGifts.adapter = it }

        // 每个页面只有在自己是当前页时，才显示选中状态
        val selectedPositionForThisPage = if (position == selectedPagePosition) {
            selectedGiftPosition
        } else {
            -1
        }

        // The click lambda captures this bind's page position and grid adapter, so each rebind
        // replaces it with the current values.
        giftAdapter.updateData(
            gifts = gifts,
            selectedPosition = selectedPositionForThisPage,
            onGiftClick = { gift, giftPosition ->
                this.selectedPagePosition = position
                this.selectedGiftPosition = giftPosition
                this.onGiftSelectedListener?.invoke(gift)
                giftAdapter.updateSelectedPosition(giftPosition)
            }
        )

        // 绑定的页面是当前选中页、有礼物且选中项无效时，默认选中第一项
        if (position == selectedPagePosition && selectedGiftPosition !in gifts.indices) {
            // Repairs an index that does not point into the bound page, such as the -1 left by
            // setGiftCategories. For example, index 5 on a page of 3 gifts becomes 0 and the
            // listener gets gifts[0]; an empty page keeps the invalid index and fires nothing.
            if (gifts.isNotEmpty()) {
                selectedPagePosition = position
                selectedGiftPosition = 0
                onGiftSelectedListener?.invoke(gifts[0])
                giftAdapter.updateSelectedPosition(0)
            }
        }
    }

    /**
     * Returns the backing list itself, so changes made through it skip every notify call.
     */
    fun getGiftCategories(): MutableList<List<GiftItemEntity>> {
        return giftCategories
    }

    /**
     * selectedPagePosition is set even when page is out of range, and then no bound page counts as
     * selected.
     */
    fun setGiftCategories(categories: List<List<GiftItemEntity>>, page: Int = 0) {
        this.giftCategories.clear()
        this.giftCategories.addAll(categories)

        // 重置选择状态：选中当前页的第一项，空页则无选中项，待有礼物绑定时再选
        selectedPagePosition = page
        selectedGiftPosition = 0

        // 通知第一个礼物选中
        if (page in categories.indices && categories[page].isNotEmpty()) {
            // The listener is called right away, before notifyDataSetChanged, so only a listener
            // registered beforehand sees this initial selection.
            onGiftSelectedListener?.invoke(categories[page][0])
        } else {
            // With -1 the page is left unselected; a later bind of that page with gifts selects
            // item 0 through the repair step in onBindViewHolder.
            selectedGiftPosition = -1
            onGiftSelectedListener?.invoke(null)
        }

        notifyDataSetChanged()
    }

    fun setOnGiftSelectedListener(listener: (GiftItemEntity?) -> Unit) {
        this.onGiftSelectedListener = listener
    }

    /**
     * Only stores the index, with no notify, so it takes effect the next time the selected page is
     * bound.
     */
    fun setSelectedGiftPosition(selectedGiftPosition: Int) {
        this.selectedGiftPosition = selectedGiftPosition
    }

    fun getSelectedGiftPosition(): Int {
        return selectedGiftPosition
    }

    /**
     * The bag page is assumed to be at index 6; with fewer than seven pages the assignment throws
     * IndexOutOfBoundsException.
     */
    fun updateBagList(bags: List<GiftItemEntity>) {
        giftCategories[6] = bags
        notifyItemChanged(6)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGifts: RecyclerView = itemView.findViewById(R.id.rv_gifts)
    }

    class GiftGridAdapter : RecyclerView.Adapter<GiftGridAdapter.GiftViewHolder>() {

        private var gifts: List<GiftItemEntity> = emptyList()
        private var selectedPosition: Int = -1
        private var onGiftClick: ((GiftItemEntity, Int) -> Unit)? = null

        /**
         * Notifies both the old and the new position, so the old cell loses its border and the new
         * one gains the border and the animation; negative values are skipped.
         */
        fun updateSelectedPosition(newItem: Int) {
            val oldPosition = selectedPosition
            selectedPosition = newItem
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition)
            }
            if (newItem >=0) {
                notifyItemChanged(newItem)
            }
        }

        /**
         * 统一的动画启动检查逻辑
         * @param ivGiftImg 图片控件
         * @param newIndex 当前position
         */
        private fun startAnimationIfNeeded(ivGiftImg: View, newIndex: Int){
            // The position tag is set on every bind, so this check stops a recycled view that now
            // shows another item from starting to pulse.
            if (newIndex == selectedPosition &&
                ivGiftImg.getTag(R.id.gift_tag_position) == newIndex
                ){
                ivGiftImg.startAnimation(scaleAnimation)
            }
        }

        /**
         * One AnimationSet is shared by every cell in this grid. It scales from 1.0 to 1.2 about
         * the centre in 500 ms, reverses, and repeats forever until clearAnimation is called.
         */
        private val scaleAnimation : AnimationSet by lazy {
            val animationSet = AnimationSet(true)
            val scaleAnim = ScaleAnimation(
                1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnim.duration = 500
            scaleAnim.repeatCount = Animation.INFINITE
            scaleAnim.repeatMode = Animation.REVERSE
            scaleAnim.interpolator = LinearInterpolator()
            animationSet.addAnimation(scaleAnim)
            animationSet
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gift_panel_gift_item, parent, false)
            return GiftViewHolder(view)
        }

        override fun onBindViewHolder(holder: GiftViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val gift = gifts[position]
            val isSelected = position == selectedPosition

            // A recycled view may still be running the previous item's animation, so it is cleared
            // before the view is rebound.
            holder.ivGift.clearAnimation()
            holder.ivGift.setTag(R.id.gift_tag_position, position)

            holder.ivGift.loadImg(null, gift.giftUrl)
            holder.tvPrice.text = gift.goldPrice.toString()

            val giftGroup = gift.giftGroup
            val bagGroup = GiftGroup.BAG.type
            // The "xN" count badge is shown only for gifts in the bag group; a null group hides
            // it.
            if (giftGroup == null || giftGroup != bagGroup) {
                holder.tvNum.hide()
            } else {
                holder.tvNum.text = "x" + gift.userGiftPurseNum.toString()
                holder.tvNum.show()
            }

            // Comparing with == true treats a null flag as false.
            holder.ivEffect.show(gift.hasEffect == true)
            // iv_banner: hasLatest为1 且 hasEffect为1 → VISIBLE
            holder.ivBanner.show(gift.hasLatest == true && gift.hasEffect == true)
            // iv_voice: hasTimeLimit为1 且 hasEffect为1 → VISIBLE
            holder.ivVoice.show(gift.hasTimeLimit == true && gift.hasEffect == true)
            // 设置选中状态
            if (isSelected) {
                holder.itemView.setBackgroundResource(R.drawable.gift_panel_item_selected_border)
                // 统一启动动画检查
                if (holder.itemView.isShown) {
                    startAnimationIfNeeded(holder.ivGift, position)
                }
            } else {
                holder.itemView.setBackgroundResource(android.R.color.transparent)
                holder.ivGift.scaleX = 1.0f
                holder.ivGift.scaleY = 1.0f
            }

            // selectedPosition is read when the tap happens. findViewHolderForAdapterPosition
            // returns null for an old cell that is off screen, and then nothing is cleared.
            holder.itemView.setOnClickListener {
                val oldSelectedPos = selectedPosition
                if (oldSelectedPos != position && oldSelectedPos != -1) {
                    val oldViewHolder = (holder.itemView.parent as? RecyclerView)?.findViewHolderForAdapterPosition(oldSelectedPos) as? GiftViewHolder
                    oldViewHolder?.ivGift?.clearAnimation()
                }
                // The outer adapter's lambda ends by calling updateSelectedPosition, which rebinds
                // both the old cell and the new one.
                onGiftClick?.invoke(gift, position)
            }
        }

        override fun getItemCount(): Int = gifts.size

        /**
         * Replaces the gift list, the selection and the click handler together, then rebinds every
         * cell.
         */
        fun updateData(
            gifts: List<GiftItemEntity>,
            selectedPosition: Int,
            onGiftClick: (GiftItemEntity, Int) -> Unit
        ) {
            this.gifts = gifts
            this.selectedPosition = selectedPosition
            this.onGiftClick = onGiftClick
            notifyDataSetChanged()
        }

        override fun onViewAttachedToWindow(holder: GiftViewHolder) {
            super.onViewAttachedToWindow(holder)
            // adapterPosition can be NO_POSITION while a data change is pending, so the animation
            // is skipped in that case.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // 使用统一的工具方法检查
                if (position == selectedPosition ) {
                    startAnimationIfNeeded(holder.ivGift,position)
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: GiftViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // The animation repeats forever, so it is stopped whenever a cell leaves the window.
            holder.ivGift.clearAnimation()
        }

        override fun onViewRecycled(holder: GiftViewHolder) {
            super.onViewRecycled(holder)
            holder.ivGift.clearAnimation()
        }

        class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
            val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
            val tvNum: TextView = itemView.findViewById(R.id.tv_num)
            val ivEffect: ImageView = itemView.findViewById(R.id.iv_effect)
            val ivBanner: ImageView = itemView.findViewById(R.id.iv_banner)
            val ivVoice: ImageView = itemView.findViewById(R.id.iv_voice)
        }
    }
}
