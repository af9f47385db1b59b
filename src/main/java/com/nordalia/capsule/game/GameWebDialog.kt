/*
 * Shows a game web page inside a dialog, with the dialog height worked out from the game entity.
 * newInstance puts the GameEntity into the arguments, and gameItem reads it back lazily.
 * onViewCreated calls initWeb, which sets up the WebView, adds a JavaScript bridge and loads
 * skipUrl. It then collects the wallet flow and calls the page's updateCoin() on each non-null
 * value. A loading indicator is shown when a page starts and hidden when it finishes, fails, or
 * the page sends gameLoadComplete.
 */
package com.nordalia.capsule.game

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import com.nordalia.capsule.databinding.LayoutCapsuleGameWebBinding
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage
import com.nordalia.entity.GameEntity
import com.nordalia.webview.JSInterface
import com.nordalia.webview.openOtherHostOutside

import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameWebDialog : Hilt_GameWebDialog<LayoutCapsuleGameWebBinding>(){

    companion object {
        /**
         * This Bundle key holds the whole GameEntity parcelable, not a URL string.
         */
        private const val KEY_URL = "game_url"
        fun newInstance(gameItem: GameEntity): GameWebDialog {
            val gameWebDialog = GameWebDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_URL, gameItem)
            gameWebDialog.arguments = bundle
            return gameWebDialog
        }
    }

    /**
     * If the dialog was created without newInstance and has no arguments, this falls back to an
     * empty GameEntity.
     */
    val gameItem: GameEntity by lazy {
        arguments?.getParcelable<GameEntity>(KEY_URL) ?: GameEntity()
    }

    private var jsInterface: JSInterface? = null

    @Inject
    lateinit var walletManager: WalletManager

    /**
     * evaluateJavascript has to run on the main thread. On API 28 and above the call goes through
     * the context's main executor and is skipped if the context is null. Below API 28 it is posted
     * to the WebView. Any exception is logged and swallowed.
     */
    fun callBackGameJs() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context?.mainExecutor?.execute {
                    mBinding.webView.evaluateJavascript("updateCoin()", null)
                }
            } else {
                mBinding.webView.post {
                    mBinding.webView.evaluateJavascript("updateCoin()", null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": e=$e"))
            }
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The decision is passed to openOtherHostOutside together with the game's skipUrl.
                // Returning true stops the WebView from loading the request itself.
                return requireContext().openOtherHostOutside(request, gameItem.skipUrl)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading(mBinding.root)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }
        }
    }

    /**
     * The local vals hide the screen-size extension properties, so the device values need fully
     * qualified names. Example: skipType 4 with a game size of 750x1000 gives a ratio of 1.333; on
     * a 1080-wide device the height is 1440. Any other case falls to the default, giving 1080/0.7
     * = 1542.
     */
    override fun getDialogHeight(): Int {
        val skipType = gameItem.skipType
        val screenWidth = gameItem.screenWidth
        val screenHeight = gameItem.screenHeight
        return if (skipType == 2) {
            com.nordalia.common.ext.screenWidth
        } else if (skipType == 5) {
            com.nordalia.common.ext.screenHeight
        } else if (skipType == 4 && screenWidth != null && screenHeight != null) {
            val ratio = screenHeight.toFloat() / screenWidth.toFloat()
            (com.nordalia.common.ext.screenWidth.toFloat() * ratio).toInt()
        } else  {
            (com.nordalia.common.ext.screenWidth/0.7).toInt()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb(url: String){
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(":initWeb =$url"))
        }
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            mediaPlaybackRequiresUserGesture = true
        }
        // Each message type from the page is handled here. dismiss and hideLoading are posted to
        // the WebView so that they run on the main thread.
        jsInterface = JSInterface(context, mBinding.webView
        ) { type, params ->
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(":initWeb =$type"))
            }
            when(type){
                "closeGame"-> mBinding.webView.post { dismiss() }
                "chargePage"-> RoutePage.jumpToPage(null, 9)
                "gameLoadComplete"-> mBinding.webView.post {
                    hideLoading()
                }
                else -> {}
            }
        }
        if (activity != null && activity != null) {
            // The same bridge object is added under two global names, so pages that use either
            // name reach the same callback.
            mBinding.webView.addJavascriptInterface(jsInterface!!, "pandaJs")
            mBinding.webView.addJavascriptInterface(jsInterface!!, "LingxianAndroid")
        }
        // The client is set before loadUrl so the first navigation and its loading events already
        // go through it.
        mBinding.webView.webViewClient = createWebViewClient()
        mBinding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super, while the binding still refers to it.
        mBinding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": onViewCreated activity =$activity"))
        }
        // skipUrl must be non-null here.
        initWeb(gameItem.skipUrl!!)
        // Because this runs in the view lifecycle scope, collection stops once the view lifecycle
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            walletManager.walletInfoFlow.collect {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog("collectData: $it"))
                }
                it?.let {
                    callBackGameJs() //刷新金额
                }
            }
        }
    }

    override fun getViewBind(): LayoutCapsuleGameWebBinding = LayoutCapsuleGameWebBinding.inflate(layoutInflater)
}
