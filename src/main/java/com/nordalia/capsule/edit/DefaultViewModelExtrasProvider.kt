package com.nordalia.capsule.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer, if given, runs on every invoke, and its result is not cached.
 */
class DefaultViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // Falls back to the activity's default extras when there is no producer or it yields null
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
