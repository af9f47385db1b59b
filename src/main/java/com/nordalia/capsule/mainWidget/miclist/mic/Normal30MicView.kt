/*
 * A seat view that inflates its own layout into BaseMicView before calling initView, so the
 * children exist when setup runs. Both the first setup and every seat up/down change end in
 * showSeatInfo.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.R

class Normal30MicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMicView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mic_normal_30, this)
        initView()
    }

    override fun initView() {
        super.initView()
        showSeatInfo()
    }

    override fun updateUpOrDownMic() {
        showSeatInfo()
    }
}
