/*
 * Wraps an activity as a function that returns the activity's view-model store on each call.
 */
package com.nordalia.capsule.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
