/*
 * Shows a paged two-column grid of dress-up items (headwear, car, bubble or relationship card),
 * either for sale in the shop or owned in the user's backpack, as chosen by the TYPE and BACKPACK
 * arguments. initView sets up the adapter, requests the first page and then subscribes to the view
 * model flows for that type. The public handlers handleData, handleWear, handleBuy and
 * setSelectDay feed results back into the list and the bottom bar. Selecting an item redraws that
 * bar through changeWearText and changeDayPrice. pageNum is shared by pull-to-refresh, load-more
 * and handleData.
 */
package com.nordalia.me.shop

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.therouter.TheRouter
import com.nordalia.common.entity.PropsEntity
import com.nordalia.common.event.UpdateUserInfoEvent
import com.nordalia.common.ext.collectIn
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.ResponseStatus
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.provider.ITimProvider
import com.nordalia.common.tim.TimCustom
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentShopBinding
import com.nordalia.me.databinding.PopupWindowShopSelectDayBinding
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment<FragmentShopBinding>() {

    /**
     * Stays null until setOnHeadWearCallback is called, so headwear and car previews do nothing
     * before then.
     */
    private var callback: IShopCallback? = null
    /**
     * Holds at most one open day picker. It is dismissed and cleared when another item is chosen,
     * and dismissed in onDestroyView.
     */
    var popupDayWindow: PopupWindow? = null
    var mAdapter: ShopAdapter? = null
    private var helper: QuickAdapterHelper? = null

    /**
     * Page 1 means the list is replaced. Pull-to-refresh resets it to 1, and onLoad raises it
     * before requesting so handleData appends instead.
     */
    private var pageNum = 1
    /**
     * Falls back to headwear when the TYPE argument is missing.
     */
    var mType: String = DRESSUP_TYPE_HEADWEAR
    var isBackpack = false
    /**
     * Scoped to the activity, so every ShopFragment in the same activity shares one ShopVM. Each
     * fragment collects only the flows for its own mType.
     */
    override val mViewModel: ShopVM by activityViewModels()

    override fun getViewBind(): FragmentShopBinding {
        return FragmentShopBinding.inflate(layoutInflater)
    }

    /**
     * initContent must run first because it sets mType, isBackpack and mAdapter, which the request
     * and the observers read.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initContent()
        initRequestData()
        initObserve()
    }

    private fun initContent() {
        mType = arguments?.getString("TYPE") ?: DRESSUP_TYPE_HEADWEAR
        isBackpack = arguments?.getBoolean("BACKPACK") ?: false

        // The up/down arrow of the day picker is hidden in backpack mode.
        mViewBind.ivUpDown.isVisible = !isBackpack

        mAdapter = ShopAdapter(mType, isBackpack).apply {
            isStateViewEnable = true
            setStateViewLayout(requireContext(), R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                if (position == this@apply.choosePos) return@setOnItemClickListener
                this@ShopFragment.popupDayWindow?.dismiss()
                this@ShopFragment.popupDayWindow = null
                // When setChoosePosNotify returns an entity, the bottom bar is redrawn for it.
                this@apply.setChoosePosNotify(position)?.let { changeWearText(it) }
                eventCallBack()
            }
            // The play button sends the tapped item's evaUrl and vggUrl to the callback's
            // onCarChange.
            addOnItemChildClickListener(R.id.iv_play) { _, _, position ->
                callback?.onCarChange(getItem(position)?.evaUrl, getItem(position)?.vggUrl)
            }
        }

        //数据展示
        mViewBind.rvDress.apply {
            layoutManager = QuickGridLayoutManager(requireContext(), 2)
            // mAdapter was assigned just above, so the !! holds here.
            helper = QuickAdapterHelper.Builder(mAdapter!!)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // A retry repeats the same pageNum because it is not incremented.
                    override fun onFailRetry() {
                        initRequestData()
                    }

                    override fun onLoad() {
                        pageNum++
                        initRequestData()
                    }

                    // Blocks load-more while a pull-to-refresh is running, so page 1 and a later
                    // page are not requested together.
                    override fun isAllowLoading(): Boolean {
                        return !mViewBind.swipeDress.isRefreshing
                    }
                }).build()
            // The helper's adapter wraps mAdapter with the trailing load-state footer. Setting
            // mAdapter directly would lose load-more.
            adapter = helper?.adapter

        }

        //下拉刷新
        mViewBind.swipeDress.setOnRefreshListener {
            pageNum = 1
            initRequestData()
        }

        //关系卡注册选择好友页面回调
        if (mType == DRESSUP_TYPE_RELATIONSHIP) {
            // Only relationship cards pick a friend, so only that type listens for the
            // friend-selection result.
            registerSelectFriend()
        }
    }

    private fun initObserve() {
        //选择时长
        mViewBind.llDay.setOnClickListener(DaySelectClickListener(mViewBind.llDay, 800, this))
        mViewBind.tvWearBuy.setOnClickListener(ConfirmClickListener(mViewBind.tvWearBuy, 800, this))

        //获取数据 - 头像框、载具、气泡、关系卡
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until its flow completes, so the list, wear and buy streams each
            // get their own coroutine. This block picks exactly one list flow by type.
            when (mType) {
                DRESSUP_TYPE_HEADWEAR -> mViewModel.headwearFlow.collect(ShopListCollector(this@ShopFragment))
                DRESSUP_TYPE_CAR -> mViewModel.carFlow.collect(ShopListCollector(this@ShopFragment))
                DRESSUP_TYPE_BUBBLE -> mViewModel.bubbleFlow.collect(ShopListCollector(this@ShopFragment))
                DRESSUP_TYPE_RELATIONSHIP -> mViewModel.relationshipCardFlow.collect(ShopFilteredListCollector(this@ShopFragment))
            }
        }

        //佩戴 - 头像框、载具、气泡
        if (mType != DRESSUP_TYPE_RELATIONSHIP)
            // Wear results for headwear, car and bubble each use a collector specific to that
            // type.
            viewLifecycleOwner.lifecycleScope.launch {
                when (mType) {
                    DRESSUP_TYPE_HEADWEAR -> mViewModel.userHeadwearFlow.collect(ShopHeadwearWearCollector(this@ShopFragment))
                    DRESSUP_TYPE_CAR -> mViewModel.userCarFlow.collect(ShopCarWearCollector(this@ShopFragment))
                    DRESSUP_TYPE_BUBBLE -> mViewModel.userbubbleFlow.collect(ShopBubbleWearCollector(this@ShopFragment))
                }
            }
        else {
            //关系卡
            mViewModel.useRelationshipCarFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                it.handleState(onSuccess = ShopRelationshipCardUpdater(this))
            }
        }

        //购买头像框、载具、气泡
        if (mType != DRESSUP_TYPE_RELATIONSHIP)
            // Buy results for the three non-relationship types share one flow and one collector.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.buyShopFlow.collect(ShopBuyCollector(this@ShopFragment))
            }
        else {
            //关系卡
            mViewModel.buyRelationshipCardFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                it.handleState(onSuccess = ShopToastHandler)
            }
        }
    }

    /**
     * Backpack mode asks for the current user's items and shop mode asks for the catalogue.
     * Relationship card requests take no page number.
     */
    private fun initRequestData() {
        when (mType) {
            DRESSUP_TYPE_HEADWEAR -> {
                if (isBackpack) mViewModel.getMineHeadwearList(
                    UserInfoManager.fetchUserId(), pageNum
                )
                else mViewModel.getShopHeadwearList(pageNum)
            }

            DRESSUP_TYPE_CAR -> {
                if (isBackpack) mViewModel.getMineCarList(UserInfoManager.fetchUserId(), pageNum)
                else mViewModel.getShopCarList(pageNum)
            }

            DRESSUP_TYPE_BUBBLE -> {
                if (isBackpack) mViewModel.getMineBubbleList(UserInfoManager.fetchUserId(), pageNum)
                else {
                    mViewModel.getShopBubbleList(pageNum)
                }
            }

            DRESSUP_TYPE_RELATIONSHIP -> {
                if (isBackpack) mViewModel.userRelationshipCardFinList()
                else mViewModel.relationshipCardList()
            }
        }
    }

    /**
     * Page 1 stops the refresh spinner and replaces the list, while later pages are appended.
     * Fewer than 20 items ends load-more. For example, 13 items gives NotLoading(true), while 20
     * gives NotLoading(false) and another page can load.
     */
    fun handleData(data: List<ShopEntity>) {
        if (pageNum == 1) {
            mViewBind.swipeDress.isRefreshing = false
            mAdapter?.submitList(data)
        } else mAdapter?.addAll(data)
        helper?.trailingLoadState = LoadState.NotLoading(data.size < 20)
    }

    /**
     * Toggles the worn state of the item whose id field for this type (0 headwear, 1 car, 2
     * bubble) equals targetId. isPurse 1 becomes 2 and 2 becomes 1. UpdateUserInfoEvent is posted
     * whether or not an item matched.
     */
    fun handleWear(data: String?, targetId: Int, type: Int) {
        if (data != null) {
            ToastUtils.show(data)
        }
        //更新列表
        mAdapter?.let {
            val entity = it.items.find { i ->
                (targetId) == when (type) {
                    0 -> i.headwearId
                    1 -> i.carId
                    2 -> i.bubbleId
                    else -> -1
                }
            }
            //更新本地状态
            if (entity != null) {
                // Putting the item on publishes its assets through isUpdateLocalUrl. Taking it off
                // publishes null.
                if (entity.isPurse == 1) {
                    isUpdateLocalUrl(type, entity)
                    entity.isPurse = 2
                } else {
                    isUpdateLocalUrl(type, null)
                    entity.isPurse = 1
                }
                //只保留一个佩戴中的项
                if (entity.isPurse == 2) {
                    val lastWear = it.items.filter { obj -> entity != obj }
                        .find { obj -> obj.isPurse == 2 }
                    lastWear?.isPurse = 1
                }
                changeWearText(entity)
            }
            // Refreshes the whole list because up to two rows changed.
            it.notifyDataSetChanged()
        }

        //更新个人信息返回值
        EventBus.getDefault().post(UpdateUserInfoEvent())
    }

    /**
     * Finds the bought item by this type's id field and marks it 2 when isUse is 1, otherwise 1.
     * For example, isUse 0 gives 1. With no match nothing changes, but the list is still redrawn.
     */
    fun handleBuy(data: ShopBuyEntity, msg: String?, type: Int) {
        if (msg != null) ToastUtils.show(msg)
        mAdapter?.let {
            val entity = it.items.find { obj ->
                when (type) {
                    0 -> obj.headwearId == data.headwearId
                    1 -> obj.carId == data.carId
                    2 -> obj.bubbleId == data.bubbleId
                    else -> false
                }
            }
            entity?.isPurse = if (data.isUse != 1) 1 else 2
            // As in handleWear, a newly worn item sets the previously worn one back to 1.
            if (entity?.isPurse == 2) {
                it.items.filter { obj -> entity != obj }
                    .find { obj -> obj.isPurse == 2 }?.isPurse = 1
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Sends the newly worn item's assets (or null when removed) to the cached user info and the
     * capsule provider. It returns early when no provider is registered.
     */
    private fun isUpdateLocalUrl(type: Int, data: ShopEntity?) {
        val provider = TheRouter.get(ICapsuleProvider::class.java) ?: return
        when (type) {
            0 -> {
                // Headwear is broadcast only when a capsule room id exists and the current user is
                // on the mic.
                val capsuleRoomid = provider.capsuleRoomid ?: return
                if (provider.hasOnMic(UserInfoManager.fetchUserId())) {
                    val propsEntity = PropsEntity(
                        capsuleRoomid.toInt(),
                        UserInfoManager.fetchUserId().toInt(),
                        data?.webpUrl,
                    )
                    val timCustom = TimCustom(second = 1321, data = propsEntity)
                    TheRouter.get(ITimProvider::class.java)?.sendPropsCustomMessage(timCustom)
                }
            }

            // Car updates both cached URLs and tells the provider about the user's member car.
            1 -> {
                UserInfoManager.userInfo?.carUrl = data?.vggUrl
                UserInfoManager.userInfo?.evaCarUrl = data?.evaUrl
                provider.changeMineMemberCar(data?.vggUrl, data?.evaUrl)
            }

            // Bubble updates both the cached userInfo and the value held by userInfoFlow.
            2 -> {
                UserInfoManager.userInfo?.bubblePicUrl = data?.picUrl
                UserInfoManager.userInfoFlow.value?.bubblePicUrl = data?.picUrl
                provider.changeMineMemberbubblePicUrl(data?.picUrl)
            }
        }
    }

    private fun eventCallBack() {
        if (mType == DRESSUP_TYPE_HEADWEAR) {
            // Reports the selected item's webpUrl, or an empty string when there is none. A null
            // choosePos falls back to item 0.
            callback?.onHeadwearChange(mAdapter?.getItem(mAdapter?.choosePos ?: 0)?.webpUrl ?: "")
        } else if (mType == DRESSUP_TYPE_BUBBLE) {

        }
    }

    /**
     * In backpack mode it shows the bar with a wear/unwear or "in use" label and the remaining
     * days. In shop mode it shows the price and a buy button, or hides the bar when the item
     * cannot be bought.
     */
    private fun changeWearText(data: ShopEntity) {
        if (isBackpack) {
            //添加底部
            mViewBind.rlBottom.visible()
            mViewBind.llDay.visible()
            mViewBind.tvWearBuy.text = when {
                mType == DRESSUP_TYPE_RELATIONSHIP -> {
                    // Called inside the when branch, so it overrides the visible() call above for
                    // relationship cards.
                    mViewBind.llDay.gone()
                    getString(R.string.bg_useing)
                }

                else -> {
                    getString(if (data.isPurse == 1) R.string.shop_wear else R.string.shop_unwear)
                }
            }
            // For example, daysRemaining 7 shows "7day".
            mViewBind.tvDay.text = "${data.daysRemaining}day"
        } else {
            mViewBind.ivUpDown.setImageResource(R.drawable.ic_shop_down)
            // isInit makes changeDayPrice pick the first duration option as the default.
            changeDayPrice(data, true)

            //关系卡始终显示底部栏，其余不允许购买时隐藏
            if (mType != DRESSUP_TYPE_RELATIONSHIP && !data.allowPurse) mViewBind.rlBottom.gone()
            else {
                mViewBind.rlBottom.visible()
                mViewBind.tvWearBuy.text = getString(R.string.vip_buy)
                // Only relationship cards and items with type 1 show the buy button.
                mViewBind.tvWearBuy.isVisible =
                    mType == DRESSUP_TYPE_RELATIONSHIP || data.type == 1
            }
        }
    }

    /**
     * Builds the duration popup from the comma-separated selects string. Null data or empty
     * options do nothing. Each pick stores selectDay, recomputes the price and closes the popup.
     */
    fun setSelectDay(data: ShopEntity?) {
        data ?: return
        if (data.selects.isNullOrEmpty()) return
        val list = data.selects!!.split(",")

        val bindPop = PopupWindowShopSelectDayBinding.inflate(
            LayoutInflater.from(requireContext()),
            null, false
        ).apply {
            rvDay.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        val adapter = ShopDayAdapter(list.toMutableList())
        bindPop.rvDay.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.choosePos = position
            adapter.notifyDataSetChanged()
            // Writing into the entity keeps the chosen duration with the item, and changeDayPrice
            // reads it from there.
            data.selectDay = list[position].toInt()
            changeDayPrice(data)
            popupDayWindow?.dismiss()
        }
        popupDayWindow =
            PopupWindow(bindPop.root, 134.dp, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                elevation = 10.0f
                // Closing the popup flips the arrow back down, and opening it sets the arrow up
                // (just below).
                setOnDismissListener {
                    mViewBind.ivUpDown.setImageResource(R.drawable.ic_shop_down)
                }

                mViewBind.ivUpDown.setImageResource(R.drawable.ic_shop_up)
                // The negative y offset places the list above llDay. For example, 3 options give 3
                // × -55 - 35 = -200 dp.
                showAsDropDown(
                    mViewBind.llDay, 0, (list.size * -55 - 35).dp, Gravity.TOP
                )
            }
    }

    /**
     * Relationship cards show only goldPrice. Other types show total/days, using discountGold when
     * it is positive, otherwise goldPrice. For example, goldPrice 100, no discount and selects
     * "7,30" give "700/7" followed by the days string.
     */
    private fun changeDayPrice(data: ShopEntity, isInit: Boolean = false) {
        if (mType == DRESSUP_TYPE_RELATIONSHIP) {
            mViewBind.ivUpDown.gone()
            mViewBind.tvDay.text = data.goldPrice.toString()
        } else {
            mViewBind.ivUpDown.visible()
            // With no options the arrow stays visible and the old day text is left unchanged.
            if (data.selects.isNullOrEmpty()) return
            val list = data.selects?.split(",")
            //第一次进去的时候是没打开选择框，拿到可选日期集合绑定默认刷新序列第一项
            if (isInit) data.selectDay = list?.get(0)?.toInt() ?: 0
            mViewBind.tvDay.text = "${
                (if (data.discountGold > 0) data.discountGold else data.goldPrice) * data.selectDay
            }/${data.selectDay}${getString(R.string.days_str)}"
        }
    }

    private fun registerSelectFriend() {
        // The dialog must post its result on this fragment's childFragmentManager under the same
        // key. A missing targetUid skips the call, and a missing FRIEND_RELATIONSHIP_ID reads as
        // 0.
        childFragmentManager.setFragmentResultListener(
            "ShopUserRelationshipCardDialog",
            this
        ) { _, bundle ->
            val userId = bundle.getString("targetUid")
            val usefriendRelationshipId = bundle.getInt("FRIEND_RELATIONSHIP_ID")
            userId?.let {
                mViewModel.useRelationshipCard(usefriendRelationshipId, it)
            }
        }
    }

    /**
     * The same listener receives both headwear and car preview events.
     */
    fun setOnHeadWearCallback(listener: IShopCallback) {
        callback = listener
    }

    override fun onDestroyView() {
        // Closing the popup first keeps it from outliving its anchor view.
        popupDayWindow?.dismiss()
        super.onDestroyView()
    }

    companion object {

        /**
         * These values are both the TYPE argument and the keys that every when in this class
         * branches on.
         */
        const val DRESSUP_TYPE_HEADWEAR = "HEADWEAR"
        const val DRESSUP_TYPE_CAR = "CAR"
        const val DRESSUP_TYPE_BUBBLE = "BUBBLE"
        const val DRESSUP_TYPE_RELATIONSHIP = "RELATIONSHIP"
        /**
         * 头像框、载具、气泡
         * @param type 头像框、载具、气泡
         * @param isBackpack 是否是背包 true为背包，false为商店
         */
        fun newInstance(
            type: String,
            isBackpack: Boolean = false
        ) =
            ShopFragment().apply {
                // The keys must match the ones read in initContent.
                val bundle = Bundle()
                bundle.putString("TYPE", type)
                bundle.putBoolean("BACKPACK", isBackpack)
                arguments = bundle
            }
    }
}
