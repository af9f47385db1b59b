/*
 * Binds a list of encoded medal strings into rows that each hold an image (ivMedal) and a text
 * label (tvLevel). onBindViewHolder picks a branch from the string's prefix or substring: "svip_",
 * "Union_Tag", "charm", "monkey", "family", or otherwise a plain image reference. The level
 * helpers choose a background drawable from tiers and set the label's start padding, mirrored for
 * right-to-left languages through LanguageService. Holders are reused, so binding first restores
 * the label width recorded at inflation, because setUnionBg overwrites it, and nearly every branch
 * then sets the medal size and visibility again.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.nordalia.common.R
import com.nordalia.common.databinding.AdapterMedalV2Binding
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserTribeSimpleEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif

/**
 * userInfo supplies the union name for union and svip tags, and type selects how plain image items
 * load: 1 plays them animated, any other value loads a small static image.
 */
class MedalAdapterV2(val userInfo: UserEntity? = null, val type: Int, data: List<String>) :
    BaseQuickAdapter<String, MedalAdapterV2.MeadlVH>(data) {
    /**
     * bigLevel 1 always maps to ic_family_tag_01. bigLevel 2 to 5 picks a per-level variant, where
     * levels 1 to 4 match exactly and any other level falls to the _5 image. For example, bigLevel
     * 3 with level 7 gives ic_family_tag_35. A bigLevel outside 1 to 5 also falls back to
     * ic_family_tag_01.
     */
    private fun setFamilyLevel(bigLevel: Int, level: Int, ivBackground: ImageView, tvLevel: TextView) {
        val padding17 = 17.getDp()
        val res: Int
        if (bigLevel == 1) {
            res = R.drawable.ic_family_tag_01
        } else if (bigLevel == 2) {
            res = if (level == 1) {
                R.drawable.ic_family_tag_21
            } else if (level == 2) {
                R.drawable.ic_family_tag_22
            } else if (level == 3) {
                R.drawable.ic_family_tag_23
            } else if (level == 4) {
                R.drawable.ic_family_tag_24
            } else {
                R.drawable.ic_family_tag_25
            }
        } else if (bigLevel == 3) {
            res = if (level == 1) {
                R.drawable.ic_family_tag_31
            } else if (level == 2) {
                R.drawable.ic_family_tag_32
            } else if (level == 3) {
                R.drawable.ic_family_tag_33
            } else if (level == 4) {
                R.drawable.ic_family_tag_34
            } else {
                R.drawable.ic_family_tag_35
            }
        } else if (bigLevel == 4) {
            res = if (level == 1) {
                R.drawable.ic_family_tag_41
            } else if (level == 2) {
                R.drawable.ic_family_tag_42
            } else if (level == 3) {
                R.drawable.ic_family_tag_43
            } else if (level == 4) {
                R.drawable.ic_family_tag_44
            } else {
                R.drawable.ic_family_tag_45
            }
        } else if (bigLevel == 5) {
            res = if (level == 1) {
                R.drawable.ic_family_tag_51
            } else if (level == 2) {
                R.drawable.ic_family_tag_52
            } else if (level == 3) {
                R.drawable.ic_family_tag_53
            } else if (level == 4) {
                R.drawable.ic_family_tag_54
            } else {
                R.drawable.ic_family_tag_55
            }
        } else {
            res = R.drawable.ic_family_tag_01
        }
        // In right-to-left layouts the 17dp inset goes into the right padding slot, so it stays on
        // the reading-start side, matching the mirrored background.
        if (LanguageService.rtlLang()) {
            tvLevel.setPadding(0, 0, padding17, 0)
        } else {
            tvLevel.setPadding(padding17, 0, 0, 0)
        }
        val drawable = ivBackground.context?.let {
            ContextCompat.getDrawable(it, res)
        }
        // Auto-mirroring flips the background under an RTL layout direction, so the image lines up
        // with the side that received the padding.
        drawable?.isAutoMirrored = true
        ivBackground.setImageDrawable(drawable)
    }

    private fun setMonkeyLevel(level: Int, ivBackground: ImageView, tvLevel: TextView) {
        // Integer division floors the level to its tens tier, so 57 becomes 50 (ic_charm_50) and 7
        // becomes 0 (ic_charm_1). A level of -15 becomes -10, which hits the else branch.
        var resLevel = level / 10 * 10
        if (resLevel >= 110) {
            resLevel = 110
        }
        // Tiers below 70 use a 15dp text inset. Tiers 70 and above, including the else case,
        // switch to 18dp.
        var padding = 15.getDp()
        tvLevel.text = level.toString()
        val res = when (resLevel) {
            0 -> {
                R.drawable.ic_charm_1
            }

            10 -> {
                R.drawable.ic_charm_10
            }

            20 -> {
                R.drawable.ic_charm_20
            }

            30 -> {
                R.drawable.ic_charm_30
            }

            40 -> {
                R.drawable.ic_charm_40
            }

            50 -> {
                R.drawable.ic_charm_50
            }

            60 -> {
                R.drawable.ic_charm_60
            }

            70 -> {
                padding = 18.getDp()
                R.drawable.ic_charm_70
            }

            80 -> {
                padding = 18.getDp()
                R.drawable.ic_charm_80
            }

            90 -> {
                padding = 18.getDp()
                R.drawable.ic_charm_90
            }

            else -> {
                padding = 18.getDp()
                R.drawable.ic_charm_90
            }
        }
        if (LanguageService.rtlLang()) {
            tvLevel.setPadding(0, 0, padding, 0)
        } else {
            tvLevel.setPadding(padding, 0, 0, 0)
        }
        val drawable = ivBackground.context?.let {
            ContextCompat.getDrawable(it, res)
        }
        drawable?.isAutoMirrored = true
        ivBackground.setImageDrawable(drawable)
    }

    /**
     * Sets a fixed 70dp text width; onBindViewHolder restores the inflated width for other tags.
     */
    private fun setUnionBg(unionName: String?, ivBackground: ImageView, tvLevel: TextView) {
        val padding26 = 26.getDp()
        if (LanguageService.rtlLang()) {
            tvLevel.setPadding(0, 0, padding26, 0)
        } else {
            tvLevel.setPadding(padding26, 0, 0, 0)
        }
        tvLevel.text = unionName
        // This cast requires tvLevel to sit directly in a ConstraintLayout. Any other parent
        // throws ClassCastException here.
        val layoutParams = tvLevel.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = 70.getDp()
        tvLevel.layoutParams = layoutParams
        // Unlike the level helpers, this sets a mipmap resource with no auto-mirroring applied.
        ivBackground.setImageResource(R.mipmap.ic_mirror_union_name_bg)
    }

    fun setCharmLevel(level: Int, ivBackground: ImageView, tvLevel: TextView) {
        // Tiering works as in setMonkeyLevel but draws from the ic_monkey set. For example, 123
        // floors to 120, is capped to 110, and lands in else (ic_monkey_100), while the label
        // still shows "123".
        var resLevel = level / 10 * 10
        if (resLevel >= 110) {
            resLevel = 110
        }
        tvLevel.text = level.toString()
        // The inset is 14dp by default, 13dp for the 0 tier, and 20dp for tier 90 and above.
        var padding = 14.getDp()
        val res = when (resLevel) {
            0 -> {
                padding = 13.getDp()
                R.drawable.ic_monkey_1
            }

            10 -> {
                R.drawable.ic_monkey_10
            }

            20 -> {
                R.drawable.ic_monkey_20
            }

            30 -> {
                R.drawable.ic_monkey_30
            }

            40 -> {
                R.drawable.ic_monkey_40
            }

            50 -> {
                R.drawable.ic_monkey_50
            }

            60 -> {
                R.drawable.ic_monkey_60
            }

            70 -> {
                R.drawable.ic_monkey_70
            }

            80 -> {
                R.drawable.ic_monkey_80
            }

            90 -> {
                padding = 20.getDp()
                R.drawable.ic_monkey_90
            }

            else -> {
                padding = 20.getDp()
                R.drawable.ic_monkey_100
            }
        }
        if (LanguageService.rtlLang()) {
            tvLevel.setPadding(0, 0, padding, 0)
        } else {
            tvLevel.setPadding(padding, 0, 0, 0)
        }
        val drawable = ivBackground.context?.let {
            ContextCompat.getDrawable(it, res)
        }
        drawable?.isAutoMirrored = true
        ivBackground.setImageDrawable(drawable)
    }

    override fun onBindViewHolder(holder: MeadlVH, position: Int, item: String?) {
        // Restores the width captured when the holder was created, since an earlier binding of
        // this reused holder may have gone through setUnionBg and left the label fixed at 70dp.
        val levelParams = holder.binding.tvLevel.layoutParams
        levelParams.width = holder.levelWidth
        holder.binding.tvLevel.layoutParams = levelParams
        // The checks run in order, so a string containing "svip_" anywhere takes this branch even
        // if it also starts with "charm" or "family".
        if (item?.contains("svip_") == true) {
            holder.binding.tvLevel.hide()
            holder.binding.ivMedal.show()
            // The union background and label are set up here, but the label stays hidden. The
            // loadImg call below then replaces the image with the item minus every "svip_"
            // occurrence.
            setUnionBg(userInfo?.unionName, holder.binding.ivMedal, holder.binding.tvLevel)
            val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 56.getDp()
            layoutParams.height = 26.getDp()
            layoutParams.marginEnd = 5.getDp()
            holder.binding.ivMedal.layoutParams = layoutParams
            holder.binding.ivMedal.loadImg(item.replace("svip_", ""))
        } else if (item?.contains("Union_Tag") == true) {
            holder.binding.tvLevel.show()
            holder.binding.ivMedal.show()
            setUnionBg(userInfo?.unionName, holder.binding.ivMedal, holder.binding.tvLevel)
            val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 86.getDp()
            layoutParams.height = 22.getDp()
            layoutParams.marginEnd = 5.getDp()
            holder.binding.ivMedal.layoutParams = layoutParams
        } else if (item?.startsWith("charm") == true) {
            // The text after "charm" must be a plain integer. "charm35" gives 35, but "charm12a"
            // makes toInt throw NumberFormatException, which nothing here catches.
            val charmLevel = item.replace("charm", "")
            holder.binding.tvLevel.show()
            holder.binding.ivMedal.show()
            setCharmLevel(charmLevel.toInt(), holder.binding.ivMedal, holder.binding.tvLevel)
            val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 40.getDp()
            layoutParams.height = 22.getDp()
            layoutParams.marginEnd = 5.getDp()
            holder.binding.ivMedal.layoutParams = layoutParams
        } else if (item?.startsWith("monkey") == true) {
            // The remainder after "monkey" is parsed the same way and has the same
            // NumberFormatException risk. This prefix routes to setMonkeyLevel.
            val charmLevel = item.replace("monkey", "")
            holder.binding.tvLevel.show()
            holder.binding.ivMedal.show()
            setMonkeyLevel(charmLevel.toInt(), holder.binding.ivMedal, holder.binding.tvLevel)
            val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 40.getDp()
            layoutParams.height = 22.getDp()
            layoutParams.marginEnd = 5.getDp()
            holder.binding.ivMedal.layoutParams = layoutParams
        } else if (item?.startsWith("family") == true) {
            // Everything after "family" is treated as JSON for UserTribeSimpleEntity. A parse
            // exception is logged only when LogTools.sOpenLog is on, and binding then continues
            // with a default-constructed entity.
            val json = item.replace("family", "")
            val tribeEntity = try {
                Gson().fromJson(json, UserTribeSimpleEntity::class.java)
            } catch (e: Exception) {
                if (LogTools.sOpenLog) {
                    Log.i("MedalAdapter", LogTools.buildLog("parse tribeEntity error: ${e.message}"))
                }
                UserTribeSimpleEntity()
            }
            // With no name, both views are hidden and the medal size from a previous binding is
            // left as it was.
            if (tribeEntity.name.isNullOrEmpty()) {
                holder.binding.tvLevel.hide()
                holder.binding.ivMedal.hide()
            } else {
                holder.binding.tvLevel.show()
                holder.binding.ivMedal.show()
                // Names longer than 8 characters keep their first 8 plus "...". For example,
                // "Nightfall Clan" becomes "Nightfal...".
                holder.binding.tvLevel.text =
                    if (tribeEntity.name!!.length > 8) "${tribeEntity.name!!.substring(0, 8)}..." else tribeEntity.name
                // A missing bigLevel or level defaults to 1, so an entity without bigLevel always
                // gets ic_family_tag_01.
                val bigLevel = tribeEntity.bigLevel ?: 1
                val level = tribeEntity.level ?: 1
                setFamilyLevel(bigLevel, level, holder.binding.ivMedal, holder.binding.tvLevel)
                val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 89.getDp()
                layoutParams.height = 22.getDp()
                layoutParams.marginEnd = 5.getDp()
                holder.binding.ivMedal.layoutParams = layoutParams
            }
        } else {
            // Any string matching none of the markers counts as an image reference. With type 1 it
            // goes to loadWebpGif with loopCount 99999 in a 73x34dp box. Otherwise every ";" is
            // stripped and the result loads as a 22dp square.
            if (1 == type) {
                holder.binding.tvLevel.hide()
                holder.binding.ivMedal.show()
                holder.binding.ivMedal.loadWebpGif(context, item, loopCount = 99999)
                val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 73.getDp()
                layoutParams.height = 34.getDp()
                layoutParams.marginEnd = 5.getDp()
                holder.binding.ivMedal.layoutParams = layoutParams
            } else {
                holder.binding.tvLevel.hide()
                holder.binding.ivMedal.show()
                holder.binding.ivMedal.loadImg(item?.replace(";", ""))
                val layoutParams = holder.binding.ivMedal.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 22.getDp()
                layoutParams.height = 22.getDp()
                layoutParams.marginEnd = 5.getDp()
                holder.binding.ivMedal.layoutParams = layoutParams
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MeadlVH {
        return MeadlVH(parent)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches item views itself.
     */
    class MeadlVH(
        parent: ViewGroup,
        val binding: AdapterMedalV2Binding =
            AdapterMedalV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once at construction, before any binding can change it, so it keeps the width from
         * the inflated layout for onBindViewHolder to restore.
         */
        val levelWidth = binding.tvLevel.layoutParams.width
    }
}
