/*
 * A bottom-sheet dialog where the user picks a cross-room PK opponent, a bonus amount and a
 * duration, then sends the invitation through CrossPKSelectVM. It switches between a main form
 * (clPk), a room list (clRoom) and a rule page (nestedRule) with short fades. The room list shares
 * one adapter and one page counter between two view-model flows, hot rooms and search results, and
 * loadDataRoom picks which one to ask based on the search text. Durations from the view model
 * become option chips plus a custom-minutes field. roomEntity, the bonus text and selectDuration
 * together decide, in setInviteStatus, whether the invite button is enabled.
 */
package com.nordalia.capsule.crosspk

import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCrossPkSelectBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.DecimalDigitsInputFilter
import com.nordalia.common.utils.loadImg
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CrossPKSelectDialog : Hilt_CrossPKSelectDialog<DialogCrossPkSelectBinding>() {
    override fun getViewBind(): DialogCrossPkSelectBinding = DialogCrossPkSelectBinding.inflate(layoutInflater)
    /**
     * Height follows the 375:434 design ratio with integer math; a 1080 px wide screen gives 1080
     * * 434 / 375 = 1249 px.
     */
    override fun getDialogHeight() = screenWidth * 434 / 375

    override fun getDialogWidth() = screenWidth

    override fun getDimAmount(): Float = 0.3f

    override fun getAnimationType(): Int {
        return R.style.BottomDialogAnimation
    }

    companion object {
        const val TAG = "CrossPKSelectDialog"
    }

    private val viewModel: CrossPKSelectVM by viewModels()
    private var roomEntity: SimpleRoomEntity? = null
    private var rotateAnimation: Animation? = null
    /**
     * Chosen PK length in minutes, from a chip tag or the custom field; 0 means nothing is chosen
     * and keeps the invite button disabled.
     */
    private var selectDuration = 0
    /**
     * Shared by hot-room and search paging; only the refresh button resets it to 1.
     */
    private var page = 1
    /**
     * Holds only the preset duration chips, not the custom field, so selection and removal loops
     * skip the custom field.
     */
    private val timeViews: MutableList<TextView> = mutableListOf()
    /**
     * Stays null until the duration options have arrived and the custom field has been inflated.
     */
    private var etMins: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CapsuleBottomSheetDialog)
    }

    /**
     * Makes sure the first open of the room list fetches hot rooms only once.
     */
    private var isLoadHotRoom = false
    private fun beginDelayedTransition() {
        // Must run before the visibility changes it animates; each panel swap fades out and in
        // over 100 ms within contentRoot.
        val transition = TransitionSet()
            .addTransition(Fade(Fade.OUT))
            .addTransition(Fade(Fade.IN))
        transition.duration = 100
        TransitionManager.beginDelayedTransition(mBinding.contentRoot, transition)
    }

    override fun onDestroyView() {
        // The animation is nulled as well, so the refresh button loads a new one after the view is
        // recreated.
        rotateAnimation?.cancel()
        rotateAnimation = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Stops the keyboard from resizing or moving the fixed-height dialog while the bonus,
        // search or minute fields are edited.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCrossPKDuration()
        mBinding.llBonusBool.isActivated = true
        mBinding.llSelectPkInfo.isActivated = true
        val adapter = CrossPKSearchRoomAdapter()
        mBinding.rvRoom.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter.addOnItemChildClickListener(
            R.id.tv_confirm
        ) { _, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // 自己的Id跟房间Id一样就不给发送pk邀请
            if (UserInfoManager.userInfo?.showNo == item.showNo) {
                ToastUtils.show(getString(R.string.cross_pk_can_t_invite_your_own_room))
                return@addOnItemChildClickListener
            }
            // Picking a room stores it, returns to the form, shows its avatar and ID in place of
            // the search button, and checks the invite button again.
            roomEntity = item
            beginDelayedTransition()
            mBinding.clPk.visible()
            mBinding.clRoom.invisible()
            mBinding.ivBack.invisible()
            mBinding.llSelectPkInfo.visible()
            mBinding.ivGoSearchPk.gone()
            mBinding.ivChoosePkAvatar.loadImg(roomEntity?.avatar)
            mBinding.tvSelectPkId.text = "ID:" + roomEntity?.showNo
            setInviteStatus()
        }
        mBinding.rvRoom.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        val helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadDataRoom()
                }

                override fun onLoad() {
                    // The next page is requested from whichever source loadDataRoom picks; a
                    // failed load retries the same page without incrementing.
                    page += 1
                    loadDataRoom()
                }

                // Loading is always allowed, so paging ends only when a collector sets NotLoading
                // with end = true.
                override fun isAllowLoading() = true
            })
                .build()
        // The helper's adapter adds the trailing load-state footer, and it replaces the plain
        // adapter assigned above.
        mBinding.rvRoom.adapter = helper.adapter
        mBinding.ivClose.singleClick {
            dismiss()
        }
        mBinding.ivRule.singleClick {
            beginDelayedTransition()
            mBinding.ivTitlePk.setImageResource(R.drawable.ic_cross_pk_title_rule)
            mBinding.clPk.invisible()
            mBinding.nestedRule.visible()
            mBinding.ivBack.visible()
        }
        // Back leaves the room list for the form, or leaves the rule page and restores the normal
        // title.
        mBinding.ivBack.singleClick {
            beginDelayedTransition()
            if (mBinding.clRoom.isVisible) {
                mBinding.clPk.visible()
                mBinding.clRoom.invisible()
                mBinding.ivBack.invisible()
            } else {
                mBinding.ivTitlePk.setImageResource(R.drawable.ic_cross_pk_title)
                mBinding.nestedRule.invisible()
                mBinding.ivBack.invisible()
                mBinding.clPk.visible()
            }
        }
        mBinding.ivRecord.singleClick {
            CrossPKRecordDialog().show(parentFragmentManager, "CrossPKRecordDialog")
        }
        mBinding.llSelectPkInfo.singleClick {
            beginDelayedTransition()
            mBinding.clPk.invisible()
            mBinding.clRoom.visible()
            mBinding.ivBack.visible()
        }
        mBinding.ivGoSearchPk.singleClick {
            beginDelayedTransition()
            mBinding.clPk.invisible()
            mBinding.clRoom.visible()
            mBinding.ivBack.visible()
            if (isLoadHotRoom.not()) {
                isLoadHotRoom = true
                loadDataRoom()
            }
        }
        mBinding.etBonusBool.filters = arrayOf(DecimalDigitsInputFilter(2))
        mBinding.etBonusBool.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The button state is checked before the empty-input return, so clearing the field
            // disables invite.
            override fun afterTextChanged(s: Editable?) {
                setInviteStatus()
                if (s.isNullOrEmpty()) return
                val amount = s.toString().toDouble()
                // Setting "50" calls this watcher again; 50 is not above 50, so the second pass
                // stops, and setSelection(2) puts the cursor after the two digits.
                if (amount > 50) {
                    mBinding.etBonusBool.setText("50")
                    mBinding.etBonusBool.setSelection(2)
                    ToastUtils.show(getString(R.string.corss_pk_the_maximum_value_cannot_exceed_50))
                }
            }
        })

        mBinding.tvInvitePk.singleClick {
            if (CapsuleDataService.isYtbVideoModel()) {
                ToastUtils.show(getString(R.string.the_current_youtube_mode_does_not_allow_pk))
                return@singleClick
            }
            // Same three conditions as setInviteStatus; if they fail, the tap does nothing.
            if (roomEntity != null && mBinding.etBonusBool.text.toString()
                    .isNullOrBlank()
                    .not() && selectDuration > 0
            ) {
                // A non-empty custom field means the duration came from it, so a custom "3" is
                // rejected here, while preset chips clear that field and skip this check.
                if (selectDuration < 5 && etMins?.text?.toString().isNullOrEmpty().not()) {
                    ToastUtils.show(getString(R.string.cross_pk_the_minimum_value_cannot_be_less_than_5))
                    return@singleClick
                }
                if (roomEntity?.roomId == 0) {
                    ToastUtils.show(getString(R.string.cross_the_roomid_parameter_is_incorrect))
                    return@singleClick
                }
                // Room ID and bonus are sent as strings, with the bonus text exactly as typed; the
                // dialog closes only when the invite flow succeeds.
                viewModel.inviteCrossPK(
                    roomEntity?.roomId.toString(),
                    mBinding.etBonusBool.text.toString(),
                    selectDuration,
                )
            }
        }
        mBinding.ivRefresh.singleClick {
            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.anim_rotate_720
                )
            }
            // The page resets before the blank check, so even a refused refresh sets paging back
            // to 1.
            page = 1
            if (mBinding.etSearch.text.toString().isNullOrBlank()) {
                ToastUtils.show(
                    ContextCompat.getString(requireContext(), R.string.cross_pk_please_enter_the_room_id)
                )
                return@singleClick
            }
            // Cancelling first lets repeated taps restart the rotation from the beginning.
            rotateAnimation?.cancel()
            mBinding.ivRefresh.startAnimation(rotateAnimation)
            viewModel.searchRoom(page, mBinding.etSearch.text.toString())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.crossPKHotRooms.collectLatest { state ->
                state.handleState(onLoading = {
                    showLoading(mBinding.vsLoading)
                }, onDismissLoading = {
                    hideLoading()
                }, onSuccess = { data, _ ->
                    data ?: return@handleState
                    // hot rooms are ignored while a search is active
                    if (viewModel.hasSearchKey()) return@handleState
                    if (page == 1) {
                        // The first page replaces the list and later pages append; the server's
                        // end flag decides whether the footer keeps loading.
                        adapter.submitList(data.roomList)
                    } else {
                        adapter.addAll(data.roomList ?: emptyList())
                    }
                    helper.trailingLoadState =
                        LoadState.NotLoading(data.end)
                })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.crossPKSearchRooms.collectLatest { state ->
                state.handleState(onLoading = {
                    showLoading(mBinding.vsLoading)
                }, onDismissLoading = {
                    hideLoading()
                }, onSuccess = { data, _ ->
                    data ?: return@handleState
                    mBinding.tvRoomStr.gone()
                    if (page == 1) {
                        adapter.submitList(data)
                    } else {
                        adapter.addAll(data)
                    }
                    helper.trailingLoadState =
                        LoadState.NotLoading(if (data.size >= 20) false else true)
                })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.crossPKDuration.collect { state ->
                state.handleState(onLoading = {
                    showLoading(mBinding.vsLoading)
                }, onDismissLoading = {
                    hideLoading()
                }, onSuccess = { data, _ ->
                    data ?: return@handleState
                    setupFlowWithOptions(data)
                })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On success the server message is shown as a toast and the dialog dismisses itself.
            viewModel.inviteCrossPK.collect { state ->
                state.handleState(onLoading = {
                    showLoading(mBinding.vsLoading)
                }, onDismissLoading = {
                    hideLoading()
                }, onSuccess = { _, message ->
                    ToastUtils.show(message)
                    dismiss()
                })
            }
        }
    }

    /**
     * The button is enabled only with a chosen room, a non-blank bonus and a positive duration,
     * and it is drawn at half alpha otherwise.
     */
    private fun setInviteStatus() {
        val shouldEnable = roomEntity != null && mBinding.etBonusBool.text.toString()
            .isNullOrBlank()
            .not() && selectDuration > 0
        mBinding.tvInvitePk.isEnabled = shouldEnable
        mBinding.tvInvitePk.alpha = if (shouldEnable) 1.0f else 0.5f
    }

    /**
     * An empty search box pages through hot rooms; any text pages through search results with the
     * same page counter.
     */
    private fun loadDataRoom() {
        if (mBinding.etSearch.text.toString().isEmpty()) {
            viewModel.getCrossPKHotRooms(page)
        } else {
            viewModel.searchRoom(page, mBinding.etSearch.text.toString())
        }
    }

    /**
     * Options arrive in seconds and become whole minutes by integer division, so 300 shows "5" and
     * 90 shows "1". Earlier chips are removed first so that repeated emissions do not stack. Each
     * chip gets a generated ID because the Flow helper lays views out by ID, and the ID order is
     * the display order.
     */
    private fun setupFlowWithOptions(options: List<Int>) {
        val inflater = LayoutInflater.from(requireContext())
        timeViews.forEach { view -> mBinding.clPkTime.removeView(view) }
        timeViews.clear()
        var flowPre: MutableList<Int> = mutableListOf()
        options.forEach { data ->
            val flPkTime = inflater.inflate(
                R.layout.adapter_cross_pk_duration, mBinding.clPkTime, false
            ) as TextView
            val id = View.generateViewId()
            flPkTime.id = id
            val mins = (data / 60).toString()
            flPkTime.text = getString(R.string.corss_pk_d_mins, mins)
            // The tag holds the minute string that updateSelectTime parses back into
            // selectDuration.
            flPkTime.tag = mins
            flPkTime.singleClick {
                updateSelectTime(it)
            }
            mBinding.clPkTime.addView(flPkTime)
            timeViews.add(flPkTime)
            flowPre.add(flPkTime.id)
        }
        val selfTimePkTime = inflater.inflate(
            R.layout.adapter_cross_pk_custom_duration, mBinding.clPkTime, false
        ) as ConstraintLayout
        // A fixed ID keeps the custom field addressable in the Flow reference list.
        selfTimePkTime.id = R.id.fl_custom_duration
        etMins = selfTimePkTime.findViewById(R.id.et_mins)
        etMins?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field drops a custom selection; this also runs when a chip click
                // clears the field, before the chip sets its own value.
                if (s.isNullOrEmpty()) {
                    selfTimePkTime.isActivated = false
                    if (selectDuration > 0) {
                        selectDuration = 0
                        setInviteStatus()
                    }
                } else {
                    selfTimePkTime.isActivated = true
                    val amount = s.toString().toDouble()
                    // Entering 181 writes "180", which runs this watcher again and takes the else
                    // branch, so 180 becomes the duration.
                    if (amount > 180) {
                        etMins?.setText("180")
                        etMins?.setSelection(3)
                        ToastUtils.show(getString(R.string.cross_pk_the_maximum_value_cannot_exceed_180))
                    } else {
                        selectDuration = s.toString().toInt()
                        // Passing null deactivates every chip, since no chip equals null, leaving
                        // the custom value as the only selection.
                        updateSelectTime(null)
                    }

                }
            }
        })
        // Added hidden but still listed in the Flow, so it keeps its place after the preset chips.
        selfTimePkTime.gone()
        mBinding.clPkTime.addView(selfTimePkTime)
        flowPre.add(selfTimePkTime.id)
        val flowPreArr: IntArray = flowPre.toIntArray()
        mBinding.flowTime.referencedIds = flowPreArr

    }

    private fun updateSelectTime(selectView: TextView?) {
        // Clearing the custom field first matters: its watcher resets selectDuration to 0, and the
        // loop below then writes the chip's value.
        if (selectView != null && etMins != null) {
            etMins?.setText("")
        }
        timeViews.forEach { view ->
            when (view) {
                selectView -> {
                    selectDuration = view.tag.toString().toInt()
                    view.isActivated = true
                    view.setTextColor(requireContext().getColor(R.color.color_FFF3CA))
                }

                else -> {
                    view.isActivated = false
                    view.setTextColor(requireContext().getColor(R.color.color_a89386))
                }
            }
        }
        setInviteStatus()
    }

}
