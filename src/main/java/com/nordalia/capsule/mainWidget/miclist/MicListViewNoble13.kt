/*
 * Noble seat list view with 13 seats that inflates its layout at construction, fills micListView
 * and refreshes the seat center points after every layout. bigMicView1 goes first at index 0,
 * ahead of micView0, so seat positions follow list order rather than the view names.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListViewNoble13Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import kotlin.jvm.JvmOverloads

class MicListViewNoble13 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMicListView(context, attrs) {

    private lateinit var mBinding: MicListViewNoble13Binding

    init {
        initView()
    }

    private fun initView() {
        mBinding = MicListViewNoble13Binding.inflate(LayoutInflater.from(context), this)

        initMicListNPos()
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Positions out of range, or negative, return null. For example, micPos 13 gives null.
        return if (micPos < micListView.size && micPos >= 0) {
            micListView[micPos]
        } else {
            null
        }
    }

    override fun initMicListNPos() {
        micListView.addAll(arrayListOf(
            mBinding.bigMicView1,
            mBinding.micView0,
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
        ))
        // Matches the 13 views added above.
        micNum = 13
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputes the seat centers once the children have been positioned.
        getMicCenterPointList()
    }
}
