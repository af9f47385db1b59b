/*
 * Returns the activity's ViewModelStore on each call, for use as a view model delegate's store
 * producer.
 */
package com.nordalia.capsule.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
