/*
 * Forwards ViewPager2's page-scrolled, page-selected and scroll-state events to a MagicIndicator,
 * and stops when a given lifecycle owner is destroyed. bind builds one callback, registers it with
 * the pager, and adds a lifecycle observer. On destroy, the observer unregisters that callback and
 * then removes itself. Each call to bind adds a separate callback and observer.
 */
package com.nordalia.common.widght.magicTab

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {

    /**
     * Bind the indicator that contains ViewPager2.
     *
     * @param lifecycleOwner owner whose destruction unregisters the callback
     * @param magicIndicator MagicIndicator
     * @param viewPager      ViewPager2
     */
    fun bind(lifecycleOwner: LifecycleOwner, magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each override calls super first, then passes its arguments to the indicator unchanged.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }
        }
        viewPager.registerOnPageChangeCallback(callback)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // This drops the pager's reference to the callback, and through it to the
                // indicator, once the owner is destroyed.
                viewPager.unregisterOnPageChangeCallback(callback)
                // The observer removes itself so the lifecycle no longer holds it after it has
                // run.
                lifecycleOwner.lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })
    }

}
