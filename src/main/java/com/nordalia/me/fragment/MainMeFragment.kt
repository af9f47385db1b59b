/*
 * Drives the profile screen by binding the view model into the layout, turning string keys from
 * the view model's event LiveData into activity starts, router paths and web pages, and painting
 * user and wallet data into the views. While the view is at least STARTED, three collectors run:
 * the user info flow feeds updateUserInfo, the wallet flow refreshes the balance text, and the
 * view model's userInfoState stops the pull-to-refresh spinner. A pull-to-refresh or an
 * UpdateUserInfoEvent both ask the view model to reload user info. The birthday key requests a
 * reward list, and a success on birthFlow opens BirthdayActivity with the response.
 */
package com.nordalia.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.therouter.TheRouter
import com.nordalia.common.appContext
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.event.UpdateUserInfoEvent
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.show
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.me.R
import com.nordalia.me.birthday.BirthdayActivity
import com.nordalia.me.databinding.FragmentMainMeBinding
import com.nordalia.me.fans.FansActivity
import com.nordalia.me.follow.FollowActivity
import com.nordalia.me.level.LevelActivity
import com.nordalia.me.medal.MedalActivity
import com.nordalia.me.setting.SettingActivity
import com.nordalia.me.shop.MineShopActivity
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.me.viewmodel.MainMeVM
import com.nordalia.me.vip.VipActivity
import com.nordalia.me.visitor.VisitorActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainMeFragment() : Hilt_MainMeFragment<MainMeFragStates, MainMeFragViewEvent, MainMeVM, FragmentMainMeBinding>() {

    /**
     * Scoped to this fragment and created lazily on first access, so initView and the event
     * handlers share one instance.
     */
    override val mViewModel: MainMeVM by viewModels()
    /**
     * Inflated without a parent; the base class is handed the binding through this call.
     */
    override fun getViewBind(): FragmentMainMeBinding = FragmentMainMeBinding.inflate(layoutInflater)

    /**
     * Filled by Hilt on the fragment, and read in initView for both the cached balance and the
     * live wallet flow.
     */
    @Inject
    lateinit var walletManager: WalletManager

    /**
     * Builds one button per supported language code except the current one, in a fixed order; for
     * example, with the current code "ar" the popup lists en, id, bn, hi, ur and fil. The popup
     * appears only when the host activity is a BaseActivity with a dialog manager; otherwise the
     * list is built and dropped.
     */
    private fun clang() {
        val list = mutableListOf<CapsuleSeatButtonItem>()
        val lang = LanguageService.fetchLanguageCode()
        LogTools.i("TAG", ":clang type=$lang")
        if (lang != "en") {
            list.add(fetchLanguageItem("en"))
        }
        if (lang != "id") {
            list.add(fetchLanguageItem("id"))
        }
        if (lang != "ar") {
            list.add(fetchLanguageItem("ar"))
        }
        if (lang != "bn") {
            list.add(fetchLanguageItem("bn"))
        }
        if (lang != "hi") {
            list.add(fetchLanguageItem("hi"))
        }
        if (lang != "ur") {
            list.add(fetchLanguageItem("ur"))
        }
        if (lang != "fil") {
            list.add(fetchLanguageItem("fil"))
        }

        (activity as? BaseActivity<*,*,*,*>)?.dialogManager?.showCommonPopupDialog(
            btnItems = list
        )
    }

    /**
     * The label comes from LanguageService's display name for the code; the item carries that name
     * and the listener below.
     */
    private fun fetchLanguageItem(code: String): CapsuleSeatButtonItem {
        val name = LanguageService.fetchLanguageName(code)
        LogTools.i("TAG", "fetchLanguageItem:code = $code,name=$name ")
        val languageButtonItem = CapsuleSeatButtonItem(name, clickListener = object : CapsuleSeatButtonItem.OnClickListener {
            override suspend fun onClick() {}
        })
        return languageButtonItem
    }

    override fun isRegisterEvent(): Boolean = true

    /**
     * Left empty because the screen is not driven by the state LiveData; the views are updated
     * from the flows and event LiveData wired in initView.
     */
    override fun renderViewState(viewState: LiveData<MainMeFragStates>) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Right-to-left languages get a mirrored recharge background so the artwork follows the
        // layout direction.
        if (LanguageService.rtlLang()) {
            mViewBind.rechargeIcon.setImageResource(R.drawable.ic_me_recharge_bg_rtl)
        } else {
            mViewBind.rechargeIcon.setImageResource(R.drawable.ic_me_recharge_bg)
        }

        // Hands the view model to the data-binding layout so the layout's binding expressions can
        // reach it.
        mViewBind.viewModel = mViewModel

        val liveEvent = mViewModel.viewEventLive
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // does not touch a binding that no longer exists.
        liveEvent.observe(viewLifecycleOwner) { key ->
            handleViewEvent(key)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Child coroutines are cancelled when the view drops below STARTED and relaunched on
            // return, so every restart subscribes again and receives fresh values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    UserInfoManager.userInfoFlow.collect { userInfo ->
                        LogTools.i("TAG", "UserInfoManager collectData: $userInfo")
                        updateUserInfo(userInfo)
                    }
                }
                // Fills the balance at once from the cached wallet info, before the wallet flow
                // emits; a null wallet or gold count is passed to the formatter as null. This runs
                // without waiting, because the launch above returns immediately.
                mViewBind.mainBalanceText.text =NumberFormatUtils.formatNumberLevel( walletManager.walletInfo?.goldNum?.toLong())

                launch {
                    walletManager.walletInfoFlow.collect { walletInfo ->
                        LogTools.i("TAG", "collectData: $walletInfo")
                        // Null wallet emissions are skipped, so the last shown balance stays in
                        // place.
                        walletInfo?.run {
                            mViewBind.mainBalanceText.text =NumberFormatUtils.formatNumberLevel( this.goldNum?.toLong())
                        }
                    }
                }
                launch {
                    // Any emission clears the spinner whatever its value; the log records the
                    // spinner state just before it is cleared.
                    mViewModel.userInfoState.collect { isRefreshing ->
                        LogTools.i("TAG", ": isRefreshing = ${mViewBind.refreshLayout.isRefreshing}")
                        mViewBind.refreshLayout.setRefreshing(false)
                    }
                }
            }
        }


        val birthFlow = mViewModel.birthFlow

        // Only the success branch is handled, so loading or failed results leave the screen
        // unchanged.
        birthFlow.collectIn { result ->
            result.handleState(onSuccess = { response, _ ->
                BirthdayActivity.start(requireContext(), response)
            })
        }

        // The spinner started by this pull is cleared by the userInfoState collector above once
        // the view model emits.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.updateUserInfo()
        }

    }

    override fun initClick() {

    }

    /**
     * Delivered on the main thread, so the reload is started from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateInfo(event: UpdateUserInfoEvent) {
        mViewModel.updateUserInfo()
    }

    /**
     * Each branch matches one exact key string; a null or unknown key matches no branch and does
     * nothing.
     */
    private fun handleViewEvent(key: String?) {
        when (key) {
            "click_Setting" -> {
                startActivity(Intent(activity, SettingActivity::class.java))
            }

            "key_Daily_Tasks" -> {
                TheRouter.build("daily/tasks/page").navigation()
            }

            "UserInfo" -> {
                requireActivity().run {
                    val intent = Intent(this, UserInfoActivity::class.java).apply {
                        // Passes the signed-in user's own id as a string, so the profile page
                        // opens on the current user.
                        putExtra("target_uid", UserInfoManager.fetchUserId().toString())
                        // Limits the explicit intent to this app's own package.
                        this.setPackage(this@run.packageName)
                    }
                    startActivity(intent)
                }
            }

            "INVITE_FRIEND" -> {
                RoutePage.jumpToPage(null, 3, AndroidConfig.inviteFriendUrl)
            }

            "INVITE" -> {}

            "SVIP_CENTER" -> {
                TheRouter.build("svip/page").navigation()
            }

            "STORE" -> {
                MineShopActivity.start(requireContext(), isBackpack = false)
            }

            "LEVEL" -> {
                // Skipped when the fragment is detached and has no context.
                context?.run {
                    val levelIntent = Intent(context, LevelActivity::class.java)
                    requireContext().startActivity(levelIntent)
                }
            }

            "DRESS" -> {
                MineShopActivity.start(requireContext(), isBackpack = true)
            }

            "BirthDay" -> {
                // The result is not handled here; it arrives through birthFlow, collected in
                // initView.
                mViewModel.birthdayRewardList()
            }

            "FANS" -> {
                // Runs only while the fragment is attached to an activity; otherwise the tap is
                // ignored.
                activity?.run {
                    val intent = Intent(this, FansActivity::class.java).apply {
                        this.setPackage(this@run.packageName)
                    }
                    startActivity(intent)
                }
            }

            "FOLLOW" -> {
                activity?.run {
                    val intent = Intent(this, FollowActivity::class.java).apply {
                        this.setPackage(this@run.packageName)
                    }
                    startActivity(intent)
                }
            }

            "VIP" -> {
                val vipIntent = Intent(context, VipActivity::class.java)
                startActivity(vipIntent)
            }

            "VISITOR" -> {
                activity?.run {
                    val intent = Intent(this, VisitorActivity::class.java).apply {
                        this.setPackage(this@run.packageName)
                    }
                    startActivity(intent)
                }
            }

            "click_medal" -> {
                startActivity(Intent(activity, MedalActivity::class.java))
            }

            "ARISTOCRACY" -> {}

            "key_FAMILY" -> {
                RoutePage.jumpToPage(
                    null,
                    3,
                    AndroidConfig.familyEnter,
                    json = appContext.getString(R.string.family),
                    webLight = true
                )
            }

            "key_Host" -> {
                RoutePage.jumpToPage(
                    context,
                    3,
                    AndroidConfig.hostUrl,
                    json = appContext.getString(R.string.host_center),
                    webLight = false
                )
            }

            "click_gold_agent" -> {
                RoutePage.jumpToPage(null, 3, AndroidConfig.coinAgent)
            }

            "click_bd_center" -> {
                RoutePage.jumpToPage(null, 3, AndroidConfig.BDUrl)
            }

            "click_app_admin" -> {
                RoutePage.jumpToPage(null, 3, AndroidConfig.appAdmin)
            }

            "CONTACT_US" -> {
                AndroidConfig.SERVICE_AGREEMENT.run {
                    RoutePage.jumpToPage(
                        context,
                        3,
                        this,
                        json = getString(R.string.login_service)
                    )
                }
            }

            "BALANCE" -> {
                // The context is passed so the router can start the charge page from this screen.
                TheRouter.build("charge/page").navigation(context)
            }
        }
    }

    internal fun updateUserInfo(userInfo: UserEntity?) {
        // A null user leaves every view as it was.
        userInfo?.run {

            // The dress entry is shown only when inviteEntrance equals 1.
            mViewBind.dressText.visibility = if (inviteEntrance == 1) View.VISIBLE else View.GONE
            mViewBind.niceNumberView.setInStrBackgroundTint(R.color.color_A77C54)
            // A null showNo is replaced with an empty string before it is handed to the view.
            mViewBind.niceNumberView.setText(erbanNoLevel, showNo ?: "")
            mViewBind.likeCountText.text = NumberFormatUtils.formatNumberLevel(followNum)
            mViewBind.fansCountText.text = NumberFormatUtils.formatNumberLevel(fansNum)
            mViewBind.avatarImage.loadCircleAvatar(avatar)
            mViewBind.shiningNameText.text = nick
            mViewBind.shiningNameText.handlerShimmer(memberLevel,svipLevel)
            mViewBind.medalRecyclerView.setMedalData(this.medalImgStr, 0)

            // An animated webp headwear takes priority over a static one; with neither URL set,
            // the headwear view is hidden.
            if (!webpHeadwearUrl.isNullOrEmpty()) {
                mViewBind.headwearImage.visible()
                mViewBind.headwearImage.loadWebpGif(
                    requireContext(),
                    webpHeadwearUrl,
                    loopCount = 99999
                )
            } else if (!headwearUrl.isNullOrEmpty()) {
                mViewBind.headwearImage.visible()
                mViewBind.headwearImage.loadImg(headwearUrl)
            } else {
                mViewBind.headwearImage.gone()
            }
            // Each of these entries is tied to a flag: bdType 1 or 2 for the settings entry,
            // proxyType 1 for the user name entry, and adminUser 1 for daily tasks.
            mViewBind.settingText.show(bdType == 1 || bdType == 2)

            mViewBind.userNameText.show(proxyType == 1)

            mViewBind.dailyTasksText.show(adminUser == 1)

            // A null svipLevel counts as 0, so such users see the invitation text rather than a
            // level.
            if ((svipLevel ?: 0) > 0)
                mViewBind.nameText.text =
                    getString(R.string.svip_current_level_svip_d, svipLevel)
            else
                mViewBind.nameText.text = getString(R.string.svip_get_svip_and_enjoy_various_privileges)

            // Reset first so that a user without visitorData shows 0 instead of the previous
            // user's total.
            mViewBind.rechargeText.text = "0"
            val visitorData = this.visitorData
            visitorData?.run {
                // visitorData is read as underscore-separated fields, and the second field must
                // parse as an integer; for example, "12_300" gives 300, which is then formatted
                // for display.
                val kipStr = this.split(Regex("_")).toTypedArray()
                val rechargeTotal = kipStr[1].toInt()
                mViewBind.rechargeText.text = NumberFormatUtils.formatNumberLevel(rechargeTotal)
            }

        }
    }
}
