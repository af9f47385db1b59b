/*
 * Carries room events from any caller to collectors through one SharedFlow per event kind. Each
 * notify or onAction method launches the emit on a shared main-thread scope, so callers never
 * suspend. The onAction overloads pick the flow by the argument's static type, and treasure events
 * are split again by subtype. Unbuffered flows drop events sent while nobody collects. The replay
 * flows hand their latest value to late subscribers.
 */
package com.nordalia.capsule.room

import android.util.Log
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleInviteMicEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object CapsuleEventManager {
    const val room_info_change_title = -100
    const val room_info_change_avatar = -102
    const val room_info_change_bg = -104
    const val room_info_change_mic_type = -105
    const val room_info_change_game_model = -106
    const val room_info_change_game_model_loading = -107
    const val room_info_change_mic_type_need_close_game = -108

    enum class SimpleType { SIMPLE_TYPE_1, SIMPLE_TYPE_2, SIMPLE_TYPE_3 }
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and that wait happens inside the launched coroutine.
     */
    private val _simpleEvents = MutableSharedFlow<CapsuleInfoEvent>()
    val simpleEvents: SharedFlow<CapsuleInfoEvent> = _simpleEvents.asSharedFlow()

    /**
     * The extra buffer lets up to 10 events queue for a slow collector before emit suspends.
     */
    private val _micEvents =
        MutableSharedFlow<CapsuleMicEvent>(extraBufferCapacity = 10)
    val micEvents: SharedFlow<CapsuleMicEvent> = _micEvents.asSharedFlow()

    private val _pageEvents =
        MutableSharedFlow<CapsulePageEvent>(extraBufferCapacity = 10)
    val pageEvents: SharedFlow<CapsulePageEvent> = _pageEvents.asSharedFlow()

    private val _musicEvents =
        MutableSharedFlow<CapsuleMusicEvent>(extraBufferCapacity = 10)
    val musicEvents: SharedFlow<CapsuleMusicEvent> = _musicEvents.asSharedFlow()

    private val _rtcEvents =
        MutableSharedFlow<List<Int>>(extraBufferCapacity = 10)
    val rtcEvents: SharedFlow<List<Int>> = _rtcEvents.asSharedFlow()

    private val _inviteUpMic = MutableSharedFlow<CapsuleInviteMicEntity>()
    val inviteUpMic: SharedFlow<CapsuleInviteMicEntity> = _inviteUpMic.asSharedFlow()

    private val _capsuleInfoChange = MutableSharedFlow<Int>()
    val capsuleInfoChangeFlow: SharedFlow<Int> = _capsuleInfoChange.asSharedFlow()

    /**
     * replay = 1 hands the most recent energy push to a collector that subscribes after it was
     * sent.
     */
    private val _capsuleTreasureEnergy =
        MutableSharedFlow<CapsuleTreasureEvent.TreasureEnergyPush>(replay = 1)
    val capsuleTreasureEnergy: SharedFlow<CapsuleTreasureEvent.TreasureEnergyPush> =
        _capsuleTreasureEnergy.asSharedFlow()

    private val _capsuleTreasureOpen =
        MutableSharedFlow<CapsuleTreasureEvent.TreasureOpen>(replay = 1)
    val capsuleTreasureOpen: SharedFlow<CapsuleTreasureEvent.TreasureOpen> =
        _capsuleTreasureOpen.asSharedFlow()

    private val _capsuleCrossPK = MutableSharedFlow<CapsuleCrossPKEvent>(replay = 1)
    val capsuleCrossPK: SharedFlow<CapsuleCrossPKEvent> = _capsuleCrossPK.asSharedFlow()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other emits. Main.immediate
     * runs a launch made on the main thread at once, so emits from there start in call order.
     */
    private val eventScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    fun notifyCapsuleChange(event: Int) {
        eventScope.launch {
            _capsuleInfoChange.emit(event)
        }
    }

    /**
     * The Int list is passed through rtcEvents unchanged; its meaning is left to the collectors.
     */
    fun notifySpeak(event: List<Int>) {
        eventScope.launch {
            _rtcEvents.emit(event)
        }
    }

    fun onAction(event: CapsulePageEvent) {
        eventScope.launch {
            _pageEvents.emit(event)
        }
    }

    fun onActionInviteUpMic(event: CapsuleInviteMicEntity) {
        eventScope.launch {
            _inviteUpMic.emit(event)
        }
    }

    /**
     * The cross-PK flow replays its last event, so a screen opened later still receives the
     * current PK state.
     */
    fun onActonCrossPK(event: CapsuleCrossPKEvent) {
        eventScope.launch {
            _capsuleCrossPK.emit(event)
        }
    }

    fun onAction(event: CapsuleMicEvent) {
        eventScope.launch {
            _micEvents.emit(event)
        }
    }

    fun onAction(event: CapsuleInfoEvent) {
        // The logged text is fixed and does not include the event.
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(":CapsuleInfoEvent "))
        }
        eventScope.launch {
            _simpleEvents.emit(event)
        }
    }

    fun onAction(event: CapsuleMusicEvent) {
        eventScope.launch {
            _musicEvents.emit(event)
        }
    }

    /**
     * Treasure events are routed by runtime subtype, each to its own replaying flow.
     */
    fun onAction(event: CapsuleTreasureEvent) {
        eventScope.launch {
            when (event) {
                is CapsuleTreasureEvent.TreasureOpen -> {
                    _capsuleTreasureOpen.emit(event)
                }

                else -> {
                    // Every treasure event that is not TreasureOpen reaches this branch and is
                    // cast to TreasureEnergyPush.
                    _capsuleTreasureEnergy.emit(event as CapsuleTreasureEvent.TreasureEnergyPush)
                }
            }
        }
    }
}
