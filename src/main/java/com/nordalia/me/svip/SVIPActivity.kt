/*
 * Shows the user's SVIP screen: a header with points and expiry, a five-tab strip and a
 * swipe-disabled ViewPager2 with one page per level, a medal area and a bottom panel for redeeming
 * or recharging. Two ViewModel flows drive it. Combined state fills the header, caches
 * combinedEntity and currentLevle, and on first arrival builds the pager through setupSvipRight.
 * Each page selection, from a tab tap or selectSvipLevelPage, updates the rights count, the medal
 * via setLoadImgs and the bottom panel via setBottomContent. setBottomContent sets isChanger,
 * which the exchange click reads to either open the charge page or confirm a redemption whose
 * success refetches the user info.
 */
package com.nordalia.me.svip

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.therouter.TheRouter
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.commonDialog.loadingDialog
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.dialog.BottomTipDialog
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.setInvisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.network.CombinedUIState
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.common.utils.patternYYMMDD
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivitySvipBinding
import com.nordalia.me.entity.SVIPCombinedEntity
import com.nordalia.me.entity.SVIPRightEntity
import com.yy.yyeva.util.ScaleType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import toast.ToastUtils

@AndroidEntryPoint
class SVIPActivity : Hilt_SVIPActivity<ActivitySvipBinding>() {
    override fun getViewBind() = ActivitySvipBinding.inflate(layoutInflater)

    override val mViewModel: SvipVM by viewModels()

    /**
     * Tab strip adapter; updateChoose takes the same 0-based position the pager uses.
     */
    private val adapter = SVIPTabAdapter()

    /**
     * Total privilege count from svipAllRightNum, shown as the last number in the rights count
     * text.
     */
    var maxRightSize = 0
    /**
     * User's current level, 1-based, with 0 meaning no level; the page for a level is level minus
     * 1. Changed only by Success states.
     */
    var currentLevle = 0
    /**
     * Last applied combined data. A Success equal to it is ignored, and the click and bottom-panel
     * code read the score and thresholds from it.
     */
    var combinedEntity: SVIPCombinedEntity? = null

    override fun setContentLayout() = 2

    private fun clickEvent() {
        mViewBind.toolbar.setOnBackClickListener { finish() }
        // Nothing happens before the first Success fills combinedEntity; after that, isChanger for
        // the viewed page decides between recharge navigation and redemption.
        mViewBind.exchange.singleClick {
            combinedEntity?.let {
                if (isChanger) {
                    TheRouter.build("charge/page").navigation()
                    return@singleClick
                }
                val currentScore = it.mineSVIPEntity!!.svipScore ?: 0L
                // highest level whose required score is already reached
                val svipLevel = it.mineSVIPEntity!!.levelScoreList!!
                    .indexOfLast { it.score <= currentScore }

                // indexOfLast gives -1 when the score is below the first threshold, so there is no
                // level to redeem. Example: thresholds 1000, 3000, 6000 and score 3500 give index
                // 1, and the dialog asks about level 2.
                if (svipLevel < 0) {
                    return@singleClick
                }
                // The view model call runs only on confirmation; its result arrives through
                // manualConvertSVIPFlow.
                BottomTipDialog(
                    this@SVIPActivity,
                    getString(
                        R.string.svip_are_you_sure_you_want_to_redeem_this_svip_level, svipLevel + 1
                    )
                ) { mViewModel.manualConvertSVIP() }.show()
            }

        }
        mViewBind.svipRule.singleClick {
            RoutePage.jumpToPage(null, 3, AndroidConfig.svipRuleUrl)
        }
    }

    private fun collect() {
        // Each collector restarts whenever the activity reaches STARTED and is cancelled below it,
        // so views are touched only while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.combinedUiState.collect {
                    when (it) {
                        CombinedUIState.Empty -> {}
                        is CombinedUIState.Error -> {
                            loadingDialog.forceDismissAndClear()
                            ToastUtils.show(it.message)
                        }

                        is CombinedUIState.Loading -> {
                            loadingDialog.show()
                        }

                        is CombinedUIState.Success -> {
                            loadingDialog.forceDismissAndClear()
                            // Equal data is skipped, so a repeated delivery, for example after the
                            // collector restarts, does not rebuild the header or re-select pages.
                            if (combinedEntity != it.data) {
                                combinedEntity = it.data
                                // Compared with currentLevle before it is overwritten below. On
                                // the first Success currentLevle is still 0, so this is true for
                                // any other level, including a missing one.
                                val changeLevel =
                                    it.data.mineSVIPEntity?.svipLevel != currentLevle
                                it.data.mineSVIPEntity?.let { data ->
                                    with(mViewBind) {
                                        nick.text = data.nick
                                        score.text =
                                            getString(
                                                R.string.svip_my_score_d,
                                                data.svipScore.toString()
                                            )
                                        avatar.loadImg(data.avatar)
                                        avatarBg.visible()
                                        scoreStr.text = getString(R.string.svip_my_points)
                                        score.text = (data.svipScore ?: 0L).toString()
                                        // Only users holding a level see an expiry; a missing
                                        // expire time is formatted as 0 millis.
                                        if ((data.svipLevel ?: 0) > 0) {
                                            expiration.visible()
                                            expiration.text =
                                                getString(
                                                    R.string.svip_expiration_date_s, (
                                                        data.svipExpireTime ?: 0L).millisToYMdHms(patternYYMMDD()
                                                    )
                                                )
                                        } else {
                                            expiration.gone()
                                        }
                                    }
                                    // Stored before setupSvipRight runs, so its page selection
                                    // uses the new level.
                                    maxRightSize = data.svipAllRightNum ?: 0
                                    currentLevle = data.svipLevel ?: 0
                                }
                                // A null rights entity makes setupSvipRight return, so the pager
                                // is built only once rights data is present.
                                setupSvipRight(it.data.svipRightEntity, changeLevel)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.manualConvertSVIPFlow.collect {

                    // Success shows the server message and requests fresh user info, which returns
                    // as a new combined Success and moves the pager if the level changed.
                    it.handleState(onLoading = {
                        loadingDialog.show()
                    }, onSuccess = { _, message ->
                        ToastUtils.show(message)
                        mViewModel.getMySVIPInfo()
                    })

                }
            }
        }
    }

    /**
     * Maps a 1-based level to a page clamped to 0..4: level 0 goes to page 0 and levels above 5 go
     * to page 4. The tab highlight and the pager get the same index.
     */
    private fun selectSvipLevelPage(index: Int = currentLevle) {
        adapter.updateChoose((index - 1).coerceIn(0, 4))
        // ViewPager2 fires no onPageSelected when the page is already current, so the medal is
        // refreshed here directly. Otherwise the jump triggers the callback registered in
        // setupSvipRight.
        if (mViewBind.viewPager.currentItem == ((index - 1)).coerceIn(0,4)) {
            setLoadImgs(mViewBind.viewPager.currentItem,evaMedals[mViewBind.viewPager.currentItem])
        } else {
            mViewBind.viewPager.setCurrentItem((index - 1).coerceIn(0, 4), false)
        }
    }

    /**
     * index is the 1-based level of the viewed page. The bottom panel is shown only for levels
     * above the current one.
     */
    fun setBottomContent(index: Int) {
        combinedEntity?.let { data ->
            data.mineSVIPEntity?.let {
                if (it.levelScoreList != null) {
                    if (index > currentLevle) {
                        val currentScore = combinedEntity!!.mineSVIPEntity!!.svipScore ?: 0L
                        var integer = 0L
                        // level reachable with the current score, 1-based
                        val svipLevel = combinedEntity!!.mineSVIPEntity!!.levelScoreList!!
                            .indexOfLast { it.score <= currentScore } + 1

                        // Example: thresholds 1000, 3000, 6000 and score 1500 give svipLevel 1, or
                        // 0 below the first threshold. Viewing level 1 lands here with the
                        // exchange button. Viewing level 3 goes to the recharge branch.
                        if (svipLevel >= index) {
                            isChanger = false
                            mViewBind.requireGroup.gone()
                            // Exchange visibility depends on whether the viewed level is the
                            // single reachable one; exchangeHigh names that reachable level.
                            mViewBind.exchange.setInvisible(index != svipLevel)
                            mViewBind.exchangeHigh.visibility = if (index > svipLevel) View.GONE else View.VISIBLE
                            mViewBind.exchange.text = getString(R.string.svip_exchange)
                            mViewBind.exchangeHigh.text = getString(
                                R.string.currently_points_can_be_redeemed_for_svip_d,
                                svipLevel
                            )

                        } else {
                            // The viewed level needs more points than the user has, so the button
                            // switches to recharge. The exchange click reads isChanger.
                            isChanger = true
                            mViewBind.requireGroup.visible()
                            mViewBind.exchangeHigh.gone()
                            mViewBind.requireGroup.visible()
                            mViewBind.exchangeHigh.gone()
                            mViewBind.exchange.visible()
                            mViewBind.exchange.text = getString(R.string.svip_rechange)
                            mViewBind.requireTip.text =
                                getString(R.string.svip_unlocking_svip_d_need_requires, index)
                            mViewBind.tip.text = getString(R.string.svip_recharge_to_get_svip_points)
                            // Reads the viewed level's threshold from the 0-based list, so level 3
                            // reads entry 2, which is 6000 in the example above. A list too short
                            // yields 0.
                            integer =
                                combinedEntity!!.mineSVIPEntity!!.levelScoreList?.getOrNull(index - 1)?.score
                                    ?: 0L
                            mViewBind.require.text =
                                getString(R.string.svip_s_points, integer.toString())
                        }
                        mViewBind.clBottom.visible()

                    } else {
                        // Levels at or below the current one have nothing to unlock.
                        mViewBind.clBottom.gone()
                    }
                }
            }
        }
    }

    /**
     * Medal download and playback for the selected page. Each setLoadImgs cancels it, so a slow
     * download for an earlier page cannot start playing after the user moves on.
     */
    private var medalJob: Job? = null

    /**
     * position is the 0-based page. Levels above currentLevle get a static locked medal and
     * reached levels an EVA animation. Example: with currentLevle 2, pages 0 and 1 animate and
     * pages 2 to 4 are locked. The background and head always follow the page.
     */
    internal fun setLoadImgs(position: Int, url: String) {
        medalJob?.cancel()
        mViewBind.svipBg.setImageResource(svipLevelBackgrounds[position])
        if (position > currentLevle - 1) {
            mViewBind.badgeBg.setImageResource(R.drawable.ic_mirror_svip_badage_un_1)
            mViewBind.svipMedal.setImageResource(svipNoMedals[position])
            mViewBind.svipMedal.visible()
            mViewBind.evaMedal.stopPlay()
            mViewBind.evaMedal.invisible()
            mViewBind.evaMedal1.invisible()
        } else {
            mViewBind.badgeBg.setImageResource(svipHaveLevelBadges[position])
            mViewBind.svipMedal.invisible()
            medalJob = lifecycleScope.launch {
                DownloadFileManager.downloadFile(url)?.let {
                    // Rechecks cancellation after the suspending download, in case another page
                    // was selected meanwhile.
                    if (!isActive) return@launch
                    // alternate between the two players so the switch has no blank frame
                    if (mViewBind.evaMedal.visibility == View.VISIBLE) {
                        mViewBind.evaMedal1.visible()
                        mViewBind.evaMedal1.startPlay(it)
                        mViewBind.evaMedal.invisible()
                        mViewBind.evaMedal.stopPlay()
                    } else {
                        mViewBind.evaMedal.visible()
                        mViewBind.evaMedal.startPlay(it)
                        mViewBind.evaMedal1.invisible()
                        mViewBind.evaMedal1.stopPlay()
                    }
                }
            }
        }
        mViewBind.head.setImageResource(svipHeads[position])
    }

    /**
     * These image lists are indexed by the 0-based page, so each needs five entries to match the
     * pager's item count.
     */
    private val svipNoMedals = listOf(
        R.mipmap.ic_svip_medal_un_1,
        R.mipmap.ic_svip_medal_un_2,
        R.mipmap.ic_svip_medal_un_3,
        R.mipmap.ic_svip_medal_un_4,
        R.mipmap.ic_svip_medal_un_5
    )

    private val svipLevelBackgrounds = listOf(
        R.drawable.ic_mirror_svip_info_bg_1,
        R.drawable.ic_mirror_svip_info_bg_2,
        R.drawable.ic_mirror_svip_info_bg_3,
        R.drawable.ic_mirror_svip_info_bg_4,
        R.drawable.ic_mirror_svip_info_bg_5,
    )

    private val svipHaveLevelBadges = listOf(
        R.drawable.ic_mirror_svip_badge_1,
        R.drawable.ic_mirror_svip_badge_2,
        R.drawable.ic_mirror_svip_badge_3,
        R.drawable.ic_mirror_svip_badge_4,
        R.drawable.ic_mirror_svip_badge_5,
    )

    private val svipHeads = listOf(
        R.mipmap.ic_svip_head_1,
        R.mipmap.ic_svip_head_2,
        R.mipmap.ic_svip_head_3,
        R.mipmap.ic_svip_head_4,
        R.mipmap.ic_svip_head_5
    )

    /**
     * Medal animation URL per page 0..4, added once when the pager is built. A level without a
     * type 7 right gets an empty string. Read by page index.
     */
    val evaMedals = mutableListOf<String>()

    /**
     * position is a 1-based level here; size is that level's right count.
     */
    internal fun setSVIPRightCount(
        position: Int, size: Int?
    ) {
        mViewBind.rightCount.text = getString(
            R.string.svip_exclusive_privilege_d_d,
            if (position == 0) 1 else position,
            size ?: 0,
            maxRightSize
        )
    }

    /**
     * The first call with a non-null entity builds the pager, its callback and evaMedals, then
     * picks the start page. Later calls re-select only when changeLevel is set. The callback and
     * fragments keep the entity from that first call.
     */
    internal fun setupSvipRight(it: SVIPRightEntity?, changeLevel: Boolean) {
        if (it == null) {
            return
        }
        if (mViewBind.viewPager.adapter == null) {
            mViewBind.viewPager.apply {
                offscreenPageLimit = 3
                // Swiping is off, so pages change only through the tabs or selectSvipLevelPage.
                isUserInputEnabled =
                    false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Positions from 4 up use svip5. The count and the bottom panel take
                        // 1-based levels, hence position + 1.
                        val size = when (position) {
                            0 -> {
                                it.svip1
                            }

                            1 -> {
                                it.svip2
                            }

                            2 -> {
                                it.svip3
                            }

                            3 -> {
                                it.svip4
                            }

                            else -> {
                                it.svip5
                            }
                        }
                        setSVIPRightCount(
                            position + 1, size?.size ?: 0
                        )
                        setLoadImgs(position, evaMedals[position])
                        setBottomContent(position + 1)
                    }
                })
            }
            // Five fixed pages, each a fragment built from that level's right list.
            mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return 5
                }

                override fun createFragment(position: Int): Fragment {
                    return SVIPFragment.newInstance(
                        when (position) {
                            0 -> {
                                it.svip1
                            }

                            1 -> {
                                it.svip2
                            }

                            2 -> {
                                it.svip3
                            }

                            3 -> {
                                it.svip4
                            }

                            else -> {
                                it.svip5
                            }
                        }
                    )
                }
            }
            // medal animation of each level is the right item of type 7
            evaMedals.add(it.svip1?.firstOrNull { it.type == 7 }?.evaUrl ?: "")
            evaMedals.add(it.svip2?.firstOrNull { it.type == 7 }?.evaUrl ?: "")
            evaMedals.add(it.svip3?.firstOrNull { it.type == 7 }?.evaUrl ?: "")
            evaMedals.add(it.svip4?.firstOrNull { it.type == 7 }?.evaUrl ?: "")
            evaMedals.add(it.svip5?.firstOrNull { it.type == 7 }?.evaUrl ?: "")

            // A user without a level starts on the highest level the score can redeem, or on level
            // 1 if none; other users start on their own level. Example: score 1500 with thresholds
            // 1000, 3000 gives index 0, so level 1.
            if (currentLevle == 0) {
                val currentScore = combinedEntity!!.mineSVIPEntity!!.svipScore ?: 0L
                val svipLevel = combinedEntity!!.mineSVIPEntity!!.levelScoreList!!
                    .indexOfLast { it.score <= currentScore }

                selectSvipLevelPage(index = svipLevel.coerceIn(0, 4) + 1)

            } else
                selectSvipLevelPage()
        } else {
            // After the level changes, jump to the new level's page and refresh the bottom panel
            // explicitly, because the jump fires no callback when that page is already shown.
            if (changeLevel) {
                selectSvipLevelPage()
                setBottomContent(mViewBind.viewPager.currentItem + 1)
            }
        }
    }

    /**
     * True while the viewed page offers recharge instead of redemption. Written by
     * setBottomContent and read by the exchange click.
     */
    var isChanger = false

    private fun setupTab() {
        // Five columns, one per level, matching the pager's five pages.
        mViewBind.tabList.layoutManager = GridLayoutManager(this, 5)

        mViewBind.tabList.adapter = adapter
        // Tab taps move the pager without animation, which fires onPageSelected unless that page
        // is already current.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateChoose(position)
            mViewBind.viewPager.setCurrentItem(position, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isWhiteStatusBar(true)
        setupTab()
        clickEvent()
        collect()
        // Both EVA players loop with center crop, since setLoadImgs alternates between them.
        mViewBind.evaMedal.run {
            setLoop(true)
            setScaleType(ScaleType.CENTER_CROP)
        }
        mViewBind.evaMedal1.run {
            setLoop(true)
            setScaleType(ScaleType.CENTER_CROP)
        }
        // Rights are requested once, but user info is requested each time the activity reaches
        // STARTED, so points and level refresh on return, for example from the charge page.
        mViewModel.getSVIPRightList()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { mViewModel.getMySVIPInfo() }
        }
    }
}
