/*
 * Shows the CP (couple) card on a user profile, using the activity-scoped UserInfoVM shared with
 * the host screen. The card stays hidden until the first user-info emission arrives. Two
 * view-lifecycle coroutines keep the cached profile user and the couple artwork current. The click
 * handler then decides from that cache and from the day counter's visibility. Tapping your own
 * card, or a paired user's card, opens the CP web page. Tapping an unpaired user's card opens the
 * invite dialog, whose callback calls cpInvite(1).
 */
package com.nordalia.me.user

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.therouter.TheRouter
import com.nordalia.common.base.fragment.BaseNoneFragment
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.RoutePage
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentUserIntimacyBinding

import kotlinx.coroutines.launch

class UserInfoIntimacyFragment : BaseNoneFragment<FragmentUserIntimacyBinding>() {

    val userInfoVM: UserInfoVM by activityViewModels()
    /**
     * Profile user cached by the userInfo collector; while it is still null, clicks on the card do
     * nothing.
     */
    private var userInfo: UserEntity? = null
    override fun getViewBind() = FragmentUserIntimacyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Hidden until the userInfo collector below makes it visible.
        mViewBind.root.gone()
        mViewBind.clCp.singleClick {
            if (userInfo != null) {
                if (userInfo?.uid != UserInfoManager.userInfo?.uid) {  //他人主页
                    // The day counter doubles as the "is paired" flag, because setCpData shows it
                    // only when the couple is non-null.
                    if (mViewBind.tvCpDay.isVisible) {   //有couple
                        jumpToWeb(userInfoVM.targetUid)
                    } else {
                        // The viewer goes on the left side and the profile user on the right side
                        // of the invite.
                        val cp = CpEntity(
                            leftAvatar = UserInfoManager.fetchUserAvatar(),
                            leftName = UserInfoManager.fetchUserName(),
                            leftUid = UserInfoManager.fetchUserId(),
                            rightAvatar = userInfo!!.avatar,
                            rightName = userInfo!!.nick,
                            rightUid = userInfo!!.uid
                        )
                        // The safe call skips the dialog entirely if the router returns no
                        // provider.
                        TheRouter.get(ICPDialogProvider::class.java)
                            ?.showCpDialog(0, cp, childFragmentManager) { _, _, _ ->
                                userInfoVM.cpInvite(1)
                            }
                    }
                } else jumpToWeb(UserInfoManager.fetchUserId())  //自己
            }
        }
        // Collection runs only while the view is at least STARTED, is cancelled when it stops, and
        // restarts on each return.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userInfoVM.userInfo.collect {
                    this@UserInfoIntimacyFragment.userInfo = it
                    mViewBind.root.visible()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userInfoVM.couple.collect {
                    setCpData(it)
                }
            }
        }
    }

    private fun setCpData(couple: CpEntity?) {
        // With no couple, only the left side is filled, and only if the profile user has already
        // arrived; the right side keeps whatever it last showed.
        if (couple == null) {
            mViewBind.ivCpStatus.setImageResource(R.drawable.ic_cp_status_no)
            mViewBind.ivCouplel.setImageResource(R.drawable.ic_cp_couplel_no)
            if (userInfo != null) {
                mViewBind.ivAvatarLeft.loadImg(userInfo!!.avatar)
                mViewBind.tvNameLeft.text = userInfo!!.nick
            }
            mViewBind.tvCpDay.gone()
        } else {
            mViewBind.tvCpDay.visible()
            val couplel: Int
            val status: Int
            // Levels 0 and 1 share the base artwork; any other value, such as 7 or -1, falls to
            // the level-5 artwork.
            when (couple.level) {
                1, 0 -> {
                    couplel = R.drawable.ic_cp_couplel_yes
                    status = R.drawable.ic_cp_status_yes
                }

                2 -> {
                    couplel = R.drawable.ic_cp_couplel_yes_2
                    status = R.drawable.ic_cp_status_yes_2
                }

                3 -> {
                    couplel = R.drawable.ic_cp_couplel_yes_3
                    status = R.drawable.ic_cp_status_yes_3
                }

                4 -> {
                    couplel = R.drawable.ic_cp_couplel_yes_4
                    status = R.drawable.ic_cp_status_yes_4
                }

                else -> {
                    couplel = R.drawable.ic_cp_couplel_yes_5
                    status = R.drawable.ic_cp_status_yes_5
                }
            }
            mViewBind.ivCpStatus.setImageResource(status)
            mViewBind.ivCouplel.setImageResource(couplel)
            mViewBind.ivAvatarLeft.loadImg(couple.leftAvatar)
            mViewBind.ivAvatarRight.loadImg(couple.rightAvatar)
            mViewBind.tvNameLeft.text = couple.leftName
            mViewBind.tvNameRight.text = couple.rightName
            // dateDiff is substituted into the localized format string, so a value of 12 fills its
            // placeholder with 12.
            mViewBind.tvCpDay.text = String.format(ContextCompat.getString(requireContext(), R.string.cp_fall_in_love_days), couple.dateDiff)
        }
    }

    private fun jumpToWeb(targetUid: String) {
        // The URL is CPUrl followed by a literal 0, then the signed-in user's id as uid and the
        // target as queryUid. For example, a target "42" ends the URL with "&queryUid=42".
        RoutePage.jumpToPage(null, 3, AndroidConfig.CPUrl + 0 + "&uid=" + UserInfoManager.fetchUserId() + "&queryUid=${targetUid}",
            json = "CP Center")
    }
}
