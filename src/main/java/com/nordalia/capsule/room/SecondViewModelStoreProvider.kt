/*
 * Supplies the activity's ViewModelStore on each call, scoping view models to that activity.
 */
package com.nordalia.capsule.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
