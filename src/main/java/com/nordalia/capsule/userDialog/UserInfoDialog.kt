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

        private const val KEY_URL = "user_info"
        private const val KEY_AVATAR = "user_avatar"
        private const val KEY_NICK = "user_nick"

        const val TAG = "UserInfoDialog"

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
     * The target uid is read once from arguments under KEY_URL. It falls back to an empty string
     * when the dialog was built without newInstance.
     */
    val targetUid by lazy {
        arguments?.getString(KEY_URL) ?: ""
    }

    private val mUserInfoVm by viewModels<UserInfoDialogVM>()
    private var backgroundAnimator: ObjectAnimator? = null


    fun fadeBackgroundToTransparent(view: View, duration: Long = 500L, file: File) {
        mBinding.evaAnimView.startPlay(file)
        // The animation file plays even when the view has no background. In that case no fade runs
        // and no listener is attached.
        val background = view.background ?: return
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views sharing the same background.
        background.mutate()

        // Example: with the default 500 ms, alpha steps from 255 down to 0 over half a second.
        backgroundAnimator = ObjectAnimator.ofInt(background, "alpha", 255, 0).apply {
            this.duration = duration
            addListener(fadeAnimatorListener(view))
        }
        backgroundAnimator?.start()
    }


    override fun getViewBind() = UserInfoDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These requests run in onCreate, so they fire once per fragment instance rather than
        // again each time the view is recreated.
        mUserInfoVm.fetchUserInfo(targetUid)
        mUserInfoVm.followState(targetUid)
    }


    override val dialogWidth: Int
        get() = screenWidth
    override val dialogHeight: Int
        get() = 700.dp

    override fun onDestroyView() {
        mBinding.evaAnimView.clearAnimation()
        // cancel() also delivers the end callback to the fade listener, so it runs before
        // super.onDestroyView while the view is still in place.
        backgroundAnimator?.cancel()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val avatar = arguments?.getString(KEY_AVATAR) ?: ""
        mBinding.avatar.loadImg(avatar)
        // The tag keeps the latest avatar URL for the preview click. showPageUI overwrites it once
        // fresh data arrives.
        mBinding.avatar.tag = avatar
        mBinding.nickText.text = arguments?.getString(KEY_NICK) ?: ""

        mBinding.ivSendMsg.show(!mUserInfoVm.isMySelf)
        mBinding.ivSendFollow.show(!mUserInfoVm.isMySelf)

        updateRoleView()

        mBinding.avatar.singleClick {
            (mBinding.avatar.tag as? String)?.let {
                "${AssetsBucket.PREVIEW_AVATAR.bucket}${Constant.SPLIT}$it".jumpPath()
            }
        }

        mBinding.sendGiftIcon.singleClick {
            NetTipsDialog.show("饰品包裹")
        }

        mBinding.ivSendMsg.singleClick {
            when (val parentFragment = this@UserInfoDialog.parentFragment) {
                is CapsuleSeatDialog -> {
                    parentFragment.pop2Chat(targetUid)
                }

                else -> {
                    targetUid.launchChat()
                }
            }

            dismiss()
        }

        // The animation loops until the user taps it, and the tap handler below hides the view.
        mBinding.evaAnimView.setLoop(true)
        mBinding.evaAnimView.setScaleType(ScaleType.CENTER_CROP)

        // This uses the private singleClick below. No branch matches rootLayout, so taps on the
        // root are taken and do nothing.
        mBinding.rootLayout.singleClick()
        mBinding.ivSendFollow.singleClick {
            isDisable = true
            // The second argument to followState is the state before the tap: true means the user
            // was already following, and the cancel animation plays.
            if (mUserInfoVm.isFollow()) {
                fadeBackgroundToTransparent(it, file = requireContext().assetsToFile(AssetsPath.FOLLOW_CANCEL_EVA))
                mUserInfoVm.followState(targetUid, true)
            } else {
                fadeBackgroundToTransparent(it, file = requireContext().assetsToFile(AssetsPath.FOLLOW_EVA))
                mUserInfoVm.followState(targetUid, false)
            }
        }
        mBinding.ivReport.singleClick {
            Report2Dialog().apply {
                arguments = Bundle().apply {
                    putString(Constant.KEY_UID, targetUid)
                }
            }.show(parentFragmentManager, Report2Dialog.TAG)

        }
        mBinding.evaAnimView.singleClick {
            it.visibility = View.GONE
        }



        // Each observer gets its own child coroutine so a suspended collector cannot hold up the
        // others. All of them stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                observeUserInfo(this@UserInfoDialog)
            }
            launch {
                observeFollowState(this@UserInfoDialog)
            }
            launch {
                observeRoleState(this@UserInfoDialog)
            }
        }
    }


    private fun updateRoleView() {
        // For the user's own card, or a target role of -1, every admin card stays in its layout
        // default.
        if (mUserInfoVm.isMySelf || mUserInfoVm.clickUserRole.value == -1) {
            return
        }

        if (mUserInfoVm.mineRole == 0) {
            mBinding.ivCardSet.show()
            mBinding.tvCardSetText.show()
            mBinding.llCardSet.show()
            mBinding.ivCardSet.singleClick()
            mBinding.tvCardSetText.singleClick()
        }

        // Role 1 shows the set icon and label but not the llCardSet container that role 0 gets.
        if (mUserInfoVm.mineRole == 1) {
            mBinding.ivCardSet.show()
            mBinding.tvCardSetText.show()
            mBinding.ivCardSet.singleClick()
        }

        // defUser 9 or 10, and role 0, may always act on members. Role 1 may act only on targets
        // that normalClickUser accepts. Every other role may not.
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
            mBinding.ivCardKitOut.show()
            mBinding.tvCardKitOut.show()
            mBinding.llCardKitOut.show()
            mBinding.ivCardKitOut.singleClick()
            mBinding.tvCardKitOut.singleClick()

            CapsuleDataService.run {
                val uidMicPos = fetchUidMicPos(targetUid)
                // The mic card appears only when the target holds a mic position. That position is
                // passed through to the down-mic dialog.
                if (uidMicPos > -1) {
                    mBinding.ivCardMic.show()
                    mBinding.tvCardMicText.show()
                    mBinding.llCardMic.show()
                    mBinding.ivCardMic.singleClick(micPos = uidMicPos)
                    mBinding.tvCardMicText.singleClick(micPos = uidMicPos)
                }
            }

            mBinding.ivCardBlack.show()
            mBinding.tvCardBlackText.show()
            mBinding.llCardBlack.show()
            mBinding.ivCardBlack.singleClick()
            mBinding.tvCardBlackText.singleClick()
        }
        // callTa
        mBinding.ivUserCallTa.singleClick()
    }

    // A null user counts as normal; otherwise neither def user 9 nor 10 and clicked role 2
    private fun normalClickUser(userInfo: UserEntity?): Boolean {
        if (userInfo == null) {
            return true
        }
        return userInfo.defUser != 9 && userInfo.defUser != 10 && mUserInfoVm.clickUserRole.value == 2
    }

    /**
     * This private overload takes an Int, so the lambda call inside resolves to the imported
     * singleClick, not to itself. Dispatch is by view identity, and micPos matters only for the
     * mic card.
     */
    private fun View.singleClick(micPos: Int = -1) {
        this.singleClick {
            when (it) {
                mBinding.ivCardSet, mBinding.tvCardSetText -> {
                    if (!normalClickUser(mUserInfoVm.userInfo.value?.data)) {
                        showDialog(
                            type = 1,
                            uid = targetUid,
                            actionStr = "请设置管理员"
                        )
                    } else {
                        showDialog(
                            type = 1, uid = targetUid, actionStr = "请取消管理员"
                        )
                    }
                }

                mBinding.ivCardKitOut, mBinding.tvCardKitOut -> {
                    showDialog(type = 2, uid = targetUid, actionStr = getString(R.string.withKickOut))
                }

                mBinding.ivCardMic, mBinding.tvCardMicText -> {
                    showDialog(
                        type = 3, uid = targetUid, actionStr = getString(R.string.withDownMic), micPos = micPos
                    )
                }

                mBinding.ivCardBlack, mBinding.tvCardBlackText -> {
                    addBlackList()
                }

                mBinding.ivUserCallTa -> {
                    // When parentFragment is null, the else branch opens chat directly.
                    parentFragment.let { host ->
                        when (host) {
                            is CapsuleSeatDialog -> {
                                host.pop2Chat(targetUid)
                            }

                            else -> {
                                targetUid.launchChat()
                            }
                        }

                        dismiss()
                    }
                }
            }
        }
    }


    private fun showDialog(
        type: Int,
        uid: String?,
        actionStr: String?,
        micPos: Int = -1,
    ) {
        // With no attached context, or an empty uid, no dialog is shown and no action can run.
        if (context == null || !isAdded || TextUtils.isEmpty(uid)) {
            return
        }

        SingleDialog(
            context = requireContext(),
            title = actionStr,
            sureText = getString(com.nordalia.common.R.string.sure_str),
        ) {
            // 根据点击类型执行对应操作
            when (type) {
                1 -> setAdmin(uid)
                2 -> kitOutRoom(uid ?: "")
                3 -> kitMic(micPos, uid ?: "")
            }
        }.showLoading()
    }

    private fun setAdmin(uid: String?) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        // The current role is sent with the request: true when the target's role is 1.
        val isAdmin =
            mUserInfoVm.clickUserRole.value == 1
        viewLifecycleOwner.lifecycleScope.launch {
            setAdminRequest(uid, isAdmin, this@UserInfoDialog)
        }
    }

    private fun kitOutRoom(uid: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            kitOutRoomRequest(uid, this@UserInfoDialog)
        }
    }


    private fun kitMic(micPos: Int = -1, uid: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            kitMicRequest(micPos, uid, this@UserInfoDialog)
        }

    }


    private fun updateUserInfo(userInfo: UserEntity) {
        showPageUI(userInfo)

        // A memberLevel of 2 or more switches the cards to the vip25 icons and white text.
        // updateUserInfoRequest runs only in this branch.
        if (userInfo.memberLevel >= 2) {
            // section svip
            mBinding.ivCardSet.setImageResource(R.drawable.ic_card_set_admin_vip25)
            mBinding.ivCardMic.setImageResource(R.drawable.ic_card_down_mic_vip25)
            mBinding.ivCardKitOut.setImageResource(R.drawable.ic_card_kick_out_vip25)
            mBinding.ivCardBlack.setImageResource(R.drawable.ll_card_black_vip25)
            // 文字
            mBinding.tvCardSetText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.tvCardMicText.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.tvCardKitOut.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )

            mBinding.tvCardBlackText.setTextColor(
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
            viewLifecycleOwner.lifecycleScope.launch {
                updateUserInfoRequest(userInfo, this@UserInfoDialog)
            }
        }
        // section 复制ID
        mBinding.copyIdIcon.singleClick {
            it.context.copy(userInfo.showNo ?: "", "ID")
        }
    }

    private fun showPageUI(userInfo: UserEntity) {
        // The report button is only ever made visible here and never hidden again.
        if (userInfo.uid != UserInfoManager.fetchUserId()) {
            mBinding.ivReport.visible()
        }
        mBinding.ivUserCallTa.isVisible = !mUserInfoVm.isMySelf && mUserInfoVm.clickUserRole.value != -1
        mBinding.avatar.loadImg(userInfo.avatar)
        mBinding.avatar.tag = userInfo.avatar
        mBinding.nickText.text = userInfo.nick
        mBinding.nickText.handlerShimmer(userInfo.memberLevel, userInfo.svipLevel)
        mBinding.showIdText.setText(userInfo.erbanNoLevel, userInfo.showNo ?: "", true)
        mBinding.charmView.setLevel(userInfo.charmLevel)
        mBinding.levelView.setLevel(userInfo.experLevel)
        // 性别
        mBinding.tvSex.setUserSex(userInfo.gender ?: 0)
        // 国家
        mBinding.tvCountry.setCountryIcon(LanguageService.fetchCountry(userInfo.countryCode).locale)
        // 勋章
        val medalListSize = mBinding.medalList.setMedalData(userInfo.medalImgStr, 1)
        // More than 7 medals shows the more indicator. The placeholders use invisible rather than
        // gone, so they keep their layout space.
        if (medalListSize > 7) {
            mBinding.ivMedalMore.show()
        }
        if (medalListSize > 0) {
            mBinding.ivMedalPlaceholder.invisible()
        }
        // 头饰
        if (!userInfo.webpHeadwearUrl.isNullOrEmpty()) {
            mBinding.ivHeadwear.visible()
            // A loopCount of 99999 keeps the headwear animating for the life of the dialog in
            // practice.
            mBinding.ivHeadwear.loadWebpGif(requireContext(), userInfo.webpHeadwearUrl, loopCount = 99999)
        } else if (!userInfo.headwearUrl.isNullOrEmpty()) {
            mBinding.ivHeadwear.visible()
            mBinding.ivHeadwear.loadImg(userInfo.headwearUrl)
        } else {
            mBinding.ivHeadwear.gone()
        }

        // role
        val roleListSize = mBinding.medalRoleList.setUserDialogRole(userInfo)
        if (roleListSize > 0) {
            mBinding.ivRolePlaceholder.invisible()
        }

        // svipLevel is read from the view model's current value, not from the userInfo parameter.
        // Above 3, the kick-out container is hidden.
        val svipLevel = mUserInfoVm.userInfo.value?.data?.svipLevel ?: 0
        if (svipLevel > 3) {
            mBinding.llCardKitOut.hide()
        } else {
            mBinding.llCardKitOut.show()
        }
    }




    private fun addBlackList() {
        if (context == null) {
            return
        }

        // The blacklist popup is hosted by CapsuleActivity's dialogManager. Any other host shows
        // nothing.
        if (activity !is CapsuleActivity) {
            return
        }
        // Type codes follow list order. 0 is the black_all_day option, then 1 is 30 days, 2 is 7
        // days, 3 is 24 hours and 4 is 1 hour. The final cancel item does nothing.
        val blackList = arrayListOf<CapsuleSeatButtonItem>()
        blackList.add(
            CapsuleSeatButtonItem(
                getString(R.string.black_all_day),
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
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
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(1)
                    }

                })
        )

        blackList.add(
            CapsuleSeatButtonItem("7" + getString(R.string.days_str),
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(2)
                    }

                })
        )
        blackList.add(
            CapsuleSeatButtonItem("24" + getString(R.string.hours_str),
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(3)
                    }

                })
        )
        blackList.add(
            CapsuleSeatButtonItem("1" + getString(R.string.hours_str),
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(4)
                    }

                })
        )
        // cancel
        blackList.add(
            CapsuleSeatButtonItem(getString(R.string.cancel_str),
                0,
                object : CapsuleSeatButtonItem.OnClickListener {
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
            // The first argument, true, is passed for the add path.
            CapsuleDataService.singleCapsuleRepository.opBlackList(true, targetUid, type).collect(opAddCollector(this@UserInfoDialog))
        }
    }



}
