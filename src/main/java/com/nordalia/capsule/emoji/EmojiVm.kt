/*
 * Loads the normal, VIP and SVIP emoji lists and publishes each as UI state on its own shared
 * flow. Each fetch first checks its list in EmojiManager, which serves as a cache: if the list is
 * non-empty, it is emitted as Success and no request is made. Otherwise the repository flow is
 * collected, Success data is appended to the cache, and every state is forwarded.
 */
package com.nordalia.capsule.emoji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmojiVm @Inject constructor(private val repository: CapsuleRepository) : ViewModel() {
    /**
     * These flows have no replay, so states emitted before a collector subscribes are dropped;
     * collection must start before a fetch is called.
     */
    private val _vipEmojiList = MutableSharedFlow<UIState<List<EmojiEntity>>>()
    val vipEmojiList: SharedFlow<UIState<List<EmojiEntity>>> = _vipEmojiList.asSharedFlow()
    private val _normalEmojiList = MutableSharedFlow<UIState<List<EmojiEntity>>>()
    val normalEmojiList: SharedFlow<UIState<List<EmojiEntity>>> = _normalEmojiList.asSharedFlow()
    private val _svipEmojiList = MutableSharedFlow<UIState<List<EmojiEntity>>>()
    val svipEmojiList: SharedFlow<UIState<List<EmojiEntity>>> = _svipEmojiList.asSharedFlow()

    // Two placeholder entries (ids -1 and -2), left out while the app store check is active
    private fun addNormalEmoji(): MutableList<EmojiEntity> {
        val emojiList = mutableListOf<EmojiEntity>()
        if (UserInfoManager.appStoreCheckVersion()) return emojiList

        val deleteEmoji = EmojiEntity()
        deleteEmoji.id = -1
        emojiList.add(deleteEmoji)

        val deleteEmoji2 = EmojiEntity()
        deleteEmoji2.id = -2
        emojiList.add(deleteEmoji2)
        return emojiList
    }

    fun fetchNormalEmojiList() {
        viewModelScope.launch {
            // No request is made while the cache holds anything.
            if (EmojiManager.normalEmojiList.isNotEmpty()) {
                _normalEmojiList.emit(UIState.Success(EmojiManager.normalEmojiList))
                return@launch
            }
            val state = repository.emojiNormal()
            state.collect {
                if (it is UIState.Success) {
                    // The placeholders are added first, so the cached list starts with ids -1 and
                    // -2 ahead of the server data.
                    EmojiManager.normalEmojiList.addAll(addNormalEmoji())
                    EmojiManager.normalEmojiList.addAll(it.data)
                } else if (it is UIState.Error) {
                    // Unless the store check is active, a failure still fills the cache with the
                    // placeholders, so a later call emits Success with just them instead of
                    // requesting again.
                    EmojiManager.normalEmojiList.addAll(addNormalEmoji())
                }
                // Other states pass through without touching the cache.
                _normalEmojiList.emit(it)
            }
        }
    }

    fun fetchSVipEmojiList() {
        viewModelScope.launch {
            if (EmojiManager.svipEmojiList.isNotEmpty()) {
                _svipEmojiList.emit(UIState.Success(EmojiManager.svipEmojiList))
                return@launch
            }
            val state = repository.svipEmojis()
            state.collect {
                if (it is UIState.Success) {
                    // An error leaves the cache empty, so the next call requests again.
                    EmojiManager.svipEmojiList.addAll(it.data)
                }
                _svipEmojiList.emit(it)
            }
        }
    }

    fun fetchVipEmojiList() {
        viewModelScope.launch {
            if (EmojiManager.vipEmojiList.isNotEmpty()) {
                _vipEmojiList.emit(UIState.Success(EmojiManager.vipEmojiList))
                return@launch
            }
            repository.emojiVip().let {
                it.collect {
                    if (it is UIState.Success) {
                        EmojiManager.vipEmojiList.addAll(it.data)
                    }
                    _vipEmojiList.emit(it)
                }
            }
        }
    }
}
