/*
 * Shows a centered bonus-pool chest dialog for one record id and lets the user open it.
 * newInstance puts the id into the fragment arguments, and onViewCreated reads it back. The open
 * label is painted with a vertical two-color gradient, which is applied now or after the first
 * layout pass. A click asks the activity-scoped CapsuleVM to open the chest and then dismisses the
 * dialog. Because the view model belongs to the host activity, the request goes to an instance the
 * dialog does not own.
 */
package com.nordalia.capsule.crosspk

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCrossPkBonusPoolBinding
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.singleClick

class CrossPKBonusPoolDialog : BaseDialogFragment<DialogCrossPkBonusPoolBinding>() {
    companion object {
        private const val PARAM1 = "recordId"
        const val TAG = "CrossPKBonusPoolDialog"

        /**
         * Build the dialog through this factory so the record id arrives in the arguments, where
         * onViewCreated reads it; a plain constructor leaves the id unset.
         */
        fun newInstance(recordId: Int) = CrossPKBonusPoolDialog().apply {
            var args = Bundle()
            args.putInt(PARAM1, recordId)
            arguments = args
        }
    }

    private val viewModel: CapsuleVM by activityViewModels()

    /**
     * The shader spans the view's measured height, so it can only be built once the view is
     * measured. If layout is already done and nothing is pending, the shader is applied at once;
     * otherwise a listener waits for the next layout. The stops give c1 over the top 20%, a blend
     * up to 70% and c2 below that. For a height of 50px, that is solid c1 for 0–10px, a blend for
     * 10–35px and c2 for 35–50px.
     */
    private fun applyGradientToTextView(textView: TextView) {
        if (textView.isLaidOut && !textView.isLayoutRequested) {
            val paint = textView.paint
            val height = textView.measuredHeight.toFloat()
            // With a height of zero or less, the method returns and leaves the paint untouched.
            if (height <= 0f) return
            
            val c1 = ContextCompat.getColor(requireContext(), R.color.color_FFFAE7)
            val c2 = ContextCompat.getColor(requireContext(), R.color.color_FFC07B)
            
            val shader = LinearGradient(
                0f, 0f, 0f, height,
                intArrayOf(c1, c1, c2, c2),
                floatArrayOf(0f, 0.2f, 0.7f, 1.0f),
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
            // Changing the paint's shader does not redraw the view by itself, so invalidate forces
            // a redraw.
            textView.invalidate()
        } else {
            textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so later layout changes do not rebuild
                    // the shader. If this pass still reports no height, the gradient is never
                    // applied.
                    v?.removeOnLayoutChangeListener(this)
                    val paint = textView.paint
                    val height = textView.measuredHeight.toFloat()
                    if (height <= 0f) return
                    
                    val c1 = ContextCompat.getColor(requireContext(), R.color.color_FFFAE7)
                    val c2 = ContextCompat.getColor(requireContext(), R.color.color_FFC07B)
                    
                    val shader = LinearGradient(
                        0f, 0f, 0f, height,
                        intArrayOf(c1, c1, c2, c2),
                        floatArrayOf(0f, 0.2f, 0.7f, 1.0f),
                        Shader.TileMode.CLAMP
                    )
                    paint.shader = shader
                    textView.invalidate()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id falls back to -1 only when the arguments are null. If the arguments exist but
        // lack the key, Bundle.getInt returns 0.
        val recordId = arguments?.getInt(PARAM1) ?: -1
        
        // Apply gradient to the open text
        applyGradientToTextView(mBinding.tvOpen)

        // The gradient is applied before this check, so the label looks the same without a valid
        // id, but it gets no click handler.
        if (recordId == -1) return
        
        // Click open
        mBinding.tvOpen.singleClick {
            viewModel.openBonusPoolChest(recordId)
            dismiss()
        }
    }

    override fun getViewBind(): DialogCrossPkBonusPoolBinding {
        return DialogCrossPkBonusPoolBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int = Gravity.CENTER
}
