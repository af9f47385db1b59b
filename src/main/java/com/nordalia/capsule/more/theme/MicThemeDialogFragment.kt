/*
 * Shows the mic themes in a two-column grid inside a dialog and lets the user apply one to the
 * current room or buy it with purchase type 1 or 2. Loading, applying and buying each go through
 * the view model, whose three state flows are collected in dateCallback, and each success shows a
 * toast and closes the dialog. The chosen entity is kept in selectItem. Both the list preload and
 * item taps set it before setSelectUI redraws the action area. Every action button first runs the
 * same room-mode guards, then asks for confirmation before it reads the mic count and calls the
 * view model.
 */
package com.nordalia.capsule.more.theme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.tencent.qcloud.tuikit.tuichat.R as TuiChatR
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.LayoutMicThemeBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.R as CommonR
import com.nordalia.common.api.notMoneyCode
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage
import com.nordalia.entity.MicThemeEntity
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MicThemeDialogFragment : Hilt_MicThemeDialogFragment<LayoutMicThemeBinding>() {
    /**
     * The view model is scoped to this fragment, so its flows can outlive the fragment's view;
     * that is why collection is tied to viewLifecycleOwner.
     */
    val mViewModel by viewModels<MicThemeVM>()

    /**
     * Holds the highlighted theme, or null until data arrives or the user taps an item. Every
     * button handler and setSelectUI read it at click time, so it must be set before setSelectUI
     * runs.
     */
    var selectItem: MicThemeEntity? = null

    /**
     * The mic count is read from CapsuleDataService when the user confirms, not when the dialog
     * opens. A change in seat count while the dialog is up is therefore sent with the request.
     */
    var currentMicNum: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MicThemeAdapter()
        // A tap updates both the fragment's selection and the adapter's highlight, then recomputes
        // which buttons are shown.
        adapter.setOnItemClickListener { _, _, position ->
            selectItem = adapter.items[position]
            adapter.setSelectItem(position)
            setSelectUI()
        }
        mBinding.themeList.setAdapter(adapter)
        // The empty layout stays off until the first theme state is collected, so the list does
        // not show the empty view while the request is still pending.
        adapter.isStateViewEnable = false
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        mBinding.themeList.setLayoutManager(QuickGridLayoutManager(requireContext(), 2))
        mViewModel.fetchMicTheme()
        dateCallback(adapter)

        mBinding.closeIcon.singleClick {
            dismiss()
        }
        mBinding.tvUse.singleClick {
            // The guards run from top to bottom and the first match wins. YouTube mode, cross-room
            // PK and room type 2 block any switch before the selection is even checked. For
            // example, with the room in YouTube mode and no theme chosen, only the YouTube toast
            // shows.
            when {
                CapsuleDataService.isYtbVideoModel() -> {
                    ToastUtils.show(getString(R.string.currently_in_youtube_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.isRoomCrossPKModel() -> {
                    ToastUtils.show(getString(R.string.cross_pk_currently_in_pk_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.getRoomType() == 2 -> {
                    ToastUtils.show(getString(R.string.the_mic_theme_cannot_be_switched))
                }

                selectItem == null -> {
                    ToastUtils.show(getString(R.string.please_select_a_mic_theme))
                }

                // A theme whose id equals the room's current type is already applied, so applying
                // it again is refused.
                selectItem?.themeId == CapsuleDataService.currentRoomInfo?.type -> {
                    ToastUtils.show(getString(R.string.this_theme_is_using))
                }

                else -> {
                    context?.let {
                        // The use request is sent only from the confirmation dialog's right
                        // button.
                        SingleDialog(it, "Confirm to use this mic theme?", onRightClick = {
                            currentMicNum = CapsuleDataService.getMicNum()
                            mViewModel.micThemeUsed(selectItem?.themeId ?: -1, currentMicNum)
                        }).showLoading()
                    }
                }
            }
        }
        mBinding.buyDayLayout.singleClick {
            // This is the same guard chain as the use button; this button sends purchase type 1.
            when {
                CapsuleDataService.isYtbVideoModel() -> {
                    ToastUtils.show(getString(R.string.currently_in_youtube_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.isRoomCrossPKModel() -> {
                    ToastUtils.show(getString(R.string.cross_pk_currently_in_pk_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.getRoomType() == 2 -> {
                    ToastUtils.show(getString(R.string.the_mic_theme_cannot_be_switched))
                }

                selectItem == null -> {
                    ToastUtils.show(getString(R.string.please_select_a_mic_theme))
                }

                selectItem?.themeId == CapsuleDataService.currentRoomInfo?.type -> {
                    ToastUtils.show(getString(R.string.this_theme_is_using))
                }

                else -> {
                    context?.let {
                        // Purchase type 1 pairs with the dayTime and gold prices shown in
                        // setSelectUI.
                        SingleDialog(
                            it,
                            getString(R.string.confirm_to_buy_this_mic_theme),
                            onRightClick = {
                                currentMicNum = CapsuleDataService.getMicNum()
                                mViewModel.micThemePurse(
                                    selectItem?.themeId ?: -1,
                                    1,
                                    currentMicNum
                                )
                            }).showLoading()
                    }
                }
            }
        }
        mBinding.buyForeverLayout.singleClick {
            // Unlike the type 1 purchase, the last guard here checks isPurse == 1 instead of the
            // room's current type.
            when {
                CapsuleDataService.isYtbVideoModel() -> {
                    ToastUtils.show(getString(R.string.currently_in_youtube_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.isRoomCrossPKModel() -> {
                    ToastUtils.show(getString(R.string.cross_pk_currently_in_pk_the_microphone_theme_cannot_be_switched))
                }

                CapsuleDataService.getRoomType() == 2 -> {
                    ToastUtils.show(getString(R.string.the_mic_theme_cannot_be_switched))
                }

                selectItem == null -> {
                    ToastUtils.show(getString(R.string.please_select_a_mic_theme))
                }

                selectItem?.isPurse == 1 -> {
                    ToastUtils.show(getString(R.string.this_theme_is_using))
                }

                else -> {
                    context?.let {
                        // Sends purchase type 2, whose price is shown in buyGoldForeverText.
                        SingleDialog(
                            it,
                            getString(R.string.confirm_to_buy_this_mic_theme),
                            onRightClick = {
                                currentMicNum = CapsuleDataService.getMicNum()
                                mViewModel.micThemePurse(
                                    selectItem?.themeId ?: -1,
                                    2,
                                    currentMicNum
                                )
                            }).showLoading()
                    }
                }
            }
        }
    }

    private fun dateCallback(mMicThemeAdapter: MicThemeAdapter) {
        // The three flows are collected in sibling coroutines because collect suspends for as long
        // as a flow keeps emitting; collecting them one after another would leave the later flows
        // unread. The scope stops with the view lifecycle, so the handlers do not run after the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.micTheme.collect { state ->
                    mMicThemeAdapter.isStateViewEnable = true
                    state.handleState(
                        {},
                        {},
                        onSuccess = { data, msg ->
                            data ?: return@handleState
                            LogTools.i(":onViewCreated onSuccess: $msg")
                            // Preselect the theme the room is using or one that is owned permanently
                            selectItem = data.find {
                                // The first match in list order wins. For example, with room type
                                // 5 and themes [id 3 with isPurse 2, id 5 with isPurse 0], the
                                // id-3 theme is chosen. The entity's own selectItem flag is set
                                // before submitList, so the adapter receives it already marked.
                                it.themeId == CapsuleDataService.currentRoomInfo
                                    ?.type || it.isPurse == 2
                            }
                            selectItem?.selectItem = true
                            setSelectUI()
                            mMicThemeAdapter.submitList(data)
                        },
                        onError = { _, msg ->
                            LogTools.i(":onViewCreated onError: $msg ")

                        })
                }
            }
            launch {
                mViewModel.micBuy.collect { state ->
                    state.handleState(
                        onSuccess = { _, _ ->
                            ToastUtils.show(getString(R.string.purchase_success))
                            dismiss()
                        },
                        onError = { code, msg ->
                            if (code == notMoneyCode) {
                                // When the error code is notMoneyCode, a recharge dialog is
                                // offered instead of the raw message, and its right button routes
                                // through RoutePage.jumpToPage.
                                SingleDialog(context = requireContext(),
                                    content = getString(TuiChatR.string.gold_not_enough_please_recharge),
                                    rightText = getString(CommonR.string.go_recharge),
                                    onRightClick = {
                                        RoutePage.jumpToPage(
                                            null,
                                            9
                                        )
                                    }
                                ).showLoading()
                            } else {
                                ToastUtils.show(msg)
                            }
                        }
                    )
                }
            }
            launch {
                // Applying a theme reports through its own flow. On success the dialog closes; on
                // error the server message is shown and the dialog stays open.
                mViewModel.micUse.collect { state ->
                    state.handleState(
                        onSuccess = { _, _ ->
                            ToastUtils.show(getString(R.string.successful_use))
                            dismiss()
                        },
                        onError = { _, msg ->
                            ToastUtils.show(msg)
                        }
                    )
                }
            }
        }
    }

    private fun setSelectUI() {
        // With no selection, the action area keeps whatever state it already had.
        selectItem ?: return
        // The buy panel is hidden first so that both early returns leave only tvUse visible.
        mBinding.llBuy.hide()
        // A theme matching the room's current type, or with isPurse 2, shows the "using" label. A
        // theme with isPurse 1 shows the use button, and anything else shows the buy panel. For
        // example, with room type 5: theme 5 shows the label, theme 3 with isPurse 1 shows the use
        // button, and theme 4 with isPurse 0 shows the prices.
        if (selectItem?.themeId == CapsuleDataService.currentRoomInfo?.type || selectItem?.isPurse == 2) {
            mBinding.tvUse.text = getString(R.string.bg_useing)
            mBinding.tvUse.show()
            return
        } else if (selectItem?.isPurse == 1) {
            mBinding.tvUse.text = getString(R.string.use_str)
            mBinding.tvUse.show()
            return
        } else {
            mBinding.tvUse.hide()
            mBinding.llBuy.show()
            // dayTime falls back to "0" when it is null before being formatted into the days
            // string.
            mBinding.buyDayText.text = getString(R.string.days, selectItem?.dayTime ?: "0")
            mBinding.buyGoldText.text = selectItem?.gold.toString()
            mBinding.buyGoldForeverText.text = selectItem?.foreverGold.toString()
        }
    }

    override fun getViewBind() = LayoutMicThemeBinding.inflate(layoutInflater)

    /**
     * Converts 521 dp to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int = 521.getDp()

    override fun getDimAmount(): Float {
        return 0.3f
    }
}
