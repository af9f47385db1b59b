/*
 * Shows one tab of the user's medals in a three-column grid, with the tab picked by an integer
 * argument. initView builds the adapter, sends item taps to chooseListener and play-button taps to
 * MedalDetailActivity, then collects one of three MedalVM flows picked by typeTab. Each success
 * replaces the list, and each completion hides the loading dialog and the refresh spinner.
 * Pull-to-refresh asks the shared view model to fetch the list again.
 */
package com.nordalia.me.medal.mine

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentMedalMineItemBinding
import com.nordalia.me.entity.UsersMedalInfoEntity
import com.nordalia.me.medal.MedalDetailActivity
import com.nordalia.me.medal.MedalVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 勋章
 */
@AndroidEntryPoint
class MedalMineItemFragment :
    Hilt_MedalMineItemFragment<FragmentMedalMineItemBinding>() {

    companion object {
        /**
         * The type is stored under "type_tab", the key onCreate reads back. 0, 1 and 2 pick the
         * achievement, activity and honor flows; any other value collects no flow.
         */
        @JvmStatic
        fun newInstance(type: Int): MedalMineItemFragment {
            val fragment = MedalMineItemFragment()
            val bundle = Bundle()
            bundle.putInt("type_tab", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBind(): FragmentMedalMineItemBinding {
        return FragmentMedalMineItemBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so every tab fragment in it gets the same MedalVM instance.
     */
    override val mViewModel: MedalVM by activityViewModels()
    /**
     * Stays 0, the achievement tab, when no arguments are set.
     */
    private var typeTab: Int = 0
    var chooseListener: IChooseListener? = null

    private var mAdapter: MedalMineAdapter? = null

    private fun handleData(data: List<UsersMedalInfoEntity>) {
        mAdapter?.submitList(data)
    }

    private fun initRequestData() {
        mViewModel.getMineMedalList()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = MedalMineAdapter()
        // With the state view on, layout_empty is shown when the submitted list is empty.
        mAdapter!!.isStateViewEnable = true
        mAdapter!!.setStateViewLayout(requireContext(), R.layout.layout_empty)
        mViewBind.rvMedal.layoutManager = QuickGridLayoutManager(requireContext(), 3)

        mViewBind.rvMedal.adapter = mAdapter


        // A null medalId is reported as -1 and a null imageUrl as an empty string. If no
        // chooseListener is set, taps do nothing.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.items?.get(position)?.let { entity ->
                chooseListener?.onChoose(entity.medalId ?: -1, entity.imageUrl ?: "")
            }
        }

        mAdapter?.addOnItemChildClickListener(R.id.iv_play) { _, _, position ->
            val data = mAdapter!!.items[position]
            var qrCode: String?
            var tag: Int
            // Prefer the GLB model, then the GLTF model, then the plain image
            when {
                // A value that is only ";" counts as empty, and every semicolon is stripped. For
                // example, "a.glb;" yields URL "a.glb" with TAG 1.
                !data.medalEvaurlArray.isNullOrEmpty() && data.medalEvaurlArray != ";" -> {
                    qrCode = data.medalEvaurlArray?.replace(";", "")
                    tag = 1
                }
                !data.medalVggurlArray.isNullOrEmpty() && data.medalVggurlArray != ";" -> {
                    qrCode = data.medalVggurlArray?.replace(";", "")
                    tag = 2
                }
                else -> {
                    qrCode = data.imageUrl
                    tag = 3
                }
            }
            // MedalDetailActivity receives the chosen URL, the TAG (1, 2 or 3) and the English
            // medal name.
            val intent = Intent(requireContext(), MedalDetailActivity::class.java)
            intent.putExtra("URL", qrCode)
            intent.putExtra("TAG", tag)
            intent.putExtra("NAME", data.medalNameEn)
            startActivity(intent)
        }

        mViewBind.swipeDress.setOnRefreshListener {
            // onCompleted in the collector stops the refresh spinner once the request finishes.
            initRequestData()
        }

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed.
        // typeTab is read once, when the coroutine starts.
        viewLifecycleOwner.lifecycleScope.launch {
            when (typeTab) {
                0 -> mViewModel.medalAchievementFlow.collect {
                    it.handleState(onSuccess = { data, _ -> handleData(data) },

                        onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.setRefreshing(false)
                        })
                }
                1 -> mViewModel.medalActivityFlow.collect {
                    it.handleState(onSuccess = { data, _ -> handleData(data) },

                        onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.setRefreshing(false)
                        })
                }
                2 -> mViewModel.medalHonorFlow.collect {
                    it.handleState(onSuccess = { data, _ -> handleData(data) },

                        onCompleted = {
                            dismissLoadingExt()
                            mViewBind.swipeDress.setRefreshing(false)
                        })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 if the key is missing.
            typeTab = it.getInt("type_tab")

        }
    }


    /**
     * Has the same effect as assigning chooseListener directly.
     */
    fun setIChooseListener(listener: IChooseListener) {
        this.chooseListener = listener
    }
}
