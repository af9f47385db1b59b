/*
 * Shows a charm level as a number over a tier badge, both inflated from a layout. setLevel groups
 * the level into tens and picks the badge image and the number's side padding for that tier. It
 * then places the padding according to the language direction and makes the view visible. Invalid
 * levels hide it instead.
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

class LevelCharmView : FrameLayout {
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
     * Called from each constructor body, which runs after the null field initializers, so the
     * views found here are not reset.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.leve_charm_layout, this, true) //加载父布局
        ivBackground = findViewById(R.id.ivBackground)
        tvLevel = findViewById(R.id.tvLevel)
    }


    /**
     * @param level 等级
     */
    fun setLevel(level: Int? = 0) {
        // A null or negative level hides the view. A later call with a valid level shows it again
        // through show() at the end.
        if (level == null || level < 0) {
            hide()
            return
        }


        // Integer division floors the level to its tier: 57 gives 50, which selects ic_charm_50
        // with 15 dp padding. Levels of 110 and above are capped at 110.
        var levelValue = (level / 10) * 10

        if (levelValue >= 110) {
            levelValue = 110
        }
        // Every branch of the when below overwrites these starting values.
        var levelBackgroundId: Int = R.mipmap.ic_charm_1
        var tvLevelW: Int = 15.getDp()

        tvLevel!!.text = "$level"
        when (levelValue) {
            0 -> {
                levelBackgroundId = R.mipmap.ic_charm_1
                tvLevelW = 15.getDp()
            }
            10 -> {
                levelBackgroundId = R.mipmap.ic_charm_10
                tvLevelW = 15.getDp()
            }
            20 -> {
                levelBackgroundId = R.mipmap.ic_charm_20
                tvLevelW = 15.getDp()
            }
            30 -> {
                levelBackgroundId = R.mipmap.ic_charm_30
                tvLevelW = 15.getDp()
            }
            40 -> {
                levelBackgroundId = R.mipmap.ic_charm_40
                tvLevelW = 15.getDp()
            }
            50 -> {
                levelBackgroundId = R.mipmap.ic_charm_50
                tvLevelW = 15.getDp()
            }
            60 -> {
                levelBackgroundId = R.mipmap.ic_charm_60
                tvLevelW = 15.getDp()
            }
            70 -> {
                levelBackgroundId = R.mipmap.ic_charm_70
                tvLevelW = 18.getDp()
            }
            80 -> {
                levelBackgroundId = R.mipmap.ic_charm_80
                tvLevelW = 18.getDp()
            }
            90 -> {
                levelBackgroundId = R.mipmap.ic_charm_90
                tvLevelW = 18.getDp()
            }
            //以上皆大于100级
            else -> {
                // Catches 100 and the capped 110, reusing the level-90 badge and its 18 dp
                // padding.
                levelBackgroundId = R.mipmap.ic_charm_90
                tvLevelW = 18.getDp()
            }
        }

        // The padding goes on the right for right-to-left languages and on the left otherwise. The
        // badge is auto-mirrored to match.
        if (LanguageService.rtlLang()){
            tvLevel?.setPadding(0, 0, tvLevelW, 0)
        }else{
            tvLevel?.setPadding(tvLevelW, 0, 0, 0)
        }

        ivBackground?.setImageDrawable(
                ivBackground?.context?.let {
                    AppCompatResources.getDrawable(
                            it,
                            levelBackgroundId
                    )?.apply { isAutoMirrored = true }
                }

        )

        show()
    }


}
