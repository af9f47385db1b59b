/*
 * Loads the game list for the current room and asks the repository to switch the room to a game
 * URL, publishing both results through state flows for observers. fetchGameList tries the
 * in-memory list in CapsuleDataService first, then the repository, and falls back to the list
 * stored under "key_game_list" whenever the request fails or errors. openLudoGame forwards every
 * state emitted by updateRoomV2 to ludoGameRes.
 */
package com.nordalia.capsule.game

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.GameEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameVm @Inject constructor(
    private val repository: CapsuleRepository
) : BaseNoneViewModel() {

    private val _gameList = MutableStateFlow<List<GameEntity>>(emptyList())
    val gameList: StateFlow<List<GameEntity>> = _gameList

    /**
     * Stays null until openLudoGame receives its first emission.
     */
    val _ludoGameRes = MutableStateFlow<UIState<CapsuleInfoEntity>?>(null)
    val ludoGameRes: StateFlow<UIState<CapsuleInfoEntity>?> = _ludoGameRes

    /**
     * 获取本地列表
     */
    private fun fetchLocalGameList(): List<GameEntity> {
        return MMKVUtils.fetchList("key_game_list", GameEntity::class.java)
    }

    /**
     * 网络请求获取游戏列表
     */
    fun fetchGameList(onFinish: () -> Unit = {}){
        starLaunch(onError = {
            _gameList.value = fetchLocalGameList()
        }, {
            onFinish()
        }, {
            // With no room the block ends without touching _gameList, so observers keep the
            // previous list; the request below needs a non-null roomId.
            if (CapsuleDataService.currentRoomInfo == null) return@starLaunch
            val localList = CapsuleDataService.gameList
            // A null or empty cached list falls through to the network request.
            if (localList?.isNotEmpty() == true) {
                _gameList.value = localList
            } else {
                val result = repository.fetchGameList(
                    7,
                    CapsuleDataService.currentRoomInfo!!.roomId.toString()
                )
                if (result.successRes) {
                    // Caching the response lets later calls reuse it without another request.
                    CapsuleDataService.gameList = result.data
                    _gameList.value = result.data
                } else {
                    _gameList.value = fetchLocalGameList()
                }
            }
        })
    }

    fun openLudoGame(url: String?) {
        viewModelScope.launch {
            val changeRoomId = repository.updateRoomV2(
                type = 2,
                gameUrl = url
            )
            changeRoomId.collect {
                if (it is UIState.Success) {
                    // Room info changes only on Success, while every state still reaches
                    // _ludoGameRes.
                    CapsuleDataService.currentRoomInfo?.socialGameType = url
                }

                _ludoGameRes.value = it
            }
        }
    }
}
