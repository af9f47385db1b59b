/*
 * Hosts a shop screen, or a backpack screen when started with isBackpack true, as four
 * ShopFragment tabs. Each tab is built with the isBackpack flag and reports selections back
 * through IShopCallback. Headwear picks are previewed over the user's avatar, and car picks are
 * downloaded and played as an EVA or SVGA animation. While the activity's lifecycleScope is
 * active, it also collects the user info flow to refresh the avatar and current headwear.
 */
package com.nordalia.me.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.attachViewPager2
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityMineShopBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineShopActivity : Hilt_MineShopActivity<ActivityMineShopBinding>(),
    IShopCallback {

    override val mViewModel: ShopVM by viewModels()

    companion object {
        // With the default false this opens the shop; with true it opens the backpack ("mine")
        // view of the same activity.
        fun start(context: Context, isBackpack: Boolean = false) {
            context.startActivity(
                Intent(context, MineShopActivity::class.java).apply {
                    putExtra("ISBACKPACK", isBackpack)
                }
            )
        }
    }

    /**
     * Set from the intent in initView before addFragments runs, because each fragment is given
     * this value when it is created.
     */
    private var isBackpack = false
    override fun getViewBind() = ActivityMineShopBinding.inflate(layoutInflater)
    /**
     * The order must match the four tab titles passed to attachViewPager2: headwear, car, bubble,
     * relationship.
     */
    private val fragments = mutableListOf<Fragment>()
    private fun addFragments() {
        fragments.add(
            ShopFragment.newInstance("HEADWEAR", isBackpack)
        )
        fragments.add(
            ShopFragment.newInstance("CAR", isBackpack)
        )
        fragments.add(
            ShopFragment.newInstance("BUBBLE", isBackpack)
        )
        fragments.add(
            ShopFragment.newInstance("RELATIONSHIP", isBackpack)
        )
        // The cast holds because every entry added above is a ShopFragment; each fragment then
        // calls back into this activity.
        fragments.forEach {
            (it as ShopFragment).setOnHeadWearCallback(this)
        }
    }

    /**
     * 播放，座驾
     */
    private fun playAnim(evaUrl: String?, url: String?) {
        if (evaUrl.isNullOrEmpty() && url.isNullOrEmpty()) return
        // An EVA URL takes priority. For example, an empty evaUrl with a non-empty url loads url
        // as SVGA. The check above ensures fileUrl is non-null for the !! below.
        val fileUrl = if (!evaUrl.isNullOrEmpty()) evaUrl else url

        lifecycleScope.launch {
            // If downloadFile returns null, the let block is skipped and nothing plays.
            DownloadFileManager.downloadFile(fileUrl!!)?.let { file ->
                if (!evaUrl.isNullOrEmpty()) { // 解析eva文件
                    val evaView = mViewBind.evaAnimView
                    // Passes the current user's avatar and nick to EffectUtil before the EVA file
                    // is loaded into the same view.
                    EffectUtil.setEvaFetchResource(
                        this@MineShopActivity,
                        evaView,
                        UserInfoManager.userInfo?.avatar,
                        UserInfoManager.userInfo?.nick,
                    )
                    EffectUtil.loadEvaFile(evaView, file)
                } else { // 加载svga文件
                    EffectUtil.loadFile(mViewBind.svgaView, file)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isWhiteStatusBar(true)
        isBackpack = intent.getBooleanExtra("ISBACKPACK", false)
        // The backpack uses the "mine" title, and the shop uses the shop title.
        mViewBind.toolbar.setToolbarTitle(getString(if (isBackpack) R.string.mine else R.string.shop_str))
        if (!isBackpack) {
            mViewBind.toolbar.setRightText(getString(R.string.mine))
            mViewBind.toolbar.setOnRightClickListener {
                // Starts a second instance of this activity in backpack mode on top of the shop;
                // this button exists only in shop mode.
                start(this, true)
            }
        }
        mViewBind.toolbar.setOnBackClickListener { finish() }
        mViewBind.shopPager.offscreenPageLimit = 1
        addFragments()
        mViewBind.shopPager.adapter = ViewPagerAdapter2(this, fragments)
        mViewBind.tabLayout.attachViewPager2(
            mViewBind.shopPager,
            intArrayOf(
                R.string.shop_headwear,
                R.string.shop_vehicle,
                R.string.shop_bubble,
                R.string.shop_relationship
            ),
        )
        lifecycleScope.launch {
            // Each emission reloads the avatar. A null user changes nothing, and an empty
            // headwearUrl leaves the headwear image as it is.
            UserInfoManager.userInfoFlow.collect {
                if (it != null) {
                    mViewBind.avatarImage.loadImg(it.avatar)
                    val headwearUrl = it.headwearUrl
                    if (!headwearUrl.isNullOrEmpty()) {
                        // 优先加载 Webp 格式的头饰
                        val url = if (!it.webpHeadwearUrl.isNullOrEmpty()) it.webpHeadwearUrl else headwearUrl
                        mViewBind.headwearImage.loadWebpGif(
                            this@MineShopActivity,
                            anyUrl = url,
                            loopCount = 9999
                        )
                    }
                }
            }
        }
        // 不加载气泡
    }

    /**
     * A headwear picked in a fragment replaces the preview shown over the avatar.
     */
    override fun onHeadwearChange(url: String) {
        mViewBind.headwearImage.loadWebpGif(
            this,
            anyUrl = url,
            loopCount = 999
        )
    }

    /**
     * Bubble selections have no visible effect on this screen.
     */
    override fun onBubbleChange(url: String) {

    }

    override fun onCarChange(evaUrl: String?, url: String?) {
        playAnim(evaUrl, url)
    }

    override fun onDestroy() {
        // Both animation views are stopped before super.onDestroy; the SVGA view is also cleared.
        mViewBind.svgaView.let {
            it.clearAnimation()
            it.clear()
        }
        mViewBind.evaAnimView.let {
            it.clearAnimation()
        }
        super.onDestroy()
    }
}
