/*
 * Exposes the activity's ViewModelStore as a no-argument function and looks it up on each call.
 */
package com.nordalia.me.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
