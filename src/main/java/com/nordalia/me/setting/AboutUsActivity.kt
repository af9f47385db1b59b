/*
 * Shows the about screen under a toolbar, with the app version and a rounded logo. It also has
 * links that open the privacy and service agreements through the app's page router.
 */
package com.nordalia.me.setting

import android.annotation.SuppressLint
import android.os.Bundle
import com.nordalia.common.appContext
import com.nordalia.common.base.activity.BaseNoneActivity
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.utils.AppInfoUtil
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.RoutePage
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseNoneActivity<ActivityAboutUsBinding>() {
    override fun title() = getString(R.string.about_us)
    override fun initClick() {
        super.initClick()
        mViewBind.tvPrivacy.setOnClickListener {
            // Both links pass a null context and page type 3 to the router, with the agreement
            // setting and a localized string as json; SettingActivity sends the same arguments for
            // its own privacy and service rows.
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.USER_AGREEMENT,
                json = getString(R.string.login_privacy)
            )
        }
        mViewBind.tvService.setOnClickListener {
            RoutePage.jumpToPage(
                null,
                3,
                AndroidConfig.SERVICE_AGREEMENT,
                json = getString(R.string.login_service)
            )
        }
    }

    /**
     * 初始化view
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Name first, then code in parentheses, so version name 1.2.0 with code 120 reads
        // "1.2.0(120)".
        mViewBind.tvVersion.text =
            "${AppInfoUtil.getAppVersionName(appContext)}(${AppInfoUtil.getAppVersionCode(appContext)})"
        ImageLoadUtil.loadRound(this, R.drawable.ic_logo, mViewBind.ivLogo, 20)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class setup has already happened before the
        // status bar style is chosen.
        isWhiteStatusBar(false)
    }
    override fun getViewBind(): ActivityAboutUsBinding =
        ActivityAboutUsBinding.inflate(layoutInflater)

    override fun showToolBar(): Boolean = true
}
