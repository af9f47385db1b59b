/*
 * Runs a dialog fragment in which the user picks a gift, a count and recipients in the current
 * room, then sends the gift through giftManager. onViewCreated wires the count buttons, reads an
 * optional single-recipient JSON argument and starts collectors for the wallet, mic events and the
 * bag list. It then calls initView, which builds the avatar list, the select-all popup, the gift
 * pager with its tabs and the send button. selectGift, selectTabType, sendNum and sendGiftMode are
 * shared state: selection callbacks and the popup write the mode, and the send button reads all
 * four to pick sendAllRoom, sendGift or sendMultipleGifts.
 */
package com.nordalia.capsule.gift

import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.GiftPanelDialogLayoutBinding
import com.nordalia.capsule.gift.luck.LuckyComboView
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMicEvent
import com.nordalia.common.api.ExceptionInfo
import com.nordalia.common.dialog.GoldNotEnoughDialog
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.setInvisible
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage
import com.nordalia.entity.GiftItemEntity
import com.nordalia.webview.WebDialog

import kotlinx.coroutines.launch

/**
 * Hilt injects walletManager and giftManager, and the view binding comes from getViewBind.
 */
@AndroidEntryPoint
class GiftPanelDialog : Hilt_GiftPanelDialog<GiftPanelDialogLayoutBinding>() {
    @Inject
    lateinit var walletManager: WalletManager

    @Inject
    lateinit var giftManager: GiftManager

    /**
     * Created in initUserAvatars during initView; onStart checks isInitialized before touching it.
     */
    private lateinit var userAvatarsAdapter: UserAvatarAdapter
    private lateinit var giftPagerAdapter: GiftPagerAdapter

    /**
     * Index of the pager tab most recently loaded (0 to 6); comboShow only acts on tab 1, and the
     * bag collector only pushes lists into the pager while this is 6.
     */
    private var selectTabType: Int = 0
    /**
     * Set by the pager's selection listener and cleared when a bag send leaves the bag empty; the
     * send button refuses to send while this is null.
     */
    private var selectGift: GiftItemEntity? = null

    /**
     * Always one of the four MODE_ constants; updateSendMode and the select-all popup write it,
     * while the send button and updateMenuState read it.
     */
    private var sendGiftMode = MODE_SINGLE

    override fun getViewBind(): GiftPanelDialogLayoutBinding {
        return GiftPanelDialogLayoutBinding.inflate(layoutInflater)
    }

    override fun getAnimationType(): Int {
        return R.style.BottomDialogAnimation
    }

    /**
     * Makes the window full width with wrapped height, a transparent background and no dim, then
     * builds the parts. initGiftPager must run before initGiftCategories because
     * TabLayoutMediator.attach requires the ViewPager2 adapter to be set already.
     */
    fun initView() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0F)
        dialog?.setCancelable(true)
        initListener()
        initUserAvatars()
        initSelectAllButton()
        initGiftPager()
        initGiftCategories()
        initSendButton()

        // Shows the cached gold count, or "0" when no wallet info is loaded; the walletInfoFlow
        // collector started in onViewCreated keeps it current afterwards.
        mBinding.tvGiftTotalGold.text = walletManager.walletInfo?.goldNum ?: "0"
        mBinding.llGold.singleClick {
            RoutePage.jumpToPage(null, 9)
        }
        // Opens the selected gift's skipUrl in a WebDialog and does nothing when no gift or URL is
        // set; the dialog is kept in ruleDialog so onStop can dismiss it.
        mBinding.ivBanner.singleClick {
            val webUrl = selectGift?.skipUrl ?: return@singleClick
            ruleDialog = WebDialog.newInstance(webUrl, 3)
            ruleDialog?.show(childFragmentManager, "web")
        }
    }

    private var ruleDialog: WebDialog? = null

    /**
     * With a single recipient passed in, only that user is added and the mic queue is ignored.
     * Otherwise one UserAvatar is built per queue entry that has a roomMember, and entries without
     * one are skipped; the shown position is the mic position plus one, so mic 0 is shown as 1.
     * setUsers then receives the whole new list.
     */
    private fun fetchAvatar() {
        onlyShowUserInfo?.let {
            userAvatarsAdapter.addSelectUser(it)
            return
        }

        val userAvatars = mutableListOf<UserAvatar>()
        val roomMicQueueMap = CapsuleDataService.roomMicQueueMap
        for (i in 0 until roomMicQueueMap.size()) {
            val queueEntity = roomMicQueueMap.valueAt(i)
            // A seated member without an account, mic or position throws here.
            queueEntity.roomMember?.let { member ->
                userAvatars.add(
                    UserAvatar(
                        userId = member.account!!,
                        avatarUrl = member.avatar ?: "",
                        position = queueEntity.roomMic!!.position!! + 1
                    )
                )
            }
        }
        userAvatarsAdapter.setUsers(userAvatars)
    }

    /**
     * Parsed from the "USER_INFO_JSON" argument in onViewCreated before initView runs; when set,
     * fetchAvatar shows only this user, it also drives setInvisible on the select-all button, and
     * the mic-event collector is not started.
     */
    private var onlyShowUserInfo: UserAvatar? = null

    private fun initUserAvatars() { // 初始化头像列表
        userAvatarsAdapter = UserAvatarAdapter()
        mBinding.rvUserAvatars.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = userAvatarsAdapter
        }
        // Runs before the selection listener below is registered; from then on every reported
        // selection change recomputes sendGiftMode through updateSendMode.
        fetchAvatar()

        // 设置选择变化监听器
        userAvatarsAdapter.setOnSelectionChangedListener(object :
            UserAvatarAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(selectedCount: Int, totalCount: Int) {
                updateSendMode()
            }
        })

        mBinding.btnSelectAll.setInvisible(onlyShowUserInfo != null)
    }

    private fun initSelectAllButton() { // 初始化全选按钮
        mBinding.btnSelectAll.setOnClickListener {
            showSelectAllMenu(it)
        }
    }

    // 添加全选菜单相关的变量
    private var selectAllPopupWindow: PopupWindow? = null

    /**
     * On the lucky tab (index 1) swaps the gift grid and banner out for the combo view; the GONE
     * check makes repeated sends during a combo leave the views as they are. onProgressFinished in
     * initListener swaps them back.
     */
    private fun comboShow() {
        if (selectTabType == 1 && mBinding.batterView.visibility == View.GONE) {
            mBinding.clGift.gone()
            mBinding.ivBanner.gone()
            mBinding.batterView.visible()
        }
    }

    /**
     * A send needs a selected gift and a current room uid. MODE_ALL_ROOM sends to the room without
     * looking at the avatars; otherwise one selected user goes through sendGift and several go
     * through sendMultipleGifts with their ids joined by commas, e.g. users 12 and 34 become
     * "12,34", plus a flag that is true only in MODE_ALL_MIC.
     */
    private fun initSendButton() { // 初始化发送按钮
        mBinding.btnSend.setOnClickListener {
            selectGift ?: run {
                ToastUtils.show(getString(R.string.no_gift_selected))
                return@setOnClickListener
            }
            // Launched in the view lifecycle scope, so a request still running when the view is
            // destroyed is cancelled with it.
            viewLifecycleOwner.lifecycleScope.launch {
                val roomId = CapsuleDataService.currentRoomInfo?.uid ?: run {
                    ToastUtils.show("No room selected")
                    return@launch
                }
                try {
                    val resp = if (MODE_ALL_ROOM == sendGiftMode) {
                        comboShow()
                        giftManager.sendAllRoom(selectGift!!, sendNum, roomId)
                    } else {
                        val selectedUsers = userAvatarsAdapter.getSelectedUsers()
                        if (selectedUsers.isEmpty()) {
                            ToastUtils.show(getString(R.string.no_users_selected))
                            return@launch
                        }
                        comboShow()
                        if (selectedUsers.size == 1) {
                            giftManager.sendGift(
                                selectedUsers[0].userId,
                                selectGift!!,
                                sendNum,
                                roomId
                            )
                        } else {
                            giftManager.sendMultipleGifts(
                                selectedUsers.map { it.userId }.joinToString(","),
                                selectGift!!,
                                sendNum,
                                roomId,
                                (MODE_ALL_MIC == sendGiftMode)
                            )
                        }
                    }
                    // Runs after every response, successful or not, but the two-second throttle
                    // inside updateGold can skip the refresh.
                    updateGold()
                    if (resp.successRes) {
                        // After a successful bag send the bag group is read again; when it comes
                        // back empty the selection is cleared, and the pager always gets the new
                        // list.
                        if (selectGift?.giftGroup == GiftGroup.BAG.type) {
                            val bagGiftList = giftManager.getGiftListByGroup(GiftGroup.BAG.type)
                            if (bagGiftList.isEmpty()) {
                                selectGift = null
                            }
                            giftPagerAdapter.updateBagList(bagGiftList)
                        }
                    } else {
                        // notMonkey marks a refusal for lack of gold and opens
                        // GoldNotEnoughDialog; every other refusal shows the server's message.
                        if (resp.notMonkey) {
                            GoldNotEnoughDialog(requireContext()).show()
                        } else {
                            ToastUtils.show(resp.message)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the send calls or the bag reread ends in a toast with the
                    // message from ExceptionInfo.fetchErrorEntity.
                    if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog("initSendButton: e===$e"))
                    ToastUtils.show(ExceptionInfo.fetchErrorEntity(e).message)
                }

            }
        }
    }

    /**
     * Selecting a gift stores it and refreshes the banner for it; the pager then gets its first
     * data from a load for tab 0.
     */
    private fun initGiftPager() {
        giftPagerAdapter = GiftPagerAdapter()
        mBinding.vpGifts.adapter = giftPagerAdapter
        giftPagerAdapter.setOnGiftSelectedListener {
            selectGift = it
            showRuleBanner()
        }
        // 初始加载第一页数据
        loadGiftsByCategory(0)
    }

    /**
     * False until the first loadGiftsByCategory of this fragment, which is the tab-0 load from
     * initGiftPager; since every load builds the bag page too, bagGiftListMystic is requested only
     * once per fragment.
     */
    private var isFirstClickBag: Boolean = false

    /**
     * Each call, on every page change included, rebuilds all seven page lists instead of only the
     * selected one and passes them to the adapter with the selected position. The adapter update
     * is posted to vpGifts, so it runs after the current page-change callback has returned.
     */
    private fun loadGiftsByCategory(position: Int) { // 加载指定分类的礼物
        selectTabType = position
        viewLifecycleOwner.lifecycleScope.launch {
            val categoryPages = buildList {
                // (0..6).count() is 7, so seven entries are added, one per tab, and every entry
                // holds the list for its own tab.
                repeat((0..6).count()) { page->
                    val giftList = when (page) {
                        0 -> giftManager.getGiftListByGroup(GiftGroup.NORMAL_GIFT.type)
                        1 -> giftManager.getGiftListByGroup(GiftGroup.LUCKY_GIFT.type)
                        2 -> giftManager.getGiftListByGroup(GiftGroup.CP_GIFT.type)
                        3 -> giftManager.getGiftListByGroup(GiftGroup.ACT_GIFT.type)
                        4 -> giftManager.getGiftListByGroup(GiftGroup.COUNTRY_GIFT.type)
                        5 -> giftManager.getGiftListByGroup(GiftGroup.EXCLUSIVE_GIFT.type)
                        else -> {
                            // The panel's first load only asks giftManager to load the bag and
                            // gives the bag page an empty list. Later loads read the stored bag
                            // group, and bagGiftFlow pushes the loaded list into the pager while
                            // tab 6 is selected.
                            if (isFirstClickBag.not()) {
                                isFirstClickBag = true
                                giftManager.bagGiftListMystic()
                                listOf()
                            } else {
                                giftManager.getGiftListByGroup(GiftGroup.BAG.type)
                            }
                        }
                    }
                    add(giftList)
                }
            }
            if (categoryPages.isEmpty()) {
                // 处理空数据情况
                Log.e("GiftPanelDialog", "No gifts found for category $position")
                return@launch
            }
            mBinding.vpGifts.post {
                giftPagerAdapter.setGiftCategories(categoryPages, position)
            }
        }
    }

    /**
     * Time in milliseconds when updateGold last started a wallet refresh; 0 means never, so the
     * first call always passes the throttle.
     */
    private var lastUpdateGoldTime = 0L

    /**
     * Zero or one selected gives MODE_SINGLE, all selected gives MODE_ALL_MIC, anything else gives
     * MODE_MULTI. With four avatars, two selected gives MULTI and four gives ALL_MIC, while one of
     * one gives SINGLE because the first branch is checked first. Any selection change therefore
     * also replaces MODE_ALL_ROOM set by the popup.
     */
    private fun updateSendMode() { // 更新发送模式

        val selectedCount = userAvatarsAdapter.getSelectedUsers().size
        val totalCount = userAvatarsAdapter.itemCount

        // 根据不同情况设置不同的模式
        sendGiftMode = when {
            selectedCount == 0 || selectedCount == 1 -> MODE_SINGLE
            // 全选
            selectedCount == totalCount -> MODE_ALL_MIC
            // 部分选择 - 多用户
            else -> MODE_MULTI
        }
    }

    /**
     * Number of gifts per send, 1 by default and set to 1, 7, 77, 177 or 777 by the count buttons.
     */
    private var sendNum: Int = 1

    /**
     * onBatter re-clicks the send button, so each combo tap runs the full send path with the
     * current gift, count and mode. onProgressFinished restores the gift grid, lets showRuleBanner
     * decide whether the banner shows, and hides the combo view.
     */
    private fun initListener() {
        mBinding.batterView.setOnIBatterAnimCallBack(object : LuckyComboView.IBatterAnimCallBack {
            override fun onBatter() {
                mBinding.btnSend.performClick()
            }

            override fun onProgressFinished() {
                mBinding.clGift.visible()
                showRuleBanner()
                mBinding.batterView.gone()
            }
        })
    }

    /**
     * Takes the fragment's root view from onViewCreated; each button sets sendNum to its paired
     * count and then highlights itself through updateCountButtonsState.
     */
    private fun initCountButtons(view: View) {
        val countButtons =
            listOf(
                Pair(R.id.btn_count_1, 1),
                Pair(R.id.btn_count_7, 7),
                Pair(R.id.btn_count_77, 77),
                Pair(R.id.btn_count_177, 177),
                Pair(R.id.btn_count_777, 777)
            )

        countButtons.forEach { (buttonId, count) ->
            view.findViewById<TextView>(buttonId).setOnClickListener {
                sendNum = count
                updateCountButtonsState(view = view, selectedId = buttonId)
            }
        }
    }

    /**
     * Tab titles follow the page order built in loadGiftsByCategory, and any position from 6 up is
     * labelled as the bag. Every page selection calls loadGiftsByCategory, so switching tabs
     * reloads all pages.
     */
    private fun initGiftCategories() {
        TabLayoutMediator(mBinding.tabGiftCategories, mBinding.vpGifts) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.gift_str)
                1 -> getString(R.string.lucky_str)
                2 -> getString(R.string.gift_tab_cp)
                3 -> getString(R.string.activity_str)
                4 -> getString(R.string.flag_str)
                5 -> getString(R.string.exclusive)
                else -> getString(R.string.bag_str)
            }
        }.attach()

        mBinding.vpGifts.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    loadGiftsByCategory(position)
                }
            })
    }

    /**
     * The popup and its two click handlers are built once and capture their TextViews; before
     * every show the menu highlight is synced from sendGiftMode, since avatar selection may have
     * changed the mode in the meantime.
     */
    private fun showSelectAllMenu(anchorView: View) {
        if (selectAllPopupWindow == null) {
            val popupView =
                layoutInflater.inflate(R.layout.gift_panel_layout_select_send_type, null)
            selectAllPopupWindow = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            selectAllPopupWindow!!.isOutsideTouchable = true
            selectAllPopupWindow!!.isFocusable = true
            selectAllPopupWindow!!.setBackgroundDrawable(
                ColorDrawable()
            )

            val tvSelectAllMic =
                popupView.findViewById<TextView>(R.id.tv_select_all_mic)
            val tvSelectAllRoom =
                popupView.findViewById<TextView>(R.id.tv_select_all_room)

            // A tap while already in MODE_ALL_MIC with the adapter reporting select-all toggles
            // the selection off and falls back to MODE_SINGLE; from any other state it sets
            // MODE_ALL_MIC and toggles. The avatar list is shown again because the all-room option
            // hides it.
            tvSelectAllMic.setOnClickListener {
                if (sendGiftMode == MODE_ALL_MIC && userAvatarsAdapter.getSelectAll()) {
                    userAvatarsAdapter.toggleSelectAll()
                    sendGiftMode = MODE_SINGLE
                } else {
                    sendGiftMode = MODE_ALL_MIC
                    userAvatarsAdapter.toggleSelectAll()
                }
                // 顯示麥位列表，隱藏提示文字
                mBinding.rvUserAvatars.visibility = View.VISIBLE
                mBinding.tvRoomModeHint.visibility = View.INVISIBLE

                updateMenuState(tvSelectAllMic, tvSelectAllRoom)
                selectAllPopupWindow?.dismiss()
            }

            // Sets MODE_ALL_ROOM and clears the adapter's isSelectAll flag; the avatar list is
            // hidden because sends in this mode go to the room through sendAllRoom and ignore the
            // avatars.
            tvSelectAllRoom.setOnClickListener {
                sendGiftMode = MODE_ALL_ROOM
                userAvatarsAdapter.isSelectAll = false
                // 隱藏麥位列表，顯示提示文字
                mBinding.rvUserAvatars.visibility = View.INVISIBLE
                mBinding.tvRoomModeHint.visibility = View.VISIBLE
                updateMenuState(tvSelectAllMic, tvSelectAllRoom)
                selectAllPopupWindow?.dismiss()
            }
        }

        // Re-syncs the highlight on each show, including the first.
        selectAllPopupWindow?.contentView?.let { contentView ->
            updateMenuState(
                contentView.findViewById(R.id.tv_select_all_mic),
                contentView.findViewById(R.id.tv_select_all_room)
            )
        }


        selectAllPopupWindow?.showAsDropDown(anchorView)
    }

    /**
     * Exactly the button with selectedId is marked selected and gets the highlight drawable; every
     * other button gets resource 0, which removes its background.
     */
    private fun updateCountButtonsState(
        view: View,
        selectedId: Int
    ) {
        val countButtons = listOf(
            R.id.btn_count_1,
            R.id.btn_count_7,
            R.id.btn_count_77,
            R.id.btn_count_177,
            R.id.btn_count_777
        )

        countButtons.forEach { resId ->
            val button = view.findViewById<TextView>(resId)
            button.isSelected = (resId == selectedId)
            button.setBackgroundResource(
                if (resId == selectedId) R.drawable.gift_panel_select_num
                else 0
            )
        }
    }

    /**
     * Each option is selected and drawn in the main color only while its own mode is active; in
     * MODE_SINGLE or MODE_MULTI both are white.
     */
    private fun updateMenuState(
        tvSelectAllMic: TextView,
        tvSelectAllRoom: TextView
    ) {
        // 设置背景和文字颜色
        tvSelectAllMic.isSelected = (sendGiftMode == MODE_ALL_MIC)
        tvSelectAllMic.setTextColor(
            if (sendGiftMode == MODE_ALL_MIC) resources.getColor(
                R.color.color_main, null
            )
            else resources.getColor(R.color.white, null)
        )

        tvSelectAllRoom.isSelected = (sendGiftMode == MODE_ALL_ROOM)
        tvSelectAllRoom.setTextColor(
            if (sendGiftMode == MODE_ALL_ROOM) resources.getColor(
                R.color.color_main, null
            )
            else resources.getColor(R.color.white, null)
        )
        Log.d("GiftPanelDialog", "sendGiftMode=$sendGiftMode, isSelected=${tvSelectAllRoom.isSelected}")
    }

    /**
     * Skips the refresh when the last one started less than 2000 ms ago: with a last start at
     * 10000, a call at 11500 is skipped because 12000 > 11500, while a call at 12500 proceeds.
     */
    private fun updateGold() {
        if (lastUpdateGoldTime + 2000 > System.currentTimeMillis()) {
            return
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                lastUpdateGoldTime = System.currentTimeMillis()
                walletManager.fetchWalletInfo(true)
            }
        }
    }

    override fun onDestroyView() {
        mBinding.batterView.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Restores the selection listener that onStop removes; on the first start it replaces the
     * listener set in initUserAvatars with an equivalent one.
     */
    override fun onStart() {
        super.onStart()
        if (::userAvatarsAdapter.isInitialized) {
            userAvatarsAdapter.setOnSelectionChangedListener(object :
                UserAvatarAdapter.OnSelectionChangedListener {
                override fun onSelectionChanged(selectedCount: Int, totalCount: Int) {
                    updateSendMode()
                }
            })
        }
    }

    /**
     * The listener is dropped so selection changes stop updating the mode until onStart sets it again.
     * dismissAllowingStateLoss is used because state may already be saved by onStop.
     */
    override fun onStop() {
        userAvatarsAdapter.setOnSelectionChangedListener(null)
        ruleDialog?.dismissAllowingStateLoss()
        ruleDialog = null
        super.onStop()
    }

    /**
     * The USER_INFO_JSON argument is read before initView, because fetchAvatar depends on
     * onlyShowUserInfo; malformed JSON is caught and printed, which leaves it null and shows the
     * full mic list. The first coroutine fetches the wallet before starting the gold collector as
     * a child coroutine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCountButtons(view)
        try {
            onlyShowUserInfo = arguments?.getString("USER_INFO_JSON")?.let { json ->
                Gson().fromJson(json, UserAvatar::class.java)
            }
            if (LogTools.sOpenLog) Log.i(
                "TAG",
                LogTools.buildLog(
                    " arguments?.getString(\"USER_INFO_JSON\")=" + (arguments?.getString("USER_INFO_JSON")) + ": "
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            walletManager.fetchWalletInfo(true)
            launch {
                // 监听金币变化
                walletManager.walletInfoFlow.collect { it ->
                    if (LogTools.sOpenLog) Log.i(
                        "TAG",
                        LogTools.buildLog(": it?.goldNum=" + (it?.goldNum))
                    )
                    mBinding.tvGiftTotalGold.text = it?.goldNum ?: "0"
                }
            }
            // Single-recipient mode stops here, so mic changes never replace the one avatar; the
            // gold collector keeps running as a child of this coroutine.
            if (onlyShowUserInfo != null) {
                return@launch
            }
            // Only MicUpOrDown events whose isTargetRoom is false rebuild the avatar list; all
            // other events are ignored.
            CapsuleEventManager.micEvents.collect { event ->
                if (LogTools.sOpenLog) Log.i(
                    "TAG",
                    LogTools.buildLog("micEvents: event=" + (event))
                )
                when (event) {
                    is CapsuleMicEvent.MicUpOrDown -> {
                        if (event.isTargetRoom.not()) {
                            fetchAvatar()
                        }
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Bag lists are pushed into the pager only while the bag tab is loaded; on other tabs
            // the next loadGiftsByCategory reads the stored bag group instead.
            giftManager.bagGiftFlow.collect { it ->
                if (selectTabType == 6) {
                    giftPagerAdapter.updateBagList(it)
                }
            }
        }
        // A bag list collected before this point is ignored, because selectTabType is still 0 and
        // giftPagerAdapter is only touched for tab 6.
        initView()
        // For right-to-left languages the scrolling content and the count row are laid out right
        // to left.
        if (LanguageService.rtlLang()) {
            mBinding.hsvContent.layoutDirection = View.LAYOUT_DIRECTION_RTL
            mBinding.llSendNum.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * When appStoreCheckVersion is true the banner is left as it is. Otherwise it is hidden when
     * no gift is selected, the gift's actType is 0 or skipImg is empty, and shown with skipImg
     * loaded in all other cases; without a context it is shown but nothing is loaded.
     */
    fun showRuleBanner() {
        if (UserInfoManager.appStoreCheckVersion()) return
        if (selectGift == null || selectGift?.actType == 0 || TextUtils.isEmpty(selectGift?.skipImg)) {
            mBinding.ivBanner.gone()
            return
        }
        mBinding.ivBanner.show()
        context?.let { context ->
            ImageLoadUtil.load(
                context,
                selectGift?.skipImg,
                mBinding.ivBanner
            )
        }
    }

    /**
     * MODE_MULTI and MODE_ALL_MIC both send through sendMultipleGifts and differ only in its last
     * flag, MODE_SINGLE needs exactly one selected user, and MODE_ALL_ROOM ignores the avatars.
     */
    companion object {
        const val MODE_SINGLE = 0      // 单个用户模式
        const val MODE_MULTI = 1       // 选定用户模式
        const val MODE_ALL_MIC = 2     // 包麦模式
        const val MODE_ALL_ROOM = 3    // 全房模式
    }
}
