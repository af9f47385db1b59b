/*
 * Tracks which user ids are currently speaking. Each id reported to updateSpeakerUids joins a
 * shared state flow and gets a coroutine timer keyed by that id in a map; the id is dropped after
 * 5 seconds without a new report. All timers are cancelled when the view model is cleared.
 */
package com.nordalia.capsule.dialog

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VoiceUserVM @Inject constructor(

) : BaseNoneViewModel() {
    companion object{
        private const val ACTIVITY_TIMEOUT_MS = 5000L // 单位 Millisecond
    }

    private val speakerUidTimers = mutableMapOf<Int, kotlinx.coroutines.Job>()

    private val _speakerUids = MutableStateFlow<List<Int>>(emptyList())
    val speakerUids :StateFlow<List<Int>> = _speakerUids.asStateFlow()

    private fun resetTimerForUid(uid: Int) {
        speakerUidTimers[uid]?.cancel()
        // Cancelling the old job first means each report postpones removal, e.g. reports at 0 s
        // and 3 s remove the uid at 8 s.
        speakerUidTimers[uid] = viewModelScope.launch {
            delay(ACTIVITY_TIMEOUT_MS)
            _speakerUids.update { it - uid }
            speakerUidTimers.remove(uid)
        }
    }

    override fun onCleared() {
        super.onCleared()
        speakerUidTimers.values.forEach { it.cancel() }
        speakerUidTimers.clear()
    }

    fun updateSpeakerUids(uids : List<Int>){
        // The set ignores repeated or already listed uids, yet their timers still restart.
        val newSet = _speakerUids.value.toMutableSet()
        var changed = false

        uids.forEach { uid ->
            resetTimerForUid(uid)
            if (newSet.add(uid)) {
                changed = true
            }
        }

        // The flow only emits when a new uid was added, not when just timers were refreshed.
        if (changed) {
            _speakerUids.update { newSet.toList() }
        }
    }
}
