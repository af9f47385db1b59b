/*
 * Shows the settings screen for one tribe group chat: header details come from a TribeInfoEntity
 * passed in the intent, the member grid comes from TribeVM, and a confirm dialog lets the group be
 * disbanded. initView reads the extras, wires the clicks (which also requests the member list),
 * then starts two flow collectors. groupId and userRole are kept only to be forwarded to
 * TribeGroupMemberActivity.
 */
package com.tencent.qcloud.yogo.ui.tribe

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityFamilyGroupInfoBinding
import com.tencent.qcloud.yogo.entity.TribeInfoEntity
import com.tencent.qcloud.yogo.ui.adapter.TribeMemberPartAdapter
import com.tencent.qcloud.yogo.viewmodel.TribeVM
import com.nordalia.common.appContext
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.RoutePage
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 部落聊天信息
 */
@AndroidEntryPoint
class TribeGroupInfoActivity : Hilt_TribeGroupInfoActivity<ActivityFamilyGroupInfoBinding>() {

    /**
     * Taken from the "GROUPID" extra and may stay null if that extra is absent.
     */
    private var groupId: String? = null
    /**
     * Falls back to 3 when the entity has no currUserRole, and stays 0 if no entity was passed at
     * all.
     */
    private var userRole: Int = 0

    /**
     * This inflates a fresh binding on every call.
     */
    override fun getViewBind(): ActivityFamilyGroupInfoBinding =
        ActivityFamilyGroupInfoBinding.inflate(layoutInflater)

    override val mViewModel: TribeVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        groupId = intent.getStringExtra("GROUPID")
        // Without this extra the header views keep their layout defaults and the disband button
        // stays as laid out.
        intent.getParcelableExtra<TribeInfoEntity>("GROUP_INFO")?.let {
            mViewBind.ivAvatar.loadImg(it.avatar)
            mViewBind.tvName.text = it.name
            mViewBind.tvId.text = "ID:${it.groupId}"
            mViewBind.tvMemberCount.text = "(${it.memberNum})"
            userRole = it.currUserRole ?: 3
            // The disband button is revealed only when currUserRole is exactly 1, not for the
            // fallback value.
            if (it.currUserRole == 1){
                mViewBind.tvDisband.visible()
            }
        }
        onClickEvent()
        collect()
    }

    private fun collect() {
        lifecycleScope.launch {
            // CREATED keeps this collector alive while the screen is stopped, so a disband result
            // still shows the toast and closes the screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.tribeDisbandFlow.collect {
                    it.handleState(onSuccess = { _, _ ->
                        ToastUtils.show(R.string.group_successfully_disbanded_the_group_chat)
                        finish()
                    })
                }
            }
        }

        lifecycleScope.launch {
            // STARTED stops collection when the screen leaves the foreground and restarts it on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                mViewModel.tribeMemberFlow.collect {
                    // Each success builds a new adapter and a 5-column grid, so the list shown is
                    // replaced rather than appended.
                    it.handleState(onSuccess = { data, _ ->
                        val adapter = TribeMemberPartAdapter()
                        mViewBind.rvMember.layoutManager = GridLayoutManager(this@TribeGroupInfoActivity,5)
                        mViewBind.rvMember.adapter = adapter
                        adapter.submitList(data.list)
                    })
                }
            }
        }

    }

    private fun onClickEvent() {
        mViewBind.viewBgGroupInfo.singleClick {
            RoutePage.jumpToPage(
                null,
                skipType = 3,
                skipUri = AndroidConfig.familyEnter,
                json = appContext.getString(R.string.family)
            )
        }
        mViewBind.viewMoreMember.singleClick {
            val intent = Intent(this,TribeGroupMemberActivity::class.java)
            // A null groupId is forwarded as is.
            intent.putExtra("GROUPID",groupId)
            intent.putExtra("GROUP_ROLE",userRole)
            startActivity(intent)
        }
        mViewBind.tvDisband.singleClick {
            val content = getString(R.string.tribe_are_you_sure_you_want_to_disband_the_group_chat)
            val title = getString(R.string.tribe_disband_a_group_chat)
            // tribeDisband runs only from the dialog's right button; closing the screen waits for
            // tribeDisbandFlow.
            SingleDialog(
                context = this@TribeGroupInfoActivity,
                content = content,
                hint = title,
                onRightClick = {
                    mViewModel.tribeDisband()
                }
            ).show()
        }
        // The member request is sent here, before collect() starts the collectors in initView.
        mViewModel.tribeMembers(1,"")
    }

    override fun title(): String {
        return getString(R.string.group_group_chat_settings)
    }

    override fun showToolBar(): Boolean {
        return true
    }
}
