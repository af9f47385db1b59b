@file:JvmName("_dataBindingMethodsKt")

package com.nordalia.common.ext

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 描述：点击事件防抖屏蔽方式，内部自动过滤，调用者无需处理
 * 此方法可以通过`android:clickInterval="@{int}"`或者`app:clickInterval="@{int}"`或者`clickInterval="@{int}"`触发
 *
 * android := 等于系统控件定义
 * app := 等于用户自定义空间定义
 * clickInterval := 当前控件的标识绑定xml中的中的onClick方法名，保持xml和当前方法的名字一致即可
 * @param listener View.OnClickListener
 * @param clickInterval Int 防抖间隔，毫秒为单位
 */
@BindingAdapter(value = ["android:onClick", "clickInterval"], requireAll = false)
fun View.setOnClickEvent(listener: View.OnClickListener, clickInterval: Int = 0) {
    // lastClickTime lives in this closure, so each call to this adapter starts a fresh throttle
    // window for that view.
    var lastClickTime = 0L
    setOnClickListener {
        // A zero or negative interval turns throttling off and passes every click through.
        if (clickInterval <= 0) {
            listener.onClick(this)
            return@setOnClickListener
        }
        // Clicks within clickInterval ms of the last accepted one are dropped. With an interval of
        // 500 and a click accepted at 1000, a click at 1400 is ignored and a click at 1500 passes.
        // elapsedRealtime is not affected by changes to the wall clock.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickInterval) {
            return@setOnClickListener
        }
        lastClickTime = SystemClock.elapsedRealtime()
        listener.onClick(this)
    }
}

/**
 * 描述：BindingAdapter 此方法可以通过`android:isInvisible="@{obj}"`或者`app:isInvisible="@{obj}"`或者`isInvisible="@{obj}"`触发
 *
 * android := 等于系统控件定义
 * app := 等于用户自定义空间定义
 * isInvisible := BindingAdapter的默认值，
 * @param isInvisible Boolean
 */
@BindingAdapter(value = ["isInvisible"], requireAll = true)
fun View.setViewInvisibleState(isInvisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE below.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * 描述：BindingAdapter 此方法可以通过`android:isVisible="@{obj}"`或者`app:isVisible="@{obj}"`或者`isVisible="@{obj}"`触发
 *
 * android := 等于系统控件定义
 * app := 等于用户自定义空间定义
 * isVisible := BindingAdapter的默认值，
 * @param isVisible Boolean
 */
@BindingAdapter(value = ["isVisible"], requireAll = true)
fun View.setViewVisibleState(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
