/*
 * Sets up the same seat list as the thirty-seat variant, but with ten seats and no cp image views
 * registered. Construction inflates the layout, fills the base seat list in position order and
 * sets the count. Each layout pass then refreshes the seat center points.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListViewCp10Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.common.ext.getDp

class MicListViewCP10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMicListView(context, attrs) {
    private lateinit var mBinding: MicListViewCp10Binding
    /**
     * Converted from 80 dp at construction. Kotlin runs property initializers in declaration
     * order, so this is set before the init block.
     */
    private val giftWidth = 80.getDp()
    private val giftHeight = 80.getDp()
    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        mBinding = MicListViewCp10Binding.inflate(inflater,this)
        initMicListNPos()
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Positions outside 0..9 yield null.
        return if (micPos in micListView.indices) {
            micListView[micPos]
        } else null
    }

    override fun initMicListNPos() {
        micListView.addAll(arrayListOf(
            mBinding.micView0,mBinding.micView1,mBinding.micView2,mBinding.micView3,
            mBinding.micView4,mBinding.micView5,
            mBinding.micView6,mBinding.micView7,mBinding.micView8,mBinding.micView9))
        micNum = 10
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //获取麦位view的相对于麦位组件的坐标
        getMicCenterPointList()
    }
}
