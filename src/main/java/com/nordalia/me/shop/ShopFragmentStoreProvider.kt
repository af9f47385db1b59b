/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * are shared with that activity's other fragments.
 */
package com.nordalia.me.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShopFragmentStoreProvider : Function0<ViewModelStore> {

    private val fragment: Fragment

    constructor(fragment: Fragment) : super() {
        this.fragment = fragment
    }

    override fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
