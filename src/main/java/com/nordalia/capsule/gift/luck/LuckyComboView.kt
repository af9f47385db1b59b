/*
 * Shows the combo count for a lucky gift as "X<n>" over a circular progress control. Each accepted
 * tap on the progress control raises the count and notifies the registered IBatterAnimCallBack,
 * and the control's own finish event is passed on as onProgressFinished. Any visibility change
 * resets the count to 1. Detaching drops both listeners.
 */
package com.nordalia.capsule.gift.luck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.capsule.databinding.CustomLuckyBtnBinding
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick

/**
 *@func 幸运礼物连击按钮view类
 */
class LuckyComboView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LuckyBatterView"
    }

    /**
     * Each accepted tap pre-increments this before showing it, so after a reset (value 1) the
     * first tap shows X2.
     */
    private var batterCount: Int = 1

    private var mBinding: CustomLuckyBtnBinding? = null

    private var ibatterAnimCallBack: IBatterAnimCallBack? = null

    /**
     * Non-null accessor that works from init onward, since mBinding is set in init and never
     * cleared.
     */
    private val binding: CustomLuckyBtnBinding
        get() = mBinding!!

    init {
        mBinding = CustomLuckyBtnBinding.inflate(LayoutInflater.from(context), this)
        setListener()
    }

    private fun setListener() {
        // 200ms 内的重复点击被忽略
        binding.progressCircular.singleClick(200) {
            // The text is updated before the callback runs, so a listener reading tvBatter already
            // sees the new count.
            binding.tvBatter.text = "X${++batterCount}"
            ibatterAnimCallBack?.onBatter()
        }
        binding.progressCircular.onProgressFinishedListener = {
            ibatterAnimCallBack?.onProgressFinished()
        }
    }

    fun setOnIBatterAnimCallBack(listener: IBatterAnimCallBack) {
        this.ibatterAnimCallBack = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hiding and showing both reset: the count becomes 0, then the pre-increment shows X1 and
        // leaves batterCount at 1.
        batterCount = 0
        binding.tvBatter.text = "X${++batterCount}"
        binding.progressCircular.visibility = visibility
    }

    override fun onDetachedFromWindow() {
        //解绑progressview
        binding.progressCircular.onProgressFinishedListener = null
        //业务接口对象解绑
        ibatterAnimCallBack = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super runs first so children are still measured, then the view reports a fixed 110dp by
        // 110dp whatever the parent allows.
        setMeasuredDimension(110.getDp(), 110.getDp())
    }

    interface IBatterAnimCallBack {
        fun onBatter()

        fun onProgressFinished()
    }
}
