/*
 * Returns the hosting activity's default ViewModel factory, so ViewModels are built at activity
 * scope; calling it before the fragment is attached throws from requireActivity.
 */
package com.nordalia.me.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShopFragmentFactoryProvider : Function0<ViewModelProvider.Factory> {

    private val fragment: Fragment

    constructor(fragment: Fragment) : super() {
        this.fragment = fragment
    }

    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
