/*
 * Shows a dialog about a pairing between two users, driven by a "TYPE" int and a "CPENTITY"
 * parcelable in its arguments. Type 0 offers a paid invite button; type 1 shows agree and disagree
 * buttons; any other type shows the same two buttons with the release styling and hides the rule
 * views. Agree or disagree reports the choice through listener and closes the dialog. The send
 * button asks the activity-scoped UserInfoVM to invite, and the dialog closes once that view
 * model's cpInvite flow reports success.
 */
package com.nordalia.me.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.DialogCpInviteBinding
import kotlinx.coroutines.launch
import toast.ToastUtils

class CPInviteOrStatusDialog : BaseDialogFragment<DialogCpInviteBinding>() {
    /**
     * Called with the entity's leftUid (empty when null), the entity id, and true for agree or
     * false for disagree, just before the dialog dismisses.
     */
    var listener: ((String, Int, Boolean) -> Unit)? = null
    override fun getDimAmount(): Float {
        return 0.3f
    }

    /**
     * Scoped to the host activity, so the invite result can be observed by the activity and by
     * this dialog alike.
     */
    val mViewModel by activityViewModels<UserInfoVM>()

    override fun getViewBind(): DialogCpInviteBinding {
        return DialogCpInviteBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0, which selects the send-invite layout.
        val type: Int = arguments?.getInt("TYPE") ?: 0
        val entity = arguments?.getParcelable<CpEntity>("CPENTITY")
        // Without an entity nothing below runs, so no texts, images or click handlers are set.
        entity?.let {
            mBinding.ivRule.singleClick {
                RoutePage.jumpToPage(null, 3, AndroidConfig.CPRULE)
            }
            mBinding.tvInviteName.text = entity.rightName
            mBinding.ivAvatarLeft.loadImg(it.leftAvatar)
            mBinding.ivAvatarRight.loadImg(it.rightAvatar)
            when (type) {
                0 -> {
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_gold
                    )
                    // An ImageSpan needs drawable bounds to draw, so the icon is sized to a 16dp
                    // square here.
                    drawable?.setBounds(0, 0, 16.dp, 16.dp)
                    val content = " " + ServiceConfigManager.getCpInviteGold() + ")"
                    // If the configured gold is 100, the text is "Send(   100)" with three spaces;
                    // index 6 is the second space, so the icon is followed by one space and the
                    // amount.
                    val sb = SpannableStringBuilder("Send(  $content")
                    // Gold icon replaces the blank character after "Send("
                    drawable?.also { dr ->
                        sb.setSpan(ImageSpan(dr, ImageSpan.ALIGN_BOTTOM), 6, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    mBinding.tvSendInvite.text = sb
                    mBinding.llAgreeun.gone()
                    mBinding.tvSendInvite.visible()

                }
                1 -> {
                    mBinding.llAgreeun.visible()
                    mBinding.tvSendInvite.gone()

                    mBinding.tvDisAgree.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_ff5d80
                        )
                    )
                    mBinding.tvAgree.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    mBinding.tvAgree.setBackgroundResource(R.drawable.shape_cp_agree_invite_bg)
                }

                else -> {
                    mBinding.llAgreeun.visible()
                    mBinding.tvSendInvite.gone()

                    mBinding.tvDisAgree.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_b293d5
                        )
                    )
                    mBinding.tvAgree.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    mBinding.tvAgree.setBackgroundResource(R.drawable.shape_cp_release_bg)

                    mBinding.viewCpBg.setBackgroundResource(R.drawable.ic_cencel_cp_bg)
                    mBinding.tvDesCouple.setBackgroundResource(R.drawable.ic_cencel_cp_line)
                    mBinding.ivHua.setImageResource(R.drawable.ic_cencel_cp_fail)
                    mBinding.tvCpInviteSm.gone()
                    mBinding.ivRule.gone()
                    mBinding.tvRuleStr.gone()
                    mBinding.tvDesCouple.gone()
                    mBinding.tvDesCoupleJc.visible()
                }
            }
            // Wired for every type, but only reachable in type 0 because the other branches hide
            // this button.
            mBinding.tvSendInvite.singleClick { mViewModel.cpInvite(1) }
            mBinding.tvDisAgree.singleClick {
                listener?.invoke(entity.leftUid ?: "", entity.id, false)
                dismiss()
            }
            mBinding.tvAgree.singleClick {
                listener?.invoke(entity.leftUid ?: "", entity.id, true)
                dismiss()
            }
            // Collection stops when the view drops below STARTED and restarts on return, and it is
            // bound to the view lifecycle rather than the fragment's.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mViewModel.cpInvite.collect {
                        // Only success is handled: the message is toasted and the dialog closes;
                        // other states leave the dialog open.
                        it.handleState(
                            onSuccess = { _, info ->
                                ToastUtils.show(info)
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

}
