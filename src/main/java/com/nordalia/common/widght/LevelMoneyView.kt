/*
 * Displays a money level as a number over a tier badge inflated from a layout. setLevel floors the
 * level to a multiple of ten and chooses the badge and the number's side padding for that tier. It
 * places the padding by language direction and shows the view, and null or negative input hides it
 * instead.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.nordalia.common.R
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.manager.LanguageService

class LevelMoneyView : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context)
    }

    private var ivBackground: ImageView? = null
    private var tvLevel: TextView? = null

    /**
     * Runs from each constructor after the field initializers, so the views found here are kept.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.leve_money_layout, this, true) //加载父布局
        ivBackground = findViewById(R.id.ivBackground)
        tvLevel = findViewById(R.id.tvLevel)
    }


    /**
     * @param level 等级
     */
    fun setLevel(level: Int? = 0) {
        // A hidden view stays hidden until a later call with a valid level reaches show().
        if (level == null || level < 0) {
            hide()
            return
        }


        // For example, 95 floors to 90, selecting ic_monkey_90 with 20 dp, while 3 floors to 0,
        // selecting ic_monkey_1 with 13 dp.
        var levelValue = (level / 10) * 10


        if (levelValue >= 110) {
            levelValue = 110
        }
        // Declared without values, because the when with its else branch assigns both on every
        // path.
        var levelBackgroundId: Int
        var tvLevelW: Int

        tvLevel!!.text = "$level"
        when (levelValue) {
            0 -> {
                levelBackgroundId = R.mipmap.ic_monkey_1
                tvLevelW = 13.getDp()
            }
            10 -> {
                levelBackgroundId = R.mipmap.ic_monkey_10
                tvLevelW = 14.getDp()
            }
            20 -> {
                levelBackgroundId = R.mipmap.ic_monkey_20
                tvLevelW = 14.getDp()
            }
            30 -> {
                levelBackgroundId = R.mipmap.ic_monkey_30
                tvLevelW = 14.getDp()
            }
            40 -> {
                levelBackgroundId = R.mipmap.ic_monkey_40
                tvLevelW = 14.getDp()
            }
            50 -> {
                levelBackgroundId = R.mipmap.ic_monkey_50
                tvLevelW = 14.getDp()
            }
            60 -> {
                levelBackgroundId = R.mipmap.ic_monkey_60
                tvLevelW = 14.getDp()
            }
            70 -> {
                levelBackgroundId = R.mipmap.ic_monkey_70
                tvLevelW = 14.getDp()
            }
            80 -> {
                levelBackgroundId = R.mipmap.ic_monkey_80
                tvLevelW = 14.getDp()
            }
            90 -> {
                levelBackgroundId = R.mipmap.ic_monkey_90
                tvLevelW = 20.getDp()
            }
            //以上皆大于100级
            else -> {
                // Covers 100 and the capped 110, the only tiers that use ic_monkey_100.
                levelBackgroundId = R.mipmap.ic_monkey_100
                tvLevelW = 20.getDp()
            }
        }
        // In right-to-left languages the padding moves from the left side to the right side.
        if (LanguageService.rtlLang()){
            tvLevel?.setPadding(0, 0, tvLevelW, 0)
        }else{
            tvLevel?.setPadding(tvLevelW, 0, 0, 0)
        }

        // isAutoMirrored lets the badge flip horizontally when the view's layout direction is
        // right-to-left.
        ivBackground?.setImageDrawable(
                ivBackground?.context?.let { AppCompatResources.getDrawable(
                        it,
                        levelBackgroundId
                )?.apply { isAutoMirrored = true} })

        show()
    }


}
