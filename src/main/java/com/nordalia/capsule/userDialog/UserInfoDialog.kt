/*
 * Shows another room member's profile card and the moderation actions the current user may take on
 * them. newInstance stores the target uid, avatar and nick in the arguments, and onViewCreated
 * shows the avatar and nick at once. onCreate asks UserInfoDialogVM for the full profile and
 * follow state, and onViewCreated starts collectors that feed updateUserInfo and the
 * role-dependent cards. updateRoleView picks which cards appear from mineRole, the clicked user's
 * role and the room's own member record. Card clicks go through the private singleClick dispatcher
 * to a confirmation dialog, and the confirmed action runs as a coroutine in the view lifecycle
 * scope.
 */
package com.nordalia.capsule.userDialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.UserInfoDialogBinding
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.show
import com.nordalia.common.ext.visible
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.common.utils.setUserSex
import com.nordalia.common.utils.setCountryIcon
import com.yy.yyeva.util.ScaleType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserInfoDialog : Hilt_UserInfoDialog<UserInfoDialogBinding>() {

    companion object {

        /**
         * Bundle key for the target uid; targetUid reads it back.
         */
        private const val KEY_URL = "user_info"
        private const val KEY_AVATAR = "user_avatar"
        private const val KEY_NICK = "user_nick"

        const val TAG = "UserInfoDialog"

        /**
         * A null avatar or nick is stored as null, and onViewCreated then shows an empty string in
         * its place.
         */
        fun newInstance(
            targetUid: String, avatar: String?, nick: String?
        ): UserInfoDialog {
            val dialog = UserInfoDialog()
            dialog.arguments = bundleOf(
                KEY_URL to targetUid, KEY_AVATAR to avatar, KEY_NICK to nick
            )
            return dialog
        }
    }

    /**
     * Falls back to an empty uid when arguments are absent; showDialog and setAdmin return early
     * for an empty uid.
     */
    val targetUid by lazy {
        arguments?.getString(KEY_URL) ?: ""
    }

    val mUserInfoVm by viewModels<UserInfoDialogVM>()
    /**
     * Kept in a field so onDestroyView can cancel a fade that is still running.
     */
    private var backgroundAnimator: ObjectAnimator? = null


    /**
     * Starts the effect animation from the file first, so it plays even when the view has no
     * background and the fade is skipped. mutate() gives the drawable its own state, so changing
     * its alpha from 255 to 0 over the given duration (500 ms by default) does not fade other
     * views that share the same resource.
     */
    fun fadeBackgroundToTransparent(view: View, duration: Long = 500L, file: File) {
        mBinding.evaAnimView.startPlay(file)
        val background = view.background ?: return
        background.mutate()

        backgroundAnimator = ObjectAnimator.ofInt(background, "alpha", 255, 0).apply {
            this.duration = duration
            addListener(ClearBackgroundListener(view))
        }
        backgroundAnimator?.start()
    }


    override fun getViewBind() = UserInfoDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requests go out before the view exists; their results are only rendered once the
        // collectors started in onViewCreated pick them up.
        mUserInfoVm.fetchUserInfo(targetUid)
        mUserInfoVm.followState(targetUid)
    }


    override fun getDialogWidth(): Int = screenWidth
    /**
     * The dialog always spans the full screen width, and its height is fixed at 700 dp whatever
     * the content.
     */
    override fun getDialogHeight(): Int = 700.dp

    override fun onDestroyView() {
        mBinding.evaAnimView.clearAnimation()
        // Cancelled before super so the animator stops writing alpha to a background whose view is
        // being torn down.
        backgroundAnimator?.cancel()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val avatar = arguments?.getString(KEY_AVATAR) ?: ""
        mBinding.avatarView.loadImg(avatar)
        // The tag keeps the latest avatar URL for the gift panel. showPageUI overwrites it once
        // fresh data arrives.
        mBinding.avatarView.tag = avatar
        mBinding.nickText.text = arguments?.getString(KEY_NICK) ?: ""

        // Users viewing their own card get no message or follow button.
        mBinding.sendMsgIcon.show(!mUserInfoVm.isMySelf)
        mBinding.sendFollowIcon.show(!mUserInfoVm.isMySelf)

        // Runs with whatever clickUserRole holds at this moment; while it is still -1 the method
        // returns without showing any card.
        updateRoleView()

        mBinding.avatarView.setOnClickListener(PageJumpClickListener(mBinding.avatarView, 800, this))

        mBinding.sendGiftIcon.setOnClickListener(AvatarClickListener(mBinding.sendGiftIcon, 800, this))

        mBinding.sendMsgIcon.setOnClickListener(ChatClickListener(mBinding.sendMsgIcon, 800, this))

        mBinding.evaAnimView.setLoop(true)
        mBinding.evaAnimView.setScaleType(ScaleType.CENTER_CROP)

        // The argument-less call resolves to the private member extension, and rootLayout matches
        // none of its branches, so a click on the root triggers no action.
        mBinding.rootLayout.singleClick()
        mBinding.sendFollowIcon.setOnClickListener(FollowClickListener(mBinding.sendFollowIcon, 800, this))
        mBinding.reportIcon.setOnClickListener(ReportClickListener(mBinding.reportIcon, 800, this))
        // A lambda argument selects the imported singleClick, so tapping the effect view just
        // hides it.
        mBinding.evaAnimView.singleClick {
            it.visibility = View.GONE
        }



        // All three collectors are children of one job tied to the view lifecycle, so they stop
        // together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                UserInfoObserver(this@UserInfoDialog).execute()
            }
            launch {
                collectFollow()
            }
            launch {
                collectClickUserRole()
            }
        }
    }


    fun updateRoleView() {
        // Nothing is shown for your own card or before the clicked user's role is known (-1).
        if (mUserInfoVm.isMySelf || mUserInfoVm.clickUserRole.value == -1) {
            return
        }

        // mineRole 0 shows the set-admin card with its layout and binds both icon and text;
        // mineRole 1 shows the icon and text but binds only the icon.
        if (mUserInfoVm.mineRole == 0) {
            mBinding.cardSetIcon.show()
            mBinding.cardSetText.show()
            mBinding.cardSetLayout.show()
            mBinding.cardSetIcon.singleClick()
            mBinding.cardSetText.singleClick()
        }

        if (mUserInfoVm.mineRole == 1) {
            mBinding.cardSetIcon.show()
            mBinding.cardSetText.show()
            mBinding.cardSetIcon.singleClick()
        }

        // Members whose own defUser is 9 or 10 may always moderate, as may mineRole 0. mineRole 1
        // may only moderate a normal user. Example: mineRole 1 and a target with defUser 9 gives
        // false, so the kick-out and blacklist cards stay hidden.
        val canOpMemberList = if (CapsuleDataService.mineMember?.defUser == 9 || CapsuleDataService.mineMember?.defUser == 10) {
            true
        } else if (mUserInfoVm.mineRole == 0) {
            true
        } else if (mUserInfoVm.mineRole == 1) {
            val normalUser = normalClickUser(mUserInfoVm.userInfo.value?.data)
            normalUser
        } else {
            false
        }

        if (canOpMemberList) {
            mBinding.cardKitOutIcon.show()
            mBinding.cardKitOutText.show()
            mBinding.cardKitOutLayout.show()
            mBinding.cardKitOutIcon.singleClick()
            mBinding.cardKitOutText.singleClick()

            CapsuleDataService.run {
                // A seat index of 0 or more means the target is on a mic. That index is captured
                // in the click binding and passed on to the down-mic confirmation.
                val uidMicPos = fetchUidMicPos(targetUid)
                if (uidMicPos > -1) {
                    mBinding.cardMicIcon.show()
                    mBinding.cardMicText.show()
                    mBinding.cardMicLayout.show()
                    mBinding.cardMicIcon.singleClick(micPos = uidMicPos)
                    mBinding.cardMicText.singleClick(micPos = uidMicPos)
                }
            }

            mBinding.cardBlackIcon.show()
            mBinding.cardBlackText.show()
            mBinding.cardBlackLayout.show()
            mBinding.cardBlackIcon.singleClick()
            mBinding.cardBlackText.singleClick()
        }
        // callTa
        mBinding.userCallTaIcon.setOnClickListener(MentionUserClickListener(mBinding.userCallTaIcon, 800, this))
    }

    // A null user counts as normal; otherwise neither def user 9 nor 10 and clicked role 2
    private fun normalClickUser(userInfo: UserEntity?): Boolean {
        if (userInfo == null) {
            return true
        }
        // Example: defUser 5 with clicked role 2 gives true, but the same user with clicked role 1
        // gives false.
        return userInfo.defUser != 9 && userInfo.defUser != 10 && mUserInfoVm.clickUserRole.value == 2
    }

    /**
     * Branches on which view fired the click; views not listed do nothing. micPos is fixed when
     * the listener is bound, so a later seat change is not reflected until updateRoleView binds it
     * again.
     */
    private fun View.singleClick(micPos: Int = -1) {
        this.singleClick {
            when (it) {
                mBinding.cardSetIcon, mBinding.cardSetText -> {
                    // Clicked role 1 gets the remove-admin prompt and any other role gets the
                    // set-admin prompt. Both send type 1, and setAdmin reads clickUserRole again
                    // to decide the direction.
                    if (mUserInfoVm.clickUserRole.value == 1) {
                        showDialog(
                            type = 1,
                            uid = targetUid,
                            actionStr = "请取消管理员"
                        )
                    } else {
                        showDialog(
                            type = 1, uid = targetUid, actionStr = "请设置管理员"
                        )
                    }
                }

                mBinding.cardKitOutIcon, mBinding.cardKitOutText -> {
                    showDialog(type = 2, uid = targetUid, actionStr = getString(R.string.withKickOut))
                }

                mBinding.cardMicIcon, mBinding.cardMicText -> {
                    showDialog(
                        type = 3, uid = targetUid, actionStr = getString(R.string.withDownMic), micPos = micPos
                    )
                }

                mBinding.cardBlackIcon, mBinding.cardBlackText -> {
                    addBlackList()
                }
            }
        }
    }


    fun showDialog(
        type: Int,
        uid: String?,
        actionStr: String?,
        micPos: Int = -1,
    ) {
        // Skips when the fragment is detached or has no uid, because requireContext and getString
        // would throw on a detached fragment.
        if (context == null || !isAdded || TextUtils.isEmpty(uid)) {
            return
        }

        SingleDialog(
            context = requireContext(),
            content = actionStr.orEmpty(),
            rightText = getString(com.nordalia.common.R.string.sure_str),
        ) {
            // 根据点击类型执行对应操作
            when (type) {
                // Types 1 to 3 map to set admin, kick out and take off mic; any other type
                // confirms without doing anything.
                1 -> setAdmin(uid)
                // The uid was already checked to be non-empty above; the elvis only satisfies the
                // non-null parameter.
                2 -> kitOutRoom(uid ?: "")
                3 -> kitMic(micPos, uid ?: "")
            }
        }.showLoading()
    }

    private fun setAdmin(uid: String?) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        // Read when the user confirms, so runSetAdmin gets the role as it is at confirmation, not
        // as it was when the dialog opened.
        val isAdmin =
            mUserInfoVm.clickUserRole.value == 1
        viewLifecycleOwner.lifecycleScope.launch {
            runSetAdmin(uid, isAdmin)
        }
    }

    private fun kitOutRoom(uid: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            KitOutRoomRequest(uid, this@UserInfoDialog).execute()
        }
    }


    /**
     * Only reached through showDialog type 3, which supplies the seat captured in the down-mic
     * binding.
     */
    private fun kitMic(micPos: Int = -1, uid: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            KitMicRequest(micPos, uid, this@UserInfoDialog).execute()
        }

    }


    fun updateUserInfo(userInfo: UserEntity) {
        showPageUI(userInfo)

        // A memberLevel of 2 or more switches the moderation icons to the vip25 set and turns the
        // labels white. Nothing in this method switches them back for lower levels.
        if (userInfo.memberLevel >= 2) {
            // section svip
            mBinding.cardSetIcon.setImageResource(R.drawable.ic_card_set_admin_vip25)
            mBinding.cardMicIcon.setImageResource(R.drawable.ic_card_down_mic_vip25)
            mBinding.cardKitOutIcon.setImageResource(R.drawable.ic_card_kick_out_vip25)
            mBinding.cardBlackIcon.setImageResource(R.drawable.ll_card_black_vip25)
            // 文字
            mBinding.cardSetText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.cardMicText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.cardKitOutText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.cardBlackText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            // section 信息
            if (userInfo.erbanNoLevel != null && userInfo.erbanNoLevel!! <= 0) {
                mBinding.nickText.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.white, null
                    )
                )
            }
            mBinding.showIdText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )
            mBinding.showIdText.setTextInstrColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )
            // Launched separately so a slow background load does not hold up the rest of this
            // update.
            viewLifecycleOwner.lifecycleScope.launch {
                updateUserInfoBackground(userInfo)
            }
        }
        // section 复制ID
        mBinding.copyIdIcon.setOnClickListener(CopyUserIdClickListener(mBinding.copyIdIcon, 800, userInfo))
    }

    private fun showPageUI(userInfo: UserEntity) {
        // The report icon appears only when the uid differs from the logged-in user, and this
        // method never hides it again.
        if (userInfo.uid != UserInfoManager.fetchUserId()) {
            mBinding.reportIcon.visible()
        }
        mBinding.userCallTaIcon.isVisible = !mUserInfoVm.isMySelf && mUserInfoVm.clickUserRole.value != -1
        mBinding.avatarView.loadImg(userInfo.avatar)
        mBinding.avatarView.tag = userInfo.avatar
        mBinding.nickText.text = userInfo.nick
        mBinding.nickText.handlerShimmer(userInfo.memberLevel, userInfo.svipLevel)
        mBinding.showIdText.setText(userInfo.erbanNoLevel, userInfo.showNo ?: "", true)
        mBinding.charmView.setLevel(userInfo.charmLevel)
        mBinding.levelView.setLevel(userInfo.experLevel)
        // 性别
        mBinding.sexText.setUserSex(userInfo.gender ?: 0)
        // 国家
        mBinding.countryText.setCountryIcon(LanguageService.fetchCountry(userInfo.countryCode).locale)
        // 勋章
        val medalListSize = mBinding.medalList.setMedalData(userInfo.medalImgStr, 1)
        // More than 7 medals adds the more-icon. Any medal hides the placeholder but keeps its
        // space. Example: 3 medals hides the placeholder and shows no more-icon.
        if (medalListSize > 7) {
            mBinding.medalMoreIcon.show()
        }
        if (medalListSize > 0) {
            mBinding.medalPlaceholderIcon.invisible()
        }
        // 头饰
        if (!userInfo.webpHeadwearUrl.isNullOrEmpty()) {
            mBinding.headwearIcon.visible()
            mBinding.headwearIcon.loadWebpGif(requireContext(), userInfo.webpHeadwearUrl, loopCount = 99999)
        } else if (!userInfo.headwearUrl.isNullOrEmpty()) {
            mBinding.headwearIcon.visible()
            mBinding.headwearIcon.loadImg(userInfo.headwearUrl)
        } else {
            mBinding.headwearIcon.gone()
        }

        // role
        val roleListSize = mBinding.medalRoleList.setUserDialogRole(userInfo)
        if (roleListSize > 0) {
            mBinding.rolePlaceholderIcon.invisible()
        }

        // Read from the view model's current value rather than the userInfo parameter. Example:
        // svipLevel 4 hides the kick-out layout, while 3 or a missing value shows it, even if
        // updateRoleView had left it hidden.
        val svipLevel = mUserInfoVm.userInfo.value?.data?.svipLevel ?: 0
        if (svipLevel > 3) {
            mBinding.cardKitOutLayout.hide()
        } else {
            mBinding.cardKitOutLayout.show()
        }
    }




    fun addBlackList() {
        if (context == null) {
            return
        }

        // The popup is shown through CapsuleActivity's dialogManager, so under any other host
        // nothing appears.
        if (activity !is CapsuleActivity) {
            return
        }
        // The five duration items pass types 0 to 4 in list order: the all-day string, then 30
        // days, 7 days, 24 hours and 1 hour. The last item only closes the popup.
        val blackList = arrayListOf<CapsuleSeatButtonItem>()
        blackList.add(
            CapsuleSeatButtonItem(
                getString(R.string.black_all_day),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(
                            0
                        )
                    }

                })
        )

        blackList.add(
            CapsuleSeatButtonItem(
                "30" + getString(R.string.days_str),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(1)
                    }

                })
        )

        blackList.add(
            CapsuleSeatButtonItem("7" + getString(R.string.days_str),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(2)
                    }

                })
        )
        blackList.add(
            CapsuleSeatButtonItem("24" + getString(R.string.hours_str),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(3)
                    }

                })
        )
        blackList.add(
            CapsuleSeatButtonItem("1" + getString(R.string.hours_str),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(4)
                    }

                })
        )
        // cancel
        blackList.add(
            CapsuleSeatButtonItem(getString(R.string.cancel_str),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {

                    }

                })
        )

        (activity as CapsuleActivity).dialogManager.showCommonPopupDialog(
            (activity as CapsuleActivity).getString(R.string.sure_add_black),
            blackList,
            true
        )
    }

    fun opAddList(type: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The request and its collection run in the view lifecycle scope, so they are
            // cancelled if the dialog's view is destroyed first. The first argument true is passed
            // unchanged to opBlackList.
            CapsuleDataService.singleCapsuleRepository.opBlackList(true, targetUid, type).collect(OpAddListCollector(this@UserInfoDialog))
        }
    }



}
