/*
 * Moves a video-info result into the shared YouTube status flow. If the status is YoutubeEmpty,
 * the data is wrapped in YoutubePlay; otherwise it is wrapped in YoutubeUpdate. Errors show a
 * toast, and other states change nothing.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal object YtbVideoInfoCollector : FlowCollector<UIState<YtbVideoEntity>> {
    override suspend fun emit(value: UIState<YtbVideoEntity>) {
        when (value) {
            is UIState.Success -> {
                when (CapsuleDataService.ytbVideoStatusFlow.value) {

                    is CapsuleYoutubeEvent.YoutubeEmpty -> CapsuleDataService.ytbVideoStatusFlow.value =
                        CapsuleYoutubeEvent.YoutubePlay(value.data)

                    else -> CapsuleDataService.ytbVideoStatusFlow.value =
                        CapsuleYoutubeEvent.YoutubeUpdate(value.data)
                }

            }

            is UIState.Error -> ToastUtils.showError(value.message)
            else -> {}
        }
    }
}
