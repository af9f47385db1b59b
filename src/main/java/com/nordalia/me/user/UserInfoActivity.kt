/*
 * Shows the profile page for the user whose id arrives under uid_key: a header with avatar, name,
 * counters and SVIP decorations, a three-tab pager below it, and a bottom bar with chat and follow
 * buttons. onCreate stores the target id and an is-self flag on UserInfoVM before it wires clicks,
 * the pager and the flow collectors, so each of those steps sees the flags already set. Every
 * collected user entity goes through updateUserInfo, which fills the header and calls
 * changeSVIPIcon and playSvipTopBgEffect. Relation-state changes also call changeSVIPIcon. A
 * bitmap built from the loaded avatar is passed to the view model, and onDestroy recycles the
 * bitmap held in userAvatarBitmapFlow.
 */
package com.nordalia.me.user

import toast.ToastUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.therouter.TheRouter
import com.nordalia.common.App
import com.nordalia.common.config.SvipUIResConfig
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.provider.IIMProvider
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.common.utils.setCountryIcon
import com.nordalia.common.widght.magicTab.GradientLineIndicator
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityUserInfoctivityBinding
import com.nordalia.me.follow.FollowActivity
import com.nordalia.me.fans.FansActivity
import com.nordalia.me.visitor.VisitorActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import kotlin.ranges.coerceIn

/**
 * The binding type given to the base class here is the type of mViewBind, which every method below
 * uses to reach the views.
 */
@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<ActivityUserInfoctivityBinding>() {
    override fun setContentLayout(): Int {
        return R.layout.activity_user_infoctivity
    }
    override fun getViewBind(): ActivityUserInfoctivityBinding {
        return ActivityUserInfoctivityBinding.inflate(layoutInflater)
    }
    /**
     * 外部只能获取，内部是 ViewModel
     */
    private val viewModel: UserInfoVM by viewModels()
    override val mViewModel: UserInfoVM
        get() = viewModel

    /**
     * Public and defaulting to "0", so it always holds a string, even before onCreate reads the
     * intent.
     */
    var targetUid = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWhiteStatusBar(true)
        mViewBind.clListLayout.setBackgroundResource(R.drawable.shape_userinfo_content_bg)
        // A missing or non-String extra gives null from getStringExtra, so the page then works
        // with "0".
        targetUid = intent.getStringExtra(uid_key) ?: "0"
        // Both view model fields are set before visitorSave runs and before any collector starts.
        // Anything they read already holds this page's id.
        viewModel.targetUid = targetUid
        // The current user id is compared as text. Opening your own id, e.g. "12345", gives
        // "12345" == "12345" and puts the page in self mode.
        viewModel.isMySelf = targetUid==UserInfoManager.fetchUserId().toString()
        viewModel.visitorSave()

        // initBottomView reads isMySelf, so it must run after the line above. collectData comes
        // last, once the views and pager exist.
        initBottomView()
        initFragment()
        collectData()
    }
    private fun initBottomView(){

        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        // The edit button shows only on your own profile. Otherwise it is hidden.
        mViewBind.ivToolbarRight.show(viewModel.isMySelf)
        mViewBind.ivToolbarRight.singleClick {
            TheRouter.build("user/infoEdit").navigation()
        }
        mViewBind.ivToolbarRight.setImageResource(R.mipmap.ic_user_info_edit)

        // Routes with the same page code as the avatar clicks below, but passes this profile's uid
        // rather than the uid of the room the user is in.
        mViewBind.ivUserCapsule.singleClick {
            RoutePage.jumpToPage(this, 2, targetUid)
        }

        mViewBind.ivUserAvatar.singleClick {
            // Does nothing unless the user is currently in a room. Then it routes with that room's
            // uid.
            if(viewModel.userInfo.value?.userInRoom!=null){
                RoutePage.jumpToPage(this, 2, viewModel.userInfo.value?.userInRoom?.uid)
            }
        }
        mViewBind.ivUserInRoom.singleClick {
            if(viewModel.userInfo.value?.userInRoom!=null){
                RoutePage.jumpToPage(this, 2, viewModel.userInfo.value?.userInRoom?.uid)
            }
        }

        mViewBind.llChat.singleClick {
            // If no IIMProvider is registered, the safe call skips the chat and the tap does
            // nothing.
            val chatService = TheRouter.get(IIMProvider::class.java)
            chatService?.startChatC2C(targetUid)
        }
        mViewBind.llFollow.singleClick {
            // The outcome is not handled here. It shows up through the relationState collector in
            // collectData.
            viewModel.follow()
        }


        // Only your own profile gets click listeners on the follow, fans and visitor counters. On
        // other profiles those labels stay inert.
        if(viewModel.isMySelf) {
            mViewBind.tvUserFollowText.singleClick {
                val mIntent = Intent(this, FollowActivity::class.java)
                // setPackage limits the explicit intent to this app's own package.
                mIntent.setPackage(packageName)
                startActivity(mIntent)
            }
            mViewBind.tvUserFansText.singleClick {
                val mIntent = Intent(this, FansActivity::class.java)
                mIntent.setPackage(packageName)
                startActivity(mIntent)
            }
            mViewBind.tvUserVisitorText.singleClick {
                val mIntent = Intent(this, VisitorActivity::class.java)
                mIntent.setPackage(packageName)
                startActivity(mIntent)
            }
        }
    }
    private fun initFragment() {
        // All three fragments are built up front. The moments page comes from the router with
        // TAG_VALUE 4 and the target uid, and the !! throws if the router returns no fragment.
        val fragments = listOf(
            UserInfoFragment(),
            TheRouter.build("moment/list/page").withInt("TAG_VALUE", 4).withString("key_targetUid",targetUid).createFragment<Fragment>()!!,
            UserInfoIntimacyFragment(),
        )
        // The titles are in the same order as the fragments, so tab i and page i always match.
        val titles = listOf(
            getString(R.string.user_profile),
            getString(R.string.user_moments),
            getString(R.string.user_intimacy),
        )
        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }
            // Hands back the pre-built instance for each position instead of constructing a new
            // fragment.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mViewBind.viewPager.adapter = viewPagerAdapter
        val navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }
                // Each tab title is grey when idle and black when selected, with 16sp text and
                // 30dp padding on each side. Tapping it moves the pager to that index.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.text = titles[index]
                    colorTransitionPagerTitleView.normalColor =
                        context.resources.getColor(R.color.color_999999)
                    colorTransitionPagerTitleView.selectedColor =
                        context.resources.getColor(R.color.color_000000)

                    colorTransitionPagerTitleView.textSize = 16f
                    colorTransitionPagerTitleView.setOnClickListener {
                        mViewBind.viewPager.currentItem = index
                    }
                    colorTransitionPagerTitleView.setPadding(30.getDp(),0,30.getDp(),0)
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // Draws the tab underline with a two-stop gradient from color_50main to
                    // color_main. The three dp values are passed in the order the constructor
                    // takes them.
                    val lineIndicator = GradientLineIndicator(
                        context, null,0,
                        intArrayOf(
                            context.resources.getColor(R.color.color_50main),
                            context.resources.getColor(R.color.color_main)
                        ),
                        3f.dp,
                        2f.dp,
                        20f.dp,
                    )
                    return lineIndicator
                }
            }
        }

        mViewBind.miscTab.navigator = navigator
        ViewPager2Helper.bind(this, mViewBind.miscTab, mViewBind.viewPager)

    }

    private fun collectData() {
        lifecycleScope.launch {
            // repeatOnLifecycle starts the child launches each time the activity reaches STARTED
            // and cancels them when it stops. Each flow is therefore re-collected after the
            // activity returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userInfo.collect {
                        // Null emissions are skipped, so the header keeps its last content until
                        // real data arrives.
                        if(it!=null){
                            updateUserInfo(it)
                        }
                    }
                }
                launch {
                    viewModel.relationState.collect {
                        // Relation values 1 and 3 both count as following: the follow icon is
                        // hidden and the label offers to cancel. Any other value shows the icon
                        // and the follow label. changeSVIPIcon runs in both branches so the button
                        // background matches.
                        mViewBind.tvFollow.text = when (it) {
                            1,3 -> {
                                mViewBind.ivUserFollow.gone()
                                changeSVIPIcon()
                                getString(R.string.cancel_follow)
                            }
                            else -> {
                                mViewBind.ivUserFollow.visible()
                                changeSVIPIcon()
                                getString(R.string.follow)
                            }
                        }
                    }
                }
                // Your own profile also listens to the app-wide user flow. Both collectors feed
                // updateUserInfo, so whichever emits last decides what the header shows.
                if(viewModel.isMySelf) {
                    launch {
                        UserInfoManager.userInfoFlow.collect {
                            if(it!=null){
                                updateUserInfo(it)
                            }
                        }
                    }
                }
                // When the pair's first value is true, its second value goes to ToastUtils.show and the page
                // closes.
                launch {
                    viewModel.checkSameAreaFlow.collect { backResult ->
                        if(backResult!=null&& backResult.first){
                            ToastUtils.show(backResult.second)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from both user collectors and safe to repeat. Every call resets the views it touches,
     * including the copy listener.
     */
    internal fun updateUserInfo(userInfo: UserEntity) {
        // When the user is in a room, an animated in-room badge plays and the avatar gets a
        // main-colour stroke. Otherwise the badge is hidden and the stroke is white. The avatar
        // loads in both branches.
        if(userInfo.userInRoom!=null){
            mViewBind.ivUserInRoom.show()
            mViewBind.ivUserInRoom.loadWebpGif(this,
                R.mipmap.ic_user_in_room, loopCount =  99999)
            loadAvatar(userInfo)
            mViewBind.ivUserAvatar.setStrokeColor(
                ContextCompat.getColorStateList(
                    this@UserInfoActivity,
                    R.color.color_main
                )
            )
        }else{
            mViewBind.ivUserInRoom.hide()
            loadAvatar(userInfo)
            mViewBind.ivUserAvatar.setStrokeColor(
                ContextCompat.getColorStateList(
                    this@UserInfoActivity,
                    R.color.color_white
                )
            )
        }
        // The header background loads the same avatar URL as the round avatar.
        mViewBind.ivUserAvatarBg.loadImg(userInfo.avatar)
        mViewBind.tvUserName.text = userInfo.nick
        mViewBind.tvUserName.handlerShimmer(userInfo.memberLevel,userInfo.svipLevel)
        // A null showNo is shown as an empty string. A null description falls back to "No
        // signature" on the next line.
        mViewBind.tvNiceNumber.setText(userInfo.erbanNoLevel, userInfo.showNo ?: "")
        mViewBind.tvUserSignture.text = userInfo.userDesc ?: "No signature"
        mViewBind.ivUserCountryIcon.setCountryIcon(userInfo.countryCode ?: "")
        mViewBind.tvAge.setSexAndAge(userInfo.gender,userInfo.birth,getColor(R.color.white),true)
        // An animated headwear URL takes priority. A static URL is used only when it is empty, and
        // the headwear view is hidden when both are empty.
        if(!userInfo.webpHeadwearUrl.isNullOrEmpty()){
            mViewBind.ivHeadwear.visible()
            mViewBind.ivHeadwear.loadWebpGif(this,
                userInfo.webpHeadwearUrl,
                loopCount =  99999)
        }else{
            if(userInfo.headwearUrl.isNullOrEmpty()){
                mViewBind.ivHeadwear.gone()
            }else{
                mViewBind.ivHeadwear.visible()
                mViewBind.ivHeadwear.loadImg(userInfo.headwearUrl)
            }
        }

        // Called here as well as from the relation collector, because user data may be the last of
        // the two values changeSVIPIcon waits for.
        changeSVIPIcon()
        playSvipTopBgEffect(userInfo.svipLevel)


        mViewBind.tvUserFollow.text = NumberFormatUtils.formatNumberLevel(userInfo.followNum)
        mViewBind.tvUserFans.text = NumberFormatUtils.formatNumberLevel(userInfo.fansNum)
        // The count starts at "0" and is replaced only when visitorData is present. For "abc_27"
        // the part after the first "_" gives 27. A value with no "_" or a non-numeric part throws
        // here.
        mViewBind.tvVisitors.text = "0"
        if(userInfo.visitorData!=null){
            val userIdArr = userInfo.visitorData!!.split("_".toRegex()).toTypedArray()
            val visitors = Integer.parseInt(userIdArr[1])
            mViewBind.tvVisitors.text = NumberFormatUtils.formatNumberLevel(visitors)
        }

        // The listener is set again on every update, so it copies the latest showNo. If showNo is
        // null it returns before copying and shows no toast. A missing clipboard service still
        // shows the toast.
        mViewBind.ivCopyId.singleClick {
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(App.app,ClipboardManager::class.java)
            // 创建一个クリップdata对象
            val clip = ClipData.newPlainText("Account", userInfo.showNo?.toString() ?: return@singleClick )
            //  将クリップ data 设置到剪切板
            clipboard?.setPrimaryClip(clip)
            ToastUtils.show(R.string.copy_success_tip)
        }
    }

    /**
     * The default avatar is used as both placeholder and error image. Both callbacks return false,
     * so Glide still puts the result into ivUserAvatar itself.
     */
    private fun loadAvatar(userEntity: UserEntity) {
        Glide.with(this@UserInfoActivity)
            .load(userEntity.avatar)
            .placeholder(R.mipmap.ic_default_avatar)
            .error(R.mipmap.ic_default_avatar)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Convert Drawable to Bitmap
                    val bitmap = if (resource is BitmapDrawable) {
                        // Copies bitmap-backed drawables into a separate immutable RGB_565 bitmap,
                        // which has no alpha channel.
                        resource.bitmap.copy(Bitmap.Config.RGB_565, false)
                    } else {
                        // Other drawables are drawn into a new 50dp square ARGB_8888 bitmap. Their
                        // bounds are set to the canvas size so they fill it.
                        val vectorBitmap = Bitmap.createBitmap(50.getDp(), 50.getDp(), Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(vectorBitmap)
                        resource.setBounds(0, 0, canvas.width, canvas.height)
                        resource.draw(canvas)
                        vectorBitmap
                    }
                    // The bitmap goes to the view model. onDestroy later recycles the bitmap it
                    // finds in userAvatarBitmapFlow.
                    viewModel.updateUserAvatarBitmap(bitmap)
                    return false
                }
            })
            .into(mViewBind.ivUserAvatar)
    }

    private fun changeSVIPIcon(isMySelf: Boolean = viewModel.isMySelf){
        // Because && binds tighter than ||, this runs for your own profile even with no user data
        // (SVIP level then counts as 0). For anyone else it needs both a relation other than -1
        // and loaded user data.
        if(isMySelf ||
            viewModel.relationState.value != -1&&
            viewModel.userInfo.value!=null) {
            // The chat and follow bar is shown only on other users' profiles.
            mViewBind.bottomLayout.show(!isMySelf)
            val relation = viewModel.relationState.value
            val svipLevel = viewModel.userInfo.value?.svipLevel ?: 0
            if (svipLevel > 0) {
                // Maps SVIP levels onto indexes 0 to 4 of the resource arrays: level 1 gives 0,
                // level 5 gives 4, and level 9 is clamped to 4.
                val iconLevel = (svipLevel - 1).coerceIn(0,4)
                // The safe casts give null when a view's params are of another type, and the size
                // changes for that view are then skipped.
                val layoutParams1 = mViewBind.ivUserCapsule.layoutParams as? ConstraintLayout.LayoutParams
                val chatTextParams = mViewBind.llChat.layoutParams as? LinearLayout.LayoutParams
                val followTextParams = mViewBind.llFollow.layoutParams as? LinearLayout.LayoutParams
                layoutParams1?.height = 48.getDp()
                layoutParams1?.width = 48.getDp()
                mViewBind.ivUserCapsule.layoutParams = layoutParams1
                chatTextParams?.height = 60.getDp()
                followTextParams?.height = 60.getDp()
                mViewBind.llChat.setPaddingRelative(0,12.getDp(),0,0)
                mViewBind.llFollow.setPaddingRelative(0,12.getDp(),0,0)
                mViewBind.llChat.layoutParams = chatTextParams
                mViewBind.llFollow.layoutParams = followTextParams
                mViewBind.tvChat.textSize = 12f
                mViewBind.tvFollow.textSize = 12f
                mViewBind.ivUserCapsule.setImageResource(SvipUIResConfig.INSTANCE.capsuleSVIPIcons[iconLevel])
                mViewBind.llChat.setBackgroundResource(SvipUIResConfig.INSTANCE.bottomSVIPBgs[iconLevel])
                // Following (relation 1 or 3) uses the unfollow SVIP background for that level.
                // Any other relation uses the same background as chat.
                mViewBind.llFollow.setBackgroundResource(
                    if(relation==1||relation==3){
                        SvipUIResConfig.INSTANCE.bottomSVIPUnBgs[iconLevel]
                    }else{
                        SvipUIResConfig.INSTANCE.bottomSVIPBgs[iconLevel]
                    }
                )
            }else{
                // Without SVIP only the follow background changes, chosen by the same relation
                // test as above.
                mViewBind.llFollow.setBackgroundResource(
                    if (relation == 1 || relation == 3) {
                        R.drawable.shape_user_unfollow_bg
                    } else {
                        R.drawable.shape_userinfo_follow_bg
                    }
                )
            }
        }
    }

    /**
     * Runs on every updateUserInfo call with a level above 0, so each emission starts new
     * downloads. It plays nothing for a null or zero level.
     */
    private fun playSvipTopBgEffect(svipLevel: Int?) {
        if ((svipLevel ?: 0) > 0) {
            lifecycleScope.launch {
                // supervisorScope runs the two downloads side by side, and a failure in one launch
                // does not cancel the other.
                supervisorScope {
                    launch {
                        val localFile = DownloadFileManager.downloadFile(
                            SvipUIResConfig.INSTANCE.svipTopBgEvaList[(svipLevel!! - 1).coerceIn(0,4)]
                        )
                        // If the download yields no file, that effect view stays empty.
                        if (localFile != null) {
                            EffectUtil.loadEvaFile(mViewBind.svipTopEva, localFile, loops = 99999)
                        }
                    }
                    launch {
                        val localFile = DownloadFileManager.downloadFile(
                            SvipUIResConfig.INSTANCE.svipCenterEvaList[(svipLevel!! - 1).coerceIn(0,4)]
                        )
                        if (localFile != null) {
                            EffectUtil.loadEvaFile(mViewBind.svipCenterEva, localFile, loops = 99999)
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops both looping effect views before the bitmap below is released.
        mViewBind.svipTopEva.stopPlay()
        mViewBind.svipCenterEva.stopPlay()
        val bitmap = viewModel.userAvatarBitmapFlow.value
        // Checks isRecycled first, so a bitmap that was already recycled is not recycled again.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    companion object{
        /**
         * The intent extra onCreate reads. Callers must put the target uid as a String, or the
         * page falls back to "0".
         */
        const val uid_key:String = "target_uid"
        const val TAG = "UserInfoActivity"
    }

}
