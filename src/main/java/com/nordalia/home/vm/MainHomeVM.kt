/*
 * Backs the home screen by loading popular rooms, the banner and rank header, the user's own room,
 * version data, sign-in missions and the startup login refresh. Repository results flow into
 * StateFlows, LiveData, ObservableFields and the shared `_viewStates`. Cached copies in MMKV are
 * shown first and then replaced by network results. `fetchData` calls `login` to refresh the
 * ticket and profile in UserInfoManager before gift, config, wallet and launch calls run.
 * `getPopular` caches its page-1 response so the next cold start can render at once.
 */
package com.nordalia.home.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.nordalia.capsule.gift.GiftManager
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.AccountEntity
import com.nordalia.common.entity.SimpleUserProfile
import com.nordalia.common.entity.VersionEntity
import com.nordalia.common.entity.home.BannerInfoEntity
import com.nordalia.common.entity.home.HomeHotHeadEntity
import com.nordalia.common.entity.home.HomeRankTopEntity
import com.nordalia.common.entity.home.MainHomeEntity
import com.nordalia.common.ext.setState
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.MineRoomInfo
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.SignInEntity
import com.nordalia.home.fragment.MainHomeFragStates
import com.nordalia.home.fragment.MainHomeFragViewEvent
import com.nordalia.manage.InitManager
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.reposity.HomeRepository
import com.nordalia.wallet.GooglePayService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the repositories and managers; state lives in the flows and fields below for as
 * long as the view model does.
 */
@HiltViewModel
class MainHomeVM @Inject constructor(
    private val repository: HomeRepository,
    private val capsuleRepository: CapsuleRepository,
    private val commomRepo: CommonRepository,
    private val walletManager: WalletManager,
    private val giftManager: GiftManager,
    private val googlePayService: GooglePayService
) :
    BaseViewModel<MainHomeFragStates, MainHomeFragViewEvent>() {

    /**
     * `getPopular` reads an empty value here as "nothing shown yet" when deciding whether to
     * render the page-1 cache first.
     */
    private val _bannerInfo = MutableStateFlow<List<BannerInfoEntity>>(emptyList())
    val bannerInfo: StateFlow<List<BannerInfoEntity>> = _bannerInfo.asStateFlow()

    private val _monkeyTop = MutableStateFlow<List<HomeRankTopEntity>>(emptyList())
    val monkeyTop: StateFlow<List<HomeRankTopEntity>> = _monkeyTop.asStateFlow()

    /**
     * Stays null until the first page arrives from either the cache or the network.
     */
    private val _hotHead = MutableStateFlow<HomeHotHeadEntity?>(null)
    val hotHead: StateFlow<HomeHotHeadEntity?> = _hotHead.asStateFlow()

    /**
     * Starts from a default `MainHomeFragStates`, so every `setState` copy has a non-null value to
     * build on.
     */
    override val _viewStates: MutableLiveData<MainHomeFragStates> =
        MutableLiveData<MainHomeFragStates>(MainHomeFragStates())

    private val _enterRoom = MutableLiveData<String>()
    val enterRoomLive: LiveData<String> = _enterRoom

    private val _gotoUserCenter = MutableLiveData<String>()

    val hotCpAvatar1 = ObservableField<SimpleUserProfile>()
    val hotCpAvatar2 = ObservableField<SimpleUserProfile>()

    val roomCover = ObservableField<String>()
    val roomName = ObservableField<String>()
    val roomDesc = ObservableField<String>()
    val roomMemberCount = ObservableField<String>()


    /**
     * Exposed as mutable; `fetchCapsuleInfo` sets it together with `UserInfoManager.mineRoomInfo`,
     * so the two hold the same room.
     */
    val capsuleInfoF: MutableStateFlow<MineRoomInfo?> = MutableStateFlow(null)
    val capsuleInfo: StateFlow<MineRoomInfo?> = capsuleInfoF.asStateFlow()


    // Caches the splash list and pre-downloads its svga and picture files.
    private fun clientInit() {
        viewModelScope.launch {
            repository.clientInit().collect { state ->
                if (state is UIState.Success) {
                    state.data?.startPicList?.let {
                        // The list is stored before any download starts, so the cache does not
                        // depend on the downloads.
                        MMKVUtils.putList("KEY_splash_info", it)
                        // A child coroutine runs the downloads, so collection of further states is
                        // not held up by file transfers.
                        launch {
                            for (bean in it) {
                                // `TextUtils.isEmpty` is true for both null and "", so entries
                                // without a path are skipped.
                                if (!TextUtils.isEmpty(bean.svga)) {
                                    DownloadFileManager.downloadFile(bean.svga)
                                }
                                if (!TextUtils.isEmpty(bean.pic)) {
                                    DownloadFileManager.downloadFile(bean.pic)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the fields by position in this order: uid, showNo, title, roomDesc, avatar.
     */
    private fun updateMineRoomInfo(entity: CapsuleInfoEntity): MineRoomInfo {
        return MineRoomInfo(
            entity.uid,
            entity.showNo,
            entity.title,
            entity.roomDesc,
            entity.avatar,
        )
    }

    fun fetchCapsuleInfo() {
        // The first lambda reads the same cached room and publishes it to both holders, just as
        // the main block's cache path does.
        starLaunch({
            val roomInfo =
                MMKVUtils.fetchParcelable("key_mine_room", MineRoomInfo::class.java)
            UserInfoManager.mineRoomInfo = roomInfo
            capsuleInfoF.value = roomInfo
        }) {
            val cacheRoom =
                MMKVUtils.fetchParcelable("key_mine_room", MineRoomInfo::class.java)
            // A cached room wins, so the network is queried only when nothing is stored under this
            // key.
            if (cacheRoom != null) {
                UserInfoManager.mineRoomInfo = cacheRoom
                capsuleInfoF.value = cacheRoom
                return@starLaunch
            }

            val data = capsuleRepository.fetchRoomIfo(
                roomUid = UserInfoManager.fetchUserId()
            )
            // A room whose uid differs from the current user clears both holders. A missing body
            // gives a null uid and takes this path too, unless the user id is also null.
            if (data.data?.uid != UserInfoManager.fetchUserId()) {
                capsuleInfoF.value = null
                UserInfoManager.mineRoomInfo = null
                return@starLaunch
            }

            val info = updateMineRoomInfo(data.data!!)

            capsuleInfoF.value = info

            UserInfoManager.mineRoomInfo = info

            // Persisting here means the next call returns from the cache branch above.
            MMKVUtils.putParcelable("key_mine_room", info)
        }
    }

    fun gotoUserCenter(uid: String?) {
        // Null or blank ids are dropped. `postValue` lets callers on any thread request
        // navigation.
        if (uid.isNullOrBlank()) {
            return
        }
        _gotoUserCenter.postValue(uid)
    }

    fun gotoWeeklyStar() {

    }

    fun gotoCpCenter() {

    }

    fun fetchData() {
        // Runs before the coroutine starts, so payment setup does not wait on the login refresh.
        googlePayService.init()
        starLaunch {
            // When `fromLoginPage` is false, the stored account is re-ticketed through `login(0)`;
            // a null result logs the user out.
            if (!UserInfoManager.fromLoginPage) {
                val ticketInfo = login(0)?.first
                if (ticketInfo == null) {
                    UserInfoManager.logout()
                }
            }
            val currentTime = System.currentTimeMillis() / 1000
            val lastTime = MMKVUtils.getLong("KEY_fetch_gift", 0L)
            // Times are in seconds and the default is 0, so the first run always fetches. The
            // window is 3600 s in debug and 600 s otherwise. For example, in release with lastTime
            // 1000, a call at 1601 fetches (1600 < 1601), but a call at 1600 does not.
            if (lastTime + (if (AndroidConfig.IS_DEBUG) 60 * 60L else 10 * 60L) < currentTime) {
                giftManager.getGiftList()
                MMKVUtils.put("KEY_fetch_gift", currentTime)
                ServiceConfigManager.fetchServiceConfig()
            }
            // These calls run on every `fetchData`, regardless of the throttle above.
            ServiceConfigManager.fetchLocalServiceConfig()
            walletManager.fetchWalletInfo()
            repository.userLaunch()
        }

    }

    /**
     * There is no replay, so values emitted while nothing is collecting are lost.
     */
    private val _versionInfo = MutableSharedFlow<UIState<VersionEntity>>()
    val versionInfo: SharedFlow<UIState<VersionEntity>> = _versionInfo.asSharedFlow()
    fun fetchVersionInfo() {
        viewModelScope.launch {
            repository.versionGet().collect {
                if (it is UIState.Success) {
                    // Only a success updates the global version info, but every state, including
                    // failures, is still re-emitted to collectors.
                    UserInfoManager.versionInfo = it.data
                }
                _versionInfo.emit(it)
            }
        }
    }

    fun getPopular(page: Int, onFinish: () -> Unit) {
        starLaunch({}, onFinish) {
            // This applies only on page 1 with no banners yet: the cached home data is shown
            // before the network reply.
            if (page == 1 && _bannerInfo.value.isEmpty()) {
                val homeEntity =
                    MMKVUtils.fetchParcelable("key_home_data", MainHomeEntity::class.java)
                if (homeEntity != null) {
                    val headEntity = HomeHotHeadEntity(
                        homeEntity.banners,
                        homeEntity.wealthRankTop,
                        homeEntity.cpInfo
                    )
                    _hotHead.value = headEntity
                    _viewStates.setState {
                        copy(
                            popularEntity = homeEntity.listRoom,
                            isLoadMore = false,
                            isLoadCompile = homeEntity.listRoom.size < 20
                        )
                    }
                }
            }
            // The network result replaces whatever the cache branch rendered.
            val homeEntity = repository.fetchMainHot(page).data
            val listRoom = homeEntity.listRoom
            if (page == 1) {
                val headEntity = HomeHotHeadEntity(
                    homeEntity.banners,
                    homeEntity.wealthRankTop,
                    homeEntity.cpInfo,
                )
                _hotHead.value = headEntity
                // Only page 1 is cached, which is the only page the cache branch restores.
                MMKVUtils.putParcelable("key_home_data", homeEntity)
            }
            // `hasMore` is true when the page has fewer than 20 rooms, which marks the list as
            // complete. With 12 rooms it is true; with exactly 20 it is false and another page may
            // be requested.
            val hasMore: Boolean = listRoom.size < 20
            _viewStates.setState {
                copy(
                    popularEntity = listRoom,
                    isLoadMore = page != 1,
                    isLoadCompile = hasMore
                )
            }
        }
    }

    fun getSignMission() {
        viewModelScope.launch {
            repository.getSignMission().collect {
                _signInFlow.value = it
            }
        }
    }

    /**
     * Starts at `UIState.Empty` and holds the latest state collected by `getSignMission`.
     */
    private val _signInFlow = MutableStateFlow<UIState<SignInEntity>>(UIState.Empty)
    val signInFlow = _signInFlow.asStateFlow()

    /**
     * Returns the account and whether the profile still needs filling in. Any type other than 0
     * returns null at once.
     */
    suspend fun login(type: Int): Pair<AccountEntity, Boolean>? {
        val entity = if (type == 0) {
            UserInfoManager.accountEntity
        } else {
            null
        }
        if (entity == null) {
            return null
        }
        val response = repository.fetchTicket(entity.accessToken.toString())
        // A failed ticket call wipes all user data and shows the server message.
        if (!response.successRes) {
            UserInfoManager.clearAllData()
            response.showResultToast()
            return null
        }
        // Only a success with data replaces and persists the ticket. Otherwise the stored ticket
        // from `fetchTicketInfo` is used if the in-memory one is null.
        if (response.hasSuccessData) {
            UserInfoManager.ticketEntity = response.data
            MMKVUtils.putParcelable("KEY_Ticket", UserInfoManager.ticketEntity!!)
        }

        if (UserInfoManager.ticketEntity == null) {
            UserInfoManager.ticketEntity = UserInfoManager.fetchTicketInfo()
        }

        if (UserInfoManager.ticketEntity == null) {
            return null
        }

        // Set to true only when the profile came from the server; otherwise the cached `userInfo`
        // is used.
        var isNewUserInfo = false
        val userInfoResponse = commomRepo.fetchUserInfo(UserInfoManager.fetchUserId())
        val newUserInfo = if (userInfoResponse.hasSuccessData) {
            isNewUserInfo = true
            userInfoResponse.data
        } else {
            UserInfoManager.userInfo
        }
        if (newUserInfo == null) {
            userInfoResponse.showResultToast()
            return null
        }
        // An empty avatar or nick means the profile must be filled in, and it is then kept in
        // memory without `saveUserInfo`. A null field does not count: avatar null with nick "x"
        // gives false, while avatar "" gives true.
        val isFillInfo = if (newUserInfo.avatar?.isEmpty() == true || newUserInfo.nick?.isEmpty() == true) {
            UserInfoManager.userInfo = newUserInfo
            true
        } else {
            UserInfoManager.saveUserInfo(newUserInfo, isNewUserInfo)
            false
        }
        // This runs for both outcomes above; `fetchData` uses only the first element of the
        // returned pair.
        InitManager.initLoginAfter()
        return Pair(entity, isFillInfo)
    }

    override fun process(viewEvent: MainHomeFragViewEvent) {
        // The base handler runs first. Both known events are then matched but do nothing here.
        super.process(viewEvent)
        when (viewEvent) {
            is MainHomeFragViewEvent.GetPopularList -> {}


            is MainHomeFragViewEvent.GetSimilarList -> {

            }
            else -> {}
        }
    }

}
