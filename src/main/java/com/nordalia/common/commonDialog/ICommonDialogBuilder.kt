/*
 * Declares a fluent builder for a dialog with cancel and ok buttons, an optional title, content
 * and check box. Each setter returns a builder so calls chain, and showDialog ends the chain.
 */
package com.nordalia.common.commonDialog

import android.graphics.Color
import com.nordalia.common.R

interface ICommonDialogBuilder {
    fun getCommonDialogBuilder(): ICommonDialogBuilder
    fun setDialogCancelable(cancelable: Boolean): ICommonDialogBuilder
    fun setBtnCount(count: Int): ICommonDialogBuilder
    /**
     * Defaults supply text, text color and background drawable, so callers can pass only a click
     * handler.
     */
    fun setCancelBtn(
        text: String = "取消",
        textColor: Int = Color.parseColor("#666666"),
        background: Int = R.drawable.shape_white_r100,
        click: IDialogClick? = null
    ): ICommonDialogBuilder

    fun setOkBtn(
        text: String = "确认",
        textColor: Int = Color.WHITE,
        background: Int = R.drawable.shape_main_color_gradient,
        click: IDialogClick? = null
    ): ICommonDialogBuilder

    fun showTitle(title: String): ICommonDialogBuilder

    fun showDialog()

    fun showContent(content: String): ICommonDialogBuilder

    fun showCheckBox(text: String): ICommonDialogBuilder
}
