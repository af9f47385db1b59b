/*
 * Inflates a small layout into this ConstraintLayout and shows a sex icon beside an age label.
 * Every constructor runs init before anything else, so setSexAndAge always reaches the child views
 * that init looked up.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.common.R
import com.nordalia.common.utils.fetchAge

class SexAndAgeView : ConstraintLayout {

    private var ivBackground: ImageView? = null

    private var tvLevel: TextView? = null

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

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflating with this view as root and attachToRoot true puts the layout's children
        // directly under this view, so the findViewById calls below find them.
        inflater.inflate(R.layout.sex_and_age_layout, this, true)
        ivBackground = findViewById(R.id.iv_sex)
        tvLevel = findViewById(R.id.tv_user_age)
    }

    fun setSexAndAge(
        sex: Int? = 0,
        birthTime: Long? = 0,
        textColor: Int? = null,
        showLevel: Boolean = false
    ) {
        this.ivBackground?.setImageResource(
            when (sex) {
                // Only 1 picks the male icon; 0, null and every other value pick the female icon.
                1 -> R.mipmap.ic_common_male
                else -> R.mipmap.ic_common_female
            }
        )
        // GONE rather than INVISIBLE, so a hidden label takes no layout space.
        this.tvLevel?.visibility = if (showLevel) View.VISIBLE else View.GONE
        // A null color, the default, keeps the current text color.
        textColor?.let { color ->
            tvLevel?.setTextColor(color)
        }
        this.tvLevel?.text = "${fetchAge(birthTime)}"
    }

}
