/*
 * Shows one user event's details for the id passed in the launch intent, and lets the user
 * subscribe to it. The view model delivers the event through userEventDetailFlow, and that result
 * fills the text fields, the photo and reward grids, and the choice between the subscribe button
 * and the joiner list. Subscribing goes through a confirmation dialog to the view model, and its
 * result arrives on userEventSubscribeFlow. On success the current user is added to the joiner
 * list locally. Both collectors are registered before the detail request is sent.
 */
package com.nordalia.userevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityUserEventDetailBinding
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.common.utils.patternYYMMDD
import com.nordalia.common.widght.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class UserEventDetailActivity : Hilt_UserEventDetailActivity<ActivityUserEventDetailBinding>(){

    companion object{
        /**
         * Puts the id under "USER_EVENT_ID", the same key initView reads, so the two strings must
         * stay equal.
         */
        fun start(context: Context, id: String){
            context.startActivity(Intent(context, UserEventDetailActivity::class.java).apply {
                putExtra("USER_EVENT_ID", id)
            })
        }
    }

    override val mViewModel: UserEventDetailVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isWhiteStatusBar(true)

        // A missing or empty id closes the screen before any views are set up or requests sent;
        // the return is needed because finish() does not stop this method.
        val eventId = intent.getStringExtra("USER_EVENT_ID")
        if (eventId.isNullOrEmpty()){
            finish()
            return
        }

        mViewBind.toolbar.run {
            setOnBackClickListener {
                finish()
            }

            // The last two sizes go through getDp, while 14 is passed as a raw number.
            setTextRightBg(R.mipmap.ic_user_event_rule_bg,
                getString(R.string.event_rule_str),
                R.color.color_FFD642,
                14,
                true,
                30.getDp(),
                50.getDp()
            )

            rightBgView.singleClick {
                UserEventRuleDialog().show(supportFragmentManager, "UserEventRuleDialog")
            }
        }

        // The request is sent only after the user confirms in SingleDialog; its result comes back
        // through userEventSubscribeFlow below.
        mViewBind.btnSub.singleClick {
            SingleDialog(this, getString(R.string.rewards_are_providesubscribe),onRightClick = {
                mViewModel.userEventSubscribe()
            } ).show()
        }

        // In right-to-left languages the end date is written first so the range reads in the right
        // order, and a null date is formatted as 0 millis.
        mViewModel.userEventDetailFlow.collectIn {
            it.handleState(
                onSuccess = { entity,_ ->
                    mViewBind.ivBanner.loadImg(entity.coverUrl)
                    mViewBind.tvRuleContent.text = entity.ruleDesc
                    mViewBind.tvTheme.text = entity.title
                    mViewBind.tvRoomId.text = entity.roomNo
                    mViewBind.tvTime.text = if (LanguageService.rtlLang()) {
                        "${(entity.arEndDate ?: 0L).millisToYMdHms(patternYYMMDD())} ~ ${(entity.arStartDate ?: 0L).millisToYMdHms(patternYYMMDD())}"
                    } else {
                        "${(entity.arStartDate ?: 0L).millisToYMdHms(patternYYMMDD())} ~ ${(entity.arEndDate ?: 0L).millisToYMdHms(patternYYMMDD())}"
                    }
                    mViewBind.tvContact.text = entity.contact

                    mViewBind.rvPhoto.layoutManager = GridLayoutManager(this, 3)
                    val photoAdapter = UserEventDetailPhotoAdapter()
                    mViewBind.rvPhoto.adapter = photoAdapter
                    mViewBind.rvPhoto.addItemDecoration(
                        GridSpacingItemDecoration(integer = 24.getDp())
                    )
                    photoAdapter.submitList(entity.attachUrlList)

                    if (entity.rewardUrlList.isNullOrEmpty()){
                        // A null or empty reward list hides the whole reward group.
                        mViewBind.groupReward.gone()
                    }else{
                        mViewBind.groupReward.visible()
                        mViewBind.rvReward.layoutManager = GridLayoutManager(this, 3)
                        val rewardAdapter = UserEventDetailPhotoAdapter()
                        mViewBind.rvReward.adapter = rewardAdapter
                        mViewBind.rvReward.addItemDecoration(
                            GridSpacingItemDecoration(integer = 24.getDp())
                        )
                        rewardAdapter.submitList(entity.rewardUrlList)
                    }

                    if(entity.subscribeList.isNullOrEmpty()){
                        // With no subscribers at all, the current user cannot have joined, so the
                        // button is shown.
                        mViewBind.btnSub.visible()
                    }else{
                        // Joiners are only listed once the current user is among them
                        mViewBind.btnSub.visibility = if (entity.subscribeList?.any { userEventJoinerEntity ->
                                userEventJoinerEntity.uid.toString() == UserInfoManager.fetchUserId()
                            } == true) {
                            // Each uid is compared as a string with fetchUserId(). On a match the
                            // button becomes INVISIBLE, not gone, so it keeps its place in the
                            // layout.
                            getJoinerAdapter().submitList(entity.subscribeList)
                            mViewBind.groupJoiner.visible()
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            )
        }

        // Instead of fetching again, the success handler appends an entry built from the current
        // user's id, name and avatar to the cached subscribeList. For example, two cached joiners
        // give a list of three, and a null cached entity gives a list with just the current user.
        mViewModel.userEventSubscribeFlow.collectIn {
            it.handleState(
                onSuccess = { _,msg ->
                    ToastUtils.show(msg)
                    mViewBind.btnSub.invisible()
                    mViewBind.groupJoiner.visible()
                    getJoinerAdapter().submitList( (mViewModel.userEventDetailEntity?.subscribeList ?: emptyList()) + UserEventJoinerEntity(
                        UserInfoManager.fetchUserId(),
                        UserInfoManager.fetchUserName(),
                        UserInfoManager.fetchUserAvatar()
                    ))
                }
            )
        }

        // This request is sent last so that both collectors above are already listening when
        // results arrive.
        mViewModel.userEventDetail(eventId)
    }

    /**
     * Each call builds a new adapter, puts it on rvJoiner in a three-column grid with 16dp
     * spacing, and returns it so the caller can submit a list. Tapping a joiner routes with
     * skipType 6 and that joiner's uid.
     */
    fun getJoinerAdapter(): UserEventJoinerAdapter {
        val adapter= UserEventJoinerAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                RoutePage.jumpToPage(context = null, skipType = 6, skipUri = it.uid)
            }
        }
        mViewBind.rvJoiner.run {
            layoutManager = GridLayoutManager(this@UserEventDetailActivity, 3)
            this.adapter = adapter
            addItemDecoration(GridSpacingItemDecoration(integer = 16.getDp()))
        }
        return adapter
    }

    override fun getViewBind(): ActivityUserEventDetailBinding {
        return ActivityUserEventDetailBinding.inflate(layoutInflater)
    }
}
