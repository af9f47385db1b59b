/*
 * Shows a user's profile sections in a four-column grid fed by a view model shared across the
 * activity, with pull-to-refresh and page-by-page loading at the list's end. onViewCreated builds
 * the adapter and its click handling, wraps it in a QuickAdapterHelper that adds the trailing load
 * footer, and sets up the grid. It then starts collecting and requests the first page and the
 * relation check. Every request goes through loadData to userInfoVM.fetchUserInfo; sectionList
 * replaces the adapter's list, and loadStatusFlow stops the refresh spinner and updates the
 * footer. pageNum is shared: refresh resets it to 1 and the trailing loader increments it.
 */
package com.nordalia.me.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.me.databinding.FragmentUserInfoBinding
import com.nordalia.me.entity.UserInfoPageSection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment<FragmentUserInfoBinding>() {
    /**
     * Scoped to the activity, so this fragment shares the same instance, and its isMySelf and
     * effect state, with anything else in that activity using UserInfoVM.
     */
    val userInfoVM: UserInfoVM by activityViewModels()
    /**
     * Page last requested; starts at 1, is reset to 1 by pull-to-refresh and is incremented before
     * each trailing load.
     */
    private var pageNum = 1
    private lateinit var adapter: UserInfoSectionAdapter
    private lateinit var adapterHelper: QuickAdapterHelper
    private fun collectData() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed;
        // repeatOnLifecycle stops it below STARTED and restarts it on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    userInfoVM.sectionList.collect {
                        // An empty emission is skipped, so the grid keeps its previous content
                        // instead of being cleared.
                        if (it.isEmpty()) return@collect
                        adapter.submitList(it)
                    }
                }
                launch {
                    userInfoVM.loadStatusFlow.collect {
                        // Any load status ends the refresh spinner; noMore tells the footer
                        // whether the last page has been reached.
                        mViewBind.swipeRefresh.isRefreshing = false
                        adapterHelper.trailingLoadState = LoadState.NotLoading(it.noMore)
                    }
                }
            }
        }
    }

    private fun loadData(pageNum: Int) {
        userInfoVM.fetchUserInfo(pageNum)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = UserInfoSectionAdapter()
        // getItem may return null; a null item falls through to the empty else branch and the
        // click does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as UserInfoPageSection?
            when (item) {
                is UserInfoPageSection.FamilyInfo -> {
                    // When this check returns true, family clicks are ignored entirely.
                    if(UserInfoManager.appStoreCheckVersion()){
                        return@setOnItemClickListener
                    }
                    if (userInfoVM.isMySelf) {
                        val url = AndroidConfig.familyEnter
                        RoutePage.jumpToPage(
                            null,
                            3,
                            url
                        )
                    } else {
                        // A viewed user's family page needs a bean with a non-empty tribeId;
                        // tribeNo is inserted as-is without a check.
                        if (item.bean == null) {
                            return@setOnItemClickListener
                        }
                        if (TextUtils.isEmpty(item.bean.tribeId)) {
                            return@setOnItemClickListener
                        }
                        val url =
                            "${AndroidConfig.familyEnterMsg}3&tribeId=${item.bean.tribeId}&tribeNo=${item.bean.tribeNo}"
                        RoutePage.jumpToPage(
                            null,
                            3,
                            url
                        )
                    }
                }

                is UserInfoPageSection.Car -> {
                    // Clicks are ignored while isRuning() is true; otherwise updateEffect(true) is
                    // called before the preview dialog opens.
                    if (userInfoVM.isRuning()) return@setOnItemClickListener
                    userInfoVM.updateEffect(true)
                    val evaUrl = item.bean.evaUrl
                    val type: Int
                    val url: String?
                    if (evaUrl.isNullOrEmpty()) {
                        url = item.bean.vggUrl
                        type = -1
                    } else {
                        type = 0
                        url = item.bean.evaUrl
                    }
                    UserInfoEffectPreviewDialog.newInstance(type, url).show(
                        childFragmentManager,
                        "UserInfoEffectPreviewDialog"
                    )
                }

                is UserInfoPageSection.Headwear -> {
                    if (userInfoVM.isRuning()) return@setOnItemClickListener
                    userInfoVM.updateEffect(true)
                    UserInfoEffectPreviewDialog.newInstance(1, item.bean.webpUrl).show(
                        childFragmentManager,
                        "UserInfoEffectPreviewDialog"
                    )
                }

                is UserInfoPageSection.Medal -> {
                    if (userInfoVM.isRuning()) return@setOnItemClickListener
                    userInfoVM.updateEffect(true)
                    val type: Int
                    val url: String?
                    if (item.bean.medalEvaurlArray.isNullOrEmpty() || item.bean.medalEvaurlArray.toString() == ";") {
                        if (item.bean.medalVggurlArray.isNullOrEmpty() || item.bean.medalVggurlArray.toString() == ";") {
                            url = item.bean.imageUrl
                            type = 2
                        } else {
                            url = item.bean.medalVggurlArray.replace(";", "")
                            type = 3
                        }
                    } else {
                        url = item.bean.medalEvaurlArray.replace(";", "")
                        type = 4
                    }
                    UserInfoEffectPreviewDialog.newInstance(type, url).show(
                        childFragmentManager,
                        "UserInfoEffectPreviewDialog"
                    )
                }
                else -> {}
            }
        }
        adapterHelper =
            QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object :
                    TrailingLoadStateAdapter.OnTrailingListener {
                    // Increments first, so the first trailing load after page 1 requests page 2.
                    override fun onLoad() {
                        //加载
                        pageNum++
                        loadData(pageNum)
                    }

                    // Blocks trailing loads while a refresh is showing, so a page-1 refresh and a
                    // next-page load do not run together.
                    override fun isAllowLoading(): Boolean = !mViewBind.swipeRefresh.isRefreshing

                    override fun onFailRetry() {

                    }
                })
                .build()

        // The helper's adapter combines the list with the load footer; attaching the plain adapter
        // would drop the footer.
        mViewBind.rvUserInfo.adapter = adapterHelper.adapter

        val gridManager = GridLayoutManager(context, 4)
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 spans all four columns as a full-width row; every other item takes
                // one of four columns.
                return if (adapter.getItemViewType(position) == 0) {
                    4 // 占满四列
                } else {
                    1
                }
            }
        }


        mViewBind.rvUserInfo.layoutManager = gridManager
        mViewBind.swipeRefresh.setOnRefreshListener {
            // Resetting the counter makes the next trailing load after a refresh request page 2
            // again.
            pageNum = 1
            loadData(1)
        }

        // The collectors use adapter and adapterHelper, so they must start after both lateinit
        // fields are assigned above.
        collectData()
        loadData(pageNum)
        userInfoVM.checkRelation()
    }

    override fun getViewBind(): FragmentUserInfoBinding {
        return FragmentUserInfoBinding.inflate(layoutInflater)
    }

}
