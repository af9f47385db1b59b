/*
 * Wires the settings screen's rows to their actions, each click either starting another screen,
 * opening a page through the router, or asking for confirmation first. Password and blacklist
 * screens start from explicit intents kept to this package, while language goes through the router
 * by path. Sign-out and deregistration each build a tip dialog and act only inside its onConfirm
 * callback.
 */
package com.nordalia.me.setting

import android.content.Intent
import com.therouter.TheRouter
import com.nordalia.common.CommonTipDialog
import com.nordalia.common.base.activity.BaseNoneActivity
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.me.R
import com.nordalia.me.black.ChatBlackListActivity
import com.nordalia.me.databinding.ActivitySettingBinding
import com.nordalia.me.password.SetPwdActivity
import toast.ToastUtils

class SettingActivity : BaseNoneActivity<ActivitySettingBinding>() {
    override fun title() = getString(R.string.setting)
    override fun initClick() {
        mViewBind.password.singleClick {
            val intent = Intent(this@SettingActivity, SetPwdActivity::class.java)
            intent.setPackage(packageName)
            startActivity(intent)
        }
        mViewBind.switchAccount.singleClick {
            startActivity(Intent(this@SettingActivity, SwitchEffectActivity::class.java))
        }
        // 切换语言
        mViewBind.language.singleClick {
            TheRouter.build("me/language").navigation()
        }
        mViewBind.privacy.setOnClickListener {
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.USER_AGREEMENT,
                json = getString(R.string.login_privacy)
            )
        }
        mViewBind.service.setOnClickListener {
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.SERVICE_AGREEMENT,
                json = getString(R.string.login_service)
            )
        }
        mViewBind.aboutUs.setOnClickListener {
            startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
        }
        // 上传日志
        mViewBind.updateLog.setOnClickListener {
            // The success toast is shown right after this call returns, without waiting on any
            // result from the upload.
            RecordEventManager.recordUploadException(false)
            ToastUtils.show(getString(R.string.upload_log_successfully))
        }
        // 退出账号
        mViewBind.signOut.singleClick {
            val signOutDialog =
                CommonTipDialog().apply { onConfirm = { UserInfoManager.logout() } }
            // The message is set before show so the dialog has its text when it is displayed.
            signOutDialog.content(getString(R.string.are_you_sure_you_want_to_log_out))
            signOutDialog.show(supportFragmentManager, "dialog")
        }
        // 注销账号
        mViewBind.deregisterAccount.setOnClickListener {
            // Unlike the agreement rows, this route gets the dialog's context instead of null.
            val commonTipDialog =
                CommonTipDialog().apply {
                    // Runs with the dialog as receiver, so context and strings come from the dialog
                    onConfirm = {
                        RoutePage.jumpToPage(
                            context,
                            3,
                            AndroidConfig.DEREGISTER_ACCOUNT,
                            json = getString(R.string.deregister_account)
                        )
                    }
                }
            commonTipDialog.content(getString(R.string.remove_account_hint))
            // Uses its own tag, separate from the sign-out dialog's "dialog" tag.
            commonTipDialog.show(supportFragmentManager, "tvDeregisterAccount")
        }
        mViewBind.blacklist.singleClick {
            // setPackage keeps the intent limited to this app's package, as with the password row.
            val intent = Intent(this@SettingActivity, ChatBlackListActivity::class.java)
            intent.setPackage(packageName)
            startActivity(intent)
        }
    }

    override fun getViewBind(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun showToolBar(): Boolean = true
}
