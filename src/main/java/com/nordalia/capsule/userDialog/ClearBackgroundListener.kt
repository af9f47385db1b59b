/*
 * Sets the given view's background to null when the animator it listens to finishes.
 */
package com.nordalia.capsule.userDialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 动画结束后清除背景
 */
class ClearBackgroundListener(
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.background = null
    }
}
