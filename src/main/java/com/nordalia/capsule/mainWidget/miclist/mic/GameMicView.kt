/*
 * A game mic seat view that inflates the game layout and shows seat info during construction and
 * on each up or down mic change. It overrides updateHeadWear with an empty body.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.R

/**
 * 游戏麦位
 */
class GameMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mic_game,this)
        initView()
    }

    override fun initView(){
        super.initView()
        showSeatInfo()
    }

    override fun updateHeadWear(headWearUrl: String?) {
        //不展示头饰
    }

    override fun updateUpOrDownMic() {
        showSeatInfo()
    }
}
