/*
 * Keeps the wallet in memory and announces each change on a shared flow. fetchWalletInfo either
 * reuses the cached value or loads it from the repository, and updateGold subtracts gold from the
 * cached value locally. Each change is emitted from a coroutine on the application scope, so
 * callers never wait on collectors.
 */
package com.nordalia.common.manager

import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

import com.nordalia.common.App
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.WalletEntity
import com.nordalia.common.utils.LogTools

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class WalletManager @Inject constructor(private val apiService: CommonRepository) {
    var walletInfo: WalletEntity? = null
    /**
     * With no replay, a later subscriber gets no past value; walletInfo holds the current one.
     */
    private val _walletInfo = MutableSharedFlow<WalletEntity?>()
    val walletInfoFlow: SharedFlow<WalletEntity?> = _walletInfo.asSharedFlow()
    /**
     * 获取钱包信息
     */
    suspend fun fetchWalletInfo(loadMore: Boolean = true): WalletEntity? {
        try {
            // If loadMore is false and a value is cached, no request is made.
            if(!loadMore && walletInfo!=null){
                App.applicationScope.launch {
                    _walletInfo.emit(walletInfo)
                }
                return walletInfo
            }
            walletInfo = apiService.fetchWalletInfo().data
            App.applicationScope.launch {
                _walletInfo.emit(walletInfo)
            }
            return walletInfo
        }catch (e:Exception){
            // Cancellation is rethrown. Other failures are logged and return null, and the cache
            // keeps its old value.
            if (e is CancellationException) throw e
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": launch error=${e.message}"))
            }
        }
        return null
    }


    fun updateGold(goldNum:Int){
        walletInfo?.goldNum?.let {
            if (it.isNotEmpty()){
                // For example, "100" minus 30 gives "70", and 120 gives "0". Empty strings are
                // skipped by the check above.
                val tempGold = it.toLong() - goldNum
                walletInfo?.goldNum =  if (tempGold<=0){
                    "0"
                }else{
                    tempGold.toString()
                }
                App.applicationScope.launch {
                    _walletInfo.emit(walletInfo)
                }
            }

        }

    }
}
