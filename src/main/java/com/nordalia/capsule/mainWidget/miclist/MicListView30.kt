/*
 * Lays out a fixed set of thirty mic seats from an inflated layout and hands them to the shared
 * base list logic. Construction inflates the layout into this view. It then registers the seat
 * views and the cp image views in the base lists in index order, so a seat's list index is its mic
 * position. After every layout pass the base class recomputes each seat's center point, so
 * positions are only meaningful once layout has run.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.databinding.MicListView30Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView

class MicListView30 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMicListView(context, attrs) {
    private lateinit var mBinding: MicListView30Binding

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated children directly to this view. The
        // binding must exist before the next call, because the lateinit field is read there.
        mBinding = MicListView30Binding.inflate(inflater,this)
        initMicListNPos()
    }
    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Out-of-range positions, including negative ones, return null instead of throwing; for
        // example 29 gives the last seat and 30 gives null.
        return if (micPos in micListView.indices) {
            micListView[micPos]
        } else null
    }

    override fun initMicListNPos() {
        // Order matters here: element k becomes the seat for mic position k.
        micListView.addAll(arrayListOf(mBinding.micView0,mBinding.micView1,mBinding.micView2,mBinding.micView3,mBinding.micView4,
            mBinding.micView5,mBinding.micView6,mBinding.micView7,mBinding.micView8,mBinding.micView9,
            mBinding.micView10,mBinding.micView11,mBinding.micView12,mBinding.micView13,mBinding.micView14,
            mBinding.micView15,mBinding.micView16,mBinding.micView17,mBinding.micView18,mBinding.micView19,
            mBinding.micView20,mBinding.micView21,mBinding.micView22,mBinding.micView23,mBinding.micView24,
            mBinding.micView25,mBinding.micView26,mBinding.micView27,mBinding.micView28,mBinding.micView29,))

        micCpListView.addAll(arrayListOf(mBinding.cpWebp1Image,mBinding.cpWebp2Image,mBinding.cpWebp3Image,mBinding.cpWebp4Image,mBinding.cpWebp5Image,
            mBinding.cpWebp6Image,mBinding.cpWebp7Image,mBinding.cpWebp8Image,mBinding.cpWebp9Image,mBinding.cpWebp10Image,
            mBinding.cpWebp11Image,mBinding.cpWebp12Image,mBinding.cpWebp13Image,mBinding.cpWebp14Image,mBinding.cpWebp15Image,
            mBinding.cpWebp16Image,mBinding.cpWebp17Image,mBinding.cpWebp18Image,mBinding.cpWebp19Image,mBinding.cpWebp20Image,
            mBinding.cpWebp21Image,mBinding.cpWebp22Image,mBinding.cpWebp23Image,mBinding.cpWebp24Image,mBinding.cpWebp25Image,))
        micNum = 30
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Runs after the children are placed, so the coordinates read next reflect this pass.
        super.onLayout(changed, left, top, right, bottom)
        //获取麦位view的相对于麦位组件的坐标
        getMicCenterPointList()
    }
}
