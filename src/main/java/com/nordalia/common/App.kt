/*
 * Application subclass that stores itself in a static field on launch, then initialises MMKV,
 * logging, startup tasks and language. It also serves as an app-wide ViewModelStoreOwner, so
 * ViewModels obtained through appViewModelProvider live beyond any single screen.
 */
package com.nordalia.common

import startup.AppStartup
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.elvishew.xlog.XLog
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class App : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null
    companion object {
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        lateinit var app: App
    }
    /**
     * Reading this before onCreate has assigned mAppViewModelStore throws, because the lateinit
     * field is still unset.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory
                .getInstance(this)
        }
        return mFactory!!
    }

    /**
     * Each access builds a new provider, but over the same store and cached factory, so repeated
     * calls return the same ViewModel instances.
     */
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, this.getAppFactory())

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKVUtils.initMMKV(this)
        XLog.init(Int.MIN_VALUE)
        AppStartup.initialize(this)
        mAppViewModelStore = ViewModelStore()
        LanguageService.initLanguage()
    }
}
