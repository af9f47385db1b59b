package com.nordalia.me.shop

import toast.ToastUtils

/**
 * Shows the message as a toast and ignores the code argument.
 */
object ShopToastHandler : Function2<Any?, String, Unit> {

    override fun invoke(code: Any?, message: String) {
        ToastUtils.show(message)
    }
}
