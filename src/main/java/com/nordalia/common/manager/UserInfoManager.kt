/*
 * Keeps the logged-in user's session in one singleton: profile, account, ticket, room and version
 * data, with profile, account and ticket restored from MMKV on first access. The profile lives
 * both in the deprecated `userInfo` field and in `userInfoFlow`, and different getters read
 * different ones. `saveUserInfo` persists a profile, sets the field at once and sets the flow from
 * a coroutine. `fetchUserinfo` refreshes the profile from the repository at most once per ten
 * seconds and passes the result to `saveUserInfo`. Badge helpers map numeric `UserEntity` fields
 * to image URLs, and `logout` removes persisted keys before posting `EventLogout`.
 */
package com.nordalia.common.manager

import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import android.util.Log
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.config.SvipUIResConfig
import com.nordalia.common.di.getSingletonCommonRepository
import com.nordalia.common.entity.AccountEntity
import com.nordalia.common.entity.TicketEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserEntityOld
import com.nordalia.common.entity.VersionEntity
import com.nordalia.common.event.EventLogout
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Desc:用户登录信息管理
 */
object UserInfoManager {
    @Deprecated(message = "已弃用 userInfoFlow")
    var userInfo: UserEntity? = null

    private val _userInfo = MutableStateFlow<UserEntity?>(null)
    val userInfoFlow: StateFlow<UserEntity?> = _userInfo.asStateFlow()

    var accountEntity: AccountEntity? = null
    var ticketEntity: TicketEntity? = null
    var mineRoomInfo: MineRoomInfo? = null
    var versionInfo: VersionEntity? = null
    var fromLoginPage = false

    /**
     * The V2 key wins. Otherwise the legacy key is read once as `UserEntityOld` to get its uid,
     * then read again as `UserEntity`, and that uid is copied in as a string. The flow is seeded
     * only after this, so its first value is the restored user.
     */
    init {
        val newUser = MMKVUtils.fetchParcelable("KEY_USER_INFO_V2", UserEntity::class.java)
        if (newUser != null) {
            userInfo = newUser

        } else {
            val oldUser = MMKVUtils.fetchParcelable("KEY_USER_INFO", UserEntityOld::class.java)
            if (oldUser != null) {
                userInfo = MMKVUtils.fetchParcelable("KEY_USER_INFO", UserEntity::class.java)
                userInfo?.uid = oldUser.uid.toString()
            }
        }
        _userInfo.value = userInfo
        accountEntity = MMKVUtils.fetchParcelable("KEY_Account", AccountEntity::class.java)
        ticketEntity = fetchTicketInfo()
    }

    /**
     * False while `versionInfo` is null; true only when its status equals 2.
     */
    fun appStoreCheckVersion() = versionInfo?.status == 2

    /**
     * Clears memory only. MMKV entries, `versionInfo` and `fromLoginPage` are left as they are.
     */
    fun clearAllData() {
        userInfo = null
        _userInfo.value = null
        accountEntity = null
        ticketEntity = null
        mineRoomInfo = null
    }

    /**
     * A null user or null `defUser` becomes 0, which matches no branch and returns null. Codes 2
     * and 11 share one image, as do 4 and 9.
     */
    fun fetUserRoleUrl(user: UserEntity?): String? {
        when (user?.defUser ?: 0) {
            2 -> return "https://d16rvrd622m1qa.cloudfront.net/17dc02dfa4d076946041c77ebd8cd7e1.webp"
            6 -> return "https://d16rvrd622m1qa.cloudfront.net/11df81f316202a51f8418346a5f5b1d0.webp"
            4, 9 -> return "https://d16rvrd622m1qa.cloudfront.net/f30bee05340a61c11f7ca4a7ebc9bc5e.webp"
            10 -> return "https://d16rvrd622m1qa.cloudfront.net/b39ba27964d6a5c8394892ad849e825f.webp"
            11 -> return "https://d16rvrd622m1qa.cloudfront.net/17dc02dfa4d076946041c77ebd8cd7e1.webp"
        }
        return null
    }

    /**
     * Returns null when `bdShowTag` is 2 or `bdType` is anything but 1 or 2. A null user passes
     * the first check, since null differs from 2, and then falls to the else branch.
     */
    fun fetchBDUrl(user: UserEntity?): String? {
        if (user?.bdShowTag != 2){
            return when (user?.bdType) {
                1 -> {
                    "https://d16rvrd622m1qa.cloudfront.net/11049b3deb9d8c491a8f2a3790dbe93f.webp"
                }

                2 -> {
                    "https://d16rvrd622m1qa.cloudfront.net/6abbc442f87d0217c49c2b3bf2d731af.webp"
                }

                else -> {
                    null
                }
            }            
        }
        return null
    }

    /**
     * A null `proxyType` is treated as 0 and gives null.
     */
    fun fetchCoinSellerUrl(user: UserEntity?): String? {
        return when (user?.proxyType ?: 0) {
            1 -> {
                "https://d16rvrd622m1qa.cloudfront.net/efe26d1547f8be6caf3e6a4f869e49d2.webp"
            }

            2 -> {
                "https://d16rvrd622m1qa.cloudfront.net/ce90f7f4d4b6680900a4c92351a8a7c1.webp"
            }

            else -> {
                null
            }
        }
    }

    fun fetchSVIPLevel(): Int = userInfoFlow.value?.svipLevel ?: 0

    /**
     * Levels map to list index level−1, clamped to 0..4. For example, 1 gives index 0 and 7 gives
     * 6, clamped to 4. Null, zero or negative levels give null. The list needs at least five
     * entries.
     */
    fun fetchSvipLevelUrl(value: Int?): String? {
        val svipLevel = value ?: 0
        if (svipLevel > 0) {
            return SvipUIResConfig.INSTANCE.svipNameplateList[(svipLevel - 1).coerceIn(0, 4)]
        }
        return null
    }

    /**
     * Empty string when there is no ticket entity, no list, or an empty list.
     */
    fun fetchTicket(): String = ticketEntity?.tickets?.firstOrNull()?.ticket ?: ""

    fun fetchTicketInfo(): TicketEntity? =
        MMKVUtils.fetchParcelable("KEY_Ticket", TicketEntity::class.java)

    /**
     * Returns a fixed tag rather than a URL whenever `unionName` is non-empty.
     */
    fun fetchUnionUrl(user: UserEntity?): String? {
        return if (user?.unionName.isNullOrEmpty()) {
            null
        } else {
            "Union_Tag"
        }
    }

    /**
     * `toString` on a null value gives the text "null", not an empty string.
     */
    fun fetchUserAvatar(): String = userInfo?.avatar.toString()

    /**
     * A non-empty account uid wins. Otherwise the profile uid is used, else "0".
     */
    fun fetchUserId(): String = if (TextUtils.isEmpty(accountEntity?.uid)) {
        userInfo?.uid ?: "0"
    } else {
        accountEntity?.uid.toString()
    }

    fun fetchUserInfo(): UserEntity? {
        return userInfoFlow.value
    }

    fun fetchUserMemberLevel(): Int? {
        return userInfoFlow.value?.memberLevel ?: 0
    }

    fun fetchUserName(): String = userInfo?.nick.toString()

    var loadingUserInfo = false
    var lastLoadedUserInfoTime: Long = 0
    /**
     * The timestamp is set when a request starts, not when it ends. For example, a call at 0 s
     * starts a request, a call at 4 s returns at once, and a call at 12 s runs if the first
     * request has finished.
     */
    fun fetchUserinfo() {
        if (!loadingUserInfo) {
            if (System.currentTimeMillis() - lastLoadedUserInfoTime < 10 * 1000) {
                return
            } else {
                lastLoadedUserInfoTime = System.currentTimeMillis()
                loadingUserInfo = true
            }
        } else {
            return
        }

        App.applicationScope.launch {
            try {
                val response = getSingletonCommonRepository(appContext).fetchUserInfo(fetchUserId())
                // The flag is cleared before the success check, and again in the catch block, so a
                // failed request does not block later refreshes.
                loadingUserInfo = false
                if (!response.hasSuccessData) return@launch
                saveUserInfo(response.data)
            } catch (e: Exception) {
                loadingUserInfo = false
                if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog(":applicationScope launch error=" + e.message))
            }
        }
    }

    fun getLoginUserInfo(): UserEntity? {
        return userInfoFlow.value
    }

    /**
     * Needs the profile, account and ticket, plus a non-empty avatar. It reads the plain field,
     * not the flow.
     */
    fun hasLogin(): Boolean {
        return if (userInfo == null || accountEntity == null || ticketEntity == null || (userInfo?.avatar
                ?: "").isEmpty()
        ) false else true
    }

    /**
     * Only persisted keys are removed here. The `uid` argument travels in the event as `msg`.
     */
    fun logout(loginPage: Int? = 0, uid: String? = "") {
        MMKVUtils.remove("KEY_Ticket")
        MMKVUtils.remove("KEY_Account")
        MMKVUtils.remove("KEY_USER_INFO")
        MMKVUtils.remove("KEY_USER_INFO_V2")
        MMKVUtils.remove("key_mine_room")
        MMKVUtils.remove("KEY_fetch_gift")
        MMKVUtils.remove("KEY_gift_list")
        MMKVUtils.remove("key_game_list")
        MMKVUtils.remove("key_service_config")
        MMKVUtils.remove("KEY_SELECTED_LANGUAGE")
        MMKVUtils.remove("KEY_splash_info")
        MMKVUtils.remove("KEY_splash_next_index")
        MMKVUtils.remove("KEY_splash_time")
        MMKVUtils.remove("KEY_splash_day_showId")
        MMKVUtils.remove("key_home_data")

        SwitchEffectManager.shimmerSwitchEffect = true

        EventBus.getDefault().post(EventLogout(loginPage, msg = uid))
    }

    /**
     * Null input is ignored. With `saveLocal` false, only memory is updated.
     */
    fun saveUserInfo(newUserInfo: UserEntity?, saveLocal: Boolean = true) {
        if (newUserInfo == null) return

        if (saveLocal) {
            MMKVUtils.putParcelable("KEY_USER_INFO_V2", newUserInfo)
        }
        // The field changes at once, but the flow changes inside a coroutine. So `fetchUserInfo`,
        // `fetchSVIPLevel` and `overVip3` may briefly return the previous profile.
        userInfo = newUserInfo
        App.applicationScope.launch {
            _userInfo.value = newUserInfo
        }
    }

    /**
     * True for `memberLevel` 3 or higher. A missing user counts as 0.
     */
    fun overVip3(): Boolean {
        val memberLevel = userInfoFlow.value?.memberLevel ?: 0
        return (memberLevel >= 3)
    }

}
