/*
 * Shows a centered sign-in dialog built from a SignInEntity passed in the fragment arguments. It
 * lists the entity's missions in a grid and highlights the consecutive-day count. Tapping sign-in
 * asks SignInVM to post one mission. When postSignFlow reports success, the returned data goes to
 * the parent fragment manager under TAG and the dialog closes. The close button sends an empty
 * result under the same key. If the entity is missing from the arguments, the dialog dismisses
 * itself as soon as its view is created.
 */
package com.nordalia.home.dialog

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogSingInTaskBinding
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.dailytasks.DailyTasksActivity
import com.nordalia.entity.SignInEntity
import com.nordalia.home.vm.SignInVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInTasksInDialog :
    Hilt_SignInTasksInDialog<DialogSingInTaskBinding>() {

    companion object {
        const val TAG = "SignInTasksInDialog"

        const val TAG_SAVE_EVERYDAY_FIRST_DATE = "SAVE_DATE"
        const val TAG_SAVE_SIGIN_DATE = "TAG_SAVE_SIGIN_DATE"
        /**
         * Stores the entity under "SIGNINENTITY", the same key onViewCreated reads, so both must
         * change together.
         */
        fun newInstance(entity: SignInEntity): SignInTasksInDialog {
            val args = Bundle()
            args.putParcelable("SIGNINENTITY", entity)
            val fragment = SignInTasksInDialog()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Key for the success data in the result bundle; the result sent by the close button
         * carries no such key.
         */
        const val TAG_ENTITY = "SIGNINRESULT"
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = 335.getDp()

    override fun getDimAmount(): Float = 0.3f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewBind(): DialogSingInTaskBinding {
        return DialogSingInTaskBinding.inflate(layoutInflater)
    }

    val mViewModel: SignInVM by viewModels()

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            // params.y offsets from the gravity position, so with CENTER gravity a negative value
            // lifts the window 55 dp above center.
            params.y = (-55).getDp()
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signInEntity: SignInEntity? = arguments?.getParcelable("SIGNINENTITY")
        if (signInEntity == null) {
            dismiss()
            return
        }
        mBinding.rvSign.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            // The seventh day takes two columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With four columns, positions 0–3 fill row one, and 4, 5 plus the two-wide 6 fill
                // row two exactly.
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        6 -> 2
                        else -> 1
                    }
                }
            }
        }

        // The non-null assertion throws if the entity has no mission list.
        mBinding.rvSign.adapter = SingInAdapter(signInEntity.missionList!!)

        val startString = resources.getString(R.string.signed_inconsecutive_day, signInEntity.signNum)
        val keyword = signInEntity.signNum.toString()
        val card = SpannableString(startString)
        // If the formatted text lacks the number, the text is shown without styling. For signNum
        // 3, the keyword is "3" and the span covers [index, index+1).
        val index = startString.indexOf(keyword)
        if (index != -1) {
            val start = index
            val end = index + keyword.length
            card.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_D45800
                    )
                ),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            card.setSpan(
                StyleSpan(Typeface.BOLD_ITALIC),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvSignDay.text = card
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and restarts collection each time
            // it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.postSignFlow.collect { state ->
                    state.handleState(onSuccess = { data, _ ->
                        parentFragmentManager.setFragmentResult(
                            TAG,
                            bundleOf(TAG_ENTITY to data)
                        )
                        dismiss()
                    })
                }
            }
        }

        mBinding.ivClose.singleClick {
            parentFragmentManager.setFragmentResult(
                TAG,
                bundleOf()
            )
            dismiss()
        }

        mBinding.tvSingIn.singleClick {
            // coerceIn keeps the index in 0..6. A signNum of 9 posts the mission at index 6, and a
            // negative signNum posts index 0; the list must have an item at that index.
            mViewModel.postSign(signInEntity.missionList!![signInEntity.signNum.coerceIn(0,6)].missionId)
        }
        mBinding.btnEvdayTask.singleClick {

            // Skips launching when DailyTasksActivity is already current, which avoids opening a
            // second copy of it on the stack.
            if (ActivityStackManager.fetchCurrentActivity() is DailyTasksActivity) {
                dismiss()
            } else {
                dismiss()
                requireActivity().startActivity(
                    Intent(requireActivity(), DailyTasksActivity::class.java).setPackage(
                        requireActivity().packageName
                    )
                )
            }
        }
    }
}
