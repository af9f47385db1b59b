/*
 * Supplies CreationExtras for a lazily resolved ViewModel. An explicit producer takes priority.
 * Otherwise it uses the owner's default extras when the owner provides them, and it falls back to
 * CreationExtras.Empty, so it never returns null.
 */
package com.nordalia.capsule.userDialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
