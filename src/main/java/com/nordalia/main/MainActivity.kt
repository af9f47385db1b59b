package com.nordalia.main

import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActMainBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.event.EventLogout
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.main.MainAdapter
import com.nordalia.common.ui.main.MainNavigationBarAdapter
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.UnReadCountEvent
import com.nordalia.login.LoginActivity
import com.nordalia.manage.InitManager
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.system.exitProcess

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActMainBinding>() {
    companion object {
        const val CHOOSE_POS_PAGE = "CHOOSEPOSPAGE"
    }

    private var exitTime = 0L
    private var tabAdapter: MainNavigationBarAdapter? = null

    private fun updateSelectFragment(pos: Int) {
        tabAdapter?.updateSelectPos(pos)
        // This runs before setCurrentItem, so user info is fetched only when page 4 is entered
        // from another page, not when it is tapped again.
        if (mViewBind.viewPager.currentItem != pos && pos == 4) {
            UserInfoManager.fetchUserinfo()
        }
        // A jump of more than one page switches without animation, so the pages in between are not
        // scrolled through. For example, 0 to 3 is instant and 2 to 3 is smooth.
        if (mViewBind.viewPager.currentItem.run { abs(this - pos) } > 1) {
            mViewBind.viewPager.setCurrentItem(pos, false)
        } else {
            mViewBind.viewPager.setCurrentItem(pos)
        }
    }

    override fun backAct() {
        // A first back press shows a toast and opens a 2000 ms window. A second press within it
        // finishes and ends the whole process.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast(R.string.exit_program)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            exitProcess(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUnReadCount(event: UnReadCountEvent) {
        tabAdapter?.setUnReadCount(event.count)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.viewPager.adapter = MainAdapter(supportFragmentManager, lifecycle)
        // Swiping is off, so pages change only through the tab bar or the CHOOSE_POS_PAGE extra.
        mViewBind.viewPager.isUserInputEnabled = false
        mViewBind.viewPager.offscreenPageLimit = 1
        tabAdapter = MainNavigationBarAdapter().apply {
            setOnItemClickListener { _, _, position ->
                updateSelectFragment(position)
            }
        }
        mViewBind.recyclerView.adapter = tabAdapter
        BannerFloatManager.initialize()
    }

    /**
     * 退出登录并返回登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutIM(event: EventLogout) {
        BannerFloatManager.clearQueue()
        InitManager.logout()
        CapsuleDataService.exitCapsule()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_Quit", "1")
        // Clearing the task means back from the login screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Type 1 always shows the fixed message. Other types show event.msg only when it is
        // non-empty.
        when (event.type) {
            1 -> {
                Toast.makeText(
                    this, "User login status is invalid, please log in again!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                if (!TextUtils.isEmpty(event.msg)) {
                    Toast.makeText(this, event.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The -1 default marks a missing extra, and negative positions are ignored.
            val pos = intent.getIntExtra(CHOOSE_POS_PAGE, -1)
            if (pos >= 0) {
                updateSelectFragment(pos)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked in order: debug wins over pre-release, which wins over the log flag.
        if (AndroidConfig.IS_DEBUG) {
            mViewBind.tvDebug.show()
            mViewBind.tvDebug.text = "测试"
        } else if (AndroidConfig.prev) {
            mViewBind.tvDebug.text = "预发"
            mViewBind.tvDebug.show()
        } else if (LogTools.sOpenLog) {
            mViewBind.tvDebug.text = "正式日志开"
            mViewBind.tvDebug.show()
        } else {
            mViewBind.tvDebug.hide()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.act_main
    }

    override fun getViewBind(): ActMainBinding {
        return ActMainBinding.inflate(layoutInflater)
    }

    override fun isRegisterEvent(): Boolean = true
}
