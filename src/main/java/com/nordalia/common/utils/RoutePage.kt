/*
 * Turns integer jump codes into navigation. Codes lead to TheRouter routes, dialog fragments,
 * system intents or a clipboard copy. jumpToPage is the dispatcher and hands the WhatsApp and gift
 * panel cases to private helpers. Each dialog is created with createFragment and shown only when
 * the given context, or the current activity, is a FragmentActivity; otherwise it is never shown.
 * Log lines are written only while LogTools.sOpenLog is true.
 */
package com.nordalia.common.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.therouter.TheRouter
import com.nordalia.common.App
import com.nordalia.common.R
import com.nordalia.common.provider.IIMProvider

object RoutePage {

    /**
     * 打开充值主页
     */
    const val appFirstCharge = 1

    /**
     * 房间
     */
    const val roomType = 2

    /**
     * 普通web页
     */
    const val webType = 3

    /**
     * 全屏web
     */
    const val webFullType = 5

    /**
     * 用户详情页
     */
    const val userInfoType = 6

    /**
     * 打开私聊
     */
    const val chatPage = 8

    /**
     * 钱包中心页面
     */
    const val walletPage = 9

    /**
     * 动态页面
     */
    const val momentPage = 11

    /**
     * VIP页面
     */
    const val vipPage = 12

    /**
     * 勋章页面
     */
    const val medalPage = 13

    /**
     * 背包页面
     */
    const val shopMinePage = 14

    /**
     * 商城页面
     */
    const val shopPage = 15

    /**
     * 梯度页面
     */
    const val rankPage = 16

    /**
     * 运营主体首页
     */
    const val agencyMainPageType = 30

    /**
     * 打开whatsApp
     */
    const val whatsAppChat = 31

    /**
     * 打开whatsApp分享
     */
    const val whatsAppShare = 32

    /**
     * cp打开网站
     */
    const val openCpList = 33

    /**
     * 打开外部网页
     */
    const val openOutsideWeb = 34

    /**
     * 打开礼物面板
     */
    const val openGiftPanel = 35

    /**
     * 打开礼物面板隐藏幸运礼物
     */
    const val openGiftPanelHideLucky = 36

    /**
     * 打开群聊（IM）
     */
    const val chatGroupPage = 37

    /**
     * 复制分享文本
     */
    const val shareCopyText = 38

    /**
     * 分享给好友
     */
    const val shareFriend = 39

    /**
     * 更多分享
     */
    const val shareMore = 40

    /**
     * 打开发红包面板
     */
    fun openChatSendRed(targetUid: String) {
        // The dialog is shown on the activity at the top of ActivityStackManager, not on a passed
        // context. A finishing activity stops here; a null activity gets past this check, but the
        // FragmentActivity cast below then fails and nothing is shown.
        val currentActivity = ActivityStackManager.fetchCurrentActivity()
        if (currentActivity != null && currentActivity.isFinishing) return
        TheRouter.build("chat/sendRed/dialog")
            .withString("key_targetUid", targetUid)
            .createFragment<DialogFragment>()
            ?.let {
                (currentActivity as? FragmentActivity)?.supportFragmentManager?.let { it1 ->
                    it.show(it1,"openChatSendRed")
                }
            }
    }

    // 根据类型跳转到不同页面
    fun jumpToPage(
        context: Context?,
        skipType: Int,
        skipUri: String? = null,
        route: String? = null,
        json: Any? = null,
        webLight: Boolean? = null,
    ) {
        if (LogTools.sOpenLog) Log.i(
            "TAG",
            LogTools.buildLog(
                ":jumpToPage=> skipType=$skipType, skipUri=$skipUri, route=$route, json=$json "
            )
        )
        // Codes without a branch fall into the else case and are only logged. These include
        // appFirstCharge, momentPage, medalPage, shopPage, rankPage, agencyMainPageType,
        // whatsAppShare and openCpList.
        when (skipType) {
            roomType -> {
                // 房间
                if (skipUri.isNullOrEmpty()) return
                // For rooms, skipUri is the capsule string handed to CapsuleJumper, which builds
                // the navigation.
                CapsuleJumper.buildCapsule(skipUri).navigation()
            }

            webType, webFullType -> {
                // web
                if (skipUri.isNullOrEmpty()) return
                // Both web codes share one route and differ only in showTitle. For example, code 5
                // sends showTitle=false and code 3 sends true. The title is json.toString(), so a
                // null json sends a null title.
                TheRouter.build("web/activity/page")
                    .withString("WebTitle", json?.toString()).withString("WebUrl", skipUri)
                    .withBoolean("webLight", webLight ?: false)
                    .withBoolean("showTitle", skipType == webType)
                    .navigation()
            }

            // skipUri is used as the target uid and is forwarded even when null or empty.
            userInfoType -> {
                // 用户详情
                TheRouter.build("user/info/page").withString("target_uid", skipUri).navigation()
            }

            walletPage -> {
                // 钱包
                TheRouter.build("charge/page").navigation()
            }

            shopMinePage -> {
                // 背包页面
                TheRouter.build("shop/mine/page").withBoolean("ISBACKPACK", true).navigation()
            }
            // skipUri is parsed as the tab position: "2" gives 2, while null or "abc" gives 0.
            vipPage -> {
                // VIP
                TheRouter.build("me/vip/page").withInt("CHOOSE_POSITION", skipUri?.toIntOrNull() ?: 0)
                    .navigation()
            }

            // This branch matches chatPage so that the code does nothing here instead of reaching
            // the else log.
            chatPage -> {
                // 私信：不做处理
            }
            // skipUri carries the phone number and route carries the prefilled message.
            whatsAppChat -> openWhatsAppDirectChat(skipUri, route)
            openOutsideWeb -> {
                // A null skipUri builds a VIEW intent with no data. A null context skips the
                // start, and an ActivityNotFoundException is caught and printed.
                val intent = Intent(
                    Intent.ACTION_VIEW, skipUri?.let { Uri.parse(it) }
                )
                try {
                    context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            openGiftPanel -> {
                // route carries the user info JSON for the panel; skipUri is not used.
                openGiftPanel(context, hideLucky = null, userInfo = route)
            }
            openGiftPanelHideLucky -> {
                // Code 36 opens the panel only when skipUri is non-empty, and route still carries
                // the user info.
                if (!skipUri.isNullOrEmpty()) {
                    openGiftPanel(context, hideLucky = true, userInfo = route)
                }
            }
            chatGroupPage -> {
                if (!skipUri.isNullOrEmpty()) {
                    // skipUri is the group id. When TheRouter.get returns no IIMProvider, the safe
                    // call skips the start.
                    TheRouter.get(IIMProvider::class.java)?.startChatGroup(skipUri)
                }
            }
            // The clipboard and the toast fall back to App.app, so both happen even when context is
            // null.
            shareCopyText -> {
                (ContextCompat.getSystemService(
                    App.app, ClipboardManager::class.java
                ) as? ClipboardManager)?.setPrimaryClip(
                    ClipData.newPlainText("shareText", skipUri)
                )
                if (LogTools.sOpenLog)
                    Log.i("TAG", LogTools.buildLog(": context=$context"))
                val toastContext = context ?: App.app
                Toast.makeText(toastContext, toastContext.getString(R.string.copy_success_tip), Toast.LENGTH_SHORT)
                    .show()
            }
            shareFriend -> {
                if (LogTools.sOpenLog)
                    Log.i("TAG", LogTools.buildLog(": context=$context"))
                // The share dialog receives the text and type 1. It is shown only when the passed
                // context is a FragmentActivity.
                TheRouter.build("share/friend/dialog")
                    .withString("key_shareText", skipUri)
                    .withInt("key_type", 1)
                    .createFragment<DialogFragment>()
                    ?.let { dialog ->
                        (context as? FragmentActivity)?.supportFragmentManager?.let {
                            dialog.show(it, "shareFriend")
                        }
                    }
            }
            shareMore -> {
                if (!skipUri.isNullOrEmpty()) {
                    // The text is shared as text/plain through a system chooser titled with
                    // share_to. Empty text, or a null context, starts nothing.
                    Intent(Intent.ACTION_SEND).apply {
                        // 设置 MIME 类型
                        type = "text/plain"

                        // 添加内容
                        putExtra(Intent.EXTRA_TEXT, skipUri)
                    }.let { intent ->
                        context?.startActivity(
                            Intent.createChooser(
                                intent, context.getString(R.string.share_to)
                            )
                        )
                    }
                }
            }
            else -> {
                // 未知类型处理
                if (LogTools.sOpenLog)
                    Log.i("Navigation", LogTools.buildLog("Unknown skipType: $skipType"))
            }
        }
    }

    /**
     * 举报页面
     */
    fun jumpToPageReport(type: Int, uid: String){
        // Opens the report route with the report type and the reported uid.
        TheRouter.build("report/page")
            .withInt("TYPE", type)
            .withString("UID", uid)
            .navigation()
    }

    private fun openWhatsAppDirectChat(keyword: String?, message: String?) {
        // An empty keyword returns here, but a null keyword carries on to the steps below.
        if (keyword?.isEmpty() == true) return
        // Every non-digit is stripped, for example "+34 600-123" becomes "34600123".
        val cleanNumber = keyword?.replace("[^0-9]".toRegex(), "")

        try {
            // 构建URI
            var uri = "https://wa.me/$cleanNumber"
            if (!message.isNullOrEmpty()) {
                // The message is appended as the text query parameter exactly as given.
                uri += "?text=$message"
            }

            // 创建Intent
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri.toUri()
            }
            // The intent starts from the current stacked activity. Any exception, including a
            // missing handler, is caught and printed.
            ActivityStackManager.fetchCurrentActivity()?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openGiftPanel(context: Context?, hideLucky: Boolean? = null, userInfo: String? = null) {
        if (LogTools.sOpenLog)
            Log.i(
                "TAG",
                LogTools.buildLog(
                    "openGiftPanel: userInfo=$userInfo"
                )
            )
        // userInfo is forwarded as USER_INFO_JSON, and the dialog shows only on a FragmentActivity
        // context.
        TheRouter.build("gift/dialog")
            .withString("USER_INFO_JSON", userInfo)
            .createFragment<DialogFragment>()?.let { dialog ->
                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    dialog.show(it, "GiftPanelDialog_TAG")
                }
            }

    }
    /**
     * 打开发红包结果面板
     */
    fun openChatSendRedResult(context: Context?, redInfo: String? = null) {
        if (LogTools.sOpenLog)
            Log.i(
                "TAG",
                LogTools.buildLog(
                    "openGiftPanel: userInfo=$context"
                )
            )
        // redInfo is forwarded as key_redInfo. The dialog shows only when context is a
        // FragmentActivity, and it uses the same fragment tag as the gift panel.
        TheRouter.build("chat/openRed/dialog")
            .withString("key_redInfo", redInfo)
            .createFragment<DialogFragment>()?.let { dialog ->
                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    dialog.show(it, "GiftPanelDialog_TAG")
                }
            }

    }


}
