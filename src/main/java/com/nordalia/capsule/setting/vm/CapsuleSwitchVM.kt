/*
 * Holds four room switches (red envelope, gift card, gift effect, charm) as bindable ints seeded
 * from the current room info. Each update method sends the value the observable currently holds,
 * then writes the outcome back to the observable and into a matching StateFlow. Gift card and gift
 * effect use starLaunch with a failure block, while charm and red envelope collect a UIState flow.
 * A successful charm change is also sent to the room's group as a custom message.
 */
package com.nordalia.capsule.setting.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.common.tim.TimCustom
import toast.ToastUtils
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.tim.TimMsgSendService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CapsuleSwitchVM @Inject constructor(private val repo: CapsuleRepository) : BaseNoneViewModel() {
    /**
     * When there is no current room, the fallbacks differ per switch: 1, -2, -2 and 2.
     */
    val redSwitchValue = ObservableInt(CapsuleDataService.currentRoomInfo?.serverRedenvelopeSwitch ?: 1)
    val carSwitchValue = ObservableInt(CapsuleDataService.currentRoomInfo?.giftCardSwitch ?: -2)
    val giftSwitchValue = ObservableInt(CapsuleDataService.currentRoomInfo?.giftEffectSwitch ?: -2)
    val charmSwitchValue = ObservableInt(CapsuleDataService.currentRoomInfo?.charmOpen ?: 2)

    /**
     * Each flow starts at -2 and, within this class, is set only after a request finishes.
     */
    val carSwitchFlow = MutableStateFlow(-2)
    val giftSwitchFlow = MutableStateFlow(-2)
    val redSwitchFlow = MutableStateFlow(-2)
    val charmSwitchFlow = MutableStateFlow(-2)

    fun updateCarSwitch() {
        starLaunch({
            handleException(it)
            // On failure only the flow changes: a bound 0 gives 1, anything else gives 0, and the
            // observable keeps its value.
            carSwitchFlow.value = if (carSwitchValue.get() == 0) {
                1
            } else {
                0
            }
        }) {
            val response = repo.updateRoom(giftCardSwitch = carSwitchValue.get())
            ToastUtils.show(response.message)
            // The server's value replaces the local one; a null giftCardSwitch becomes 1.
            carSwitchValue.set(response.data.giftCardSwitch ?: 1)
            carSwitchFlow.value = carSwitchValue.get()
        }
    }

    fun updateCharmOpen() {
        viewModelScope.launch {
            val flow = repo.updateCharmOpen(charmSwitchValue.get())
            flow.collect {
                if (it is UIState.Success) {
                    ToastUtils.show(it.message)
                    charmSwitchValue.set(it.data.charmEnable)
                    charmSwitchFlow.value = charmSwitchValue.get()

                    // Notify the room group about the new charm setting
                    val custom = TimCustom(
                        second = 351,
                        data = it.data
                    )
                    // Sent only after a successful update; the group id may be null when no room
                    // is current.
                    TimMsgSendService.sendGroupCustomMessage(
                        CapsuleDataService.currentRoomInfo?.timGroupId, custom
                    )
                }
                if (it is UIState.Error) {
                    ToastUtils.show(it.message)
                    // A failure toggles 1 and 2, and any other value becomes 1, so 2 becomes 1 and
                    // 1 becomes 2.
                    charmSwitchValue.set(
                        if (charmSwitchValue.get() == 1) 2 else 1
                    )
                    charmSwitchFlow.value = charmSwitchValue.get()

                }
            }
        }
    }


    fun updateGiftSwitch() {
        starLaunch({
            // Unlike the gift card failure block, this shows the message directly instead of
            // calling handleException.
            ToastUtils.show(it.message)
            giftSwitchFlow.value = if (giftSwitchValue.get() == 0) {
                1
            } else {
                0
            }
        }) {
            val response = repo.updateRoom(giftEffectSwitch = giftSwitchValue.get())
            ToastUtils.show(response.message)
            // A null giftEffectSwitch becomes 0 here, not 1 as for the gift card.
            giftSwitchValue.set(response.data.giftEffectSwitch ?: 0)
            giftSwitchFlow.value = giftSwitchValue.get()
        }
    }

    fun updateSwitchRedBag() {
        viewModelScope.launch {
            val flow = repo.updateSwitchRedBag(redSwitchValue.get())
            flow.collect {
                if (it is UIState.Success) {
                    ToastUtils.show(it.message)
                    redSwitchValue.set(it.data.data.serverRedenvelopeSwitch ?: 1)
                    redSwitchFlow.value = redSwitchValue.get()
                }
                if (it is UIState.Error) {
                    ToastUtils.show(it.message)
                    redSwitchValue.set(
                        if (redSwitchValue.get() == 1) 2 else 1
                    )
                    redSwitchFlow.value = redSwitchValue.get()

                }
            }

        }
    }
}
