/*
 * Decides where the app goes after launch and holds the logic for a promotional splash. onCreate
 * calls skipPage right away, which opens MainActivity for a logged-in user or LoginActivity
 * otherwise, then finishes this screen. showSplash picks one cached SplashItemBean per launch and
 * either plays its SVGA file through playSvga, loads its picture, or falls back to skipPage. The
 * isJumping flag lets only the first skipPage call navigate. click and onResume share h5Back so
 * that coming back from an H5 page clears that flag and navigates again.
 */
package com.nordalia.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import dagger.hilt.android.AndroidEntryPoint
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.capsule.databinding.ActSplashBinding
import com.nordalia.common.R
import com.nordalia.common.ext.toDateString
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.SystemWindowsUtil
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.SplashItemBean
import com.nordalia.main.MainActivity
import com.nordalia.manage.InitManager
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActSplashBinding>() {

    /**
     * Set by skipPage and click so that later skipPage calls return early; onResume resets it only
     * after an H5 return.
     */
    private var isJumping: Boolean = false
    /**
     * True only between click opening an H5 page and the following onResume.
     */
    private var h5Back: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    private var showItem: SplashItemBean? = null


    private fun click() {
        // Without a target there is nothing to open, so the tap is ignored.
        if (TextUtils.isEmpty(showItem?.skipUri)) return
        showItem?.skipType?.let {
            // Other skip types do nothing here.
            if (it == 3) {
                countDownTimer?.cancel()
                // skip type 3 opens the link as an H5 page; onResume continues after returning
                isJumping = true
                h5Back = true
                RoutePage.jumpToPage(
                    this,
                    3,
                    (showItem?.skipUri ?: "")
                )
            }
        }
    }



    private fun playSvga(svgaFile: File?, item: SplashItemBean?) {

        // A missing or undownloaded file, or no chosen item, goes straight to the next screen
        // instead of showing an empty animation.
        if (svgaFile == null || !svgaFile.exists() || showItem == null) {
            skipPage("playSvga")
            return
        }

        try {

            if (LogTools.sOpenLog) {
                Log.d("EffectsView", LogTools.buildLog("Gift start play SVGA  item=$item"))
            }

            val parser = SVGAParser.shareParser()
            parser.decodeFromInputStream(FileInputStream(svgaFile),
                svgaFile.absolutePath,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mViewBind.svgaView.apply {
                            visibility = View.VISIBLE
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            val dynamicEntity = SVGADynamicEntity()
                            // Absent users yield empty strings from getOrNull, so the keys are
                            // still filled. View types other than 1, 2 and 4 add no dynamic
                            // content.
                            if (item!!.viewType == 1 || item.viewType == 4) {// 1一个用户 2两个用户
                                //用户头像和昵称
                                val url1 = item.userList?.getOrNull(0)?.avatar ?: ""
                                dynamicEntity.setDynamicImage(url1, "key_avatar")

                                val textPaint = TextPaint().apply {
                                    textSize = 32f
                                    textAlign = Paint.Align.CENTER
                                    color = getColor(R.color.color_ff9d3b21)
                                }
                                val name = item.userList?.getOrNull(0)?.nick ?: ""
                                dynamicEntity.setDynamicText(name, textPaint, "key_content")
                            } else if (item.viewType == 2) {
                                val url1 = item.userList?.getOrNull(0)?.avatar ?: ""
                                dynamicEntity.setDynamicImage(url1, "key_avatar1")
                                val url2 = item.userList?.getOrNull(1)?.avatar ?: ""
                                dynamicEntity.setDynamicImage(url2, "key_avatar2")

                                val textPaint = TextPaint().apply {
                                    textSize = 32f
                                    textAlign = Paint.Align.CENTER
                                    color = getColor(R.color.color_FFFCFCF0)
                                }
                                val name1 = item.userList?.getOrNull(0)?.nick ?: ""
                                dynamicEntity.setDynamicText(name1, textPaint, "key_content1")
                                val name2 = item.userList?.getOrNull(1)?.nick ?: ""
                                dynamicEntity.setDynamicText(name2, textPaint, "key_content2")
                            }
                            setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                            startAnimation()
                        }
                    }

                    override fun onError() {
                        skipPage("onError")
                    }
                }, true)
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.d("EffectsView", LogTools.buildLog("e:${e.message}"))
            }
            skipPage("Exception")
        }
    }

    private fun showSplash() {
        val list = MMKVUtils.fetchList("KEY_splash_info", SplashItemBean::class.java)
        if (list.isEmpty()) {
            skipPage("isEmpty")
        } else {
            val dayRecode = MMKVUtils.getLong("KEY_splash_time")
            // Date strings are compared so that ids shown earlier today are kept. On a new day the
            // stored list is emptied and every item becomes eligible again.
            var showId: String = if (dayRecode.toDateString() == System.currentTimeMillis()
                    .toDateString()
            ) {
                MMKVUtils.getString("KEY_splash_day_showId") ?: ""
            } else {
                MMKVUtils.put("KEY_splash_day_showId", "")
                ""
            }
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("showSplash: showId=$showId,dayRecode=$dayRecode"))
            }


            // An item with a null endTime counts as 0 and is dropped. Ids are matched against the
            // comma list: showId "a,b," splits to a, b and an empty entry, so item "a" is skipped
            // while an item with a null id always passes.
            val validList = list.filter {
                (it.endTime ?: 0L) >= System.currentTimeMillis() && it.id.let { id ->
                    id == null || !showId.split(",").contains(id)
                }
            }
            if (validList.isEmpty()) {
                skipPage("validList")
            } else {
                //通过MMKV来控制每天乱序
                var index = MMKVUtils.getInt("KEY_splash_next_index", 0)
                // The stored index may exceed a list that has since shrunk. With a stored index of
                // 3 and two valid items, index becomes 0, 1 is saved, and validList[0] is shown.
                if (index >= validList.size) {
                    index = 0
                }
                MMKVUtils.put("KEY_splash_next_index", (index + 1))
                showItem = validList[index]
                // Appending the id keeps the trailing comma format that the split above expects.
                showId += "${showItem?.id},"
                MMKVUtils.put("KEY_splash_day_showId", showId)
                // SVGA takes priority over a static picture. An item with neither ends the splash.
                if (showItem?.svga.isNullOrEmpty().not()) {
                    playSvga(
                        DownloadFileManager.hasDownloadFile(showItem!!.svga!!),
                        showItem
                    )
                } else if (showItem?.pic.isNullOrEmpty().not()) {
                    mViewBind.ivSplashBg.loadImg(showItem!!.pic!!)
                } else {
                    skipPage("showSplash")
                }
            }
        }
    }

    private fun skipPage(type: String? = null) {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": skipPage type=$type--${isJumping}"))
        }
        // Several callers (errors, empty data, onCreate, onResume) can reach this. The guard keeps
        // only the first from starting a second activity.
        if (isJumping) return
        isJumping = true
        countDownTimer?.cancel()
        if (UserInfoManager.hasLogin()) {
            Intent(this, MainActivity::class.java).let {
                // setPackage limits the explicit intent to this app's own package.
                it.setPackage(packageName)
                startActivity(it)
            }
            finish()
        } else {
            Intent(this, LoginActivity::class.java).let {
                it.setPackage(packageName)
                startActivity(it)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemWindowsUtil.setFitsNavigationBar(this)
        isWhiteStatusBar(true)
        // Navigation starts during creation, so the later showSplash and click paths run only when
        // isJumping has been cleared.
        skipPage("onCreate")
    }


    override fun onResume() {
        super.onResume()
        // The normal path asks InitManager for splash setup. The H5 path clears both flags so
        // skipPage is no longer blocked, then leaves this screen.
        if (!h5Back) {
            InitManager.initSplash()
        }else{
            isJumping = false
            h5Back = false
            skipPage("onResume")
        }

    }


    override fun onStop() {
        super.onStop()
        // Clears the SVGA view whenever the screen stops being visible.
        mViewBind.svgaView.clear()
    }


    override fun getViewBind(): ActSplashBinding =
        ActSplashBinding.inflate(layoutInflater)
}
