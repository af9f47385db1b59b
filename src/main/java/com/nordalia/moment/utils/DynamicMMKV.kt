/*
 * Persists two sets of hidden IDs, one for moments and one for users, in their own MMKV instance.
 * Each set is cached in memory and loaded from storage while the cache is empty. Adding or
 * removing an ID changes the cached set, then writes the whole set back under its key.
 */
package com.nordalia.moment.utils

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

object DynamicMMKV {
    private const val KEY_BLACK = "dynamic_black"
    private const val KEY_USER_BLACK = "dynamic_user_black"
    //动态黑名单 - 由于是本地数据，采用MMKV对其进行隐藏处理
    private val mClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // The instance is created on first use, and the synchronized mode lets only one thread
        // build it.
        MMKV.mmkvWithID("dynamicBlack")
    }

    //动态黑名单
    private var blackList: MutableSet<String> = mutableSetOf()

    //动态用户黑名单
    private var blackUserList: MutableSet<String> = mutableSetOf()

    //动态黑名单
    private fun getBlackList(): MutableSet<String> {
        // An empty cache counts as unloaded, so it is re-read on each call until it holds an ID. A
        // missing key yields a new empty set.
        if (blackList.isEmpty()) {
            blackList = mClient.decodeStringSet(KEY_BLACK) ?: mutableSetOf()
        }
        return blackList
    }

    //动态用户黑名单
    private fun getBlackUserList(): MutableSet<String> {
        if (blackUserList.isEmpty()) {
            blackUserList = mClient.decodeStringSet(KEY_USER_BLACK) ?: mutableSetOf()
        }
        return blackUserList
    }

    //添加黑名单
    fun addBlack(momentId: String) {
        getBlackList().apply {
            add(momentId)
        }
        mClient.encode(KEY_BLACK, getBlackList())
    }

    //添加用户黑名单
    fun addUserBlack(userId: String) {
        getBlackUserList().apply {
            add(userId)
        }
        mClient.encode(KEY_USER_BLACK, getBlackUserList())
    }

    //动态黑名单
    fun getMomentBlackList(): Set<String> {
        return getBlackList()
    }

    //动态用户黑名单
    fun getMomentBlackUserList(): Set<String> {
        return getBlackUserList()
    }

    //删除黑名单
    fun removeBlack(userId: String) {
        getBlackList().apply {
            remove(userId)
        }
        mClient.encode(KEY_BLACK, getBlackList())
    }
}
