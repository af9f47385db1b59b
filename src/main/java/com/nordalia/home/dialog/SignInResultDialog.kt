/*
 * Shows the first sign-in reward passed in through the arguments, and can then switch to a list of
 * daily tasks loaded through SignInVM. newInstance stores the entities in the arguments, and
 * onViewCreated reads them back, renders the reward text and wires up the buttons. The daily-task
 * button asks the view model for tasks, and the successful result builds the list in
 * loadDailyTask. Claiming a reward from that list emits on receiveFlow, and the matching row is
 * marked claimed. Every dismissal posts an empty fragment result under TAG so the parent can
 * react.
 */
package com.nordalia.home.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogSingInResultBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.widght.CenteredImageSpan
import com.nordalia.dailytasks.DailyTasksActivity
import com.nordalia.entity.DailyTaskEntity
import com.nordalia.entity.SignInResultEntity
import com.nordalia.home.adapter.DailyTaskDialogAdapter
import com.nordalia.home.vm.SignInVM
import com.nordalia.main.MainActivity
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * 签到结果
 *
 */

@AndroidEntryPoint
internal class SignInResultDialog : Hilt_SignInResultDialog<DialogSingInResultBinding>() {

    companion object {
        const val TAG = "SignInResultDialog"

        /**
         * The list is copied into an ArrayList because the bundle needs one. The key must match
         * the one read in onViewCreated.
         */
        fun newInstance(entitys: List<SignInResultEntity>): SignInResultDialog {
            val args = Bundle()
            args.putParcelableArrayList("SIGNINRESULTENTITY", ArrayList(entitys))

            val fragment = SignInResultDialog().apply {
                arguments = args
            }
            return fragment
        }

    }



    val mViewModel:SignInVM by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent receives this result however the dialog closes: the close button, task
        // navigation, the more-tasks button or a load error.
        parentFragmentManager.setFragmentResult(TAG, bundleOf())

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val attributes = window.attributes
            // Moves the dialog up 55 dp from its centered position. Assigning the attributes back
            // is what applies the change.
            attributes.y = (-55).dp;
            window.attributes = attributes
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = arguments?.getParcelableArrayList<SignInResultEntity>("SIGNINRESULTENTITY")
        // Missing or empty arguments close the dialog at once. Only the first entity is shown and
        // any others are ignored.
        if (result == null || result.isEmpty()) {
            dismiss()
            return
        }
        val entity = result[0]
        mBinding.ivResult.loadImg(entity.icon)
        // Type 4 with a count is the gold case. The formatted string is expected to contain an
        // "[icon]" placeholder, and if it has none, tvHaveStr keeps its layout text.
        if (entity.type == 4 && entity.num != null) {//判断是否获得的是金币
            val string = resources.getString(R.string.singin_you_have_obtained_gold, entity.num)
            val spannableString = SpannableString(string)
            val startIndex = string.indexOf("[icon]")
            if (startIndex != -1) {

                val endIndex = startIndex + "[icon]".length // [icon] 另外替换为 图片所占的位置

                val drawGold = ContextCompat.getDrawable(requireContext(), R.drawable.ic_gold)?:return

                // The icon is sized to 90% of the text line height. For example, a 40 px line
                // height gives a 36 px square.
                val size = (mBinding.tvHaveStr.lineHeight * 0.9).toInt()

                drawGold.setBounds(0,0,size,size)

                val span = CenteredImageSpan(drawGold)
                // The image span covers the six placeholder characters, so the icon is drawn in
                // their place.
                spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                mBinding.tvHaveStr.text = spannableString
            }

        } else {
            mBinding.tvHaveStr.text =
                resources.getString(R.string.singin_you_have_obtained_other, entity.name)
        }
        // This only requests the tasks. The panel switch happens when dailyTaskFlow delivers a
        // success.
        mBinding.tvGoEvdayTask.singleClick { view ->
            mViewModel.dailyTaskList()
        }
        mBinding.ivClose.singleClick { v ->
            dismiss()
        }
        mBinding.btnMoreTask.singleClick {
            val intent = Intent(requireContext(), DailyTasksActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        // Collection starts each time the view reaches STARTED and stops below it. A load error
        // dismisses the dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.dailyTaskFlow.collect { it ->
                    it.handleState(onSuccess = { data: List<DailyTaskEntity>?, msg ->
                        loadDailyTask(data.orEmpty())
                    }, onError = { code, msg ->
                        dismiss()
                    })
                }
            }
        }

        // On a successful claim, finds the row whose id equals the returned taskId and sets its
        // status to 3 (claimed) so it redraws. If the list is not built yet or no id matches,
        // nothing changes.
        lifecycleScope.launch {
            mViewModel.receiveFlow.collect {
                it.handleState(onSuccess = { taskId: Int?, msg ->
                    val list = mBinding.rvEvTask.adapter as? DailyTaskDialogAdapter
                    list?.let { ad ->
                        val index = ad.items.indexOfFirst {
                            it.id == taskId
                        }

                        if (index != -1 ){
                            val entity = ad.items[index]
                            entity.status = 3
                            ad.notifyItemChanged(index)
                        }
                    }

                })
            }
        }


    }

    /**
     * Builds a new vertical adapter for the tasks, then hides the reward panel and shows the task
     * panel.
     */
    private fun loadDailyTask(result: List<DailyTaskEntity>) {
        if (result.isEmpty()) dismiss()
        val transition = androidx.transition.AutoTransition()
        transition.duration = 200
        // The transition has to begin before the views change so that the panel swap below
        // animates over 200 ms.
        TransitionManager.beginDelayedTransition(mBinding.container, transition)
        mBinding.rvEvTask.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val list = DailyTaskDialogAdapter(result)
        mBinding.rvEvTask.adapter = list

        // Taps on tv_go are handled by status: 2 claims the reward, 3 does nothing, and 1
        // navigates to the task. Any other status is ignored.
        list.addOnItemChildClickListener(R.id.tv_go) { adapter, view, position ->
            val item = list.getItem(position)
            item?.run {
                when (status) {
                    2 -> {
                        mViewModel.receiveRewardTask(taskId = id)
                    }
                    3 -> {return@addOnItemChildClickListener}//已领取
                    1 ->{
                        // Maps the task id to a main page: ids 1, 2, 4 and 5 go to 0, and 3 goes
                        // to 1. For example, id 3 opens MainActivity with CHOOSEPOSPAGE=1 and then
                        // dismisses. Id 6 routes through RoutePage with 9 instead, and any other
                        // id does nothing.
                        val type = when (id) {
                            1, 2, 4, 5 -> 0
                            3 -> 1
                            6 -> 6//到页面,特殊,单独处理
                            else -> -1
                        }
                        if(type == -1) return@addOnItemChildClickListener

                        if(type == 6){//到页面,特殊,单独处理
                            RoutePage.jumpToPage(null, 9)
                            return@addOnItemChildClickListener
                        }
                        val intent = Intent(requireActivity(), MainActivity::class.java)
                        intent.putExtra("CHOOSEPOSPAGE", type)
                        startActivity(intent)
                        dismiss()
                    }
                }
            }
        }

        // invisible rather than gone, so the reward panel keeps its space in the layout.
        mBinding.clSigninResult.invisible()
        mBinding.clEvdayTask.visible()
    }


    override fun getAnimationType(): Int = R.style.DialogScaleAnimation

    /**
     * A fixed width of 335 dp is paired with a wrap-content height, centered placement and 0.3
     * dimming.
     */
    override fun getDialogWidth(): Int = 335.dp

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount() = 0.3f

    override fun getViewBind(): DialogSingInResultBinding =
        DialogSingInResultBinding.inflate(layoutInflater)

}
