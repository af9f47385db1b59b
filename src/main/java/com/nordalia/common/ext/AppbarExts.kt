/*
 * Links a TabLayout to a ViewPager2, either through a caller's strategy or from a list of string
 * resource ids. It also turns Toolbar menu clicks into a plain lambda.
 */
@file:JvmName("_appbarExtsKt")

package com.nordalia.common.ext

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.common.R

/**
 * 描述：视图附加到ViewPager2
 * @param viewPager2 ViewPager2
 * @param callback TabLayoutMediator.TabConfigurationStrategy
 */
fun TabLayout.attachViewPager2(
    viewPager2: ViewPager2,
    callback: TabLayoutMediator.TabConfigurationStrategy,
) {
    // attach() runs at once, so the tabs follow the pager's adapter from this call on.
    TabLayoutMediator(this, viewPager2, callback).attach()
}

/**
 * 描述：设置选项卡中文本列表，通过选项卡标题@StringRes
 * @param viewPager2 ViewPager2
 * @param title IntArray
 */
fun TabLayout.attachViewPager2(
    viewPager2: ViewPager2,
    title: IntArray,
) {
    // A position past the end of title gets R.string.app_name. For example, with 2 titles and 3
    // pages, the third tab shows app_name.
    TabLayoutMediator(this, viewPager2) { tab: TabLayout.Tab, position: Int ->
        tab.setText(title.getOrNull(position) ?: R.string.app_name)
    }.attach()
}

/**
 * 描述：Menu 点击事件转通用方法
 * @param block MenuItem点击事件
 */
fun Toolbar.onMenuItemClick(block: (MenuItem) -> Unit) {
    setOnMenuItemClickListener { item ->
        block(item)
        // Each click is reported as handled, whatever block does with the item.
        true
    }
}
