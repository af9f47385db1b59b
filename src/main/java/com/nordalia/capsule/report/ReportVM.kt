/*
 * Sends a report through the repository and republishes each state the repository emits on
 * reportFlow. The flow starts at UIState.Empty before any report is sent.
 */
package com.nordalia.capsule.report

import androidx.lifecycle.viewModelScope
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportVM @Inject constructor(
    private val reopo: CapsuleRepository
) : BaseNoneViewModel() {

    /**
     * A StateFlow keeps only the latest value, so a late collector sees just the most recent
     * report state.
     */
    private val _reportFlow = MutableStateFlow<UIState<Any?>>(UIState.Empty)
    val reportFlow: StateFlow<UIState<Any?>> = _reportFlow.asStateFlow()

    /**
     * 举报
     */
    fun saveReport(
        reportType: Int,
        content: String,
        type: Int,
        reportUid: String,
        imgArray: String,
        busId: String?
    ) {
        // Each call starts a new collection, which is cancelled when the ViewModel is cleared;
        // overlapping calls all write to the same flow.
        viewModelScope.launch {
            reopo.saveReport(reportType, content, type, reportUid, imgArray, busId)
                .collect {
                    _reportFlow.value = it
                }
        }
    }
}
