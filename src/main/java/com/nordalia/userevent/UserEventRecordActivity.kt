/*
 * Shows a paged list of the user's event records: subscriptions when the TYPE extra is 0, uploads
 * for any other value. Every request goes through initRequestData, which stores the cursor in
 * preId and calls the list view model. Results come back through recordFlow, where a null preId
 * replaces the list and any other value appends to it. Pull-to-refresh restarts from a null
 * cursor, while the trailing load adapter pages on with the last item's id. Re-upload loads that
 * record's detail in a second view model, and a successful load opens the upload screen.
 */
package com.nordalia.userevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityUserEventRecordBinding
import kotlinx.coroutines.launch

/**
 * 我的活动上传和订阅记录页面
 */
@AndroidEntryPoint
class UserEventRecordActivity : Hilt_UserEventRecordActivity<ActivityUserEventRecordBinding>() {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, UserEventRecordActivity::class.java)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }
    private var mType: Int = 0
    override fun title(): String {
        // mType is set only here, so the adapter type and the request chosen in initView rely on
        // this having run first.
        mType = intent.getIntExtra("TYPE", 0)
        return getString(if (mType == 0) R.string.user_subscription_records else R.string.user_upload_records)
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun getViewBind(): ActivityUserEventRecordBinding {
        return ActivityUserEventRecordBinding.inflate(layoutInflater)
    }
    override val mViewModel: UserEventRecordVM by viewModels()

    private val userEventDetailVM: UserEventDetailVM by viewModels()

    private fun getDetailInfo(id: String) {
        userEventDetailVM.userEventDetail(id)
    }

    /**
     * Cursor of the latest request, read again when its result arrives to decide between replacing
     * and appending.
     */
    private var preId: Long? = null
    private  fun initRequestData(preId: Long?) {
        this.preId = preId
        if (mType == 0) {
            mViewModel.userEventSubscribeList(preId)
        } else {
            mViewModel.userEventRecordList(preId)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.rvRecord.layoutManager = LinearLayoutManager(this)
        val recordAdapter = UserEventRecordAdapter(type = mType)
        recordAdapter.setOnItemClickListener { _, view, position ->
            recordAdapter.getItem(position)?.let {
                // Subscription rows open the detail screen by activityId, upload rows by their own
                // id.
                val data = if (mType == 0) it.activityId else it.id
                UserEventDetailActivity.start(this, "${data}")
            }
        }
        // Re-upload first fetches the record's detail; the upload screen opens only when
        // userEventDetailFlow reports success.
        recordAdapter.addOnItemChildClickListener(R.id.tv_re_upload) { _, _, position ->
            recordAdapter.getItem(position)?.let {
                getDetailInfo("${it.id}")
            }
        }
        //设置开启空白空白页
        recordAdapter.isStateViewEnable = true
        recordAdapter.setStateViewLayout(this, R.layout.layout_empty)
        
        val helper = QuickAdapterHelper.Builder(recordAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The last loaded item's id becomes the cursor for the next page.
                    recordAdapter.getItem(recordAdapter.items.size - 1)?.let {
                        initRequestData(it.id)
                    }
                }

                override fun onFailRetry() {
                    recordAdapter.getItem(recordAdapter.items.size - 1)?.let {
                        initRequestData(it.id)
                    }
                }

                override fun isAllowLoading(): Boolean {
                    // Paging is held off during a refresh, so a null-cursor reload and an append
                    // cannot run together.
                    return !mViewBind.refreshLayout.isRefreshing
                }
            }).build()
        mViewBind.rvRecord.adapter = helper.adapter
        
        mViewBind.refreshLayout.setOnRefreshListener {
            initRequestData(null)
        }
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and restarts when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.recordFlow.collect {
                    // A full page is 20 rows: 20 results give NotLoading(false), so more pages may
                    // load, while 7 results give NotLoading(true) and end paging. The refresh
                    // spinner is cleared on completion.
                    it.handleState(onLoading = {}, onSuccess = { data, _ ->
                        // 首页请求替换列表，加载更多时追加
                        if (preId == null) {
                            recordAdapter.submitList(data)
                        } else {
                            recordAdapter.addAll(data)
                        }
                        helper.trailingLoadState = LoadState.NotLoading(data.size < 20)
                    }, onCompleted = {
                        mViewBind.refreshLayout.isRefreshing = false
                    })
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userEventDetailVM.userEventDetailFlow.collect {
                    it.handleState(onSuccess = { data, _ ->
                        UserEventUploadActivity.start(this@UserEventRecordActivity, data)
                    })
                }
            }
        }
        // The first load uses a null cursor, so its result replaces the list.
        initRequestData(null)
    }

}
