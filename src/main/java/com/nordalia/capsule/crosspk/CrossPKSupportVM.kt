/*
 * Exposes the cross-PK support list to the UI as a StateFlow of UIState. Each request collects the
 * repository flow for the given page and record id inside viewModelScope, so collection is
 * cancelled when the ViewModel is cleared.
 */
package com.nordalia.capsule.crosspk

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.entity.CrossGiftSupEntity
import com.nordalia.reposity.CapsuleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CrossPKSupportVM @Inject constructor(
    private val repo: CapsuleRepository
): BaseNoneViewModel() {

    /**
     * Holds UIState.Empty until the first emission arrives, and each later emission overwrites the
     * previous value.
     */
    private val _supportFlow: MutableStateFlow<UIState<CrossGiftSupEntity>> =
        MutableStateFlow(UIState.Empty)
    val supportFlow: StateFlow<UIState<CrossGiftSupEntity>> = _supportFlow.asStateFlow()

    fun getCrossPKSupports(page:Int, recordId:Int) {
        viewModelScope.launch {
            val res = repo.getCrossPKSupports(page, recordId)
            res.collect {
                _supportFlow.value=it
            }
        }
    }
}
