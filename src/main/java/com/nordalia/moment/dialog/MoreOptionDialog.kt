/*
 * Bottom sheet of actions for one moment, created by newInstance with the moment id and the author
 * id as arguments. initViews shows delete only to the author, and report, hide-moment and
 * hide-user only to others. Each action posts an EventMoment on the default EventBus for listeners
 * to act on. The two hide actions also record the id in DynamicMMKV, and every action except
 * delete shows a success toast.
 */
package com.nordalia.moment.dialog

import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import com.nordalia.common.base.BaseDataBindingBottomSheetDialog
import com.nordalia.common.ext.intExtra
import com.nordalia.common.ext.stringExtra
import com.nordalia.moment.R
import com.nordalia.moment.databinding.DialogDynamicMoreBinding
import com.nordalia.moment.eventbus.EventMoment
import com.nordalia.moment.utils.DynamicMMKV
import com.nordalia.moment.utils.DynamicUtil

class MoreOptionDialog : BaseDataBindingBottomSheetDialog<DialogDynamicMoreBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_dynamic_more
    }

    override fun initViews() {
        // The submit button only closes the sheet.
        mBinding.submit.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.hideMoment.setOnClickListener { shield() }
        mBinding.hideUser.setOnClickListener { shieldUser() }
        mBinding.report.setOnClickListener { complain() }
        mBinding.deleteMoment.setOnClickListener {
            EventBus.getDefault().post(EventMoment.DeleteEventMoment(intExtra("key_moment")))
            dismissAllowingStateLoss()
        }
        // Compares the author id from the arguments with the current user, and this one flag
        // drives the visibility of all four actions.
        val isMe = DynamicUtil.isMe(stringExtra("key_user_id"))
        mBinding.deleteMoment.isVisible = isMe
        mBinding.report.isVisible = !isMe
        mBinding.hideMoment.isVisible = !isMe
        mBinding.hideUser.isVisible = !isMe
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 举报
     */
    private fun complain() {
        // Report posts an event and toasts; unlike the hide actions, it stores nothing locally.
        dismissAllowingStateLoss()
        val moment = intExtra("key_moment")
        EventBus.getDefault().post(EventMoment.ReportEventMoment(moment))
        ToastUtils.show(R.string.success)
    }

    /**
     * 屏蔽此帖子
     */
    private fun shield() {
        // The id is stored in the blacklist as a string and converted back with toInt for the
        // event, e.g. 42 becomes "42" and then 42.
        val moment = intExtra("key_moment").toString()
        DynamicMMKV.addBlack(moment)
        val hideEventMoment = EventMoment.HideEventMoment(moment.toInt())
        EventBus.getDefault().post(hideEventMoment)
        dismissAllowingStateLoss()
        ToastUtils.show(R.string.success)
    }

    /**
     * 屏蔽此用户
     */
    private fun shieldUser() {
        val userId = stringExtra("key_user_id")
        // Records the author so that user's moments can be filtered out, then notifies listeners
        // with the same id.
        DynamicMMKV.addUserBlack(userId)
        val hideEventUserMoment = EventMoment.HideUserEventMoment(userId)
        EventBus.getDefault().post(hideEventUserMoment)
        dismissAllowingStateLoss()
        ToastUtils.show(R.string.success)
    }

    companion object {
        /**
         * These bundle keys must match the ones read by intExtra and stringExtra in initViews and
         * the action methods.
         */
        fun newInstance(momentId: Int, userId: String): MoreOptionDialog {
            val bundle = Bundle().apply {
                putInt("key_moment", momentId)
                putString("key_user_id", userId)
            }
            val dialog = MoreOptionDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
