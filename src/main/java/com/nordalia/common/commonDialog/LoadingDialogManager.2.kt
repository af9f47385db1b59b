package com.nordalia.common.commonDialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nordalia.common.R

private val LOADING_DIALOG_MANAGER_TAG_KEY = R.id.loading_dialog_manager_tag

/**
 * [LoadingDialogManager]通过tag的方式跟随[androidx.appcompat.app.AppCompatActivity]
 */
val AppCompatActivity.loadingDialog: LoadingDialogManager
    get() {
        // Cached as a tag on the decor view, so there is one manager per activity window, created
        // on first access.
        val rootView = this.window.decorView
        val tag = rootView.getTag(LOADING_DIALOG_MANAGER_TAG_KEY)

        return if (tag is LoadingDialogManager) {
            tag
        } else {
            LoadingDialogManager(this).also {
                rootView.setTag(LOADING_DIALOG_MANAGER_TAG_KEY, it)
            }
        }
    }

val Fragment.loadingDialog: LoadingDialogManager
    get() {
        // Throws if the fragment is detached or if its host is not an AppCompatActivity.
        return (requireActivity() as AppCompatActivity).loadingDialog
    }
