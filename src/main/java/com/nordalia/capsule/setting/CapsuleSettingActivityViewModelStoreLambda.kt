/*
 * Returns the given activity's ViewModelStore each time it is invoked, so ViewModel lookups can
 * resolve the store lazily.
 */
package com.nordalia.capsule.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CapsuleSettingActivityViewModelStoreLambda(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
