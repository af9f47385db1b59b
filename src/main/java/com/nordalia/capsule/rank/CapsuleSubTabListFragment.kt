/*
 * Shows one ranking list as a paged list, plus a three-slot podium at the top. The rank type and
 * period come from the fragment arguments, which newInstance writes and onCreate reads. Both the
 * podium and the list get their data by collecting flows from CapsuleRankVM in the view lifecycle
 * scope. Tapping a podium slot or a list row opens a UserInfoDialog for that user.
 */
package com.nordalia.capsule.rank

import android.os.Bundle
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.databinding.FragmentSubRoomRankBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.ext.lastClickTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CapsuleSubTabListFragment : Hilt_CapsuleSubTabListFragment<FragmentSubRoomRankBinding>() {
    /**
     * type and period stay null until onCreate runs, or if there are no arguments, so every later
     * use falls back to 1.
     */
    private var type: Int? = null
    private var period: Int? = null
    private val pageVm by viewModels<CapsuleRankVM>()

    /**
     * The list query takes type, period and the current room's uid. If there is no current room,
     * it passes "0". Each row click opens a UserInfoDialog tagged with that row's uid.
     */
    private fun fetData() {
        mViewBind.recyclerView.setLayoutManager(LinearLayoutManager(context))
        val mAdapter = CapsuleSubTabListAdapter {
            val dialog = UserInfoDialog.newInstance(it.uid.toString(), it.avatar, it.nick)
            dialog.show(parentFragmentManager, "${it.uid}")
        }
        mViewBind.recyclerView.notShowEmptyView()
        mViewBind.recyclerView.setPagingAdapter(mAdapter)

        //collect PagingData
        viewLifecycleOwner.lifecycleScope.launch {
            //在UI生命周期内执行
            val flow = pageVm.fetchData(
                type ?: 1,
                period ?: 1,
                CapsuleDataService.currentRoomInfo?.uid ?: "0"
            )
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so the
            // adapter only follows the latest generation.
            flow.collectLatest { pagingData ->
                mAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * fetData runs first so the list starts loading before the podium is set up. The topLevel
     * values 1–3 match the indexes 0–2 used when top3 arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.recyclerView.isNestedScrollingEnabled = true
        fetData()
        mViewBind.topRank1.topLevel = 1
        mViewBind.topRank2.topLevel = 2
        mViewBind.topRank3.topLevel = 3
        // each listener ignores repeated clicks within 800 ms
        mViewBind.topRank1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check entirely. For a non-Checkable view, taps at
            // 1000 ms and 1500 ms differ by 500, so the second tap is ignored. lastClickTime only
            // moves on an accepted tap, so a third tap at 1900 is accepted because 900 > 800.
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // A slot cleared by top3 has null data, so tapping it does nothing.
                if (mViewBind.topRank1.data?.uid != null) {
                    val dialog = UserInfoDialog.newInstance(
                        mViewBind.topRank1.data?.uid.toString(),
                        mViewBind.topRank1.data?.avatar,
                        mViewBind.topRank1.data?.nick
                    )
                    // The dialog tag is the uid text, the same tag a list-row click would use for
                    // that user.
                    dialog.show(
                        parentFragmentManager,
                        mViewBind.topRank1.data?.uid.toString()
                    )
                }
            }
        }
        mViewBind.topRank2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if (mViewBind.topRank2.data?.uid != null) {
                    val dialog = UserInfoDialog.newInstance(
                        mViewBind.topRank2.data?.uid.toString(),
                        mViewBind.topRank2.data?.avatar,
                        mViewBind.topRank2.data?.nick
                    )
                    dialog.show(
                        parentFragmentManager,
                        mViewBind.topRank2.data?.uid.toString()
                    )
                }
            }
        }
        mViewBind.topRank3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if (mViewBind.topRank3.data?.uid != null) {
                    val dialog = UserInfoDialog.newInstance(
                        mViewBind.topRank3.data?.uid.toString(),
                        mViewBind.topRank3.data?.avatar,
                        mViewBind.topRank3.data?.nick
                    )
                    dialog.show(
                        parentFragmentManager,
                        mViewBind.topRank3.data?.uid.toString()
                    )
                }
            }
        }
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            pageVm.top3.collect {
                // Slots past the list size are cleared. A two-entry list leaves topRank3
                // with no data.
                mViewBind.topRank1.data = it.getOrNull(0)
                mViewBind.topRank2.data = it.getOrNull(1)
                mViewBind.topRank3.data = it.getOrNull(2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields the default 1. If arguments is null, the field stays null.
        type = arguments?.getInt("key_type", 1)
        period = arguments?.getInt("key_period", 1)
    }

    override fun getViewBind(): FragmentSubRoomRankBinding {
        return FragmentSubRoomRankBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(rankType: Int, rankPeriod: Int) =
            CapsuleSubTabListFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("key_type", rankType)
                    putInt("key_period", rankPeriod)
                }
            }
    }
}
