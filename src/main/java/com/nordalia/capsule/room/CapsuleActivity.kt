/*
 * Runs the capsule room screen: it reads the target room uid from the launching intent, then
 * either reuses the room data already held in CapsuleDataService or enters the room once IM login
 * succeeds. CapsuleVM state arrives through renderViewState. The enter result drives the password
 * check and the room view setup, and loadMicSuccess fills the mic seats and starts the permission
 * and foreground-service flow. Shared room state (current uid, room info, roomType, treasure
 * queue) lives in CapsuleDataService, and the activity copies its own lifecycle state so that flow
 * collectors can check whether the screen is visible. Switching rooms through onNewIntent, and
 * finishing, tear down dialogs, effects and the mic list view before the next enter.
 */
package com.nordalia.capsule.room

import toast.ToastUtils

import org.greenrobot.eventbus.Subscribe

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager

import com.therouter.TheRouter
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.CrossPKSelectDialog
import com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM
import com.nordalia.capsule.databinding.ActivityCapsuleBinding
import com.nordalia.capsule.dialog.CapChatDialog
import com.nordalia.capsule.dialog.CapsuleInputDialog
import com.nordalia.capsule.dialog.EnterPwdDialog
import com.nordalia.capsule.dialog.ExitDialog
import com.nordalia.capsule.dialog.SetPwdDialog
import com.nordalia.capsule.dialog.TreasureChestDialog
import com.nordalia.capsule.dialog.TreasureChestOpenDialog
import com.nordalia.capsule.dialog.VoiceUserListDialog
import com.nordalia.capsule.emoji.EmojiDialogFragment
import com.nordalia.capsule.game.GameListDialog
import com.nordalia.capsule.gift.GiftPanelDialog
import com.nordalia.capsule.gift.luck.LuckyQueueManager
import com.nordalia.capsule.mainWidget.BottomViewListenerWrapper
import com.nordalia.capsule.mainWidget.CapsuleViewHolder
import com.nordalia.capsule.mainWidget.factory.CapsuleViewSuperFactory
import com.nordalia.capsule.mainWidget.miclist.BaseMicListView
import com.nordalia.capsule.more.CapsuleMoreFunDialog
import com.nordalia.capsule.more.ChangeMicNumDialog
import com.nordalia.capsule.more.OnMoreFunClickListener
import com.nordalia.capsule.more.theme.MicThemeDialogFragment
import com.nordalia.capsule.music.MusicMiniDialog
import com.nordalia.capsule.redpack.RedPackOpenRoomDialog
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.commonDialog.CommonDialogManager
import com.nordalia.common.commonDialog.IDialogClick
import com.nordalia.common.dialog.BannerFloatDialogFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.ext.collectIn
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.CapsuleMiniManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.TCOpenRewardEntity
import com.nordalia.entity.UnReadCountEvent
import com.nordalia.manage.InitManager
import com.nordalia.manage.RtcManager
import com.nordalia.tim.TimLoginStatus
import com.nordalia.tim.TimMsgSendService

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import dagger.hilt.android.AndroidEntryPoint

import unnamed.GiftLocusAnimatorManager
import unnamed.checkHasPermission

/**
 * Capsule 主页面
 * 显示各种类型的麦位样式
 */
@AndroidEntryPoint
class CapsuleActivity : Hilt_CapsuleActivity<CapsuleStates, CapsuleViewEvent, CapsuleVM, ActivityCapsuleBinding>() {

    /**
     * 记录当前生命周期状态
     */
    private var currentLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    override fun getViewBind(): ActivityCapsuleBinding {
        return ActivityCapsuleBinding.inflate(layoutInflater)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_capsule
    }

    /**
     * Activity-scoped view model; roomUid, redPackEntity and all room requests go through it.
     */
    override val mViewModel: CapsuleVM by viewModels()

    /**
     * Receives each cross-PK info emission from the collector in renderViewState and is cleared in
     * cleanDialog when the room changes.
     */
    internal val crossReceiveInviteVM by viewModels<CrossReceiveInvitePKVM>()
    /**
     * Set by showPageUI from the current view factory. It is replaced when the page is rebuilt
     * without a new layout, and it is detached and released in clearView.
     */
    internal var mMicListView: BaseMicListView? = null

    /**
     * A new ExitDialog is created on every back press; cleanDialog dismisses the latest one and
     * drops the reference.
     */
    var exitDialog: ExitDialog? = null
    private var moreFunDialog: CapsuleMoreFunDialog? = null

    /**
     * These dialog references exist so that cleanDialog can dismiss each one and null it when the
     * room changes or the screen goes away.
     */
    var enterPwdDialog: EnterPwdDialog? = null
    var setPwdDialog: SetPwdDialog? = null
    var changeMicNumDialog: ChangeMicNumDialog? = null
    var musicMiniDialog: MusicMiniDialog? = null
    /**
     * True means clFunContainer is hidden. Only toggleCollapseState changes it.
     */
    private var isCollapsed = true
    /**
     * Lazily created holder that owns flMicListViewContainer, the parent into which showPageUI
     * adds mMicListView.
     */
    private val capsuleViewHolder by lazy { CapsuleViewHolder() }
    /**
     * Lazy, so the first access creates the manager; clearEffects calls release on it even if no
     * gift locus animation has run yet.
     */
    internal val giftLocusAnimatorManager by lazy { GiftLocusAnimatorManager(this) }

    override fun isNeedToolBarTopStatusBarPadding(): Boolean {
        return false
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Observes enterResult and loadMicSuccess together. In the callback a null value means that
     * property has not been produced yet, so each branch runs only for the property that is set.
     */
    override fun renderViewState(viewStates: LiveData<CapsuleStates>) {
        viewStates.observeState(
            this,
            CapsuleStates::enterResult,
            CapsuleStates::loadMicSuccess
        ) { result, isLoaded ->
            if (result != null) {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog("observeState: handleRoomEnterResult"))
                }
                handleRoomEnterResult(result)
            }
            // Any non-null load result ends the loading spinner that enterCapsule showed. Only
            // true fills the seats, then checks notification permission, then refreshes the bottom
            // bar mic state, in that order.
            if (isLoaded != null) {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog("observeState: mMicListView=$mMicListView"))
                }
                hideLoading()
                if (isLoaded) {
                    mMicListView?.initAllMicWithDate()
                    checkNotificationPermission()
                    mViewBind.bottomView.initMicState()
                }
            }
        }
        // Each repeatOnLifecycle(STARTED) block cancels its collectors when the activity stops and
        // restarts them when it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听麦位礼物效果
                watchPageEvents()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchTreasureTasks(this@CapsuleActivity)
                // collectTreasureState runs in its own child coroutine so that its endless
                // collection does not hold back renderRoomTasks.
                launch { collectTreasureState() }
                renderRoomTasks(this@CapsuleActivity)
            }
        }
        lifecycleScope.launch {
            // This collector stays active while the activity is stopped. A room-type change only
            // rebuilds the view when the copied lifecycle state is STARTED, so changes that arrive
            // while the screen is stopped are dropped, not queued.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 监听Flow房间类型变化
                CapsuleDataService.roomTypeFlow.collect {
                    if (currentLifecycleState == Lifecycle.State.STARTED) {
                        initVoiceRoomView()
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; any prize pool update just turns the points
                // display on.
                CapsuleDataService.prizePoolObserverFlow.collect {
                    mViewBind.capsuleTitleBar.showPoints(true)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                CapsuleDataService.crossPKModuleInstance.crossPKInfoStateFlow.collect {
                    crossReceiveInviteVM.checkSelfPKInfo(it)
                }
            }
        }
        // Unlike the blocks above, this collection has no repeatOnLifecycle. It keeps running
        // while the activity is stopped, until lifecycleScope is cancelled.
        lifecycleScope.launch {
            mViewModel.crossPKbonusPoolFlow.collect(BonusPoolStateCollector(this@CapsuleActivity))
        }

        // Collected only while STARTED. Each emission goes to a fresh RenderStateCollector bound
        // to this activity.
        mViewModel.checkYtvFlow.collectIn(this, Lifecycle.State.STARTED) {
            RenderStateCollector(this@CapsuleActivity).emit(it)
        }
    }

    /**
     * Wires the fixed buttons once from onCreate. Room-dependent views such as the bottom bar are
     * wired again in initVoiceRoomView.
     */
    private fun setClickListener() {
        mViewBind.capsuleTitleBar.onFollowClick = {
            mViewModel.followCapsule()
        }
        mViewBind.ivCapsuleGame.singleClick {
            // roomType 2 is the game mode (see showPageUI). There the game button asks to close
            // the running game instead of opening the game list.
            if (CapsuleDataService.roomType == 2) {
                closeGame()
                return@singleClick
            }
            GameListDialog().show(supportFragmentManager, "game")
        }

        mViewBind.crossPkBonusPool.setOnClickListener(CrossPKBonusPoolClickListener(mViewBind.crossPkBonusPool, 800, this))

        mViewBind.treasureView.singleClick {
            // The box level is read when the user taps, so the dialog shows the level current at
            // that moment.
            TreasureChestDialog.newInstance(mViewBind.treasureView.getBoxLevel()).show(supportFragmentManager, "TreasureChestDialog")
        }

        mViewBind.giftBtn.singleClick {
            GiftPanelDialog().show(supportFragmentManager, "GiftPanelDialog")
        }

        mViewBind.chatScreenView.setOnSelectedChatTabListener {
            Log.d("TAG", "setClickListener: $it")
            mViewModel.changeChatTab(it)
        }

        mViewBind.ivToolsShrink.singleClick {
            toggleCollapseState()
        }
        mViewBind.ivCapsuleMusic.singleClick {
            // If the previously shown music dialog is still attached, the tap is ignored so that a
            // second copy is not stacked.
            if (musicMiniDialog?.isAdded == true) return@singleClick
            musicMiniDialog = MusicMiniDialog().apply { show(supportFragmentManager, " MusicMiniDialog") }
        }
    }

    /**
     * With null (or true) the call flips isCollapsed with an animated transition. With false it
     * forces the collapsed state at once, with no transition and no arrow rotation. Example:
     * isCollapsed is true and the argument is null, so isCollapsed becomes false, the container is
     * shown and the arrow rotates to 0.
     */
    internal fun toggleCollapseState(shrink: Boolean? = null) {
        if (shrink == false) {
            isCollapsed = true
            mViewBind.clFunContainer.gone()
            return
        }
        // The delayed transition must begin before the visibility change so that the change is
        // animated.
        TransitionManager.beginDelayedTransition(mViewBind.clRoot)
        isCollapsed = !isCollapsed

        if (isCollapsed) {
            mViewBind.clFunContainer.gone()
            mViewBind.ivToolsShrink.animate().rotation(180f).start()
        } else {
            mViewBind.clFunContainer.visible()
            mViewBind.ivToolsShrink.animate().rotation(0f).start()
        }
    }

    /**
     * 进入Capsule
     * 已在当前房间时直接复用房间数据，否则重新进入房间
     */
    private fun enterCapsule() {
        CapsuleMiniManager.instance.hide()
        // "0" is the default that setupDataIntent stores when the intent carries no targetUid, so
        // there is no room to enter and the screen closes.
        if (mViewModel.roomUid == "0") {
            finish()
            return
        }
        // If room data for this uid is already loaded, the network enter is skipped. The view is
        // rebuilt with isReEnter true so that chat history is kept, and the seats and bottom bar
        // are refilled from the existing data.
        if (CapsuleDataService.currentRoomInfo != null && CapsuleDataService.currentRoomInfo?.uid == mViewModel.roomUid) {
            initVoiceRoomView(true)
            mMicListView?.initAllMicWithDate()
            mViewModel.requestWithMiniEnter()
            initLuckyQueue()
            mViewBind.bottomView.initMicState()
        } else {
            // The loading shown here is hidden in renderViewState once loadMicSuccess becomes
            // non-null.
            showLoading()
            preparEnterRoom()
        }
    }

    internal fun handleRedState(redId: Int, redState: Int) {
        // The same red pack id is removed from the countdown view and updated to the given state
        // in the chat messages, so both views stay in step.
        mViewBind.redCd.removeRedPack(redId)
        CapsuleDataService.messageOperate.updateChatRedStatus(redId, redState)
    }

    private fun initLuckyQueue() {
        LuckyQueueManager.initialize(mViewBind.luckyLayout)
    }

    // 处理房间进入结果
    private fun handleRoomEnterResult(enterResult: EnterRoomResult) {
        // A non-200 code or a missing enterInfo counts as failure: the server message is toasted,
        // the capsule exit is started on lifecycleScope, and the activity finishes without waiting
        // for it.
        if (enterResult.code != 200 || enterResult.enterInfo == null) {
            showToast(enterResult.message)
            this@CapsuleActivity.lifecycleScope.launch {
                CapsuleDataService.exitCapsule()
            }
            finish()
            return
        }
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": observeState handleRoomEnterResult enterInfo"))
        }
        // A password is asked only when the room has a non-empty password and the entering user is
        // not the room's uid, so the owner always skips the prompt.
        if (enterResult.enterInfo?.roomPwd.isNullOrEmpty().not() && enterResult.enterInfo?.uid != UserInfoManager.fetchUserId()) {
            // A correct password continues with the same four steps as the branch without a
            // password. A wrong result or a cancel closes the activity.
            enterPwdDialog = EnterPwdDialog(this@CapsuleActivity, enterResult.enterInfo?.roomPwd) { enterSuccess ->
                if (enterSuccess) {
                    // enterInfo cannot be null here because the failure branch above returned on
                    // null.
                    mViewModel.fetchRoomInfoAfter(enterResult.enterInfo!!)
                    initVoiceRoomView()
                    initLuckyQueue()
                    showRedPackDialog()
                } else {
                    finish()
                }
            }
            enterPwdDialog?.setOnCancelListener {
                finish()
            }
            enterPwdDialog?.show()
        } else {
            mViewModel.fetchRoomInfoAfter(enterResult.enterInfo!!)
            initVoiceRoomView()
            initLuckyQueue()
            showRedPackDialog()
        }
    }

    private fun preparEnterRoom() {
        // IM login must succeed before the room is entered. Success enters at once, Error toasts
        // and finishes, and Empty waits for the login to settle.
        when (InitManager.timLoginStatus.value) {
            is TimLoginStatus.Success -> {
                mViewModel.enterRoom()
            }

            is TimLoginStatus.Error -> {
                ToastUtils.show("tim login error")
                finish()
            }

            is TimLoginStatus.Empty -> {
                // While the status is Empty the watcher runs inside a CREATED scope, so it keeps
                // waiting even while the activity is in the background.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // 等待 IM 登录完成后再进入房间
                        EnterRoomLoginWatcher(this@CapsuleActivity).run()
                    }
                }
            }
        }
    }

    private fun setupDataIntent() {
        // The YouTube status is reset before the new intent is read, so a room switch does not
        // carry over the previous room's video state.
        CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
        mViewModel.roomUid = intent.getStringExtra("targetUid") ?: "0"
        mViewModel.redPackEntity = null
        // 红包消息过来的id信息
        mViewModel.redPackEntity = intent.getParcelableExtra<RedPackEntity>("red_packet_info")
        // When the extra is absent, the car-play flag defaults to true.
        mViewModel.updateHasEnterCarPlay(intent.getBooleanExtra("is_enter_car_play", true))

        // An intent that came from a red pack message opens the notice tab and tells the view
        // model which tab is now selected.
        if (mViewModel.redPackEntity != null) {
            mViewBind.chatScreenView.selectNoticeTab()
            mViewModel.changeChatTab(mViewBind.chatScreenView.selectChatTab)
        }
    }

    private fun showRedPackDialog() {
        if (mViewModel.redPackEntity != null) {
            // The fragment is created by route path and cast as nullable, so a route that yields
            // no fragment simply shows nothing.
            val dialog = TheRouter.build("room/red/pack").withParcelable("REDPACKINFO", mViewModel.redPackEntity).createFragment() as RedPackOpenRoomDialog?
            dialog?.show(supportFragmentManager, "RedPackOpenRoomDialog")
        }
    }


    /**
     * Delivered on the main thread, so the view is touched directly; any positive unread count
     * shows the IM badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUnReadCount(event: UnReadCountEvent) {
        mViewBind.bottomView.showIMMsg(event.count > 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initBottomView() {
        mViewBind.bottomView.setBottomViewListener(object : BottomViewListenerWrapper {
            override fun onMoreBtnClick() {
                showMoreFunDialog()
            }

            override fun onP2PChatClick() {
                CapChatDialog().show(supportFragmentManager, "CapChatDialog")
            }

            override fun onRoomMessageClick() {
                sendInputMsg()
            }

            override fun onSendFaceBtnClick() {
                EmojiDialogFragment().show(supportFragmentManager, "EmojiDialogFragment")
            }

            override fun onSendGiftBtnClick() {
                GiftPanelDialog().show(supportFragmentManager, "GiftPanelDialog")
            }
        })
    }

    fun showMoreFunDialog() {
        // A new dialog is built and shown on each call, and its click listener is attached after
        // show. Action codes not listed below are ignored.
        moreFunDialog = CapsuleMoreFunDialog(this@CapsuleActivity).apply {
            show()
        }
        moreFunDialog?.setOnMoreFunClickListener(object : OnMoreFunClickListener {
            override fun onMoreFunClick(actionType: Int) {
                when (actionType) {
                    // 娱乐配乐
                    1 -> {
                        musicMiniDialog = MusicMiniDialog()
                        musicMiniDialog?.show(supportFragmentManager, " MusicMiniDialog")
                    }
                    // 清除魅力值
                    6 -> {
                        mViewModel.delCharm()
                    }

                    // 更改进入密码
                    2 -> {
                        // Action 2 does not change the password directly. It offers two choices:
                        // set a new password, or switch the room to no password.
                        dialogManager.showCommonPopupDialog(btnItems = ArrayList<CapsuleSeatButtonItem>().apply {
                            add(
                                CapsuleSeatButtonItem(
                                    text = getString(R.string.change_enter_pwd),
                                    clickListener = SetPwdMoreFunClickListener(this@CapsuleActivity)
                                )
                            )
                            add(
                                CapsuleSeatButtonItem(
                                    text = getString(R.string.change_enter_no_pwd),
                                    clickListener = UpdateRoomMoreFunClickListener(this@CapsuleActivity)
                                )
                            )
                        })
                    }
                    // 设置房间密码
                    3 -> {
                        setPwdDialog = SetPwdDialog(this@CapsuleActivity)
                        setPwdDialog?.show()
                    }
                    // 更改麦位数
                    8 -> {
                        changeMicNumDialog = ChangeMicNumDialog(this@CapsuleActivity)
                        changeMicNumDialog?.show()
                    }

                    20 -> {
                        VoiceUserListDialog().show(supportFragmentManager, "VoiceUserListDialog")
                    }

                    12 -> {
                        MicThemeDialogFragment().show(supportFragmentManager, "MicThemeDialogFragment")
                    }

                    13 -> {
                        CrossPKSelectDialog().show(supportFragmentManager, "CrossPKSelectDialog")
                    }

                    14 -> {
                        // The checks run in order (role, then cross-PK mode, then game mode). The
                        // first one that fails toasts and returns from onMoreFunClick without
                        // requesting the video check.
                        if (!CapsuleDataService.meIsRoomOwner() && !CapsuleDataService.meIsRoomAdmin()) {
                            ToastUtils.show(getString(R.string.only_the_room_owner_and_administrator_can_enable))
                            return
                        }
                        if (CapsuleDataService.isRoomCrossPKModel()) {
                            ToastUtils.show(getString(R.string.youtube_video_playback_is_not_possible_in_pk_mode))
                            return
                        }
                        if (CapsuleDataService.isGameModel()) {
                            ToastUtils.show(getString(R.string.youtube_video_playback_is_not_possible_in_game_mode))
                            return
                        }
                        mViewModel.checkYtVideo()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In onCreate the lifecycle is not yet STARTED, so room-type emissions are not applied
        // until onResume updates this value.
        currentLifecycleState = lifecycle.currentState
        isWhiteStatusBar(true)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The intent is read first because the next two lines depend on the roomUid it sets.
        setupDataIntent()
        // This uid is recorded so that onNewIntent can tell whether a new intent targets the same
        // room.
        CapsuleDataService.currentRoomUid = mViewModel.roomUid
        enterCapsule()
        requestAudioPermission()
        // The game and treasure entries are hidden when the app-store check flag is on.
        mViewBind.ivCapsuleGame.show(!UserInfoManager.appStoreCheckVersion())
        mViewBind.treasureView.show(!UserInfoManager.appStoreCheckVersion())
        setClickListener()
        registerOpenGiftPandaDialog()
        registerNextTreasureOpen()
    }

    /**
     * 监听打开礼物面板的请求
     */
    private fun registerOpenGiftPandaDialog() {
        // This listener is tied to this activity's lifecycle. Any fragment that posts the
        // OPEN_GIFT_DIALOG result opens a fresh gift panel.
        supportFragmentManager.setFragmentResultListener(
            "OPEN_GIFT_DIALOG", this
        ) { _, _ ->
            GiftPanelDialog().show(supportFragmentManager, "GiftPanelDialog")
        }
    }

    /**
     * 激活下一个宝箱的开启弹窗
     */
    private fun registerNextTreasureOpen() {
        // The open dialog posts this result when it is done, and the handler shows the next queued
        // chest, so chests are shown one after another.
        supportFragmentManager.setFragmentResultListener(
            "TreasureChestOpenDialog", this
        ) { _, _ ->
            if (LogTools.sOpenLog) {
                Log.d("TreasureChestOpenDialog", LogTools.buildLog("进入下一个宝箱开启"))
            }
            openNewTreasure()
        }
    }

    /**
     * The system prompt is launched only when RECORD_AUDIO is missing; if it is already granted,
     * nothing happens here.
     */
    fun requestAudioPermission() {
        //判断是否有该权限
        if (!checkHasPermission(
                this, Manifest.permission.RECORD_AUDIO
            )
        ) requestAudioPermissionLaunch.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestAudioPermissionLaunch =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // On grant, the RTC channel is joined with the current room's id and token, and
                // audioLevel falls back to 0. Without room info, nothing is joined.
                CapsuleDataService.currentRoomInfo?.let {
                    RtcManager.joinChannel(
                        it.roomId.toString(),
                        UserInfoManager.fetchUserId(),
                        it.audioLevel ?: 0,
                        it.agoraToken
                    ) { isSuccess, code, _ ->
                        if (!isSuccess) ToastUtils.show("join channel fail code=$code")
                    }
                }
            } else {
                // When the permission is denied and no rationale may be shown, the user has
                // blocked the prompt, so the app settings dialog is offered instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog()
                }
            }
        }


    /**
     * 初始化view
     *
     * @param isReEnter 是否是二次重进，默认false
     */
    private fun initVoiceRoomView(isReEnter: Boolean? = false) {
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("going to initVoiceRoomView roomType == ${CapsuleDataService.currentRoomInfo?.type}"))
        }
        // Both flags are true, so the room layout and the mic list view are always built fresh
        // here.
        showPageUI(true, true)
        mViewBind.capsuleTitleBar.showRoomInfo()

        initBottomView()
        // Only a re-enter into the same room (true) keeps the chat messages; null or false clears
        // them.
        if (isReEnter != true) {
            CapsuleDataService.messageOperate.clearAllMessages()
        }
        // 刷新宝藏  红包列表
        mViewModel.findTreasureReward(0)
        mViewModel.getCapsuleRedList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced so that setupDataIntent and any later reads see the new
        // extras.
        this.intent = intent
        setupDataIntent()
        // 仍是当前房间时无需重新进入
        if (CapsuleDataService.currentRoomUid == mViewModel.roomUid) {
            return
        }
        CapsuleDataService.currentRoomUid = mViewModel.roomUid
        // Before entering the new room, the previous room's dialogs, effects and, in game mode,
        // the game web view are stopped.
        cleanDialog()
        clearEffects()
        if (CapsuleDataService.roomType == 2) {
            mViewBind.webViewGame.onPause()
        }
        enterCapsule()
    }

    override fun onResume() {
        super.onResume()
        currentLifecycleState = lifecycle.currentState
        // On every resume the next queued treasure chest dialog is shown, if any is waiting.
        openNewTreasure()

        // Video info is fetched only in YouTube mode with a room id other than "-1".
        if (CapsuleDataService.isYtbVideoModel() && CapsuleDataService.roomId() != "-1") {
            mViewModel.isGetYtbVideoInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        currentLifecycleState = lifecycle.currentState
    }

    override fun onStop() {
        super.onStop()
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("onStop:  lifecycle.currentState=${lifecycle.currentState}"))
        }
        currentLifecycleState = lifecycle.currentState
        // When finishing, views and dialogs are released already at onStop. onDestroy then runs
        // the same two steps again.
        if (isFinishing) {
            clearView()
            cleanDialog()
        }
    }

    /**
     * Detaches the mic list view from its container, releases it, and drops the bottom bar
     * listener and the more-functions dialog.
     */
    private fun clearView() {
        mMicListView?.let {
            capsuleViewHolder.flMicListViewContainer?.removeView(it)
            it.release()
        }
        mViewBind.bottomView.setBottomViewListener(null)
        moreFunDialog?.dismiss()
        moreFunDialog = null
    }

    override fun onDestroy() {
        clearView()
        cleanDialog()
        mViewBind.webViewGame.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never closes the screen directly. It always shows the exit dialog and
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog = ExitDialog(this@CapsuleActivity)
            exitDialog?.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 清空动画
     */
    internal fun clearEffects() {
        mViewBind.carEffect.clearQueue()
        mViewBind.shimmerView.clearQueue()
        giftLocusAnimatorManager.release()
        mViewBind.enterBannerView.cancelAllAnim()
    }

    /**
     * 清除所有dialog及相关视图状态
     */
    private fun cleanDialog() {
        try {
            // Besides dismissing dialogs, this hides the room-specific controls and clears the
            // gift and banner queues, leaving a blank state for the next room.
            crossReceiveInviteVM.clear()
            mViewBind.ivCapsuleMusic.gone()
            mViewBind.ivToolsShrink.gone()
            mViewBind.giftBtn.hide()
            mViewBind.redCd.clear()
            mViewBind.enterBannerView.clearQueue()
            mViewBind.giftEffect.clearQueue()
            mViewBind.flGiftLocus.clearAnimation()
            mViewBind.flGiftLocus.removeAllViews()
            dismissDialogsByBaseClass()
            dialogManager.dismissDialog()
            mViewBind.capsuleTitleBar.cleanTitleDialog()

            moreFunDialog?.dismiss()
            moreFunDialog = null
            enterPwdDialog?.dismiss()
            enterPwdDialog = null
            exitDialog?.dismiss()
            exitDialog = null
            setPwdDialog?.dismiss()
            setPwdDialog = null
            musicMiniDialog = null
            changeMicNumDialog?.dismiss()
            changeMicNumDialog = null
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(":=== cleanDialog=="))
            }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(":=== cleanDialog: ${e.message}"))
            }
        }

    }

    /**
     * 关闭除 BannerFloatDialogFragment 外所有已添加的 DialogFragment
     */
    private fun dismissDialogsByBaseClass() {
        // The fragment list is copied before the loop because each dismiss changes the manager's
        // list during iteration.
        val fragments = supportFragmentManager.fragments.toList()
        if (fragments.isEmpty()) return
        for (fragment in fragments) {
            // BannerFloatDialogFragment instances are left open; every other attached
            // DialogFragment is dismissed even after state has been saved.
            if (fragment !is BannerFloatDialogFragment && fragment is DialogFragment && fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showPermissionDialog(isSpeech: Boolean? = true) {
        // Null or true shows the speech text and false shows the notifications text. OK opens the
        // system details page for this package.
        dialogManager.showContent(getString(if (isSpeech == true) R.string.need_speech else R.string.need_notifications)).setOkBtn(getString(R.string.sure_str), click = object : IDialogClick {
            override fun click(data1: CommonDialogManager.CommonDialogData) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts(
                        "package", this@CapsuleActivity.packageName, null
                    )
                })
            }
        }).showDialog()
    }

    // 发送消息
    fun sendInputMsg(text: String? = null) {
        val roomInfo = CapsuleDataService.currentRoomInfo

        // A chat switch value of 1 blocks everyone, the owner included. After that the owner skips
        // both limits: limit 1 needs joined membership and limit 2 needs admin or owner. Example:
        // an admin who is not a member, in a room with limit 1, is stopped by the member check.
        if (roomInfo?.publicChatSwitch == 1) {
            ToastUtils.show(R.string.chat_ban_tip)
            return
        }
        if (CapsuleDataService.meIsRoomOwner()) {
        } else if (roomInfo?.publicChatLimit == 1 && !CapsuleDataService.hasJoinMember) {
            ToastUtils.show(R.string.send_public_member)
            return
        } else if (roomInfo?.publicChatLimit == 2 && !CapsuleDataService.meIsRoomAdminOrOwner()) {
            ToastUtils.show(R.string.send_public_admin)
            return
        }
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": onRoomMessageClick text=$text"))
        }
        CapsuleInputDialog.newInstance(text).let { capsuleInputDialog ->
            capsuleInputDialog.setIChatMessageListener(object : CapsuleInputDialog.IChatMessageListener {
                override fun onSend(msg: String) {
                    // Each send runs in its own coroutine on lifecycleScope, so it is cancelled if
                    // the activity is destroyed.
                    this@CapsuleActivity.lifecycleScope.launch {
                        sendInputMsgOnSend(msg)
                    }
                }

                override fun onSendPhotoVideoMessage(originUri: Uri, compressUri: Uri?) {
                    TimMsgSendService.sendImageMessage(originUri)
                }

                override fun onShowEmojiDialog() {
                    EmojiDialogFragment().show(supportFragmentManager, "EmojiDialogFragment")
                }
            })
            capsuleInputDialog.show(supportFragmentManager, "input")
        }
    }

    fun closeGame() {
        val message = getString(R.string.are_you_sure_you_want_to_close_the_game)
        // The close request is sent only after the user confirms, and loading is shown while it
        // runs.
        SingleDialog(this, message) {
            showLoading()
            mViewModel.socialGameClose()
        }.showLoading()
    }

    // 申请通知权限
    private fun checkNotificationPermission() {
        // The notification step runs only after microphone permission is held; otherwise it stops
        // and no service is started.
        if (!checkHasPermission(
                this, Manifest.permission.RECORD_AUDIO
            )
        ) return
        // Android 13 and later need POST_NOTIFICATIONS before the foreground service starts; older
        // versions start it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotifyPermission()
        } else {
            CapsuleForegroundService.startOrUpdateService(this)
        }
    }

    private fun requestNotifyPermission() {
        // 判断是否有权限
        if (checkHasPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )
        ) CapsuleForegroundService.startOrUpdateService(this)
        else {
            requestServicePermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }

    /**
     * The notification result mirrors the audio launcher: a grant starts the service, and a denial
     * without rationale opens the settings dialog with the notifications text.
     */
    private val requestServicePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                CapsuleForegroundService.startOrUpdateService(this)
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showPermissionDialog(false)
                }
            }
        }

    /**
     * 邀请上麦，未授予录音权限时先申请权限
     */
    internal fun inviteUpMic(position: Int, roomUid: String) {
        // Without microphone permission the call only requests it and returns; the invite is not
        // retried after a later grant.
        if (!checkHasPermission(
                this, Manifest.permission.RECORD_AUDIO
            )
        ) {
            requestAudioPermission()
            return
        }
        lifecycleScope.launch {
            InviteUpMicAction(position, roomUid).run()
        }
    }

    /**
     * 依次弹出待开启的宝箱弹窗
     */
    internal fun openNewTreasure() {
        // Only one chest dialog is shown at a time. While one with this tag is attached, nothing
        // new is shown.
        val danger = supportFragmentManager.findFragmentByTag("TreasureChestOpenDialog") as? TreasureChestOpenDialog
        if (danger?.isAdded == true) return
        // poll removes the head of the queue, so every chest is shown once. An empty queue ends
        // the call.
        val target: TCOpenRewardEntity = CapsuleDataService.treasureQueue.poll() as TCOpenRewardEntity? ?: return
        val dialog = TreasureChestOpenDialog.newInstance(target)
        dialog.show(supportFragmentManager, "TreasureChestOpenDialog")
    }

    internal fun showPageUI(isInitPage: Boolean, isInit: Boolean) {
        // isInitPage true installs a fresh room layout and mic list; false swaps only the mic list
        // view in the existing container and fills its seats.
        val capsuleViewFactory = CapsuleViewSuperFactory.viewFactory
        if (isInitPage) {
            capsuleViewHolder.setNewRoomLayout(
                this, capsuleViewFactory.getRoomViewLayout(), mViewBind.flMicContent
            )
            mMicListView = capsuleViewFactory.getMicListView(this)
        } else {
            val newMicList = capsuleViewFactory.getMicListView(this)
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": getMicListView newMicList=$newMicList"))
            }
            capsuleViewHolder.flMicListViewContainer?.removeView(mMicListView)
            mMicListView = newMicList
            mMicListView?.initAllMicWithDate()
        }

        capsuleViewHolder.flMicListViewContainer?.addView(mMicListView)

        mViewBind.chatScreenView.visible()
        val roomType = CapsuleDataService.roomType

        // The branch depends on roomType and mic count: type 3 with exactly 30 mics, then type 2,
        // then every other type.
        if (roomType == 3 && CapsuleDataService.getMicNum() == 30) {
            mViewBind.webViewGame.hide()
            mViewBind.roomTagListView.hide()
            mViewBind.capsuleTitleBar.showOnlineView(true)
            mViewBind.capsuleTitleBar.showTotalFlow()
            mViewBind.capsuleTitleBar.showPoints(true)

            mViewBind.ivToolsShrink.show(!UserInfoManager.appStoreCheckVersion())
            val isShow = CapsuleDataService.isMeOnMic() && CapsuleDataService.meIsRoomAdminOrOwner()
            mViewBind.ivCapsuleMusic.show(isShow)
            // This layout always starts collapsed, whatever the previous isCollapsed value was.
            toggleCollapseState(false)
            showBgUrl(isInitPage)
        } else if (CapsuleDataService.roomType == 2) {// 游戏玩法
            mViewModel.fetchSocialGameUrl()
            mViewBind.roomTagListView.hide()
            mViewBind.capsuleTitleBar.showPoints(false)
            mViewBind.capsuleTitleBar.showOnlineView(true)
            mMicListView?.showTotalFlow()
            mViewBind.clFunContainer.visible()
            mViewBind.ivToolsShrink.gone()
            mViewBind.ivCapsuleMusic.gone()
            mViewBind.clFunContainer.visible()
        } else {
            mViewBind.webViewGame.hide()
            mViewBind.roomTagListView.show()
            mViewBind.capsuleTitleBar.showPoints(false)
            mViewBind.capsuleTitleBar.showOnlineView(false)
            mViewBind.roomTagListView.showTotalFlow()
            mViewBind.roomTagListView.showOnline()
            mViewBind.clFunContainer.visible()
            mViewBind.ivToolsShrink.gone()
            mViewBind.ivCapsuleMusic.gone()
            mViewBind.clFunContainer.visible()
            showBgUrl(isInitPage)
        }
    }

    private fun showBgUrl(isWithAnimation: Boolean = true) {
        // Checked in order: roomType 8, roomType 9, cross-PK mode, roomType 4, then the room's own
        // backPicUrl. For example, a type 4 room in cross-PK mode gets the cross-PK image because
        // that case is checked first.
        val bgUrl = when {
            CapsuleDataService.roomType == 8 -> {
                "https://static.example/94f2f90a812e1fe7f274820109ec2d85.webp"
            }

            CapsuleDataService.roomType == 9 -> {
                "https://static.example/a8cdaacf52d52880948624194849836d.webp"
            }

            CapsuleDataService.isRoomCrossPKModel() -> {
                "https://static.example/708f297ee80f071888683944892a1b70.jpeg"
            }

            CapsuleDataService.roomType == 4 -> {
                "https://static.example/3eb7235150cc02eeb047c84a54bba849.webp"
            }

            else -> {
                CapsuleDataService.currentRoomInfo?.backPicUrl
            }
        }
        // A null or empty URL falls back to the bundled background drawable. With isWithAnimation
        // true the same drawable is also passed as the placeholder, and with false no placeholder
        // is passed.
        if (bgUrl.isNullOrEmpty()) {
            mViewBind.roomBg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_capsule_bg, null))
        } else {
            ImageLoadUtil.load(
                this, bgUrl, mViewBind.roomBg, if (isWithAnimation) {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_capsule_bg, null)
            } else null, ResourcesCompat.getDrawable(resources, R.drawable.ic_capsule_bg, null)
            )
        }

    }

    private fun hideSoftInput() {}

}
