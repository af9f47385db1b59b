/*
 * Turns the result of a bonus-pool claim into UI changes. On success it shows a dialog with the
 * received coin amount and hides the bonus pool view.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.R
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class BonusPoolStateCollector(private val activity: CapsuleActivity) : FlowCollector<UIState<Int>> {
    override suspend fun emit(value: UIState<Int>) {
        // After success, the flow value is set back to UIState.Empty, so the handled success is no
        // longer the flow's current value.
        with(activity) { value.handleState(onSuccess = { amount, _ ->
            SingleDialog(
                activity, activity.getString(R.string.successfully_received_d_gold_coins, amount.toString())
            ).show()
            activity.mViewBind.crossPkBonusPool.hide()
            activity.mViewModel.crossPKbonusPoolFlow.value = UIState.Empty
        }) }
    }
}
