/*
 * Shows one floating banner at the top of the screen for a super-gift, lucky-gift or red-packet
 * event, as an SVGA animation that slides across the screen. newInstance puts the event in the
 * arguments. onViewCreated reads it back, wires the banner click and calls setBannerData.
 * setBannerData shows the dialog and sends the event to one of three loaders. Each loader cancels
 * the previous load job, starts the shared slide animation, decodes an asset through
 * awaitFromAssets, then fills in images and text before playing. When the animator set ends it
 * calls the listener's onPlayNext, so the caller can pass the next event to setBannerData on the
 * same instance. onDestroyView releases the animator, job, binding and listener.
 */
package com.nordalia.common.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.therouter.TheRouter
import com.nordalia.common.R
import com.nordalia.common.databinding.CustomServerBannerBinding
import com.nordalia.common.entity.FloatBannerEvent
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.entity.SuperGiftEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.DensityExtKt
import com.nordalia.common.ext.getSp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.CapsuleJumper.Companion.hasEnterCarPlay
import com.nordalia.common.utils.CapsuleJumper.Companion.setRedPacketInfo
import com.nordalia.common.utils.LogTools
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BannerFloatDialogFragment : DialogFragment() {
    /**
     * Called from the animator set's end callback, once per slide-in, pause and slide-out cycle.
     * It is also called when a running cycle is cancelled.
     */
    fun interface BannerFloatDialogListener{
        fun onPlayNext()
    }

    /**
     * Holds the single in-flight load. Every loader cancels it before launching, so only the
     * newest event draws into svgaView.
     */
    private var currentSvgaJob: Job? = null
    /**
     * Window setup runs only on the first onStart. Every later onStart hides the dialog instead of
     * configuring it again.
     */
    private var isStartFlag = false

    private var listener: BannerFloatDialogListener?=null
    /**
     * Non-null only between onCreateView and onDestroyView. Coroutines and animator callbacks
     * reach views through ?., so late callbacks do nothing once the view is gone.
     */
    private var mBinding:CustomServerBannerBinding ? = null
    companion object {
        const val TAG = "BannerDialogFragment"

        /**
         * The event travels in the arguments under "EVENT", so a fragment the framework recreates
         * can still read it in onViewCreated.
         */
        fun newInstance(event: FloatBannerEvent):BannerFloatDialogFragment{
            val fragment = BannerFloatDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("EVENT",event)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Captured once at construction. It sets both the window width and the slide distance, so a
     * later change in screen width is not reflected.
     */
    private val screenWidth = DensityExtKt.getScreenWidth()

    fun setListener(listener: BannerFloatDialogListener) {
        this.listener = listener
    }

    /**
     * The event currently shown. The click handler reads it, so setBannerData overwrites it to
     * make clicks act on the newest banner.
     */
    private var floatBannerEvent: FloatBannerEvent?=null

    /**
     * Built lazily once by startBannerAnimation and restarted for every banner. onDestroyView
     * resets it to null.
     */
    private var currentAnimatorSet:AnimatorSet?=null


    /**
     * When dialog is null the comparison is false, so nothing happens before the dialog exists.
     */
    fun showDialog(){
        if(dialog?.isShowing == false){
            dialog?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (LogTools.sOpenLog) {
            Log.d("BannerFloatManager", LogTools.buildLog("onCreateView"))
        }
        // Inflated without a parent. The banner's size comes from the window layout set in
        // onStart.
        mBinding = CustomServerBannerBinding.inflate(layoutInflater)
        return mBinding!!.root
    }


    /**
     * The animator is cancelled before its listeners are removed, and svgaView is cleared before
     * the binding is dropped, because after mBinding becomes null the view can no longer be
     * reached.
     */
    override fun onDestroyView() {
        currentAnimatorSet?.cancel()
        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet = null
        mBinding?.svgaView?.clear()
        currentSvgaJob?.cancel()
        currentSvgaJob = null
        mBinding = null
        listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if(!isStartFlag) {
            isStartFlag = true
            val window: Window? = dialog?.window
            window?.let { w ->
                val attrs = w.attributes
                // The first line replaces every existing flag instead of adding to them.
                // NOT_FOCUSABLE keeps input focus with the window below, and NOT_TOUCH_MODAL lets
                // touches outside the banner pass through to it.
                attrs.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window is full screen width and 100dp tall. With a transparent background
                // and a dim of 0, only the banner content is visible over the app.
                w.setLayout(screenWidth.toInt(), 100.getDp())
                w.setGravity(Gravity.TOP)
                w.setDimAmount(0f)
                val params = w.attributes
                // With TOP gravity, y moves the banner 40dp down from the top edge. Assigning
                // params back to w.attributes is what pushes the change to the window.
                params.y = 40.getDp()
                w.attributes = params
            }

            dialog?.setCanceledOnTouchOutside(false)
        }else{
            // Later onStart calls hide the window. A following setBannerData shows it again
            // through showDialog.
            hideDialog()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (LogTools.sOpenLog) {
            Log.d("BannerFloatManager", LogTools.buildLog("onViewCreated"))
        }
        // If there is no event in the arguments, no click handler is wired and no banner plays.
        arguments
            ?.let { bundle ->
                bundle.getParcelable<FloatBannerEvent>("EVENT")
            }
            ?.let {
                floatBannerEvent = it
                mBinding?.svgaView?.let { clickView ->
                    clickView.setOnClickListener {
                        // 800ms 内的重复点击不处理
                        val now = System.currentTimeMillis()
                        // Clicks less than 800ms after the last accepted one are ignored. A
                        // Checkable view always passes. The timestamp is kept per view in
                        // lastClickTime.
                        if (now - clickView.lastClickTime > 800L || clickView is Checkable) {
                            clickView.lastClickTime = now
                            if (LogTools.sOpenLog) {
                                Log.d(TAG, LogTools.buildLog("横幅点击事件"))
                            }
                            // Non-null here, because the field is set before this listener is
                            // attached and setBannerData only ever replaces it with another event.
                            when(val liveBannerEntity = floatBannerEvent!!){
                                is FloatBannerEvent.SuperGiftBanner->{
                                    clickBanner(liveBannerEntity.entity.roomUid.toString())
                                }
                                is FloatBannerEvent.LuckyGiftBanner->{
                                    clickBanner(liveBannerEntity.entity.roomUid.toString())
                                }
                                is FloatBannerEvent.RedPacketBanner->{
                                    // A red packet needs both redenvelopeInfo and roomUid. If
                                    // either is null, the click does nothing.
                                    liveBannerEntity.entity.redenvelopeInfo?.let {
                                        it.roomUid?.let {  uid->
                                            if((uid.isNotEmpty() && uid != TheRouter.get(ICapsuleProvider::class.java)?.capsuleRoomUid)){
                                                SingleDialog(
                                                    context = requireContext(),
                                                    content = getString(R.string.go_to_room),
                                                    onRightClick = {
                                                        if(uid.isNotEmpty()) {
                                                            hideDialog()
                                                            CapsuleJumper.buildCapsule(uid)
                                                                .setRedPacketInfo(liveBannerEntity.entity)
                                                                .hasEnterCarPlay(false)
                                                                .navigation()
                                                        }
                                                    },
                                                ).showLoading()
                                            }else{
                                                // Reached when uid is empty or equals the current
                                                // room. Only the matching case navigates, directly,
                                                // without a confirmation dialog and without hiding
                                                // the banner.
                                                if(uid.isNotEmpty() && uid  == TheRouter.get(ICapsuleProvider::class.java)?.capsuleRoomUid){
                                                    CapsuleJumper.buildCapsule(uid)
                                                        .setRedPacketInfo(liveBannerEntity.entity)
                                                        .hasEnterCarPlay(false)
                                                        .navigation()
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                setBannerData(floatBannerEvent!!)
            }
    }

    /**
     * Serves both the first display and reuse for the next event. luckyText is hidden first, so it
     * only appears again once a lucky asset decodes.
     */
    fun setBannerData(event: FloatBannerEvent){
        if( floatBannerEvent!=event){
            floatBannerEvent = event
        }
        showDialog()
        mBinding?.luckyText?.gone()
        when(event){
            is FloatBannerEvent.SuperGiftBanner -> {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("这是大礼物横幅"))
                }
                loadSuperSVGA(event.entity)
            }

            is FloatBannerEvent.LuckyGiftBanner -> {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("这是幸运礼物横幅"))
                }
                loadLuckySVGA(event.entity)
            }

            is FloatBannerEvent.RedPacketBanner -> {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("这是红包"))
                }
                loadRedSVGA(event.entity)
            }
        }
    }

    /**
     * hide keeps the dialog, fragment and view alive, unlike dismiss, so showDialog can bring the
     * same instance back.
     */
    fun hideDialog(){
        if(this.dialog?.isShowing == true) {
            this.dialog?.hide()
        }
    }

    /**
     * Does nothing when the user is already in the room with that uid. Otherwise the banner hides
     * before the confirmation dialog appears, and navigation happens only on the right button.
     */
    private fun clickBanner(uid: String){

        TheRouter.get(ICapsuleProvider::class.java)?.let {
            if(it.capsuleRoomUid == uid){
                return
            }
        }
        hideDialog()
        SingleDialog(
            context = requireContext(),
            content = getString(R.string.go_to_room),
            onRightClick = {
                CapsuleJumper.buildCapsule(uid).hasEnterCarPlay(false).navigation()
            },
        ).showLoading()
    }

    /**
     * 从 assets 解析 SVGA，解析失败时抛出异常
     */
    private suspend fun awaitFromAssets(parser: SVGAParser, assetsName: String): SVGAVideoEntity =
        suspendCancellableCoroutine { continuation ->
            val callback = object : SVGAParser.ParseCompletion {
                // isActive stops a callback that arrives after cancellation from resuming the
                // continuation a second time.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (continuation.isActive) {
                        continuation.resume(videoItem)
                    }
                }

                override fun onError() {
                    if (continuation.isActive) {
                        // A decode failure becomes an exception thrown from the await, which the
                        // loaders' catch blocks handle.
                        continuation.resumeWithException(Exception("Failed to parse SVGA from assets: $assetsName"))
                    }
                }
            }
            // Cancellation does not stop the parser. A result that arrives later is dropped by the
            // isActive checks.
            continuation.invokeOnCancellation { }
            parser.decodeFromAssets(assetsName, callback)
        }


    /**
     * 大礼物横幅 SVGA 加载
     */
    private fun loadSuperSVGA(entity: SuperGiftEntity){
        // Cancelling here stops a slow decode for the earlier event from overwriting this banner
        // later.
        currentSvgaJob?.cancel()
        currentSvgaJob = viewLifecycleOwner.lifecycleScope.launch {
            try {

                // The slide starts before decoding, so the container is already moving while the
                // asset loads.
                startBannerAnimation()
                // The tier comes from goldPrice × giftNum, with null counted as 0. With thresholds
                // 1000 and 5000, 200 × 10 = 2000 selects tier 2. A negative total is outside
                // 0..<medium and falls to tier 3.
                val svgaFileName = (((entity.goldPrice?:0)*(entity.giftNum?:0)).let { gold ->
                    when(gold){
                        in 0..<ServiceConfigManager.fetchGiftMediumPrice() -> "yogo_super_gift_1.svga"
                        in ServiceConfigManager.fetchGiftMediumPrice()..<ServiceConfigManager.fetchGiftHighPrice()  -> "yogo_super_gift_2.svga"
                        else -> "yogo_super_gift_3.svga"
                    }
                })
                val videoItem: SVGAVideoEntity = awaitFromAssets(SVGAParser.shareParser(), svgaFileName)
                val dynamicEntity = SVGADynamicEntity()
                if(!entity.avatar.isNullOrEmpty()) {
                    // The keys must match named image layers in the asset. An empty avatar leaves
                    // that layer as authored.
                    dynamicEntity.setDynamicImage(entity.avatar, "key_avatar1")
                }

                if(!entity.targetAvatar.isNullOrEmpty()) {
                    dynamicEntity.setDynamicImage(entity.targetAvatar, "key_avatar2")
                }

                // The gift image is always set, even when giftPic is null.
                dynamicEntity.setDynamicImage(entity.giftPic?:"", "key_gift")

                val textPaint = TextPaint()
                // If the fragment has no context, the paint keeps its defaults instead of throwing
                // from requireContext.
                if(context!==null){
                    textPaint.color = ContextCompat.getColor(requireContext(), R.color.white)
                    textPaint.textSize = 12.getSp()
                    textPaint.textAlign = Paint.Align.CENTER
                }

                // For example, giftNum 10 renders "x10" in the key_number layer.
                dynamicEntity.setDynamicText("x${entity.giftNum ?: 0}", textPaint, "key_number")

                mBinding?.svgaView?.setVideoItem(videoItem, dynamicEntity)
                mBinding?.svgaView?.startAnimation()
            } catch (e: Exception) {
                // 捕获协程取消异常，不打印为错误
                if (e is CancellationException) {
                    throw e // 重要：让协程正常取消
                }
                // On failure only a log is written. The slide already started keeps running, so
                // onPlayNext still arrives at the end of the cycle.
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("礼物横幅error"))
                }
            }

        }
    }

    /**
     * 幸运横幅 SVGA 加载
     */
    private fun loadLuckySVGA(entity: LuckyGiftEntity){
        currentSvgaJob?.cancel()
        currentSvgaJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                startBannerAnimation()
                // The text is filled before decoding but stays hidden until the asset decodes at
                // the visible() call below.
                mBinding?.luckyText?.let {
                    val format: String = ContextCompat.getString(requireContext(), R.string.lucky_wins_conins)
                    it.text = String.format(format, entity.nick, "${entity.winGold}")
                }
                // Only rates 10, 50, 100 and 1000 map to an asset name.
                val svgaFileName =  if(entity.luckyRate == 10){
                    "yogo_lucky_gift_10.svga"
                }else if(entity.luckyRate == 50){
                    "yogo_lucky_gift_50.svga"
                }else if(entity.luckyRate == 100){
                    "yogo_lucky_gift_100.svga"
                }else if(entity.luckyRate == 1000){
                    "yogo_lucky_gift_1000.svga"
                }else{
                    ""
                }
                val videoItem: SVGAVideoEntity = awaitFromAssets(SVGAParser.shareParser(), svgaFileName)
                mBinding?.luckyText?.visible()
                val dynamicEntity = SVGADynamicEntity()
                if(!entity.avatar.isNullOrEmpty()) {
                    dynamicEntity.setDynamicImage(entity.avatar, "key_avatar1")
                }
                mBinding?.svgaView?.setVideoItem(videoItem, dynamicEntity)
                mBinding?.svgaView?.startAnimation()
            } catch (e: Exception) {
                // 捕获协程取消异常，不打印为错误
                if (e is CancellationException) {
                    throw e // 重要：让协程正常取消
                }
                // Clearing removes the previous banner's frames from svgaView. luckyText stays
                // hidden because visible() was never reached.
                mBinding?.svgaView?.clear()
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("幸运横幅error"))
                }
            }

        }
    }
    /**
     * 红包横幅 SVGA 加载
     */
    private fun loadRedSVGA(entity: RedPackEntity){
        currentSvgaJob?.cancel()
        currentSvgaJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                startBannerAnimation()
                // RTL languages use the _ar assets. Red-packet type 3 uses the countdown variant,
                // and every other type, including null, uses the normal one.
                val svgaFileName = if(LanguageService.rtlLang()){
                    if(entity.redenvelopeInfo?.type == 3){
                        "red_banner_down_time_ar.svga"
                    }else{
                        "red_banner_normal_ar.svga"
                    }
                }else{
                    if(entity.redenvelopeInfo?.type == 3){
                        "red_banner_down_time.svga"
                    }else{
                        "red_banner_normal.svga"
                    }
                }
                val videoItem: SVGAVideoEntity = awaitFromAssets(SVGAParser.shareParser(), svgaFileName)

                val dynamicEntity = SVGADynamicEntity()
                if(!entity.headImg.isNullOrEmpty()) {
                    dynamicEntity.setDynamicImage(entity.headImg, "key_avatar1")
                }
                val textPaint = TextPaint()
                if(context !== null) {
                    textPaint.color = ContextCompat.getColor(requireContext(), R.color.color_ffed00)
                    // This is 36 raw pixels, not converted with getSp as in the super-gift banner.
                    textPaint.textSize =36f
                    textPaint.textAlign = Paint.Align.CENTER
                    // A negative skew slants the digits to the right, like italic text.
                    textPaint.textSkewX = -0.15f
                    textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
                // A missing amount renders "x 0".
                dynamicEntity.setDynamicText("x ${entity.redenvelopeInfo?.sendGoldNum ?: 0}",textPaint,"key_number")
                mBinding?.svgaView?.setVideoItem(videoItem, dynamicEntity)
                mBinding?.svgaView?.startAnimation()
            } catch (e: Exception) {
                // 捕获协程取消异常，不打印为错误
                if (e is CancellationException) {
                    throw e // 重要：让协程正常取消
                }
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("红包横幅error"))
                }
            }

        }
    }



    private fun startBannerAnimation() {
        // Cancelling a running set also delivers onAnimationEnd, so onPlayNext runs for the
        // interrupted banner before this one restarts.
        currentAnimatorSet?.cancel()
        // The container is placed off-screen before it becomes visible: left of the screen for LTR
        // and right of it for RTL. This avoids a flash at its final position.
        mBinding?.rootContainer?.translationX = if(LanguageService.rtlLang()) screenWidth.toFloat() else -(screenWidth.toFloat())
        mBinding?.rootContainer?.visible()
        // The animators are built only once, so the RTL direction and the target rootContainer are
        // fixed at that time. onDestroyView nulls the set, so a recreated view gets new animators.
        if(currentAnimatorSet == null) {
            // 从屏幕一侧滑入
            val slideIn = ObjectAnimator.ofFloat(
                mBinding?.rootContainer,
                "translationX",
                if(LanguageService.rtlLang()) screenWidth.toFloat() else -(screenWidth.toFloat()),
                0f
            ).apply {
                duration = 700
            }

            // 停留
            val pause = ValueAnimator.ofInt(0, 1).apply {
                // Animates an unused value only to fill 2200ms, giving 700 + 2200 + 700 = 3600ms
                // per banner.
                duration = 2200 // 停留时间
            }

            // 滑出到屏幕另一侧
            val slideOut = ObjectAnimator.ofFloat(
                mBinding?.rootContainer,
                "translationX",
                0f,
                if(LanguageService.rtlLang()) -(screenWidth.toFloat()) else (screenWidth.toFloat()),
            ).apply {
                duration = 700
            }

            currentAnimatorSet = AnimatorSet()
            // Sequential play makes the set end only after slideOut finishes.
            currentAnimatorSet!!.playSequentially(slideIn, pause, slideOut)

            // 监听动画完成，播放下一个
            currentAnimatorSet!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    Log.d("BannerFloatManager","onAnimationEnd")
                    listener?.onPlayNext()
                }
            })
        }

        // start replays the reused set from its beginning for every new banner.
        currentAnimatorSet?.start()
    }

}
