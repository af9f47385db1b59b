/*
 * Wraps the injected api's requests as suspend functions for callers. The no-argument clientConfig
 * goes through NetworkFlowUtil.executeCall and yields a Flow of UIState. The other methods return
 * the api's raw results, most after switching to Dispatchers.IO with withContext.
 */
package com.nordalia.common.di

import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class CommonRepository @Inject constructor(
    private val api: CommomApi
) {
    /** 获取客户端配置 */
    suspend fun clientConfig() = NetworkFlowUtil.executeCall { api.clientConfig() }

    /**
     * 获取钱包详细信息
     */
    suspend fun fetchWalletInfo() = withContext(Dispatchers.IO) {
        api.fetchWalletInfo()
    }

    /**
     * 获取用户信息
     */
    suspend fun fetchUserInfo(uid: String):ApiResponse<UserEntity> = withContext(Dispatchers.IO) {
        api.fetchUserInfo(uid)
    }

    /**
     * 通过 url 下载配置内容
     */
    suspend fun clientConfig(url:String):ResponseBody{
        // Same api.downloadFile call as downloadFile below, with no dispatcher switch here; the
        // caller gets the raw body to read.
        return api.downloadFile(url)
    }
    /**
     * 检查是否是同区域
     */
    suspend fun checkSameArea(targetUid: String) = withContext(Dispatchers.IO) {
        api.checkSameArea(targetUid)
    }

    /**
     *  下载文件
     */
    suspend fun downloadFile(imageUrl:String):ResponseBody{
        return api.downloadFile(imageUrl)
    }
    /**
     *  关注
     */
    suspend fun followLike(type: Int,likedUid: Int): ApiResponse<String>  = withContext(Dispatchers.IO) {
        // Both arguments are passed through unchanged, and the ApiResponse comes back without
        // checking its success flag.
        api.followLike(type,likedUid)
    }
}
