/*
 * Loads the hot-music list page by page from CapsuleRepository and exposes it to the UI as two
 * flows. loadStatusFlow reports each request's page type and flags, and hotMusicList holds the
 * items gathered so far. Calling sysMusicList with page 1 starts the list over, while higher pages
 * append to it.
 */
package com.nordalia.capsule.music

import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.LoadListStatus
import com.nordalia.entity.MusicEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddHotMusicVM @Inject constructor(private val capsuRepository: CapsuleRepository) : BaseNoneViewModel() {

    /**
     * Has no replay or buffer, so a status emitted while nothing is collecting is dropped.
     */
    private val _loadStatus = MutableSharedFlow<LoadListStatus>()
    val loadStatusFlow: SharedFlow<LoadListStatus> = _loadStatus.asSharedFlow()

    private val _hotMusicList = MutableStateFlow<List<MusicEntity>>(emptyList())
    val hotMusicList: StateFlow<List<MusicEntity>> = _hotMusicList.asStateFlow()

    fun sysMusicList(pageNum: Int) {
        starLaunch({
            _loadStatus.emit(LoadListStatus(if (pageNum == 1) 1 else 2, noDate = false, reqError = true))
        }) {
            val ret = capsuRepository.sysMusicList(pageNum)
            val list = ret.data.list
            // fewer than a full page (20) means there is nothing more to load
            val noMore = (list?.size ?: 0) < 20
            // The first argument is 1 for page 1 and 2 for any later page; for example, page 3
            // returning 12 items reports noMore as true.
            _loadStatus.emit(LoadListStatus(if (pageNum == 1) 1 else 2, noMore, list.isNullOrEmpty(), !ret.hasSuccessData))
            // An empty or null page leaves the stored list untouched, even when page 1 is
            // reloaded.
            list?.takeIf { it.isNotEmpty() }?.let {
                val newList = if (pageNum > 1) _hotMusicList.value + it else it
                _hotMusicList.value = newList
            }
        }
    }
}
