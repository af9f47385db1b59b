/*
 * Drives one-time in-app purchases through the Play Billing client and reports how each ends as
 * PayState events on a shared flow. init connects the client, and each successful connection
 * replays the user's owned purchases through onPurchasesUpdated, the same handler the billing
 * library calls when a purchase flow ends. startPay looks up the product and opens the purchase
 * screen. It stores the caller's order id in the purchase as its account identifier and the
 * product id as its profile identifier, so a purchase found later still carries both. Each
 * purchased item is sent to the server through the repository and consumed once the server reports
 * success, while failures end in updateOrderRemark. currentOrderId ties these steps together: it
 * marks the order whose purchase screen is open, decides which events get emitted, and is cleared
 * once that order gets a result.
 */
package com.nordalia.wallet

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.nordalia.common.App
import com.nordalia.common.utils.LogTools
import com.nordalia.reposity.HomeRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class GooglePayService @Inject constructor(private val repository: HomeRepository):
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Null until init runs; startPay and the consume step in googlePayVerify dereference it with
     * !!, so init must have run first.
     */
    private var billingClient: BillingClient? = null

    private val TAG: String = "BillingClientLifecycle"
    /**
     * Set only after launchBillingFlow returns OK. It is read to decide which results reach
     * payState, and reset to null by updateOrderRemark and after each server verification.
     */
    private var currentOrderId: String? = null
    /**
     * Created with default arguments, so there is no replay and no buffer: an emit made while
     * nothing collects payState is dropped, and collectors must subscribe before startPay.
     */
    val _payState = MutableSharedFlow<PayState>()
    var payState: SharedFlow<PayState> = _payState.asSharedFlow()

    /**
     * code is null for failures found on the device, with msg holding the remark; it carries the
     * server's response code only after verification.
     */
    data class PayState(val code: Int?,val msg:String?)

    fun init(){
        if (LogTools.sOpenLog) { Log.d(TAG, LogTools.buildLog("init billingClient=$billingClient")) }
        // A connected client is reused and only its owned purchases are re-read; otherwise a new
        // client is built and connected, and the connection callback runs the query.
        if (billingClient != null && billingClient!!.isReady){
            queryPurchases()
            return
        }

        billingClient = BillingClient.newBuilder(App.app)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The connection result arrives in onBillingSetupFinished, which runs queryPurchases on
        // success.
        if (billingClient!!.isReady.not()){
            billingClient!!.startConnection(this)
        }
    }


    /**
     * 连接成功回调
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog(": code=${billingResult.responseCode},--message=${billingResult.debugMessage}")) }

        // Any other code leaves the client unconnected with no retry here; owned purchases are
        // re-read only on a later init.
        val flag = billingResult.responseCode == BillingResponseCode.OK
        if (flag) queryPurchases()
    }

    /**
     * 连接断开回调
     */
    override fun onBillingServiceDisconnected() {
        // Only logged; the client stays disconnected until init builds and connects a new one.
        if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog(": onBillingServiceDisconnected")) }
    }

    /**
     * 查询用户交易记录并处理
     */
    private fun queryPurchases(){
        // Skipped silently when not connected, so the ITEM_NOT_OWNED and ITEM_ALREADY_OWNED
        // branches re-query only on a ready client.
        if (billingClient != null && billingClient!!.isReady){
            if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog(": queryPurchases")) }
            // Results go through onPurchasesUpdated, so purchases left unconsumed earlier, for
            // example after a failed server call, are verified again.
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ){ bilingResult2, list ->
                onPurchasesUpdated(bilingResult2,list)
            }
        }
    }



    /**
     * 开始支付
     *
     * 查询商品
     *
     * 如果存在则拉起支付
     *
     */
    fun startPay(context: Activity, productId: String?, orderId: String?, goldNum:String){
        if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog(": productId=${productId}")) }

        // productId must not be null: the !! throws outside the callback's try, so the exception
        // reaches the caller and no PayState is emitted.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId!!)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

            // Every failure branch below passes needNotify true, so its remark is emitted even
            // though currentOrderId is not yet set for this order.
            billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { bilingResult, productDetailsList ->
                val responseCode = bilingResult.responseCode
                val debugMessage = bilingResult.debugMessage
                if (LogTools.sOpenLog) { Log.d(TAG, LogTools.buildLog("ProductDetails responseCode=$responseCode，debugMessage=$debugMessage--,list=${productDetailsList.size}")) }
                when (responseCode) {
                    BillingResponseCode.OK -> {
                        // An OK reply with an empty list means no product matched productId; a
                        // non-empty list is used only at index 0.
                        if (productDetailsList.isEmpty()){
                            updateOrderRemark(orderId," ","goods not exit",true)
                            return@queryProductDetailsAsync
                        }

                        try {
                            val productDetailsParamsList =
                                ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList[0])
                                        .build()
                                )

                            // Both identifiers come back on the Purchase as accountIdentifiers,
                            // which is how onPurchasesUpdated recovers the order and product even
                            // in a later session.
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(orderId!!)
                                .setObfuscatedProfileId(productId)
                                .build()

                                val result =
                                    billingClient!!.launchBillingFlow(context, billingFlowParams)
                                if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog("startPay-----: billingResult: ${result.responseCode},msg=${result.debugMessage}")) }
                                // A non-OK launch is only logged; currentOrderId keeps its
                                // previous value and nothing is emitted from here.
                                if (result.responseCode== BillingResponseCode.OK){
                                    currentOrderId = orderId
                                }
                                return@queryProductDetailsAsync
                        }catch (e:Exception){
                            // Catches failures while building params or launching, including a
                            // null orderId hitting !!, and reports them with needNotify so the
                            // caller still gets a PayState.
                            if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog("startPay: e=${e}")) }
                            updateOrderRemark(orderId," ","pay fail e=${e.message}",true)
                        }
                    }
                    BillingResponseCode.SERVICE_UNAVAILABLE,BillingResponseCode.NETWORK_ERROR->{
                        updateOrderRemark(orderId," ","check goods error (${bilingResult.responseCode})",true)
                    }
                    BillingResponseCode.SERVICE_DISCONNECTED -> updateOrderRemark(orderId," ","service disconnected error",true)
                    BillingResponseCode.FEATURE_NOT_SUPPORTED ,BillingResponseCode.BILLING_UNAVAILABLE-> updateOrderRemark(orderId," "," Google Pay not support(${bilingResult.responseCode})",true)
                    else -> {
                        if (LogTools.sOpenLog) { Log.i(TAG, LogTools.buildLog("onSkuDetailsResponse: $responseCode $debugMessage")) }
                        updateOrderRemark(orderId," ","ProductDetails code=${responseCode}",true)
                    }
                }
            }

    }


    /**
     * 拉起支付回调
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        if (LogTools.sOpenLog) { Log.d("TAG", LogTools.buildLog(": onPurchasesUpdated,responseCode=${billingResult.responseCode},billingResult.debugMessage=${billingResult.debugMessage}，list=${list?.size}")) }
        // Map the response code to a remark; null means success
        val remark:String? = when (billingResult.responseCode) {
            // Results from queryPurchases also arrive here with OK, so a purchase list can come in
            // while no purchase screen is open.
            BillingResponseCode.OK-> null
            BillingResponseCode.USER_CANCELED-> {
                if (LogTools.sOpenLog) { Log.i(TAG, LogTools.buildLog("onSkuDetailsResponse: ${billingResult}.responseCode ${billingResult}.debugMessage")) }
                "user cancel"
            }
            // 服务不可用
            BillingResponseCode.SERVICE_DISCONNECTED ->"service disconnected"
            BillingResponseCode.FEATURE_NOT_SUPPORTED,BillingResponseCode.BILLING_UNAVAILABLE ->"Google Pay not support(${billingResult.responseCode})"
            BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingResponseCode.SERVICE_UNAVAILABLE,BillingResponseCode.NETWORK_ERROR->"network error(${billingResult.responseCode})"
            // Both ownership codes re-run queryPurchases so the owned purchase passes back through
            // this method, is verified and consumed, and the product can be bought again.
            BillingResponseCode.ITEM_NOT_OWNED ->{
                queryPurchases()
                if (LogTools.sOpenLog) { Log.i(TAG, LogTools.buildLog("onSkuDetailsResponse: ${billingResult}.responseCode ${billingResult}.debugMessage")) }
                "goods not owned"
            }BillingResponseCode.ITEM_ALREADY_OWNED->{
                queryPurchases()
                "goods already owned"
            }
            BillingResponseCode.DEVELOPER_ERROR->"developer error"
            else -> {
                if (LogTools.sOpenLog) { Log.i(TAG, LogTools.buildLog("onSkuDetailsResponse: ${billingResult}.responseCode ${billingResult}.debugMessage")) }
                "unknown error(${billingResult.responseCode})"
            }
        }

        //如果出错 又记录了id 标识这个商品就是order 才订单失败
        if (remark!=null&&
            !TextUtils.isEmpty(currentOrderId)){
                // currentOrderId equals itself, so this always emits the remark and clears it;
                // purchases in the list are then verified with isSameOrder false.
                updateOrderRemark(currentOrderId," ",remark)
            }

        // list can be null on error results; one call can verify several orders, each by its own
        // state.
        list?.forEach { purchase ->
            if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog("onPurchasesUpdated: purchaseState it=${purchase.purchaseState}")) }
            val obfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED ->{
                    // The order id comes from the purchase, not from currentOrderId, so purchases
                    // replayed from earlier sessions reach their own order.
                    googlePayVerify(orderId = obfuscatedAccountId,
                        orderNo = purchase.orderId,//订单id
                        purchaseToken = purchase.purchaseToken,
                        productId = purchase.accountIdentifiers?.obfuscatedProfileId
                    )
                }
                else ->{
                    // Trace for a non-purchased state with currentOrderId "A": this emits "last
                    // goods not handle" and clears it. The next call then compares the purchase's
                    // account id with null and emits only if that id is also null. When
                    // currentOrderId is already null, this first call still emits, since null
                    // equals null.
                    updateOrderRemark(currentOrderId," ","last goods not handle")
                    updateOrderRemark(obfuscatedAccountId, purchase.orderId,"${remark?:"goods not handle"}(${purchase.purchaseState})")
                }
            }
        }
    }

    /**
     * 后台验证
     */
    private fun googlePayVerify(
        orderId: String?,
        orderNo: String?,
        purchaseToken: String,
        productId: String?
    ) {
        if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog(": purchaseToken=$purchaseToken--orderId=$orderId")) }

        // Such a purchase is neither sent to the server nor consumed, so every later
        // queryPurchases returns it again.
        if (TextUtils.isEmpty(orderId)){
            return
        }
        // Runs in the application-wide scope, so verification continues after the calling screen
        // is gone; emit suspends, which also needs a coroutine.
        App.applicationScope.launch {
            try {
                // ... 调api商品验证
                val response = repository.googlePayNotify(productId, purchaseToken, orderId, orderNo)
                // Only the order started in this session gets a PayState. Purchases from earlier
                // sessions are still sent to the server and consumed once it confirms them.
                val isSameOrder = currentOrderId == orderId
                // ... 发射通知
                if (isSameOrder) {
                    _payState.emit(PayState(response.code, response.message))
                }
                // ... 如果成功则说明该商品已经给用户兑换 ，需消费商品
                if (response.successRes) {
                    // Consuming removes the purchase from later queryPurchases results, so it is
                    // not verified twice, and makes the product purchasable again; the consume
                    // result is only logged.
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken!!)
                        .build()
                    billingClient!!.consumeAsync(consumeParams) { billingResult, _ ->
                        if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog("googlePayVerify: billingResult=${billingResult.responseCode},msg=${billingResult.debugMessage}")) }
                    }
                }
                // Reached whatever the server answered and whichever order this was, so even a
                // replayed purchase of another order clears currentOrderId.
                currentOrderId = null
            }catch (e:Exception){
                // A failed call emits nothing, leaves currentOrderId unchanged and the purchase
                // unconsumed, so the next queryPurchases sends it again.
                if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog(":googlePayVerify error=${e.message}")) }
            }
        }
    }


    /**
     * 更新商品状态
     */
    private fun updateOrderRemark(
        orderId: String?,
        placeholder: String?,
        remark: String
    ,needNotify:Boolean? = false) {
        if (LogTools.sOpenLog) { Log.i("TAG", LogTools.buildLog(":orderId=${orderId},currentOrderId=${currentOrderId}，needNotify=${needNotify}")) }
        // Example: with currentOrderId "A", orderId "B" and needNotify false, currentOrderId
        // becomes null and nothing is emitted. With needNotify true, or orderId "A", it becomes
        // null and the remark is emitted. A null needNotify counts as false.
        if (currentOrderId!=orderId && needNotify != true) {
            currentOrderId = null
            return
        }

        currentOrderId = null
        // currentOrderId is cleared before the coroutine runs, so collectors already see it as
        // null when the event arrives.
        App.applicationScope.launch {  _payState.emit(PayState(null,remark))}
    }

}
