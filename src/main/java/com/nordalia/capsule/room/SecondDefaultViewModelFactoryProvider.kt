/*
 * Each call reads the activity's defaultViewModelProviderFactory afresh, so the lambda keeps no
 * factory of its own.
 */
package com.nordalia.capsule.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 第二个 viewModels 委托的默认 Factory。 */
class SecondDefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
