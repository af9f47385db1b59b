/*
 * Shows one tab of a user's medals as a three-column grid and opens a detail screen when a medal
 * is tapped. newInstance puts the tab index into the fragment arguments, onCreate reads it back,
 * and initView uses it to pick which of the shared view model's three flows to collect. Each
 * emitted state goes through handleState, and on success its list is submitted to the adapter.
 * Pull-to-refresh asks the view model to load again, and the grid only changes when the collected
 * flow emits.
 */
package com.nordalia.me.medal

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.nordalia.common.base.fragment.BaseNoneFragment
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentMedalItemBinding
import com.nordalia.me.entity.UsersMedalInfoEntity
import kotlinx.coroutines.launch

class MedalItemFragment : BaseNoneFragment<FragmentMedalItemBinding>() {
    private var typeTab: Int = 0
    private var pageNum = 1

    private var param2: String? = null

    private var mAdapter: MedalAdapter? = null

    /**
     * Scoped to the host activity, so every tab fragment of that activity shares one view model
     * instance and its flows.
     */
    override val mViewModel: MedalVM by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            MedalItemFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or the tab falls back to 0.
                    putInt("type_tab", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeTab = it.getInt("type_tab")
            param2 = it.getString("param2")
        }
    }

    override fun getViewBind() = FragmentMedalItemBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MedalAdapter()
        // With the state view enabled, the empty layout replaces the grid whenever the submitted
        // list has no items.
        mAdapter!!.isStateViewEnable = true
        mAdapter!!.setStateViewLayout(
            requireContext(),
            R.layout.layout_empty
        )
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val quickAdapter = mAdapter ?: return@setOnItemClickListener
            // The cast assumes every adapter item is a medal entity, which holds because
            // handleData only submits lists of that type.
            val item = quickAdapter.items[position] as UsersMedalInfoEntity
            val url: String?
            // TAG tells the detail screen which kind of url is passed
            val tag: Int
            // Picks the first usable url in priority order and sets the TAG to match it. A field
            // that is empty or holds only ";" is skipped. For example, "a.png;" in the first field
            // becomes "a.png" with tag 1, even if the second field is also set.
            when {
                !item.medalEvaurlArray.isNullOrEmpty() && item.medalEvaurlArray != ";" -> {
                    url = item.medalEvaurlArray.replace(";", "")
                    tag = 1
                }

                !item.medalVggurlArray.isNullOrEmpty() && item.medalVggurlArray != ";" -> {
                    url = item.medalVggurlArray.replace(";", "")
                    tag = 2
                }

                else -> {
                    // This fallback image url may itself be null and is passed on unchanged.
                    url = item.imageUrl
                    tag = 3
                }
            }
            val intent = Intent(requireContext(), MedalDetailActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TAG", tag)
            intent.putExtra("NAME", item.medalNameEn)
            startActivity(intent)
        }
        mViewBind.rvMedal.layoutManager = QuickGridLayoutManager(requireContext(), 3)
        mViewBind.rvMedal.adapter = mAdapter
        mViewBind.swipeDress.setOnRefreshListener {
            pageNum = 1
            initRequestData()
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view. Only typeTab values 0, 1 or 2 collect a flow; any other value
        // leaves the grid untouched.
        viewLifecycleOwner.lifecycleScope.launch {
            if (typeTab == 0) {
                mViewModel.medalAchievementFlow
                    .collect {
                        // The refresh spinner is cleared on every emission, before the state is
                        // handled, as well as again in the error and completion callbacks.
                        mViewBind.swipeDress.isRefreshing = false
                        it.handleState(onSuccess = { listData, _ ->
                            handleData(listData)
                        }, onError = { code, msg ->
                            mViewBind.swipeDress.isRefreshing = false
                        }, onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.isRefreshing = false
                        })
                    }
            } else if (typeTab == 1) {
                mViewModel.medalActivityFlow
                    .collect {
                        mViewBind.swipeDress.isRefreshing = false
                        it.handleState(onSuccess = { listData, _ ->
                            handleData(listData)
                        }, onError = { code, msg ->
                            mViewBind.swipeDress.isRefreshing = false
                        }, onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.isRefreshing = false
                        })
                    }
            } else if (typeTab == 2) {
                mViewModel.medalHonorFlow
                    .collect {
                        mViewBind.swipeDress.isRefreshing = false
                        it.handleState(onSuccess = { listData, _ ->
                            handleData(listData)
                        }, onError = { code, msg ->
                            mViewBind.swipeDress.isRefreshing = false
                        }, onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.isRefreshing = false
                        })
                    }
            }
        }
    }

    /**
     * A null list is passed straight through to the adapter.
     */
    private fun handleData(listData: List<UsersMedalInfoEntity>?) {
        mAdapter?.submitList(listData)
    }

    /**
     * Each tab requests through the shared view model, and results reach this fragment only
     * through the flow collected in initView.
     */
    private fun initRequestData() {
        mViewModel.getMedalList()
    }
}
