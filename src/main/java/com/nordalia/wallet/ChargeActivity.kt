/*
 * Shows a list of recharge products, the user's coin balance and the result of payments, and
 * starts a purchase for the chosen product. onCreate wires the list and buttons, asks the view
 * model for products and starts the collectors; the collectors then update the list, the balance
 * and the toasts as their flows emit. A payment starts with an order request and ends with a
 * payState emission, which hides the loading indicator and, on success, refreshes the wallet.
 */
package com.nordalia.wallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.therouter.TheRouter
import com.nordalia.capsule.databinding.ActivityChargeBinding
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.ProductInfoEntity
import toast.ToastUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChargeActivity : Hilt_ChargeActivity<ActivityChargeBinding>() {


    val userInfoVM: ChargeVM by viewModels()

    lateinit var adapter: RechargeAdapter

    var selectItem: ProductInfoEntity? = null

    @Inject
    lateinit var walletManager: WalletManager

    private fun collectData() {
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and restarts each time it
            // returns there; each collect suspends, so each flow gets its own launch to run
            // alongside the others.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    userInfoVM.proList.collect {
                        hideLoading()
                        LogTools.i { "collectData: ${it.size}" }
                        if (it.isEmpty()) {
                            // An empty list keeps the previous rows and selection but still hides
                            // the loading shown in onCreate.
                            return@collect
                        }
                        // The selection follows the row the adapter highlights.
                        selectItem = it.getOrNull(adapter.selectedIndex) ?: it[0]
                        adapter.submitList(it)
                    }
                }

                launch {
                    walletManager.walletInfoFlow.collect {
                        LogTools.i { "collectData: $it" }
                        // Null wallet info leaves the last shown balance in place.
                        if (it == null) {
                            return@collect
                        }
                        mViewBind.tvBalance.text = it.goldNum.toString()
                    }
                }
                launch {
                    userInfoVM.googlePayService.payState.collect {
                        hideLoading()
                        LogTools.i { "collectData: $it" }
                        // 200 and 9019 both count as a completed payment
                        if (it?.code == 200 || it?.code == 9019) {
                            ToastUtils.show("Pay successful")
                            // Refetching makes walletInfoFlow emit the new balance, which the
                            // collector above writes to tvBalance.
                            walletManager.fetchWalletInfo()
                        } else if (it?.code != null) {
                            ToastUtils.show(it.msg + "(" + it.code + ")")
                        } else if (it?.msg != null) {
                            ToastUtils.show(it.msg)
                        }
                    }
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = RechargeAdapter()
        mViewBind.recyclerRecharge.layoutManager = LinearLayoutManager(this)
        mViewBind.recyclerRecharge.adapter = adapter

        adapter.onItemClickListener = { item, position ->
            selectItem = item
        }
        collectData()
        userInfoVM.chargeList()
        showLoading()
        mViewBind.btnCharge.singleClick {
            if (selectItem != null) {
                showLoading()
                // The result of this purchase arrives through payState, whose collector hides this
                // loading indicator.
                userInfoVM.fetchProductOrderId(this, selectItem?.chargeProdId!!)
            } else {
                ToastUtils.show("Please select a recharge amount")
            }
        }
        mViewBind.tvDetail.singleClick {
            // The detail text and the arrow open the same bill page.
            TheRouter.build("me/bill/page").navigation()
        }
        mViewBind.ivArrow.singleClick {
            TheRouter.build("me/bill/page").navigation()
        }
        // Fetching inside repeatOnLifecycle refreshes the balance each time the screen comes back
        // to STARTED, such as after returning from the bill page.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    walletManager.fetchWalletInfo()

                }
            }
        }
    }

    override fun title(): String {
        return "Coins"
    }

    override fun getViewBind(): ActivityChargeBinding {
        return ActivityChargeBinding.inflate(layoutInflater)
    }

    override fun showToolBar(): Boolean {
        return true
    }

}
