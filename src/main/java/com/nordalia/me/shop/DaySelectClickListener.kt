/*
 * Opens the duration picker in shop mode for every type except RELATIONSHIP, using the same click
 * throttle as the confirm button. When both popupDayWindow and the adapter exist, it turns the
 * arrow icon up and drops the popup above llDay. Otherwise it hands the selected item, or null, to
 * setSelectDay.
 */
package com.nordalia.me.shop

import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.me.R

class DaySelectClickListener(private val clickedView: View, private val time: Long, private val fragment: ShopFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime

            val daySelect = clickedView as LinearLayout
            if (!fragment.isBackpack && fragment.mType != "RELATIONSHIP") {
                if (fragment.popupDayWindow != null && fragment.mAdapter != null) {
                    fragment.mViewBind.ivUpDown.setImageResource(R.drawable.ic_shop_up)
                    fragment.mAdapter?.let {
                        // selects is split on commas, and a null item or selects shows nothing.
                        // With "7,30,90", size 3 gives yOff -3*55-35 = -200, which is passed
                        // through getDp so the popup sits above the anchor.
                        val item = it.getItem(fragment.mAdapter!!.choosePos) as ShopEntity?
                        item?.selects?.split(",")?.size?.let { size ->
                            val yOff = -size * 55 - 35
                            fragment.popupDayWindow!!.showAsDropDown(
                                fragment.mViewBind.llDay, 0, yOff.getDp(), Gravity.TOP
                            )
                        }
                    }
                } else {
                    // With no adapter, setSelectDay receives null.
                    val item = if (fragment.mAdapter == null) {
                        null
                    } else {
                        fragment.mAdapter!!.getItem(fragment.mAdapter!!.choosePos) as ShopEntity?
                    }
                    fragment.setSelectDay(item)
                }
            }
        }
    }
}
