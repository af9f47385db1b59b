/*
 * Hosts the emoji picker dialog: a ViewPager with icon tabs, plus the checks and the send path for
 * a chosen emoji. onViewCreated reads emojiType and chatNo from the arguments. These decide
 * whether room rules apply and where a message goes. notifyEmojiSelected gates the emoji on room
 * chat settings and the user's VIP or SVIP level, then calls sendEmojiMsg. That method builds a
 * TimEmojiEntity, sends it as a group custom message, and closes the dialog only if the send
 * succeeds. Tab backgrounds are set once by the mediator and then updated by a selection listener.
 */
package com.nordalia.capsule.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.LayoutCapsuleEmojiBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.RoutePage
import com.nordalia.tim.TimMsgSendService
import kotlinx.coroutines.launch
import toast.ToastUtils

class EmojiDialogFragment : BaseDialogFragment<LayoutCapsuleEmojiBinding>() {

    /**
     * 0 means the current room from CapsuleDataService. Types 1 and 2 change the background and
     * send to chatNo instead, and 2 is also flagged as a group message.
     */
    private var emojiType = 0
    private var chatNo = ""

    override fun getViewBind() = LayoutCapsuleEmojiBinding.inflate(layoutInflater)

    override fun getAnimationType() = R.style.BottomDialogAnimation

    private var onEmojiSelectedListener: ((EmojiEntity) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the type falls back to 0 and the chat number to empty, so
        // sends go through the current room.
        emojiType = arguments?.getInt("EMOJI_SOURCE_TYPE", 0)?: 0
        chatNo = arguments?.getString("EMOJI_CHATNO")?: ""
        if (emojiType == 1 || emojiType == 2) {
            mBinding.tabLayout.setBackgroundResource(R.color.transparent)
            mBinding.container.setBackgroundResource(R.drawable.shape_radius10_black)
        }
        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() =
        with(mBinding) {
            val adapter = TabPagerAdapter(this@EmojiDialogFragment)
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 2 // 预加载相邻页面
        }

    private fun setupTabLayout() =
        with(mBinding) {
            // Only position 0 is drawn as selected when the tabs are attached, since that is the
            // page the pager starts on. Later changes come from the listener below.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val isSel = position == 0
                tab.customView = createCustomTabView(position, isSel)
            }.attach()

            // 切换Tab时更新图标背景
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

    fun setOnEmojiSelectedListener(listener: (EmojiEntity) -> Unit) {
        onEmojiSelectedListener = listener
    }

    fun notifyEmojiSelected(categoryId: Int, emoji: EmojiEntity) {
        // Runs in the view's lifecycle scope, so it needs a created view and is cancelled when
        // that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            if (emojiType == 0) {
                // Room rules apply only to type 0. With no current room the selection is silently
                // ignored.
                if (CapsuleDataService.currentRoomInfo == null) return@launch
                // publicChatSwitch 1 blocks every sender, including the owner.
                if (CapsuleDataService.currentRoomInfo?.publicChatSwitch == 1) {
                    ToastUtils.show(R.string.chat_ban_tip)
                    return@launch
                }
                // Non-owners face two more limits. publicChatLimit 1 requires hasJoinMember, and
                // limit 2 requires an admin or the owner.
                if (!CapsuleDataService.meIsRoomOwner() && CapsuleDataService.currentRoomInfo != null) {
                    if (CapsuleDataService.currentRoomInfo?.publicChatLimit == 1 &&
                        !CapsuleDataService.hasJoinMember
                    ) {
                        ToastUtils.show(R.string.send_public_member)
                        return@launch
                    }
                    if (CapsuleDataService.currentRoomInfo?.publicChatLimit == 2 &&
                        !CapsuleDataService.meIsRoomAdminOrOwner()
                    ) {
                        ToastUtils.show(R.string.send_public_admin)
                        return@launch
                    }
                }
            }
            // A null svipLevel counts as 0. For example, a user at level 2 picking an emoji with
            // svipLevel 3 fails the check (2 < 3) and sees a toast naming level 3.
            if (categoryId == 2) { //svip 专属表情
                if (UserInfoManager.fetchSVIPLevel() < (emoji.svipLevel ?: 0)) {
                    ToastUtils.show(
                        getString(
                            R.string.svip_the_emoticon_pack_is_only_available_for_svip_d,
                            emoji.svipLevel ?: 0
                        )
                    )
                    return@launch
                }
            }

            if (categoryId == 1) { //vip3 专属表情
                if (!UserInfoManager.overVip3()) {
                    // Instead of a toast, a dialog offers a route to another page; sending stops
                    // either way.
                    SingleDialog(
                        requireContext(),
                        getString(R.string.this_emoji_requires_vip3_or_above_to_send),
                        rightText = getString(R.string.open_str),
                        onRightClick = {
                            RoutePage.jumpToPage(
                                null,
                                12,
                                "2"
                            )
                        }).showLoading()
                    return@launch
                }
            }
            // Reached only when every check above has passed.
            sendEmojiMsg(categoryId, emoji)
        }
    }

    private suspend fun sendEmojiMsg(categoryId: Int, item: EmojiEntity) {
        val emojiEntity = TimEmojiEntity()
        // The sender and room uids are filled in only for the room type.
        if (emojiType == 0) {
            emojiEntity.uid= UserInfoManager.fetchUserId()
            emojiEntity.roomUid = CapsuleDataService.currentRoomInfo?.uid
        }
        emojiEntity.animUrl = item.webpUrl

        // A negative id, such as -1 or -2, marks a random-result emoji: faceType 2 plus result
        // indexes from EmojiManager, and in a room the sender must be on the mic. A null id counts
        // as 0, so it takes the plain faceType 0 path.
        if ((item.id ?: 0) < 0) {
            if (emojiType == 0 && !CapsuleDataService.isMeOnMic()) {
                ToastUtils.show(getString(R.string.this_emoji_can_only_be_sent_on_the_mic))
                return
            }
            emojiEntity.faceType = 2
            emojiEntity.faceId = item.id ?: 0
            emojiEntity.resultIndexes = EmojiManager.generateRandomNumber(item.id ?: 0).toMutableList()
        } else {
            emojiEntity.faceType = 0
        }
        val timCustom = TimCustom(second = -92, data = emojiEntity)
        // Type 0 targets the room's timGroupId and turns on the self, extras and member flags.
        // Other types target chatNo, and only they show a toast. isGroupMsg is set for types 0 and
        // 2.
        val success = TimMsgSendService.sendGroupCustomMessage(
            if (emojiType == 0) CapsuleDataService.currentRoomInfo?.timGroupId else chatNo,
            customData = timCustom,
            needAddMySelf = emojiType == 0,
            needExtras = emojiType == 0,
            needAddMember = emojiType == 0,
            isGroupMsg = emojiType == 0 || emojiType == 2,
            showToast = emojiType != 0
        )
        // On failure the dialog stays open. dismissAllowingStateLoss avoids an exception if the
        // fragment's state has already been saved.
        if (success) {
            dismissAllowingStateLoss()
        }
    }

    private fun createCustomTabView(position: Int, isSel: Boolean): View {
        // The tab layout is inflated without a parent, because TabLayout attaches it as the tab's
        // custom view.
        val custom = LayoutInflater.from(context)
            .inflate(R.layout.tab_custom, null)
        val icon = custom.findViewById<ImageView>(R.id.tabIcon)
        val flag = custom.findViewById<ImageView>(R.id.tabBadge)
        icon.setImageResource(getTabIcon(position))
        val background = if (isSel) ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_tab_emoji_selected
        )
        else ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_tab_emoji_unselected
        )
        icon.background = background
        // Only positions 1 and 2 show a badge, one for VIP and one for SVIP; every other tab hides
        // it.
        when (position) {
            1 -> {
                flag.isVisible = true
                flag.setImageResource(R.drawable.ic_emoji_tab_vip_flag)
            }

            2 -> {
                flag.isVisible = true
                flag.setImageResource(R.drawable.ic_emoji_tab_svip_flag)
            }

            else -> {
                flag.isVisible = false
            }
        }
        return custom
    }

    /**
     * Any position from 2 up gets the SVIP icon.
     */
    private fun getTabIcon(position: Int) = when (position) {
        0 -> R.drawable.ic_emoji_tab_normal
        1 -> R.drawable.ic_emoji_tab_vip
        else -> R.drawable.ic_emoji_tab_svip
    }

    private fun updateTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        // A tab with no custom view or icon is left unchanged.
        val icon: View? = tab.customView?.findViewById(R.id.tabIcon)
        icon?.background = if (isSelected) ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_tab_emoji_selected
        )
        else ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_tab_emoji_unselected
        )
    }
}
