/*
 * Holds one popup button's label, its layout resource ID and an optional suspend click callback.
 */
package com.nordalia.common.commonDialog

import com.nordalia.common.R

class CapsuleSeatButtonItem(
    var text: String?,  // 按钮文字
    var resourceID: Int = R.layout.layout_common_popup_dialog_button, // 按钮资源id
    var clickListener: OnClickListener? = null   // 按钮点击回调
) {
    interface OnClickListener {
        suspend fun onClick()
    }
}
