/*
 * One-off UI effects: a toast, showing or dismissing a loading dialog, and a request error with
 * its tag.
 */
package com.nordalia.common.core

sealed class UiEffect {
    data class ShowToast(val message: String) : UiEffect()
    data class ShowLoadDialog(val message: String = "") : UiEffect()
    object DismissLoadDialog : UiEffect()
    data class RequestError(val tag: String?, val e: Throwable) : UiEffect()
}
