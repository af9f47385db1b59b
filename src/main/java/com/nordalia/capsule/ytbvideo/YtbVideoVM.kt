/*
 * Holds the screen state for YouTube video features: history, deleting history, popular and MV
 * lists, parsing a pasted link, and opening a video in the current room. Each public method starts
 * a coroutine in viewModelScope and writes into its own private MutableStateFlow, which the UI
 * reads through a read-only StateFlow. History, delete and open go through CapsuleRepository and
 * forward its flow, while link parsing and the video lists call YtbRequestApiData once and finish
 * with Completed. Opening a video also moves the user's mic seat through CapsuleDataService.
 */
package com.nordalia.capsule.ytbvideo

import androidx.lifecycle.viewModelScope
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class YtbVideoVM @Inject constructor(
    private val repo: CapsuleRepository,
    private val ytbRepo: YtbRequestApiData
) : BaseNoneViewModel() {

    // 与youtube开启播放链接
    private val _openYtbVideoFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val openYtbVideoFlow: StateFlow<UIState<Any>> = _openYtbVideoFlow.asStateFlow()

    // 历史视频
    private val _historyYtbVideoFlow = MutableStateFlow<UIState<List<YtbVideoEntity>>>(UIState.Empty)
    val historyYtbVideoFlow: StateFlow<UIState<List<YtbVideoEntity>>> = _historyYtbVideoFlow.asStateFlow()

    // 删除历史视频
    private val _delHistoryYtbVideoFlow = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val delHistoryYtbVideoFlow: StateFlow<UIState<Any>> = _delHistoryYtbVideoFlow.asStateFlow()

    // 热门视频
    private val _videosYtbHotFlow = MutableStateFlow<UIState<PaginatedVideosResponse>>(UIState.Empty)
    val videosYtbHotFlow: StateFlow<UIState<PaginatedVideosResponse>> = _videosYtbHotFlow.asStateFlow()

    // MV视频
    private val _videosYtbMVFlow = MutableStateFlow<UIState<PaginatedVideosResponse>>(UIState.Empty)
    val videosYtbMVFlow: StateFlow<UIState<PaginatedVideosResponse>> = _videosYtbMVFlow.asStateFlow()

    // 解析链接得到视频信息
    private val _linkFlow = MutableStateFlow<UIState<YtbVideoEntity>>(UIState.Empty)
    val linkFlow: StateFlow<UIState<YtbVideoEntity>> = _linkFlow.asStateFlow()

    /**
     * Every state from the repository is forwarded, but a Success is rebuilt with videoId as its
     * first field and its message kept, so the collector can tell which entry was removed.
     */
    fun delHistoryYtbVideo(videoId: String) {
        viewModelScope.launch {
            repo.delHistoryYtbVideo(videoId).collect {
                when (it) {
                    is UIState.Success -> _delHistoryYtbVideoFlow.value = it.copy(videoId, it.message)
                    else -> _delHistoryYtbVideoFlow.value = it
                }
            }
        }
    }



    fun fetchLiknVideos(link: String) {
        viewModelScope.launch {
            // Completed follows the result in the same coroutine, so it is the value the flow
            // holds once the request ends. yield() lets the page's collector read the result first,
            // as NetworkFlowUtil.executeCall does.
            _linkFlow.value = UIState.Loading
            _linkFlow.value = ytbRepo.fetchLiknVideos(link)
            yield()
            _linkFlow.value = UIState.Completed
        }
    }

    /**
     * A null pageNextToken is passed through unchanged; each call replaces the previous page in
     * the flow rather than appending to it.
     */
    fun fetchHotVideos(pageNextToken: String?) {
        viewModelScope.launch{
            val response = ytbRepo.fetchMostPopularVideos(YtbCategoryEnum.ALL, pageNextToken)
            // Success is decided by errorMsg alone: a response with a null or empty errorMsg
            // becomes Success even if errorCode is set.
            if (response.errorMsg.isNullOrEmpty()) {
                _videosYtbHotFlow.value = UIState.Success(response.copy())
            }else {
                _videosYtbHotFlow.value = UIState.Error(response.errorCode, response.errorMsg)
            }
            // Without this yield, StateFlow conflation could let Completed overwrite Success or
            // Error before the list page collects it.
            yield()
            _videosYtbHotFlow.value = UIState.Completed
        }
    }

    /**
     * Same steps as fetchHotVideos with the MV category, written to a separate flow so the two
     * lists load and fail independently.
     */
    fun fetchMVVideos(pageNextToken: String?) {
        viewModelScope.launch{
            val response = ytbRepo.fetchMostPopularVideos(YtbCategoryEnum.MV, pageNextToken)
            if (response.errorMsg.isNullOrEmpty()) {
                _videosYtbMVFlow.value = UIState.Success(response.copy())
            }else {
                _videosYtbMVFlow.value = UIState.Error(response.errorCode, response.errorMsg)
            }
            yield()
            _videosYtbMVFlow.value = UIState.Completed
        }
    }

    fun fetchPopularMovies() {

    }

    /**
     * Each emission of the repository flow, including any loading or error state, is written
     * straight through for the given pageNum.
     */
    fun historyYtbVideo(pageNum: Int) {
        viewModelScope.launch {
            repo.historyYtbVideo(pageNum).collect {
                _historyYtbVideoFlow.value = it
            }
        }
    }

    fun openOrChangeYtbVideo(entity: YtbVideoEntity) {
        viewModelScope.launch {
            // The current room type is used to read this seat number before the request runs.
            val oldMicNum = CapsuleDataService.getMicNum(
                CapsuleDataService.currentRoomInfo?.type)

            repo.openOrChangeYtbVideo(entity).collect {
                // The seat is moved only on Success, yet every state, failures included, is still
                // published below.
                if (it is UIState.Success) {
                    val newMicNum = CapsuleDataService.getMicNum(4)
                    // 切换麦位，从原位自己踢出去
                    CapsuleDataService.kickMicInOldPosition(oldMicNum, newMicNum)
                }
                _openYtbVideoFlow.value = it
            }
        }
    }
}
