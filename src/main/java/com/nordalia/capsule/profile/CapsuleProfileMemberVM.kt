/*
 * Keeps a paged member list for a capsule profile screen, fed by either page loads or a search
 * pipeline, and exposes it with a load-status stream for the UI. fetchMemberList loads a page from
 * the repository and keeps the member and admin counts from page one. queryChanged starts one
 * collector on searchState, and later calls only update that state. Both paths write into
 * _memberList, and the page path gives way to search while search text is non-empty.
 */
package com.nordalia.capsule.profile

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.entity.LoadListStatus
import com.nordalia.common.network.UIState
import com.nordalia.entity.RoomMemberItemEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CapsuleProfileMemberVM @Inject constructor(
    private val repository: CapsuleRepository,
) : BaseNoneViewModel() {

    /**
     * Has no replay, so a status emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _loadStatus = MutableSharedFlow<LoadListStatus>()
    val loadStatusFlow: SharedFlow<LoadListStatus> = _loadStatus.asSharedFlow()

    private val _memberList = MutableStateFlow<List<RoomMemberItemEntity>>(listOf())
    val memberList: StateFlow<List<RoomMemberItemEntity>> = _memberList.asStateFlow()
    /**
     * These four counts are set only from a successful page-one response, with missing values read
     * as 0. A failed request keeps the earlier values.
     */
    var memberNum = 0
    var memberTotalNum = 0
    var adminNum = 0
    var adminNumTotal = 0

    /**
     * While a search text is non-empty, the fetched page is dropped and no status is sent, so
     * search results stay shown. A page under 20 items, e.g. 12, counts as finished; only an
     * empty page counts as empty.
     */
    fun fetchMemberList(pageNo: Int,) {
        // The first lambda sends only a status with reqError true for the same request type, and
        // no list change.
        starLaunch({
            _loadStatus.emit(
                LoadListStatus(
                    reqType = if (pageNo == 1) 1 else 2,
                    noDate = false, reqError = true
                )
            )
        }, block = {
            val response = repository.memberLists(pageNo)
            if (response.hasSuccessData) {
                // Later pages carry the same counts but are ignored here, so loading more never
                // changes them.
                if(pageNo == 1){
                    memberNum = response.data.memberNum ?: 0
                    memberTotalNum = response.data.totalMemberNum ?: 0
                    adminNum = response.data.adminNum ?: 0
                    adminNumTotal = response.data.totalAdminNum ?: 0
                }
            }
            if (searchState.value.second.isNotEmpty()) return@starLaunch
            val size = response.data.list?.size ?: 0
            val limitSize = 20
            val isLast = size < limitSize
            _loadStatus.emit(
                LoadListStatus(
                    reqType = if (pageNo == 1) 1 else 2,
                    noDate = response.data.list.isNullOrEmpty(),
                    noMore = if (isLast) true else false, reqError = !response.hasSuccessData
                )
            )
            if (response.data.list?.isNullOrEmpty() == false) {
                // A later page appends, so page 2 with 20 items after page 1 with 20 gives 40.
                // Page 1 replaces the list. An empty page skips this step and leaves the old items
                // in place.
                _memberList.value = if (pageNo > 1) _memberList.value + response.data.list!!
                else response.data.list!!
            }
        })
    }

    fun memberDel(memberId: String) {
        starLaunch(block = {
            val response = repository.memberDel(memberId)
            response.showResultToast(toast = true)
            if(response.hasSuccessData){
                // Builds a new list instead of changing the old one in place, so the StateFlow
                // sees a new value. A member whose uid is null never matches and is kept.
                val arrayList = arrayListOf<RoomMemberItemEntity>()
                _memberList.value.forEach {
                    if(it.uid?.toString() != memberId) arrayList.add(it)
                }
                _memberList.value = arrayList
            }
        })
    }


    /**
     * first is the page number and second is the search text. It starts as page 1 with no text.
     */
    private val searchState = MutableStateFlow(Pair(1, ""))
    private var jobSearch: Job? = null

    fun queryChanged(pair: Pair<Int, String>) {
        // While the collector runs, only the state changes; debounce and distinctUntilChanged pick
        // the new value up.
        if (jobSearch?.isActive == true) {
            searchState.value = pair
            return
        }
        // After catch emits its error, the flow completes and this job ends, so the next call
        // launches a fresh collector.
        jobSearch = viewModelScope.launch {
            // The whole pair is compared, so the same text with a new page number still starts a
            // search.
            searchState.debounce(600).distinctUntilChanged()
                .transformLatest {
                    // transformLatest cancels an unfinished search when a newer pair arrives.
                    // Empty text yields an empty success, which leaves the list as it is and
                    // reports noDate.
                    if (it.second.isNotEmpty()) emitAll(
                        repository.memberSearchLists(
                            it.first,
                            it.second
                        )
                    )
                    else emitAll(flowOf(UIState.Success(listOf())))
                }
                .catch {
                    emit(UIState.Error(1, "search error"))
                }
                .onEach {
                    if (it is UIState.Success) {
                        val list = it.data ?: listOf()
                        if (list.isNotEmpty()) {
                            // Reads the current state, not the pair that produced this result, so
                            // a page change during the search can switch append and replace.
                            if (searchState.value.first>1) {
                                _memberList.value += list
                            } else {
                                _memberList.value = list
                            }
                        }
                        val limitSize = 20
                        val size = list.size
                        val isLast = size < limitSize
                        _loadStatus.emit(
                            LoadListStatus(
                                reqType = if (searchState.value.first == 1) 1 else 2,
                                noDate = list.isEmpty(),
                                noMore = isLast,
                                reqError = false
                            )
                        )
                    } else if (it is UIState.Error) {
                        _loadStatus.emit(
                            LoadListStatus(
                                reqType = if (searchState.value.first == 1) 1 else 2,
                                noDate = false,
                                reqError = true
                            )
                        )
                    }
                }
                .collect {}
        }
        // Set after the launch so the new collector receives it. A pair equal to the current value
        // is not emitted again.
        searchState.value = pair
    }

}
