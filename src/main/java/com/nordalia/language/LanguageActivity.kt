/*
 * Builds a language picker in which each of ten rows shows a language name from LanguageService
 * and a selected or normal indicator, depending on whether its code matches the current app
 * language. onCreate sets up every row through initLanguage. Tapping an indicator shows a loading
 * dialog and asks LanguageService to switch to that code, passing MainActivity as the target
 * class. The loading dialog is dismissed in onStop, so it stays up until this screen leaves the
 * foreground.
 */
package com.nordalia.language

import android.os.Bundle
import android.util.Log
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityLanguageBinding
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.showLoadingExt
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.LogTools
import com.nordalia.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>() {

    override fun showToolBar(): Boolean {
        return true
    }

    override fun title(): String {
        return getString(R.string.language)
    }

    /**
     * Binds one row. The name, colors and indicator are set only once, from the language active at
     * creation, so the highlight does not refresh if the language changes while this screen stays
     * open.
     */
    private fun initLanguage(textView: TextView, code: String, imageView: ImageView) {
        textView.text = LanguageService.fetchLanguageName(code)
        if (LanguageService.fetchLanguageCode() == code){
            imageView.setImageResource(R.mipmap.ic_language_select)
            textView.setTextColor(resources.getColor(R.color.color_040B18))
        }else{
            imageView.setImageResource(R.drawable.shape_langua_normal)
            textView.setTextColor(resources.getColor(R.color.color_BBBBBB))
        }
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("initLanguage code=$code "))
        }
        imageView.setOnClickListener {
            // Ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the debounce. For a plain ImageView, a second tap 500 ms after
            // the last accepted one is dropped, while one 900 ms after it goes through. The
            // timestamp is read from and written to the tapped ImageView itself.
            if (currentTimeMillis - imageView.lastClickTime <= 800 && imageView !is Checkable) {
                return@setOnClickListener
            }
            imageView.lastClickTime = currentTimeMillis
            showLoadingExt()
            // A tap on the row that is already selected still shows the loading dialog and makes
            // the change call.
            LanguageService.changeAppLanguage(code, this@LanguageActivity, MainActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLanguage(mViewBind.tvLanguageEn, "en", mViewBind.ivLanguageSelectEn)
        initLanguage(mViewBind.tvLanguageId, "in", mViewBind.ivLanguageSelectId)
        initLanguage(mViewBind.tvLanguageAr, "ar", mViewBind.ivLanguageSelectAr)
        initLanguage(mViewBind.tvLanguageBn, "bn", mViewBind.ivLanguageSelectBn)
        initLanguage(mViewBind.tvLanguageHi, "hi", mViewBind.ivLanguageSelectHi)
        initLanguage(mViewBind.tvLanguageUr, "ur", mViewBind.ivLanguageSelectUr)
        initLanguage(mViewBind.tvLanguageFil, "fil", mViewBind.ivLanguageSelectFil)
        initLanguage(mViewBind.tvLanguagePt, "pt", mViewBind.ivLanguageSelectPt)
        initLanguage(mViewBind.tvLanguageTr, "tr", mViewBind.ivLanguageSelectTr)
        initLanguage(mViewBind.tvLanguageVi, "vi", mViewBind.ivLanguageSelectVi)
    }

    override fun onStop() {
        super.onStop()
        dismissLoadingExt()
    }

    override fun getViewBind(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }
}
