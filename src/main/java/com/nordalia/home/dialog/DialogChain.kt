/*
 * Holds pending dialogs in a list and shows them one at a time, in the order they were added,
 * calling the show method that matches each entry's type. addDialog returns the chain so calls can
 * be strung together, show starts it, and showNextDialog brings up the next entry each time it is
 * called.
 */
package com.nordalia.home.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentManager
import com.nordalia.common.commonDialog.ICommonDialogBuilder

/**
 * 弹窗任务链，为了控制弹窗弹出的先后顺序
 */
class DialogChain(private val fragmentManager: FragmentManager) {
    private val dialogs = mutableListOf<Any>()

    /**
     * 添加新的弹窗   只能是以下三种弹窗
     * @param dialog Dialog SignInTasksIn等等
     * @return DialogChain
     */
    fun addDialog(dialog: Any): DialogChain {
        dialogs.add(dialog)
        return this
    }

    fun show() {
        if (dialogs.isEmpty()) return
        showNextDialog()
    }

    fun showNextDialog() {
        if (dialogs.size == 0) return
        // Only the oldest entry is shown; each branch removes it first, so the next call reaches
        // the following entry.
        when (val dialog = dialogs[0]) {
            is SignInTasksInDialog -> {
                dialogs.remove(dialog)
                dialog.showAllowingStateLoss(fragmentManager, "SignInTasksInDialog")
            }

            is Dialog -> {
                dialogs.remove(dialog)
                dialog.show()
            }

            is ICommonDialogBuilder -> {
                dialogs.remove(dialog)
                dialog.showDialog()
            }
        }

    }


}
