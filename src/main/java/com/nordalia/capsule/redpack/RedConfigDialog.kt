/*
 * Lets the user pick an amount, a count and, for the countdown kind, a time from server-provided
 * lists, then sends a red packet to the current room through the activity-shared CapsuleVM. On
 * creation it sets up three horizontal lists, clears the view model's three flows, starts
 * collecting them and only then requests the config. A successful config is kept in entity, and
 * hanlderData fills the lists according to isTimeRed and selecPos. The type tabs and the
 * all-room/single-room buttons flip those two flags, restyle themselves and refill the lists,
 * resetting the choosePos of each refilled list to 0. A confirmed send reads the chosen strings at
 * each choosePos, and a success from either send flow shows its message and dismisses the dialog.
 */
package com.nordalia.capsule.redpack

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogRedConfigBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.getScreenHeight
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import toast.ToastUtils
import kotlinx.coroutines.launch

class RedConfigDialog : BaseDialogFragment<DialogRedConfigBinding>() {

    override fun getViewBind(): DialogRedConfigBinding =
        DialogRedConfigBinding.inflate(layoutInflater)

    /**
     * Integer math on the screen height, e.g. a 1624 px screen gives 1624 * 600 / 812 = 1200 px.
     */
    override fun getDialogHeight(): Int = requireContext().getScreenHeight() * 600 / 812

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The rules page text comes from red_rules_content_2 with the server fee rate filled into
        // its format placeholder.
        mBinding.ruleRedRateText.text = String.format(
            ContextCompat.getString(requireContext(), R.string.red_rules_content_2),
            ServiceConfigManager.getRoomRedBagFeeRate()
        )
        // The view model is scoped to the activity, so these flows can still hold results from an
        // earlier opening of this dialog. Setting them to Empty first keeps an old send success
        // from dismissing the new dialog at once, and keeps old config data from filling the
        // lists.
        mViewModel._redConfig.value = UIState.Empty
        mViewModel._sendTimeRed.value = UIState.Empty
        mViewModel._sendNormalRed.value = UIState.Empty
        // The type tabs are enabled only once a config has arrived, so switching kinds always has
        // an entity to read.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel._redConfig.collect {
                it.handleState(onSuccess = { data, _ ->
                    entity = data
                    mBinding.normalTypeText.isEnabled = true
                    mBinding.timeTypeText.isEnabled = true
                    hanlderData()
                })
            }
        }
        // Each collect suspends for as long as its scope lives, so the two send flows need
        // separate child coroutines to be collected at the same time.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel._sendNormalRed.collect {
                    it.handleState(onSuccess = { _, message ->
                        ToastUtils.show(message)
                        dismiss()
                    })
                }
            }
            launch {
                mViewModel._sendTimeRed.collect {
                    it.handleState(onSuccess = { _, message ->
                        ToastUtils.show(message)
                        dismiss()
                    })
                }
            }
        }
        // The request is made after all collectors are launched.
        mViewModel.redConfig()
    }

    /**
     * This is the host activity's instance, shared with anything else using activityViewModels
     * there. That sharing is why the flows above are reset.
     */
    val mViewModel: CapsuleVM by activityViewModels()
    /**
     * These are created in initView. In countdown mode, adapterCoin and adapterNumber show the
     * countdown amount and count lists, and only adapterTime is specific to that mode.
     */
    var adapterCoin: RedConfigAdapter?=null
    var adapterNumber: RedConfigAdapter?=null
    var adapterTime: RedConfigAdapter?=null
    /**
     * false means normal mode, true means countdown mode. It decides which groups the back and
     * rules buttons toggle, and which lists hanlderData and the send button use.
     */
    var isTimeRed: Boolean = false
    /**
     * This stays null until the config request succeeds. While it is null, the room buttons change
     * nothing, including selecPos.
     */
    var entity: RedConfigEntity?=null
    // 1: all-room lists (money/num), 2: single-room lists (moneyRoom/numRoom)
    var selecPos =1
    /**
     * Refills the lists from entity for the current mode. Each choosePos is set to 0 before
     * submitting, so the stored index cannot point past the end of a shorter new list.
     */
    fun hanlderData(){
            entity?.let {
                if (isTimeRed){
                    adapterCoin?.choosePos = 0
                    adapterNumber?.choosePos = 0
                    adapterTime?.choosePos = 0
                    // Each config field is a comma-separated string, e.g. "5,10,20" becomes
                    // ["5","10","20"]. An empty string becomes one blank item, not an empty list.
                    adapterCoin?.submitList(it.moneyCountdown.split(","))
                    adapterNumber?.submitList(it.numCountdown.split(","))
                    adapterTime?.submitList(it.timeCountdown.split(","))
                }else{
                    // When selecPos is 2, this click restyles the buttons back to all-room and
                    // sets selecPos to 1. When selecPos is already 1, the click handler returns at
                    // once. Either way the all-room lists are submitted just below.
                    mBinding.allRoomText.performClick()
                    adapterCoin?.choosePos = 0
                    adapterNumber?.choosePos = 0
                    adapterCoin?.submitList(it.money.split(","))
                    adapterNumber?.submitList(it.num.split(","))
                }
            }
    }
    /**
     * Sets up the three lists and every click handler. It must run before any config result
     * arrives, because hanlderData only uses the adapters it creates here.
     */
    private fun initView() {
        adapterCoin = RedConfigAdapter()
        mBinding.coinRecyclerView.adapter=adapterCoin
        mBinding.coinRecyclerView.layoutManager =LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false )
        adapterNumber = RedConfigAdapter()
        mBinding.numberRecyclerView.adapter=adapterNumber
        mBinding.numberRecyclerView.layoutManager =LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false )
        adapterTime = RedConfigAdapter()
        mBinding.timeRecyclerView.adapter=adapterTime
        mBinding.timeRecyclerView.layoutManager =LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false )
        // A tap only records the tapped index. The send button later reads the item at that index.
        adapterCoin?.setOnItemClickListener { _, _, position ->
            adapterCoin?.choosePos = position
        }
        adapterNumber?.setOnItemClickListener { _, _, position ->
            adapterNumber?.choosePos = position
        }
        adapterTime?.setOnItemClickListener { _, _, position ->
            adapterTime?.choosePos = position
        }
        // Leaves the rules page and shows again only the group that belongs to the current mode.
        mBinding.backImage.singleClick {
            mBinding.rulesGroup.gone()
            mBinding.redGroup.visible()
            if (isTimeRed){
                mBinding.timeGroup.visible()
            }else{
                mBinding.normalRoomGroup.visible()
            }
        }
        mBinding.rulesImage.singleClick {
            mBinding.rulesGroup.visible()
            if (isTimeRed){
                mBinding.timeGroup.gone()
            }else{
                mBinding.normalRoomGroup.gone()
            }
            mBinding.redGroup.gone()
        }
        // An explicit intent, limited to this app's package, opens the history screen.
        mBinding.historyImage.singleClick {
            val activity = requireActivity()
            val intent = Intent(activity, RedHistoryActivity::class.java)
            intent.setPackage(activity.packageName)
            activity.startActivity(intent)
        }
        mBinding.closeImage.singleClick {
            dismiss()
        }
        // Acts only when switching away from countdown mode, so tapping the active tab does
        // nothing.
        mBinding.normalTypeText.singleClick {
            if (isTimeRed){
                (mBinding.coinStrText.layoutParams as ConstraintLayout.LayoutParams).topMargin = 13.getDp()
                // Assigning the changed layout params back to the view makes it lay out again with
                // the new top margin.
                mBinding.coinStrText.layoutParams=mBinding.coinStrText.layoutParams
                mBinding.normalRoomGroup.visible()
                mBinding.timeGroup.gone()
                mBinding.normalTypeText.setBackgroundResource(R.drawable.ic_red_config_select_type_bg)
                mBinding.timeTypeText.setBackgroundResource(R.drawable.ic_red_config_unselect_type_bg)
                mBinding.normalTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFEE57))
                mBinding.timeTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                // The flag must change before hanlderData, because hanlderData picks its lists by
                // isTimeRed.
                isTimeRed=false
                hanlderData()
            }
        }
        mBinding.timeTypeText.singleClick {
            if (!isTimeRed){
                (mBinding.coinStrText.layoutParams as ConstraintLayout.LayoutParams).topMargin = 10.getDp()
                mBinding.coinStrText.layoutParams=mBinding.coinStrText.layoutParams
                mBinding.timeGroup.visible()
                mBinding.normalRoomGroup.gone()
                mBinding.normalTypeText.setBackgroundResource(R.drawable.ic_red_config_unselect_type_bg)
                mBinding.timeTypeText.setBackgroundResource(R.drawable.ic_red_config_select_type_bg)
                mBinding.timeTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFEE57))
                mBinding.normalTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                isTimeRed=true
                hanlderData()
            }
        }
        // The early return skips restyling and refilling when all-room lists are already shown.
        // This also makes the performClick in hanlderData do nothing when selecPos is 1.
        mBinding.allRoomText.singleClick {
            if (selecPos==1)return@singleClick
            entity?.let {
                selecPos=1
                mBinding.allRoomText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_832222))
                mBinding.singleRoomText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mBinding.allRoomText.setBackgroundResource(R.drawable.ic_red_config_select_btn)
                mBinding.singleRoomText.setBackgroundResource(R.drawable.ic_red_config_select_btn_un)
                // Resetting to the first item keeps the index valid for the all-room lists, which
                // may be shorter.
                adapterCoin?.choosePos = 0
                adapterNumber?.choosePos = 0
                adapterCoin?.submitList(it.money.split(","))
                adapterNumber?.submitList(it.num.split(","))
            }
        }
        mBinding.singleRoomText.singleClick {
            if (selecPos==2)return@singleClick
            entity?.let {
                selecPos=2
                mBinding.allRoomText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mBinding.singleRoomText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_832222))
                mBinding.singleRoomText.setBackgroundResource(R.drawable.ic_red_config_select_btn)
                mBinding.allRoomText.setBackgroundResource(R.drawable.ic_red_config_select_btn_un)
                // Resetting to the first item keeps the index valid for the single-room lists,
                // which may be shorter.
                adapterCoin?.choosePos = 0
                adapterNumber?.choosePos = 0
                adapterCoin?.submitList(it.moneyRoom.split(","))
                adapterNumber?.submitList(it.numRoom.split(","))
            }
        }
        // Both modes check the amount and count lists, then ask for confirmation in a
        // SingleDialog. The send request runs only from its confirm callback.
        mBinding.sendText.singleClick {
            if (isTimeRed){
                if (adapterCoin==null||adapterNumber==null){
                    return@singleClick
                }
                // Because split never returns an empty list, this is empty only if no config has
                // been submitted yet.
                if (adapterNumber!!.items.isEmpty()){
                    return@singleClick
                }
                if (adapterCoin!!.items.isEmpty()){
                    return@singleClick
                }
                SingleDialog(
                    requireContext(),
                    getString(R.string.red_doyou_send_red)
                ) {
                    // Items are the strings produced by split, so each choice is sent exactly as
                    // it appeared in the config.
                    val coin = adapterCoin!!.items[adapterCoin!!.choosePos] as String
                    val red = adapterNumber!!.items[adapterNumber!!.choosePos] as String
                    val time = adapterTime!!.items[adapterTime!!.choosePos] as String
                    // The arguments go in this order: user id, count, amount, room id, then the
                    // chosen countdown time.
                    mViewModel.sendTimeRed(
                        UserInfoManager.fetchUserId(),
                        red,
                        coin,
                        CapsuleDataService.roomId(),
                        time
                    )
                }.showLoading()
            }else{
                if (adapterCoin==null||adapterNumber==null){
                    return@singleClick
                }
                if (adapterNumber!!.items.isEmpty()){
                    return@singleClick
                }
                if (adapterCoin!!.items.isEmpty()){
                    return@singleClick
                }
                SingleDialog(
                    requireContext(),
                    getString(R.string.red_doyou_send_red)
                ) {
                    val coin = adapterCoin!!.items[adapterCoin!!.choosePos] as String
                    val red = adapterNumber!!.items[adapterNumber!!.choosePos] as String
                    // selecPos is passed last, so the request carries whether the all-room (1) or
                    // single-room (2) lists were used.
                    mViewModel.sendNormalRed(
                        UserInfoManager.fetchUserId(),
                        red,
                        coin,
                        CapsuleDataService.roomId(),
                        selecPos
                    )
                }.showLoading()
            }
        }
    }
    companion object {
        const val TAG="RedConfigDialog"
    }
}
