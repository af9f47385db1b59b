/*
 * Shows incoming cross-room PK invitations from a view model shared with the host activity and
 * lets the user accept or reject the selected one. A vertical snapping list shows the invitations,
 * and tapping one asks the view model to select it. Three collectors, bound to the view's
 * lifecycle, push updates into the UI: the list, the selected invitation's detail panel, and a
 * countdown. A rule panel can replace the detail panel and later restore it. The view model's
 * state is cleared whenever the dialog's view is destroyed.
 */
package com.nordalia.capsule.crosspk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.transition.TransitionManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCrossPkInviteBinding
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CrossPKInviteDialog : Hilt_CrossPKInviteDialog<DialogCrossPkInviteBinding>() {

    companion object {
        const val TAG = "CrossPKInviteDialog"

        fun newInstance(): CrossPKInviteDialog {
            return CrossPKInviteDialog()
        }
    }

    /**
     * Scoped to the activity, so the invitation data outlives this dialog and is shared with other
     * screens of that activity.
     */
    private val viewModel: CrossReceiveInvitePKVM by activityViewModels()

    /**
     * Touching outside does not dismiss the dialog; the close icon calls dismiss() directly.
     */
    override fun getCanceledOnTouchOutside(): Boolean = false

    override fun getAnimationType(): Int = R.style.DialogScaleAnimation

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewBind(): DialogCrossPkInviteBinding {
        return DialogCrossPkInviteBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        // Resets the shared view model before the view goes away, so the next dialog instance does
        // not start with an old list or selection.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Switches to the rule panel: content, close icon and empty state are hidden with
        // invisible() rather than gone(), and the title image changes.
        mBinding.ivRule.singleClick {
            TransitionManager.beginDelayedTransition(mBinding.contentRoot) // 开始添加过渡动画
            mBinding.groupContent.invisible()
            mBinding.ivClose.invisible()
            mBinding.emptyLayout.rootLayout.invisible()
            mBinding.groupRule.visible()
            mBinding.ivTitle.setImageResource(R.drawable.ic_cross_pk_title_rule)
            mBinding.emptyLayout.rootLayout.invisible()
        }

        mBinding.ivBack.singleClick {
            TransitionManager.beginDelayedTransition(mBinding.contentRoot) // 开始添加过渡动画
            mBinding.ivTitle.setImageResource(R.drawable.ic_cross_pk_invite_title)
            mBinding.groupRule.invisible()
            mBinding.ivClose.visible()
            // Rebuilds visibility from the current list rather than the selection: an empty list
            // shows the empty layout, and a non-empty list shows the content group.
            mBinding.emptyLayout.rootLayout.isVisible = viewModel.inviteCrossPK.value.isEmpty()
            mBinding.groupContent.isVisible = viewModel.inviteCrossPK.value.isNotEmpty()
        }

        mBinding.ivClose.singleClick {
            dismiss()
        }

        mBinding.tvReject.singleClick {
            viewModel.refuseInviteCrossPK()
        }

        mBinding.tvAccept.singleClick {
            viewModel.acceptInviteCrossPK()
        }

        // 邀请头像
        LinearSnapHelper().attachToRecyclerView(mBinding.rvInviteAvatar)
        // With the animator set to null, no item animations run when the list is rebound.
        mBinding.rvInviteAvatar.itemAnimator = null
        mBinding.rvInviteAvatar.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = CrossReceiveInviteAdapter {
            viewModel.selectInvitation(it.recordId)
        }
        mBinding.rvInviteAvatar.adapter = adapter

        observeViewModel()
    }


    /**
     * Created in onViewCreated; the collectors use safe calls, so an emission before assignment is
     * skipped.
     */
    var adapter: CrossReceiveInviteAdapter? = null

    /**
     * Each collector runs in the view lifecycle scope, so it is cancelled along with the view and
     * does not touch mBinding afterwards.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inviteCrossPK.collect {
                adapter?.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectCrossPKInvite.collect { item ->
                if (item != null) {
                    mBinding.ivInviteAvatar.loadImg(item.blueRoomInfo?.roomAvatar)
                    mBinding.tvInviteName
                        .setText(item.blueRoomInfo?.roomTitle)
                    mBinding.tvInviteId.text = "ID:${item.blueRoomInfo?.showNo}"
                    // 多个可能需要动态显示的文字
                    mBinding.tvPkTime.text =
                        getString(
                            R.string.cross_pk_smins,
                            (item.duration / 60).toString(),
                        )
                    mBinding.tvBonusNum.text =
                        getString(
                            R.string.cross_pk_bonus_ration,
                            (item.bonusPoolRatio * 100).toInt().toString()
                        )

                    adapter?.selectedItemId = item.recordId
                    // The selected id is not part of the submitted list, so a full rebind is
                    // needed to redraw the highlight.
                    adapter?.notifyDataSetChanged()
                    // While the rule panel is showing, selection changes leave visibility alone;
                    // ivBack restores it later.
                    if (mBinding.nestedRule.visibility != View.VISIBLE
                    ) {
                        mBinding.groupContent.visible()
                        mBinding.emptyLayout.rootLayout.gone()
                    }
                } else {
                    // A null selection shows the empty layout, unless the rule panel is open.
                    if (mBinding.nestedRule.visibility != View.VISIBLE) {
                        mBinding.groupContent.gone()
                        mBinding.emptyLayout.rootLayout.visible()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countdownSeconds.collect {
                mBinding.tvCountdown.setText(it.toString())
            }
        }
    }

}
