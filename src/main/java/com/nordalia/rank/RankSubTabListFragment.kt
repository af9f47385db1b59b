/*
 * Shows one ranking list. The first three entries go into dedicated header views, fed by the view
 * model's top3 flow, and the rest go into a paged RecyclerView. newInstance stores the type and
 * period in the arguments, and onCreate reads them before initView runs. initView wires the header
 * clicks and the flow collectors, then calls fetData, which builds the adapter and starts the
 * paging stream. Clicks on header entries and on list entries both go through handleClick, which
 * routes by type.
 */
package com.nordalia.rank

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.databinding.FragmentSubMainRankBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.RoutePage
import com.nordalia.entity.RankEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankSubTabListFragment : Hilt_RankSubTabListFragment<FragmentSubMainRankBinding>() {
    /**
     * Stays null only when the fragment has no arguments. Display code then falls back to 0 and
     * fetching falls back to 1.
     */
    private var type: Int? = null
    private var period: Int? = null
    private val pageVm by viewModels<MainRankVM>()

    companion object {
        // These argument keys must match the ones onCreate reads.
        fun newInstance(type: Int, period: Int): RankSubTabListFragment {
            val args = Bundle()
            args.putInt("key_type", type)
            args.putInt("key_period", period)
            val fragment = RankSubTabListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.recyclerView.isNestedScrollingEnabled = true

        mViewBind.topRank1.topLevel = 1
        mViewBind.topRank2.topLevel = 2
        mViewBind.topRank3.topLevel = 3

        // A click acts only when the slot holds data with a non-null uid, which is what makes the
        // later data!! hold.
        mViewBind.topRank1.singleClick {
            mViewBind.topRank1.data?.uid?.let { handleClick(mViewBind.topRank1.data!!) }
        }

        mViewBind.topRank2.singleClick {
            mViewBind.topRank2.data?.uid?.let { handleClick(mViewBind.topRank2.data!!) }
        }

        mViewBind.topRank3.singleClick {
            mViewBind.topRank3.data?.uid?.let { handleClick(mViewBind.topRank3.data!!) }
        }

        // With fewer than three entries, the unfilled slots are cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            pageVm.top3.collect {
                if (it.isNotEmpty()) {
                    // topLevel and type are set again on each emission, together with the data.
                    mViewBind.topRank1.topLevel = 1
                    mViewBind.topRank1.type = type ?: 0
                    mViewBind.topRank1.data = it[0]
                }

                if (it.size > 1) {
                    mViewBind.topRank2.topLevel = 2
                    mViewBind.topRank2.type = type ?: 0
                    mViewBind.topRank2.data = it[1]
                }

                if (it.size > 2) {
                    mViewBind.topRank3.topLevel = 3
                    mViewBind.topRank3.type = type ?: 0
                    mViewBind.topRank3.data = it[2]
                }
                if (it.size < 3) mViewBind.topRank3.data = null
                if (it.size < 2) mViewBind.topRank2.data = null
                if (it.isEmpty()) mViewBind.topRank1.data = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission stops the refresh indicator, independently of the adapter's load
            // state.
            pageVm.loadComplete.collect {
                mViewBind.swipeRefresh.isRefreshing = false
            }
        }
        fetData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default of 1 applies only when the key is missing. With null arguments the field
        // stays null.
        type = arguments?.getInt("key_type", 1)
        period = arguments?.getInt("key_period", 1)
    }

    override fun getViewBind(): FragmentSubMainRankBinding =
        FragmentSubMainRankBinding.inflate(layoutInflater)

    private fun fetData() {
        // The layout manager is set before the paging adapter is attached.
        mViewBind.recyclerView.setLayoutManager(LinearLayoutManager(context))

        val adapt = RankSubTabListAdapter(type ?: 0) { handleClick(it) }
        mViewBind.recyclerView.notShowEmptyView()
        mViewBind.recyclerView.setPagingAdapter(adapt)

        mViewBind.swipeRefresh.setOnRefreshListener {
            // Reloads the paging source. The indicator then follows loadStateFlow below.
            adapt.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The room uid is read once, when this coroutine starts. collectLatest cancels a
            // pending submitData when newer PagingData arrives.
            pageVm.fetchData(
                type ?: 1,
                period ?: 1,
                CapsuleDataService.currentRoomInfo?.uid
            ).collectLatest {
                adapt.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Show the refresh indicator while the paging source is refreshing
            adapt.loadStateFlow.collectLatest {
                mViewBind.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
            }
        }
    }

    private fun handleClick(rank: RankEntity) {

        // A click on an entry whose uid equals this exact literal does nothing.
        if (rank.uid == " 0") {
            return
        }
        // Types other than 0 to 3 lead to no navigation.
        when (type) {
            0, 1 -> RoutePage.jumpToPage(null, 6, rank.uid)
            2 -> RoutePage.jumpToPage(null, 2, rank.uid)
            3 -> {
                val uid = rank.uid
                var enterType = 3
                // If uid and clanId both match the user's own family, enterType becomes 1, for
                // example giving "…1&tribeId=…"; otherwise it stays 3.
                if (uid == pageVm.mineFamily?.tribeId && rank.clanId == pageVm.mineFamily?.tribeNo) {
                    enterType = 1;
                }
                RoutePage.jumpToPage(null, 3, "${AndroidConfig.familyEnterMsg}$enterType&tribeId=${rank.uid}&tribeNo=${rank.clanId}", null, null,true)
            }
        }
    }
}
