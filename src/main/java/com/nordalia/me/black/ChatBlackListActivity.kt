/*
 * Shows the blacklist: the IM provider supplies the blocked uids, the view model turns them into
 * user records, and the adapter lists them with a remove button in each row. A loading indicator
 * spans this round trip, and the adapter's empty-state layout covers an empty list.
 */
package com.nordalia.me.black

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.showLoadingExt
import com.nordalia.common.provider.IIMProvider
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityChatBlackListBinding
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/***
 *  黑名单
 * */
@AndroidEntryPoint
class ChatBlackListActivity : Hilt_ChatBlackListActivity<ActivityChatBlackListBinding>() {

    override val mViewModel: ChatBlackListVM by viewModels()

    override fun title(): String = getString(R.string.setting_blacklist)

    override fun showToolBar(): Boolean = true

    override fun getViewBind(): ActivityChatBlackListBinding {
        return ActivityChatBlackListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //黑名单UI列表
        val chatBlackAdapter = ChatBlackAdapter()
        // Removal goes through the IM provider; the row is then found again by the uid it reports
        // back, not by the clicked position, and nothing is removed if that uid is no longer
        // listed.
        chatBlackAdapter.addOnItemChildClickListener(R.id.btn_remove) { _, _, position ->
            val imp =  TheRouter.get(IIMProvider::class.java)
            imp?.removeBlack(chatBlackAdapter.getItem(position)?.uid?:""){uid ->
                val pos = chatBlackAdapter.items.indexOfFirst { item ->
                    item.uid == uid
                }
                if (pos >= 0){
                    chatBlackAdapter.removeAt(pos)
                }
            }
        }

        chatBlackAdapter.isStateViewEnable = true
        chatBlackAdapter.setStateViewLayout(this, R.layout.layout_empty)
        // Dismissed below in the empty-list branch, or once the user request completes.
        showLoadingExt()

        mViewBind.blackList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBind.blackList.adapter = chatBlackAdapter

        val imp =  TheRouter.get(IIMProvider::class.java)
        imp?.getBlackList{
            // Uids are sent as one comma-separated string, e.g. ["7", "9"] becomes "7,9"; no uids
            // gives an empty string, which skips the request and shows the empty state.
            val uids = it.joinToString(",") { uid -> uid }
            if (uids.isEmpty()){
                chatBlackAdapter.submitList(emptyList())
                dismissLoadingExt()
            }else{
                mViewModel.getUserInfoList(uids)
            }
        }


        lifecycleScope.launch {
            // On success the fetched users replace the adapter's whole list.
            mViewModel.userInfoFlow.collect {
                it.handleState(
                    {}, { dismissLoadingExt() }, onSuccess = { data, _ ->
                        chatBlackAdapter.submitList(data)
                    })
            }
        }
    }
}
