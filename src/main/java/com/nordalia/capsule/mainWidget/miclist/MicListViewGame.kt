/*
 * Game-mode seat list view that inflates a 20-seat layout with a close icon and a points icon, and
 * fills the shared micListView in binding order so that a list index is the seat position.
 * showGameUrl sets up a WebView for a game page and runs the caller's callback when a page
 * finishes loading. At init only the room owner sees the close icon, and canCloseGame later shows
 * it to admins too. After each layout pass the seat center points are recomputed, and the measured
 * height is the screen height minus the configured game top and bottom margins.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import com.nordalia.capsule.databinding.MicListViewGame20Binding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.capsule.rank.CapsuleRankDialogFragment
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleConstants
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.show
import com.nordalia.common.utils.LogTools
import kotlin.jvm.JvmOverloads

class MicListViewGame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMicListView(context, attrs) {

    /**
     * Assigned in initView during construction, and it must be set before initMicListNPos reads
     * the seat views from it.
     */
    private lateinit var mBinding: MicListViewGame20Binding

    init {
        // Runs at construction, so the binding and the seat list exist before any override such as
        // getMicViewByMicPos is called.
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showGameUrl(url: String, webView: WebView, callBack: () -> Unit) {

        // Resumes the WebView before it is reconfigured and the new URL is loaded.
        webView.onResume()
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog("showGameUrl:initWeb =$url"))
        }
        with(webView) {
            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                databaseEnabled = true
                // Media in the game page starts playing only after a user gesture.
                mediaPlaybackRequiresUserGesture = true
            }
            // A transparent background lets the room view behind the page show through.
            setBackgroundColor(Color.TRANSPARENT)
            // Each call installs a new client, so only the callback passed to the latest call is
            // run.
            webViewClient = createWebViewClient(callBack)
            loadUrl(url)
        }
    }


    private fun createWebViewClient(callBack: () -> Unit): WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning false lets this WebView load every navigated URL itself.
            return false
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs on every finished page load, so a redirect or a later navigation triggers the
            // callback again.
            callBack.invoke()
        }
    }

    private fun initView() {
        mBinding = MicListViewGame20Binding.inflate(LayoutInflater.from(context), this)

        initMicListNPos()
        val closeView = mBinding.gameCloseIcon
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - closeView.lastClickTime > 800L || closeView is Checkable) {
                closeView.lastClickTime = currentTimeMillis
                // The click only acts when the host is a CapsuleActivity that is not destroyed.
                // Otherwise nothing happens, but the timestamp has already been updated.
                if (context is CapsuleActivity) {
                    if (!(context as CapsuleActivity).isDestroyed) {
                        (context as CapsuleActivity).closeGame() //房主关闭游戏~
                    }
                }
            }
        }
        val pointsView = mBinding.pointsIcon
        pointsView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - pointsView.lastClickTime > 800L || pointsView is Checkable) {
                pointsView.lastClickTime = currentTimeMillis
                // Casts the context to CapsuleActivity to reach its fragment manager for the rank
                // dialog.
                CapsuleRankDialogFragment().show(
                    (context as CapsuleActivity).supportFragmentManager,
                    "RoomRankDialog"
                )
            }
        }
        // Sets the starting visibility from owner status only.
        mBinding.gameCloseIcon.show(CapsuleDataService.meIsRoomOwner())
    }

    override fun canCloseGame() {
        // Re-evaluates the close icon and also shows it to room admins.
        mBinding.gameCloseIcon.show(CapsuleDataService.meIsRoomAdminOrOwner())
    }

    override fun showTotalFlow() {
        //金币箱子，游戏不显示
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Positions outside the list, including negative ones, return null instead of throwing.
        // For example, micPos 20 with 20 seats gives null.
        return if (micPos < micListView.size && micPos >= 0) {
            micListView[micPos]
        } else {
            null
        }
    }

    override fun initMicListNPos() {
        // Appends to micListView in order, so micView0 lands at index 0 and micView19 at index 19.
        micListView.addAll(arrayListOf(
            mBinding.micView0,
            mBinding.micView1,
            mBinding.micView2,
            mBinding.micView3,
            mBinding.micView4,
            mBinding.micView5,
            mBinding.micView6,
            mBinding.micView7,
            mBinding.micView8,
            mBinding.micView9,
            mBinding.micView10,
            mBinding.micView11,
            mBinding.micView12,
            mBinding.micView13,
            mBinding.micView14,
            mBinding.micView15,
            mBinding.micView16,
            mBinding.micView17,
            mBinding.micView18,
            mBinding.micView19,
        ))

        // Matches the 20 views added above.
        micNum = 20
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Recomputes the seat center points after each layout pass so they follow the views'
        // current positions.
        getMicCenterPointList()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = screenWidth
        // For example, a 2000 px screen with a top of 300 and a bottom of 200 asks for a height of
        // 1500.
        val viewHeight = screenHeight - CapsuleConstants.INSTANCE.ludoGameTop - CapsuleConstants.INSTANCE.ludoGameBottom
        // resolveSize follows the parent's spec: an EXACTLY spec uses the spec size, and an
        // AT_MOST spec caps the size at it.
        setMeasuredDimension(
            resolveSize(viewWidth, widthMeasureSpec),
            resolveSize(viewHeight, heightMeasureSpec)
        )
    }
}
