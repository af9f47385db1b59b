/*
 * Builds a RecyclerView that installs its own CarouselLayoutManager at construction and forwards
 * infinite mode, interval ratio and the selection listener to it, so callers configure the
 * carousel without reaching the layout manager.
 */
package com.nordalia.userevent.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Starts with the default ratio of 0.5; setIntervalRatio replaces it and requests a new
     * layout.
     */
    private val carouselLayoutManager = CarouselLayoutManager()

    init {
        layoutManager = carouselLayoutManager
    }

    fun setInfinite(isInfinite: Boolean) {
        carouselLayoutManager.setInfinite(isInfinite)
    }

    fun setIntervalRatio(ratio: Float) {
        carouselLayoutManager.setIntervalRatio(ratio)
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.OnSelected) {
        carouselLayoutManager.setOnSelectedListener(listener)
    }
}
