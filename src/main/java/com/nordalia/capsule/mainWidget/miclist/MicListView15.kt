/*
 * Fifteen-seat grid view: construction inflates its binding into itself, registers fifteen seat
 * views and twelve cp views with BaseMicListView in order, and each layout pass refreshes the seat
 * center points.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListView15Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.common.ext.getDp

class MicListView15 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicListView(context, attrs) {

    private val giftWidth = 80.getDp()
    private val giftHeight = 80.getDp()
    private val faceWidth = 60.getDp()
    private val faceHeight = 60.getDp()

    /**
     * Set by initView during init, before initMicListNPos reads it; as a lateinit, it throws if
     * read earlier.
     */
    private lateinit var mBinding: MicListView15Binding

    init {
        initView()
    }

    private fun initView() {
        mBinding = MicListView15Binding.inflate(LayoutInflater.from(context), this)
        initMicListNPos()
    }

    override fun getMicViewByMicPos(i: Int): BaseMicView? {
        // Zero-based: 14 maps to micView15, while 15 or any negative index returns null.
        return if (i in 0 until micListView.size) micListView[i] else null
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
                mBinding.micView10,
                mBinding.micView11,
                mBinding.micView12,
                mBinding.micView13,
                mBinding.micView14,
                mBinding.micView15
            )
        )

        // Twelve cp views are added, three fewer than the seats.
        micCpListView.addAll(
            arrayListOf(
                mBinding.cpView1,
                mBinding.cpView2,
                mBinding.cpView3,
                mBinding.cpView4,
                mBinding.cpView5,
                mBinding.cpView6,
                mBinding.cpView7,
                mBinding.cpView8,
                mBinding.cpView9,
                mBinding.cpView10,
                mBinding.cpView11,
                mBinding.cpView12)
        )
        // micNum matches the fifteen entries just added to micListView.
        micNum = 15
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Called after super.onLayout so the center points reflect the children's final positions.
        getMicCenterPointList()
    }

}
