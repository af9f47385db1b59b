/*
 * Wraps an owner-producing lambda in a named function class, and each call runs that lambda again.
 */
package com.nordalia.capsule.userDialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
