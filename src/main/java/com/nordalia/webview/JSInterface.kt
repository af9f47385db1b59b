/*
 * Serves as a bridge object for JavaScript in a WebView, where each @JavascriptInterface method
 * either answers the page with app data or hands an action to the host. Answers go through
 * callBackJs, which Base64-encodes the value and calls the page's getMessage(method, payload).
 * Actions are passed to the callback as a name plus a string argument, or they open native screens
 * through RoutePage. JavaScript calls arrive on a WebView background thread, which is why replies
 * are posted to the main thread rather than evaluated directly.
 */
package com.nordalia.webview

import android.content.Context
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.toJsonStr
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.AppInfoUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage

class JSInterface internal constructor(
    val context: Context?,
    val webView: WebView,
    val callback: (String, String) -> Unit
) {
    fun callBackJs(method: String?, result: String?) {
        try {
            // Base64 with NO_WRAP produces one line whose characters include no quotes, so the
            // payload fits inside a JavaScript string literal; a null result is sent as an empty
            // payload.
            val newResult =
                Base64.encodeToString((result ?: "").toByteArray(), Base64.NO_WRAP)
            // From Android P onward, the context's main executor runs the call on the main thread,
            // and a null context means nothing is sent. Older versions post to the WebView's own
            // message queue instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context?.mainExecutor?.execute {
                    webView.evaluateJavascript(
                        "getMessage(\"$method\",\"$newResult\")",
                        null
                    )
                }
            } else {
                webView.post(Runnable {
                    webView.evaluateJavascript(
                        "getMessage(\"$method\",\"$newResult\")",
                        null
                    )
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogTools.iTag(": e=" + e)
        }
    }

    @JavascriptInterface
    fun getUserInfo() {
        //userInfo
        callBackJs("getUserInfo", UserInfoManager.userInfo?.toJsonStr())
    }

    @JavascriptInterface
    fun getDeviceId() {
        callBackJs("getDeviceId", AppInfoUtil.getDeviceId())
    }

    @JavascriptInterface
    fun getTicket() {
        callBackJs("getTicket", UserInfoManager.fetchTicket())
    }

    @JavascriptInterface
    fun getUid() {
        callBackJs("getUid", UserInfoManager.fetchUserId().toString())
    }

    /**
     * 获取版本号
     */
    @JavascriptInterface
    fun getVersion() {
        // With no context, the page gets no reply for the version.
        context?.let {
            callBackJs("getVersion", AppInfoUtil.getAppVersionName(it))
        }
    }

    /**
     * 关闭房间
     */
    @JavascriptInterface
    fun closeWin() {
        callback.invoke("closeWin", "")
    }

    /**
     * 关闭游戏
     */
    @JavascriptInterface
    fun closeGame() {
        callback.invoke("closeGame", "")
    }

    /**
     * 加载完成
     */
    @JavascriptInterface
    fun loadComplete() {
        callback.invoke("gameLoadComplete", "")
    }

    /**
     * 去充值
     */
    @JavascriptInterface
    fun goCharge() {
        // Opens the page with the fixed type code 9 directly, without going through the callback.
        RoutePage.jumpToPage(context, 9)
    }

    /**
     * 支付
     */
    @JavascriptInterface
    fun pay() {
        callback.invoke("chargePage", "")
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    fun uploadPic(cropPic: Int?) {
        LogTools.iTag(":uploadPic cropPic=" + cropPic)
        // A missing crop flag is forwarded as "0".
        callback.invoke("uploadPic", cropPic?.toString() ?: "0")
    }

    /**
     * 获取语言
     */
    @JavascriptInterface
    fun getLanguage() {
        callBackJs("getLanguage", LanguageService.fetchLanguageCode())
    }

    /**
     * H5返回按钮
     */
    @JavascriptInterface
    fun h5HandleBack() {
        callback.invoke("h5HandleBack", "")
    }

    /**
     * 聊聊中获取房间id
     */
    @JavascriptInterface
    fun getRoomId() {
        // Replies only while a current room with an id exists; otherwise the page receives no
        // getMessage call for this request.
        if (CapsuleDataService.currentRoomInfo != null && CapsuleDataService.currentRoomInfo?.roomId != null) {
            callBackJs("getRoomId", CapsuleDataService.currentRoomInfo?.roomId.toString())
        }

    }

    /**
     * 聊聊中获取房主id
     */
    @JavascriptInterface
    fun getRoomUid() {
        if (CapsuleDataService.currentRoomInfo != null && CapsuleDataService.currentRoomInfo?.uid != null) {
            callBackJs("getRoomUid", CapsuleDataService.currentRoomInfo?.uid.toString())
        }

    }

    /**
     * 打开原生页面
     */
    @JavascriptInterface
    fun openNativePage(info: String?) {
        LogTools.iTag("openNativePage: info=" + info)
        info?.let {
            // The JSON is parsed into OpenInfo, and a missing skipType becomes -1 before routing.
            val openInfo = Gson().fromJson(it, OpenInfo::class.java)

            RoutePage.jumpToPage(
                context,
                openInfo.skipType ?: -1,
                openInfo.skipUri,
                openInfo.route,
                openInfo.json
            )

        }
    }

    /**
     * 打开个人主页
     */
    @JavascriptInterface
    fun openPersonPage(uid:String) {

            // Routes with the fixed type code 6 and passes the uid as the page argument.
            RoutePage.jumpToPage(
                context,
                6,
                uid
            )

    }

    /**
     * 打开房间
     */
    @JavascriptInterface
    fun openRoom(uid:String?) {
        LogTools.iTag(": uid=" + uid)

        RoutePage.jumpToPage(
            context,
            2,
            uid
        )
    }

    /**
     * WhatsApp聊天
     */
    @JavascriptInterface
    fun chatInWhatsApp(info: String?) {
        callback.invoke("chatInWhatsApp", info ?: "")
    }


}
