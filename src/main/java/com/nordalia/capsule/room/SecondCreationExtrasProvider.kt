/*
 * Uses the same fallback as CreationExtrasProvider: the producer's extras when they are non-null,
 * and otherwise the activity's default CreationExtras.
 */
package com.nordalia.capsule.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
