/*
 * Single-item RecyclerView adapter that binds one HomeHotHeadEntity into the FragListHeadBinding
 * header. updateHotHeadData hands non-null data to the adapter, and onBindViewHolder reads it into
 * four areas: a rounded auto-playing banner, rank-page click targets, family and CP route halves,
 * and avatar images. All click listeners are set again on every bind, and the data parts are
 * skipped or left unchanged when their fields are missing.
 */
package com.nordalia.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragListHeadBinding
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.entity.home.BannerInfoEntity
import com.nordalia.common.entity.home.HomeHotHeadEntity
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.rank.MainRankActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeHotHeadAdapter: BaseSingleItemAdapter<HomeHotHeadEntity, HomeHotHeadAdapter.HomeHotHeadVH>() {
    /**
     * Null input returns early, so the header keeps whatever item it already had instead of being
     * cleared.
     */
    fun updateHotHeadData(data: HomeHotHeadEntity?) {
        if (data == null) {
            return
        }
        this.setItem(data, 0)
    }

    /**
     * data may be null: the banner and top avatars are then skipped, while the CP images still get
     * a null URL.
     */
    override fun onBindViewHolder(holder: HomeHotHeadVH, @SuppressLint("RecyclerView") data: HomeHotHeadEntity?) {
        //【轮播图】
        data?.apply {
            // A null or empty bannerList leaves the banner view untouched, including any adapter
            // set by an earlier bind.
            if (!bannerList.isNullOrEmpty()) {
                holder.apply {
                    binding.bannerView.run {
                        setAdapter(object : BannerImageAdapter<BannerInfoEntity>(bannerList) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: BannerInfoEntity?,
                                position: Int,
                                size: Int,
                            ) {
                                if (holder != null && data != null) {
                                    // Pages without a picture get neither an image nor a click
                                    // listener; this check also makes the !! below hold.
                                    if (!data.bannerPic.isNullOrEmpty()) {
                                        holder.imageView.loadImg(data.bannerPic!!, true)
                                        holder.imageView.setOnClickListener {
                                            RoutePage.jumpToPage(
                                                this@HomeHotHeadAdapter.context,
                                                data.skipType ?: -1,
                                                data.skipUri,
                                                null,
                                                data.bannerName,
                                            )
                                        }
                                    }
                                }
                            }
                        })
                        setIndicator(CircleIndicator(this@HomeHotHeadAdapter.context))
                        setIndicatorSelectedColor(this@HomeHotHeadAdapter.context.resources.getColor(R.color.color_main))
                        setIndicatorNormalColor(this@HomeHotHeadAdapter.context.resources.getColor(R.color.color_999999))
                        setIndicatorSpace(6.dp)
                        setIndicatorRadius(3.dp)
                        setBannerRound2(12f.dp)
                        // Auto-play starts only after the adapter, indicator and styling are in
                        // place.
                        start()
                    }
                }
            }

        }

        //【明星&CP】
        // 800 毫秒内的重复点击忽略
        holder.binding.mainHomeHotWeeklyStarAv1.setOnClickListener {
            // lastClickTime is stored per view, so each target is throttled on its own.
            val currentTimeStamp = System.currentTimeMillis()
            // Passes when more than 800 ms have gone by since the last accepted click, and
            // Checkable views always pass. Example: clicks at 1000, 1500 and 1900 ms open at 1000,
            // skip 1500 (500 ≤ 800) and open at 1900 (900 ms since 1000).
            if (currentTimeStamp - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeStamp
                context.startActivity(Intent(context, MainRankActivity::class.java))
            }
        }
        // Same 800 ms guard as the first avatar, with a separate timestamp because this is a
        // different view.
        holder.binding.clWeekStar.setOnClickListener {
            val currentTimeStamp = System.currentTimeMillis()
            if (currentTimeStamp - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeStamp
                context.startActivity(Intent(context, MainRankActivity::class.java))
            }
        }
        // The left half opens the family entry route with type 3, the localized family string as
        // its json argument, and webLight on.
        holder.binding.splitCpFamily.setOnLeftClickListener {
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.familyEnter,
                json = context.getString(com.nordalia.common.R.string.family),
                webLight = true,
            )
        }
        holder.binding.splitCpFamily.setOnRightClickListener {
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.CPUrl + "0&uid=${UserInfoManager.fetchUserId()}&queryUid=${UserInfoManager.fetchUserId()}",
                json = "CP Center"
            )
        }
        data?.apply {
            if (!topEntity.isNullOrEmpty()) {
                holder.binding.mainHomeHotWeeklyStarAv1.apply {
                    loadImg(topEntity!![0].avatar)
                }
            }
            // Elvis binds tighter than >=, so this reads (size ?: 0) >= 2 and a null list counts
            // as 0. Example: two entries load avatars 1 and 2, while avatar 3 keeps its previous
            // image.
            if (topEntity?.size ?: 0 >= 2) {
                holder.binding.mainHomeHotWeeklyStarAv2.apply {
                    loadImg(topEntity!![1].avatar)
                }
            }
            if (topEntity?.size ?: 0 >= 3) {
                holder.binding.mainHomeHotWeeklyStarAv3.apply {
                    loadImg(topEntity!![2].avatar)
                }
            }
        }
        holder.binding.ivCpSelf.apply {
            loadImg(data?.cpInfo?.avatar)
        }
        holder.binding.ivCpOther.apply {
            loadImg(data?.cpInfo?.cpAvatar)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HomeHotHeadVH {
        // The holder inflates its own layout from the parent's context.
        return HomeHotHeadVH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView adds item views to the
     * parent itself.
     */
    class HomeHotHeadVH(
        parent: ViewGroup,
        val binding: FragListHeadBinding = FragListHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
