/*
 * Shows one top-three ranking card: the layout is inflated into this FrameLayout, the data setter
 * fills or clears nickname, avatar and coin total from a RankEntity, and topLevel picks the card
 * frame. The data setter reads type to choose the coin icon, so assign type before data.
 */
package com.nordalia.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordalia.capsule.databinding.LayoutMainTopRankBinding
import com.nordalia.common.R
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.entity.RankEntity

class MainTopRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this view, so the binding
     * needs no separate addView.
     */
    private val binding: LayoutMainTopRankBinding =
        LayoutMainTopRankBinding.inflate(LayoutInflater.from(context), this)

    var data: RankEntity? = null
        set(value) {
            // A null value clears the previous nickname, avatar and coins.
            field = value
            if (value == null) {
                binding.tvNickname.hide()
                binding.llCoins.hide()
                binding.ivAvatar.setImageDrawable(null)
            }
            if (value != null) {
                // The nickname and coin row are shown again here because an earlier null value may
                // have hidden them.
                binding.tvNickname.text = value.nick.toString()
                binding.tvNickname.show()
                binding.tvNickname.handlerShimmer(value.memberLevel, value.svipLevel)
                binding.llCoins.show()
                binding.coinsText.text = NumberFormatUtils.formatNumberLevel(value.totalNum)
                binding.ivAvatar.loadCircleAvatar(value.avatar)
                // Type 3 gets the tribe coin icon and every other value gets the plain one; type
                // is read only now, so changing it later keeps the old icon until data is set
                // again.
                binding.gold.setImageResource(
                    if (type == 3) R.drawable.ic_gold_tribe else R.drawable.ic_gold
                )
            }
        }

    var type: Int = 0

    var topLevel: Int = 0
        set(value) {
            field = value
            // Only 1, 2 and 3 change the frame; any other value, including the default 0, leaves
            // the current image.
            when (value) {
                1 -> binding.frame.setImageResource(R.drawable.ic_main_rank_1)
                2 -> binding.frame.setImageResource(R.drawable.ic_main_rank_2)
                3 -> binding.frame.setImageResource(R.drawable.ic_main_rank_3)
                else -> {}
            }
        }
}
