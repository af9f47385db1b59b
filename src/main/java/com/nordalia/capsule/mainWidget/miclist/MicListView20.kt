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
    private lateinit var mBinding: MicListView20Binding

    init {
        initView()
    }

    private fun initView() {
        // Must run before initMicListNPos, which reads the lateinit mBinding.
        mBinding = MicListView20Binding.inflate(LayoutInflater.from(context), this)
        initMicListNPos()
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Out-of-range positions, negative ones included, give null instead of throwing.
        return if (micPos < 0 || micPos >= micListView.size) {
            null
        } else micListView[micPos]
    }

    public override fun initMicListNPos() {
        // List order fixes the mic position: index i here is what getMicViewByMicPos(i) returns.
        micListView.addAll(
            arrayListOf(
                mBinding.v, mBinding.w, mBinding.L, mBinding.M, mBinding.N, mBinding.O, mBinding.P,
                mBinding.Q, mBinding.R, mBinding.S, mBinding.x, mBinding.y, mBinding.z, mBinding.E,
                mBinding.F, mBinding.G, mBinding.H, mBinding.I, mBinding.J, mBinding.K
            )
        )

        micCpListView.addAll(
            arrayListOf(
                mBinding.b, mBinding.m, mBinding.n, mBinding.o, mBinding.p, mBinding.r, mBinding.s,
                mBinding.t, mBinding.u, mBinding.c, mBinding.d, mBinding.e, mBinding.f, mBinding.g,
                mBinding.i, mBinding.j
            )
        )

        // Matches the 20 views added to micListView above.
        setMicNum(20)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so the centre points come from the children's final positions.
        getMicCenterPointList()
    }
}
