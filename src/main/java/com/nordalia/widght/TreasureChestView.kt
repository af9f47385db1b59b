/*
 * Shows a treasure chest image for a level and an energy progress bar, starting hidden.
 * updateTreasureEnergy clamps the level, picks the matching drawable, then sets the bar's maximum
 * before its progress.
 */
package com.nordalia.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ViewTreasureChestBinding
import com.nordalia.entity.TreasureEnergyEntity
import kotlin.ranges.coerceIn

class TreasureChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTreasureChestBinding =
        ViewTreasureChestBinding.inflate(LayoutInflater.from(context), this)

    private val imgs = listOf(
        R.drawable.ic_tc_small_1,
        R.drawable.ic_tc_small_2,
        R.drawable.ic_tc_small_3,
        R.drawable.ic_tc_small_4,
        R.drawable.ic_tc_small_5
    )

    init {
        visibility = View.GONE
    }

    /**
     * Holds 0 until the first updateTreasureEnergy call and 1 to 5 afterwards.
     */
    private var cureentLevel = 0

    private fun setLevelImage(level: Int) {
        // Levels 1 to 5 map to indices 0 to 4; updateTreasureEnergy clamps first so the index
        // stays in range.
        binding.ivTreasureChest.setImageResource(imgs[level - 1])
    }

    private fun setMaxProgress(total: Long) {
        binding.seekBar.max = total.toInt()
    }

    private fun setProgress(energy: Long) {
        if (energy <= binding.seekBar.max) {
            binding.seekBar.progress = energy.toInt()
        } else {
            binding.seekBar.progress = binding.seekBar.max
        }
    }

    fun getBoxLevel(): Int = cureentLevel

    fun updateTreasureEnergy(entity: TreasureEnergyEntity) {
        // For example, boxLevel 7 becomes 5 and shows ic_tc_small_5, and 0 becomes 1.
        cureentLevel = entity.boxLevel.coerceIn(1, 5)
        setLevelImage(cureentLevel)
        // The maximum must be set first because setProgress caps the energy at the current
        // maximum.
        setMaxProgress(entity.totalEnergy)
        setProgress(entity.boxEnergy)
    }
}
