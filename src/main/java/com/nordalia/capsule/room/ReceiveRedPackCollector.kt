/*
 * Passes a red-envelope receive result to the view model's _receiveRedPackFlow. Every state goes
 * through unchanged except an Error with code 1003, which is turned into a Success carrying an
 * empty entity.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.redpack.RedReceiveEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveRedPackCollector(
    private val redenvelopeId: Int,
    private val vm: CapsuleVM,
) :
    FlowCollector<UIState<RedReceiveEntity>> {
    override suspend fun emit(value: UIState<RedReceiveEntity>) {
        when (value) {
            is UIState.Error -> {
                // Code 1003: report as a success with an empty receive result
                if (value.code == 1003) {
                    // Zeroed amounts, empty strings and list, not expired, keeping the requested
                    // redenvelopeId.
                    val receiveEntity = RedReceiveEntity(
                        avatar = "", detail = emptyList(), gender = 0,
                        money = 0, receiveId = 0, receiverNum = 0,
                        redenvelopeId = redenvelopeId, sendNick = "",
                        sendNo = "", sendNum = 0, hasExpired = false
                    )
                    // The error's message becomes the Success message, and the redenvelopeId comes
                    // from this collector's constructor, not from the response.
                    vm._receiveRedPackFlow.value = UIState.Success(receiveEntity, value.message)
                } else {
                    // Any other error code reaches the flow as the original Error.
                    vm._receiveRedPackFlow.value = value
                }
            }

            else -> vm._receiveRedPackFlow.value = value
        }
    }
}
