/*
 * Loads the purchasable charge products into a state flow and starts a Google Pay purchase for a
 * chosen product. For a purchase, the backend first creates an order, and its ids are then handed
 * to GooglePayService. Both calls run inside starLaunch, and results reach the UI only through
 * proList and the pay service's state stream.
 */
package com.nordalia.wallet

import android.app.Activity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.ProductInfoEntity
import com.nordalia.reposity.HomeRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**充值VM*/
@HiltViewModel
class ChargeVM @Inject constructor(
    private val repository: HomeRepository,
    val googlePayService: GooglePayService
) :
    BaseNoneViewModel() {

    //充值产品列表
    private val _prodList = MutableStateFlow<List<ProductInfoEntity>>(listOf())
    /**
     * A read-only view that starts as an empty list and afterwards holds the last non-empty
     * product list received.
     */
    val proList = _prodList.asStateFlow()

    fun chargeList() {
        starLaunch {
            val result = repository.proList()
            // A null or empty product list leaves the current value unchanged, so a failed or
            // empty refresh does not clear a list already shown.
            if (result.hasSuccessData && !result.data.prodList.isNullOrEmpty()) {
                _prodList.value = result.data.prodList!!
                LogTools.d(" _prodList.value=" + _prodList.value.size)
            }
        }
    }

    fun fetchProductOrderId(context: Activity, prodId: String) {
        starLaunch {
            val result = repository.googlePayCreate(prodId, UserInfoManager.fetchUserId())
            if (result.hasSuccessData) {
                googlePayService.startPay(
                    context, result.data.chargeProdId,
                    result.data.chargeRecordId, "0"
                )            }else{
                // A failed order creation is pushed into the same pay state stream that reports
                // purchase results, carrying the server code and message.
                googlePayService._payState.emit(GooglePayService.PayState(result.code, result.message))
            }
        }

    }
}
