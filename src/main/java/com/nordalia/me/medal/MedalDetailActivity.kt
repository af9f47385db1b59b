/*
 * Shows one medal from the intent extras URL, NAME and TAG. TAG 3 loads URL as a static image. Any
 * other non-zero TAG downloads the file and plays it in the EVA view (TAG 1) or the SVGA view
 * (other values). onDestroy clears both animation views.
 */
package com.nordalia.me.medal

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nordalia.common.base.activity.BaseNoneActivity
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.ActivityMedalDetailBinding
import kotlinx.coroutines.launch

class MedalDetailActivity : BaseNoneActivity<ActivityMedalDetailBinding>() {

    /**
     * Runs in lifecycleScope, so the download stops when the activity is destroyed. A null file
     * plays nothing.
     */
    private fun playAnim(url: String, type: Int) {
        lifecycleScope.launch {
            val file = DownloadFileManager.downloadFile(url)
            file?.let {
                // Only type 1 uses the EVA view; every other type that reaches here, such as 2,
                // goes to the SVGA view.
                if (type == 1) {
                    EffectUtil.loadEvaFile(mViewBind.evaAnimView, it, 999999)
                } else {
                    EffectUtil.loadFile(mViewBind.svgaView, it, -1)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        isWhiteStatusBar(true)

        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }

        // Missing string extras become empty strings, and TAG defaults to 0.
        val url = intent.getStringExtra("URL") ?: ""
        val name = intent.getStringExtra("NAME") ?: ""
        val type = intent.getIntExtra("TAG", 0)
        // TAG 0 or an empty URL leaves the screen blank, and the name is not set either.
        if (type == 0) return
        if (url.isEmpty()) return
        mViewBind.nameText.text = name
        // For example, TAG 3 with a URL loads the image directly and skips the download.
        if (type == 3) {
            mViewBind.medalIcon.loadImg(url)
            return
        }
        playAnim(url, type)
    }

    override fun onDestroy() {
        // Clears both animation views before the base class is destroyed, whichever one was used.
        mViewBind.svgaView.clearAnimation()
        mViewBind.svgaView.clear()
        mViewBind.evaAnimView.clearAnimation()
        super.onDestroy()
    }

    override fun showToolBar(): Boolean = false

    override fun getViewBind(): ActivityMedalDetailBinding {
        return ActivityMedalDetailBinding.inflate(layoutInflater)
    }

}
