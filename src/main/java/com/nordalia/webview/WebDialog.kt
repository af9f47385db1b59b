/*
 * Shows a web page inside a Hilt-injected dialog whose height depends on a display type.
 * newInstance puts the URL and type into the fragment arguments, and lazy properties read them
 * back. onViewCreated then calls initWeb, which configures the WebView, registers a JavaScript
 * bridge and a client that toggles a loading indicator, and loads the URL. The page can close the
 * dialog by sending "closeWin" through the bridge.
 */
package com.nordalia.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordalia.capsule.databinding.LayoutCapsuleGameWebBinding
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.utils.LogTools
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebDialog : Hilt_WebDialog<LayoutCapsuleGameWebBinding>() {

    companion object {
        private const val KEY_URL = "game_url"
        private const val KEY_URL_type = "game_url_type"
        /**
         * Build the dialog through this method. With a bare constructor showUrl is empty and
         * showType is 0.
         */
        fun newInstance(gameItem: String, showType: Int): WebDialog {
            return WebDialog().apply {
                val bundle = Bundle()
                bundle.putString(KEY_URL, gameItem)
                bundle.putInt(KEY_URL_type, showType)
                arguments = bundle
            }
        }

    }

    val showUrl: String by lazy {
        // The value is read once, on first access. A missing argument gives an empty string.
        arguments?.getString(KEY_URL).orEmpty()
    }

    val showType: Int by lazy {
        // getInt already returns 0 for an absent key, so the elvis only matters when arguments is
        // null. Both cases reach the default height branch.
        arguments?.getInt(KEY_URL_type) ?: 0
    }

    private var jsInterface: JSInterface? = null

    // Writes to the log only when logging is switched on
    private fun logIf(msg: Any?) {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(msg?.toString() ?: "null"))
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false keeps a navigation inside this WebView. Only pages of the host this
                // dialog opened stay in it; a main-frame link to another host is handed to another app.
                return requireContext().openOtherHostOutside(request, showUrl)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loading indicator is shown on every page start and is hidden again when the
                // page finishes or an error is reported.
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

    override fun getDialogHeight(): Int {
        // For example, on a 2000 px tall screen type 2 gives 1000 and any other type besides 1
        // gives 1400. Type 1 uses the screen width instead.
        return when (showType) {
            1 -> screenWidth
            2 -> (screenHeight * 0.5).toInt()
            else -> (screenHeight * 0.7).toInt()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb(url: String) {
        logIf(":initWeb =${url}")
        val settings = mBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.mediaPlaybackRequiresUserGesture = true

        // The callback gets a type and params. Only "closeWin" has an effect; every other type is
        // just logged.
        jsInterface = JSInterface(context, mBinding.webView) { type, params ->
            logIf(":initWeb =${type}")
            if (type == "closeWin") {
                // Posting defers dismiss to the WebView's UI thread, whatever thread the callback
                // arrives on.
                mBinding.webView.post { dismiss() }
            }
        }

        // When the fragment is detached, nothing is registered or loaded, though jsInterface has
        // already been created.
        if (context != null && isAdded) {
            // Page scripts reach the bridge as pandaJs. The non-null assertion holds because the
            // field was assigned just above.
            mBinding.webView.addJavascriptInterface(jsInterface!!, "pandaJs")
            mBinding.webView.webViewClient = createWebViewClient()
            mBinding.webView.loadUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logIf(": onViewCreated activity =${activity}")
        initWeb(showUrl)
    }

    override fun getViewBind(): LayoutCapsuleGameWebBinding {
        return LayoutCapsuleGameWebBinding.inflate(layoutInflater)
    }
}
