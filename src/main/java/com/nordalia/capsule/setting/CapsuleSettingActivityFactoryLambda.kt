/*
 * Hands out the given activity's default ViewModel factory each time it is invoked, so lookups can
 * obtain it lazily.
 */
package com.nordalia.capsule.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CapsuleSettingActivityFactoryLambda(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
