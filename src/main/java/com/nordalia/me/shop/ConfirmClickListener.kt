/*
 * Handles the shop's confirm button by picking a prompt from isBackpack, the selected item's
 * isPurse flag and mType, then opening a SingleDialog whose right button runs ConfirmSelectAction
 * on that item. A click counts only if more than time ms have passed since the view's
 * lastClickTime, or if the view is Checkable; the stamp is updated before anything else.
 */
package com.nordalia.me.shop

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.lastClickTime
import com.nordalia.me.R

class ConfirmClickListener(private val clickedView: View, private val time: Long, private val fragment: ShopFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Example: with time 500, a stored click at 1000 and now 1300, the gap of 300 is not above
        // 500, so the click is dropped.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            // clickedView must be a TextView or this cast throws.
            val tvConfirm = clickedView as TextView
            // A null adapter or a negative choosePos means nothing is selected, so no dialog
            // opens.
            if ((fragment.mAdapter?.choosePos ?: -1) >= 0) {
                val item = fragment.mAdapter!!.items.get(fragment.mAdapter!!.choosePos) as ShopEntity
                var message: String?
                var isUnuse = false
                if (!fragment.isBackpack && item.isPurse == 0) {
                    message = fragment.getString(R.string.confirm_purchase)
                } else if (!fragment.isBackpack) {
                    message = fragment.getString(R.string.already_confirm_purchase)
                } else {
                    if (item.isPurse == 1) {
                        message = fragment.getString(R.string.confirm_to_use)
                    } else if (fragment.mType != "RELATIONSHIP") {
                        isUnuse = true
                        message = fragment.getString(R.string.confirm_to_unuseing)
                    } else {
                        message = fragment.getString(R.string.confirm_to_use)
                    }
                }
                SingleDialog(
                    fragment.requireContext(), message,
                    onRightClick = ConfirmSelectAction(
                        fragment = fragment,
                        isUnwear = isUnuse,
                        item = item,
                    )
                ).showLoading()
            }
        }
    }
}
