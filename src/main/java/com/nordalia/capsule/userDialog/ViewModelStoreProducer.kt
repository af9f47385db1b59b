/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call initializes the Lazy,
 * and later calls reuse the same owner.
 */
package com.nordalia.capsule.userDialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
