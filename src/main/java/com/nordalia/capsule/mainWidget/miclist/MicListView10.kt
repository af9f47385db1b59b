/*
 * Ten-seat grid view: construction inflates its binding into itself, then registers ten seat views
 * and eight cp views with BaseMicListView in order, and each layout pass refreshes the seat center
 * points.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListView10Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import android.content.Context

class MicListView10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicListView(context, attrs) {

    /**
     * Assigned in initView from the init block; as a lateinit, it throws if read before that.
     */
    private lateinit var mBinding: MicListView10Binding

    init {
        initView()
    }

    private fun initView() {
        mBinding = MicListView10Binding.inflate(LayoutInflater.from(context), this)
        initMicListNPos()
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Positions are zero-based: 0 maps to micView1 and 9 to micView10, while 10 or -1 gives
        // null.
        return if (micPos in 0 until micListView.size) micListView[micPos] else null
    }

    override fun initMicListNPos() {
        micListView.addAll(
            arrayListOf(
                mBinding.micView1,
                mBinding.micView2,
                mBinding.micView3,
                mBinding.micView4,
                mBinding.micView5,
                mBinding.micView6,
                mBinding.micView7,
                mBinding.micView8,
                mBinding.micView9,
                mBinding.micView10
            )
        )

        // Only eight cp views are registered, two fewer than the seats.
        micCpListView.addAll(arrayListOf(mBinding.cpView1,mBinding.cpView2,mBinding.cpView3,mBinding.cpView4,mBinding.cpView5,mBinding.cpView6,mBinding.cpView7,mBinding.cpView8))

        micNum = 10
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after super.onLayout so the center points come from the children's new positions.
        getMicCenterPointList()
    }
}
