/*
 * Custom FrameLayout that shows one ranked entry: its nickname, its coin total and a round avatar.
 * Setting data fills these views, and setting it to null hides them and clears the avatar.
 * topLevel picks the frame image for ranks 1 to 3. The two properties are independent and can be
 * set in either order.
 */
package com.nordalia.capsule.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordalia.capsule.databinding.LayoutCapsuleTopRankBinding
import com.nordalia.common.R
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.entity.RankEntity

class CapsuleTopRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this FrameLayout.
     */
    private val binding =
        LayoutCapsuleTopRankBinding.inflate(LayoutInflater.from(context), this)
    var data: RankEntity? = null
        set(value) {
            field = value

            // Setting null clears the previous nickname, coins and avatar.
            if (value == null) {
                binding.tvNickname.hide()
                binding.llCoins.hide()
                binding.ivAvatar.setImageDrawable(null)
            }
            value?.apply {
                binding.tvNickname.text = value.nick.toString()
                binding.tvNickname.show()
                binding.tvNickname.handlerShimmer(memberLevel, svipLevel)
                binding.llCoins.show()
                // totalNum takes priority when it is present, and sumGold is used only when
                // totalNum is null.
                if (totalNum != null) {
                    binding.coinsText.text = NumberFormatUtils.formatNumberLevel(totalNum)
                } else {
                    binding.coinsText.text = NumberFormatUtils.formatNumberLevel(sumGold)
                }
                binding.ivAvatar.loadCircleAvatar(avatar)
            }
        }

    var topLevel: Int = 0
        set(value) {
            field = value
            // Any other value, including the default 0, leaves the current frame image as it is.
            when (value) {
                1 -> binding.frame.setImageResource(R.drawable.ic_capsule_rank_01)
                2 -> binding.frame.setImageResource(R.drawable.ic_capsule_rank_02)
                3 -> binding.frame.setImageResource(R.drawable.ic_capsule_rank_03)
            }
        }
}
