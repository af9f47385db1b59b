/*
 * A function object that returns the Fragment given at construction on every call.
 */
package com.nordalia.capsule.userDialog

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
