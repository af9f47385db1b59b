/*
 * Lays out popular rooms as paired cards. Each bind fills a card from a SimpleRoomEntity, covering
 * the cover, online count, room number, flag, title styling and SVIP background. It sizes the card
 * to half the screen width plus 12dp and pulls odd-position cards 12dp toward the start. The RTL
 * flag, the dp values and the half width are read once, when the adapter is created.
 */
package com.nordalia.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ItemHomePopularBinding
import com.nordalia.common.config.SvipUIResConfig
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.getFlagResourceByCode
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif

class PopularHomeAdapter : BaseQuickAdapter<SimpleRoomEntity, PopularHomeAdapter.PopularVH>() {

    /**
     * Read only at construction, so a later language or screen change needs a new adapter.
     */
    private val isRtl = LanguageService.rtlLang()
    private val m12dp = 12.getDp().toFloat()
    private val m6dp = 6.getDp()
    private val width = screenWidth / 2

    override fun onBindViewHolder(
        holder: PopularVH,
        position: Int,
        item: SimpleRoomEntity?
    ) {
        val data = item ?: return
        holder.binding.ivOnlineNumAnim.loadWebpGif(context, anyUrl = R.drawable.ic_room_num_anim, loopCount = 999999)
        holder.binding.tvOnlineCount.text = data.onlineNum.toString()
        holder.binding.tvRoomId.setText(
            uid = data.erbanNoLevel,
            showNo = data.showNo ?: "",
            everyShool = true
        )
        holder.binding.ivCover.loadImg(data.avatar)
        holder.binding.tvRoomDesc.text = data.roomDesc ?: ""
        holder.binding.ivFlag.getFlagResourceByCode(context, data.countryCode)
        holder.binding.tvRoomNick.text = data.title
        holder.binding.tvRoomNick.handlerShimmer(data.memberLevel,data.svipLevel)

        //SVIP 胶囊背景
        val svipLevel = data.svipLevel ?: 0
        holder.binding.ivSvipBg.isVisible = svipLevel > 0
        if (svipLevel > 0) {
            // svipLevel 1 uses index 0 and level 5 uses index 4, and any higher level reuses index
            // 4.
            val idx = (svipLevel - 1).coerceIn(0, 4)
            holder.binding.ivSvipBg.setImageResource(SvipUIResConfig.INSTANCE.svipCapsuleBgList[idx])
        }

        val lp = holder.binding.layout.layoutParams as RecyclerView.LayoutParams
        // If 12dp is 36px on a 1080px-wide screen, each card is 540 + 36 = 576px wide.
        lp.width = width + 12.getDp()
        holder.binding.layout.layoutParams = lp

        holder.binding.ivYtb.isVisible = data.type == 4

        // Odd positions get 6dp of start padding and shift left in LTR or right in RTL. Even
        // positions get 6dp of end padding and reset translation, because holders move between
        // positions.
        if (position % 2 == 1) {
            holder.itemView.setPaddingRelative(m6dp, 0, 0, 0)
            holder.itemView.translationX = if (isRtl) m12dp else -m12dp
        } else {
            holder.itemView.setPaddingRelative(0, 0, m6dp, 0)
            holder.itemView.translationX = 0f
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PopularVH {
        return PopularVH(parent)
    }

    class PopularVH(
        parent: ViewGroup,
        val binding: ItemHomePopularBinding = ItemHomePopularBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
