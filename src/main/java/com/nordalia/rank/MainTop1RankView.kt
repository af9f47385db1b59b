/*
 * Shows one entry of the top-three ranking: the avatar, the nickname with shimmer driven by member
 * and svip levels, a formatted total, and a frame chosen by rank position. Callers set type before
 * data, because the data setter reads type to pick the family or regular gold icon. topLevel picks
 * the frame independently.
 */
package com.nordalia.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordalia.capsule.databinding.LayoutMainTop1RankBinding
import com.nordalia.common.R
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.entity.RankEntity

class MainTop1RankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutMainTop1RankBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting null clears the previously shown row.
     */
    var data: RankEntity? = null
        set(value) {
            field = value
            // The nickname and coin row are hidden and the avatar is cleared, so a null entry
            // leaves only the frame.
            if (value == null) {
                binding.tvNickname.hide()
                binding.llCoins.hide()
                binding.ivAvatar.setImageDrawable(null)
            }
            value?.let {
                binding.tvNickname.text = it.nick.toString()
                binding.tvNickname.show()
                binding.tvNickname.handlerShimmer(it.memberLevel, it.svipLevel)
                binding.llCoins.show()
                binding.coinsText.text = NumberFormatUtils.formatNumberLevel(it.totalNum)
                binding.ivAvatar.loadCircleAvatar(it.avatar)
                // type is read only at this moment, so changing type afterwards does not update
                // the icon until data is set again.
                binding.gold.setImageResource(if (type == 3) R.drawable.ic_gold_tribe else R.drawable.ic_gold)
            }
        }

    var topLevel: Int = 0
        set(value) {
            field = value
            // Only 1, 2 and 3 change the frame; any other value keeps the image that was set
            // before.
            when (value) {
                1 -> {
                    binding.frame.setImageResource(R.drawable.ic_main_rank_1)
                }
                2 -> {
                    binding.frame.setImageResource(R.drawable.ic_main_rank_2)
                }
                3 -> {
                    binding.frame.setImageResource(R.drawable.ic_main_rank_3)
                }
            }
        }

    /**
     * A value of 3 selects the family gold icon, matching the type the paging source uses for
     * family rankings.
     */
    var type: Int = 0
}
