/*
 * Hosts a web page in a WebView configured from the launching intent's extras, and links it to
 * native features through a JavaScript interface registered as "pandaJs". Messages from the page
 * arrive in one callback that can close the screen, take over back presses, open WhatsApp or start
 * a photo upload. An upload request goes through storage permission (below Android 13) or straight
 * to the photo picker, then an optional square crop, then an upload in a coroutine whose result is
 * sent back to the page. Main-frame links to a host other than the starting URL's are opened by
 * other apps.
 */
package com.nordalia.webview

import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.nordalia.capsule.databinding.ActWebviewBinding
import com.nordalia.common.R
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.FileUtil
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActWebviewBinding>(){

    override fun getViewBind(): ActWebviewBinding =
        ActWebviewBinding.inflate(layoutInflater)

    /**
     * Only ever set to true, when the page sends "h5HandleBack", and nothing here resets it, so
     * from then on every back press is forwarded to the page.
     */
    private var h5HandleBack: Boolean? = null
    /**
     * The lazy extras are read from the intent on first use, which happens in initView or in the
     * toolbar callbacks.
     */
    private val webTitle: String? by lazy {
        intent.getStringExtra("WebTitle")
    }
    private val url: String? by lazy {
        intent.getStringExtra("WebUrl")
    }
    private val showTitle: Boolean by lazy {
        intent.getBooleanExtra("showTitle",false)
    }
    private val whiteStatus: Boolean by lazy {
        intent.getBooleanExtra("webLight",false)
    }

    /**
     * Stays null until the page asks for an upload; pickMedia skips cropping only when this is
     * exactly false, so null also leads to a crop.
     */
    private var needCropImage: Boolean? = null  // 为 false 时直接上传，否则先裁剪


    /**
     * Assigned in setupWebView; backAct and uploadPic use it, so they must not run before
     * initView.
     */
    lateinit var jsInterface :JSInterface

    /**
     * setupWebView runs before the load so the bridge and both clients are attached before the
     * first page starts; a missing URL loads an empty string.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isWhiteStatusBar(whiteStatus)
        setToolbarBackgroundColor(if(whiteStatus) R.color.black else R.color.white)
        setupWebView()
        loadUrlWithSettings(url?:"")
    }

    override fun isDarkBackImage(): Boolean {
        if(LogTools.sOpenLog){ Log.i("TAG",""+LogTools.buildLog(": whiteStatus=$whiteStatus,showTitle=$showTitle"))}
        // The back icon is dark exactly when the light status bar flag is off.
        return !whiteStatus
    }

    override fun showToolBar()= showTitle
    override fun title(): String = webTitle ?: ""

    // 处理 WhatsApp 聊天
    private fun chatInWhatsApp(phoneNumber: String) {
        try {
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Limits the intent to the WhatsApp package, so when it is missing startActivity
            // throws and the catch below swallows the error.
            intent.setPackage("com.whatsapp") // 指定 WhatsApp 包名
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace() // 处理错误，例如 WhatsApp 未安装
        }
    }

    // 创建 WebChromeClient，处理进度和标题更新
    private fun createWebChromeClient() = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mViewBind.progressBar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title:  String?) {
            super.onReceivedTitle(view, title)
            // A title that contains "http" is skipped, and the toolbar keeps its previous text.
            if(showTitle && title != null && !title.contains("http")){
                setTitleToolbar(title)
            }
        }
    }

    // 创建 WebViewClient，页面开始加载时显示进度条、结束时隐藏，同站 URL 在 WebView 内部加载，其他站点交由外部应用打开
    private fun createWebViewClient() = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mViewBind.progressBar.hide()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mViewBind.progressBar.show()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Compares against the URL the screen was started with, not the page currently shown.
            return this@WebViewActivity.openOtherHostOutside(request, this@WebViewActivity.url)
        }
    }

    private fun loadUrlWithSettings(url: String) {
        mViewBind.webView.loadUrl(url)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setupWebView() {
        mViewBind.webView.apply {
            // JavaScript 接口回调处理
            val jsCallback: (String, String) -> Unit = { type, params ->
                when (type) {
                    "h5HandleBack" -> h5HandleBack = true
                    "closeWin" -> finish()
                    "uploadPic" -> {
                        // "0" gives true (crop first); "1" or any non-number such as "abc" gives
                        // false, so the picked image is uploaded without cropping.
                        needCropImage = params.toIntOrNull() == 0 // 参数为 0 时需要裁剪
                        if(LogTools.sOpenLog){ Log.i("TAG",""+LogTools.buildLog("setupWebView: params=$params"+"needCropImage=$needCropImage"))}
                        // Below Android 13 (TIRAMISU) storage read permission is requested first
                        // and its callback opens the picker; from 13 on the picker opens directly.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                            mRequestPhotoPermissionContract.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }else{
                            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        }
                    }
                    "chatInWhatsApp" -> chatInWhatsApp(params)
                }
            }

            // 初始化 JavaScript 接口
            jsInterface = JSInterface(
                this@WebViewActivity,
                this,
                jsCallback
            )

            // 配置 WebView 设置
            settings.apply {
                javaScriptEnabled = true
                // The bridge is added before the first load in initView, so it is already present
                // when the page's scripts run.
                addJavascriptInterface(jsInterface, "pandaJs")
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT // 默认缓存模式
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false // 允许媒体自动播放
            }
            webViewClient = createWebViewClient()
            webChromeClient = createWebChromeClient()

        }
    }


    /**
     * Launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the activity is started.
     */
    private val mRequestPhotoPermissionContract: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && Build.VERSION_CODES.TIRAMISU>Build.VERSION.SDK_INT) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            } else {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }

    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri == null){
            ToastUtils.show("select pic error,please again")
        }else{
            // The crop is fixed to a 1:1 square.
            val cropFileOption = CropImageOptions().apply {
                fixAspectRatio= true
                aspectRatioX = 1
                aspectRatioY = 1
            }

            if(LogTools.sOpenLog){ Log.i("TAG",""+LogTools.buildLog(":setupWebView needCropImage=$needCropImage"))}
            // Only an explicit false uploads the original; true or null goes through the crop
            // screen first.
            if(needCropImage==false){
                uploadPic(uri)
            }else{
                cropImage.launch(CropImageContractOptions(uri, cropFileOption))
            }
        }
    }

    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // A successful crop hands over the cropped image's content URI, which uploadPic checks
            // for null.
            uploadPic(result.uriContent)
        } else {
            // an error occurred
            val exception = result.error
            ToastUtils.show("error:"+exception?.message)
        }
    }

    private fun uploadPic(uri:Uri?){
        if(uri==null){
            ToastUtils.show("select pic path empty,please again")
            return
        }
        // Converts the content URI into a File for the uploader.
        val filePath: File? = FileUtil.uriToFile(this, uri)

        // Tied to lifecycleScope, so the upload and its callback are cancelled if the activity is
        // destroyed.
        lifecycleScope.launch{
            val ret = AwsFileUpload.uploadPhoto(filePath)
            // Success needs both a status of 200 and a non-empty first value; that value is passed
            // to the page as the "uploadPic" result, and on failure both values are shown in the
            // toast.
            if(ret.second==200 && !ret.first.isNullOrEmpty()){
                jsInterface.callBackJs("uploadPic",ret.first?:"")
            }else{
                ToastUtils.show("upload pic error,${ret.first},${ret.second}")
            }
        }
    }

    /**
     * Checked in order: the page's own routing when it asked for back presses, then WebView
     * history, then the base class's back behaviour.
     */
    override fun backAct() {
        if(h5HandleBack == true){
            jsInterface.callBackJs("nativeHandleRoute","")
        }else if(mViewBind.webView.canGoBack()){
            mViewBind.webView.goBack()
        }else{
            super.backAct()
        }
    }
}

/**
 * Hands a main-frame link to a host other than [homeUrl]'s to another app, away from the page's
 * bridge; true when it did, so the WebView doesn't load it.
 */
fun Context.openOtherHostOutside(request: WebResourceRequest?, homeUrl: String?): Boolean {
    // A missing request or URL returns false and the WebView keeps the load.
    val target = request?.url ?: return false
    // Subframe loads such as iframes always stay inside the WebView.
    if (!request.isForMainFrame) return false
    // A null home URL parses from an empty string, giving no host, so every link with a host
    // counts as foreign.
    val homeHost = Uri.parse(homeUrl ?: "").host
    if (target.host != null && !target.host.equals(homeHost, ignoreCase = true)) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, target))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true even if no app could open the link, so the WebView still does not load it.
        return true
    }
    return false
}
