/*
 * Unwraps a view's context through ContextWrapper layers to its FragmentActivity, or returns null
 * when the chain ends without one.
 */
package com.nordalia.common.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

fun View.findFragmentActivity(): FragmentActivity? {
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
