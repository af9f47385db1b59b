/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the caller's producer and otherwise
 * using the hosting activity's defaults, to match the activity-scoped store and factory providers.
 */
package com.nordalia.me.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShopFragmentExtrasProvider : Function0<CreationExtras> {

    private val fragment: Fragment
    private val extrasProducer: Function0<CreationExtras>?

    constructor(extrasProducer: Function0<CreationExtras>?, fragment: Fragment) : super() {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }
        // requireActivity throws if the fragment is not attached, so this is only valid after
        // attachment.
        val activity = fragment.requireActivity()
        val defaultExtras = activity.defaultViewModelCreationExtras
        return defaultExtras
    }
}
