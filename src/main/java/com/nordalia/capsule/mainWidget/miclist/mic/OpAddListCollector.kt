package com.nordalia.capsule.mainWidget.miclist.mic

import util.ToastUtils
import com.nordalia.capsule.AppResources
import com.nordalia.common.appContext
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success shows the localized success text; Error shows message(code), e.g. "busy(3)".
 */
object OpAddListCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        when (value) {
            is UIState.Success -> {
                ToastUtils.show(appContext.getString(AppResources.StringRes.operation_success))
            }

            is UIState.Error -> {
                ToastUtils.show(value.message + "(" + value.code + ")")
            }
        }
    }
}
