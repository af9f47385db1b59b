/*
 * Shows a full-screen preview of one effect, described by a type code and a URL passed in the
 * fragment arguments. Types -1, 0, 3 and 4 download the file in a coroutine first: types 0 and 4
 * play it on an EVA view, with the avatar bitmap taken from the activity-scoped UserInfoVM and a
 * nickname; types -1 and 3 play it on an SVGA view. Type 1 loads a looping animated image, and any
 * other type loads a still image. When the view is destroyed, the players are stopped and the
 * shared view model is told through updateEffect(false).
 */
package com.nordalia.me.user

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.me.R
import com.nordalia.me.databinding.DialogUserInfoEffectPreviewBinding
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 个人主页查看头像框/座驾/勋章预览
 */
@AndroidEntryPoint
class UserInfoEffectPreviewDialog: Hilt_UserInfoEffectPreviewDialog<DialogUserInfoEffectPreviewBinding>() {

    /**
     * Scoped to the host activity, so the avatar bitmap read here and the updateEffect(false) call
     * in onDestroyView use the same instance the activity holds.
     */
    private val mViewModel by activityViewModels<UserInfoVM>()

    companion object {
        const val TAG = "UserInfoEffectPreviewDialog"
        const val EFFECT_TYPE = "EFFECT_TYPE"
        const val EFFECT_URL = "EFFECT_URL"
        const val EFFECT_PREVIEW_NICK = "EFFECT_PREVIEW_NICK"
        // onViewCreated reads these arguments back and dismisses the dialog at once if the URL is
        // null or empty.
        fun newInstance(effectType: Int, effectUrl: String?): UserInfoEffectPreviewDialog {
            val fragment = UserInfoEffectPreviewDialog()
            val bundle = Bundle()
            bundle.putInt(EFFECT_TYPE, effectType)
            bundle.putString(EFFECT_URL, effectUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stops both EVA views, clears their fetch resources and stops both SVGA views with clearing,
     * so no animation keeps running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.updateEffect(false)
        mBinding.evaEffect.stopPlay()
        mBinding.evaMedal.stopPlay()
        mBinding.evaEffect.setFetchResource(null)
        mBinding.evaMedal.setFetchResource(null)
        mBinding.svgaEffect.stopAnimation(true)
        mBinding.svgaMedal.stopAnimation(true)
    }

    override fun getViewBind(): DialogUserInfoEffectPreviewBinding {
        return DialogUserInfoEffectPreviewBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so effectType is null only when arguments
        // itself is null; a missing type falls into the type 0 branch.
        val effectType = arguments?.getInt(EFFECT_TYPE)
        val effectPreviewUrl = arguments?.getString(EFFECT_URL)
        val effectPreviewNick = arguments?.getString(EFFECT_PREVIEW_NICK)
        if (null == effectType || null == effectPreviewUrl || effectPreviewUrl.isEmpty()) {
            dismiss()
            return
        }
        when (effectType) {
            -1, 0, 3, 4 -> {
                // The download runs in the view lifecycle scope, so destroying the view cancels it
                // before the callbacks touch mBinding.
                viewLifecycleOwner.lifecycleScope.launch {
                    val file = DownloadFileManager.downloadFile(effectPreviewUrl)
                    if (file != null) {
                        // Only the SVGA branch below uses this view: type -1 plays in svgaEffect
                        // and type 3 in svgaMedal.
                        val showSvgaView = when (effectType) {
                            -1 ->  mBinding.svgaEffect
                            else -> mBinding.svgaMedal
                        }
                        when (effectType) {
                            0, 4 -> {
                               // Type 0 plays in evaEffect and type 4 in evaMedal. The avatar is
                               // the flow's value at this moment, so a bitmap that arrives later
                               // is not applied.
                               val dynamicEva = when (effectType) {
                                     0 ->  mBinding.evaEffect
                                     else -> mBinding.evaMedal
                                }
                                // 设置头像和昵称资源
                                EffectUtil.setEvaFetchBitmapResource(
                                    dynamicEva,
                                    mViewModel.userAvatarBitmapFlow.value,
                                    effectPreviewNick
                                )
                                // Only failure is reported to the user, as a toast; the other
                                // listener callbacks do nothing.
                                EffectUtil.loadEvaFile(
                                    dynamicEva,
                                    file,
                                    999999,
                                    listener = object : IEvaAnimListener {
                                        override fun onFailed(errorType: Int, errorMsg: String?) {
                                            ToastUtils.show(getString(R.string.effect_preview_error))
                                        }

                                        override fun onVideoComplete(isReplace: Boolean) {}

                                        override fun onVideoDestroy() {}

                                        override fun onVideoRender(
                                            frameIndex: Int,
                                            config: EvaAnimConfig?
                                        ) {
                                        }

                                        override fun onVideoRestart() {}

                                        override fun onVideoStart(isReplace: Boolean) {}
                                    }
                                )
                            }

                            else -> {
                                // The SVGA file is parsed asynchronously, and on success the
                                // parsed item is assigned before startAnimation, since the view
                                // plays whatever videoItem it holds.
                                EffectUtil.loadFile(showSvgaView, file, -1,
                                    completion = object: SVGAParser.ParseCompletion {
                                        override fun onError() {
                                            ToastUtils.show(getString(R.string.effect_preview_error))
                                        }

                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            showSvgaView.videoItem = videoItem
                                            showSvgaView.startAnimation()
                                        }

                                    }
                                )
                            }
                        }
                    } else {
                        // A null file means the download failed; the toast is shown but the dialog
                        // stays open.
                        ToastUtils.show(getString(R.string.effect_resource_loading_failed))
                    }
                }
            }

            1 -> {
                // The animated image repeats with a loop count of 999.
                mBinding.image.loadWebpGif(requireContext(), effectPreviewUrl, loopCount = 999)
            }

            else -> {
                // Type 2 and any unknown code end up here and show a static image.
                mBinding.image.loadImg(effectPreviewUrl)
            }
        }

        // 类型 -1、0 以外显示关闭按钮
        when(effectType) {
            -1,  0 ->  {
            }
            else -> {
                // The icon is made visible and wired to dismiss only for types other than -1 and
                // 0.
                mBinding.closeIcon.visible()
                mBinding.closeIcon.singleClick {
                    dismiss()
                }
            }
        }
    }

    /**
     * The dialog fills the height of the window, is centred, and dims the area around it to 0.3.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        //设置 Dialog 四周透明度
        return 0.3f
    }

}
