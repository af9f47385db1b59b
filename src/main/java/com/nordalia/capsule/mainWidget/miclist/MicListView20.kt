/*
 * Builds a twenty-seat mic list by inflating its layout into this view, then filling the base
 * class's mic and cp view lists from the binding. Inflation must come before the lists are filled,
 * because filling them reads the binding. Each layout pass then recomputes the mic center points.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListView20Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView

class MicListView20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicListView(context, attrs) {
    /**
     * Set in initView during construction; reading it before that throws.
     */
    private lateinit var mBinding: MicListView20Binding

    init {
        initView()
    }

    private fun initView() {
        mBinding = MicListView20Binding.inflate(LayoutInflater.from(context), this)
        // Must follow the inflate call, since it reads mBinding.
        initMicListNPos()
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // An out-of-range position, such as 20 or -1 with twenty views, returns null instead of
        // throwing.
        return if (micPos < 0 || micPos >= micListView.size) {
            null
        } else micListView[micPos]
    }

    public override fun initMicListNPos() {
        // List index equals mic position, so micView1 sits at position 0.
        micListView.addAll(
            arrayListOf(
                mBinding.micView1, mBinding.micView2, mBinding.micView3, mBinding.micView4, mBinding.micView5, mBinding.micView6, mBinding.micView7,
                mBinding.micView8, mBinding.micView9, mBinding.micView10, mBinding.micView11, mBinding.micView12, mBinding.micView13, mBinding.micView14,
                mBinding.micView15, mBinding.micView16, mBinding.micView17, mBinding.micView18, mBinding.micView19, mBinding.micView20
            )
        )

        // Holds sixteen cp views, fewer than the twenty mic views.
        micCpListView.addAll(
            arrayListOf(
                mBinding.cpView1, mBinding.cpView2, mBinding.cpView3, mBinding.cpView4, mBinding.cpView5, mBinding.cpView6, mBinding.cpView7,
                mBinding.cpView8, mBinding.cpView9, mBinding.cpView10, mBinding.cpView11, mBinding.cpView12, mBinding.cpView13, mBinding.cpView14,
                mBinding.cpView15, mBinding.cpView16
            )
        )

        micNum = 20
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout, so the point list uses the positions that call has just set.
        getMicCenterPointList()
    }
}
