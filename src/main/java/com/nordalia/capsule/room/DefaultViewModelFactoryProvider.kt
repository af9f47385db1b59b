/*
 * Hands back the activity's defaultViewModelProviderFactory on each call, for use where a view
 * model delegate needs a factory producer.
 */
package com.nordalia.capsule.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 与 [androidx.activity.viewModels] 默认委托一致的 lambda（Kotlin Function0）。 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
