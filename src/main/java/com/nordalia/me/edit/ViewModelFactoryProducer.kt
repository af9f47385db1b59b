/*
 * Wraps the activity's default ViewModelProvider.Factory as a no-argument function and reads it
 * again on each call.
 */
package com.nordalia.me.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
