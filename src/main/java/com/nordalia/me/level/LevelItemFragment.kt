/*
 * Shows one level page, charm or money, chosen by a boolean argument. In onCreate it reads the
 * arguments and asks the view model to load level info for that flag. In onViewCreated it loads
 * the current user's avatar, collects the view model's level state and fills the labels and
 * progress bar, while the flag picks the backgrounds, progress drawable, icon and help text.
 * onCreate must read the arguments before the load request, or the flag would default to false.
 */
package com.nordalia.me.level

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentLevelItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LevelItemFragment : Hilt_LevelItemFragment<FragmentLevelItemBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(charmType: Boolean, param2: String): LevelItemFragment {
            // The argument keys written here must match the keys read back in onCreate.
            return LevelItemFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("charm_type", charmType)
                    putString("param2", param2)
                }
            }
        }
    }

    /**
     * Stays null until onCreate reads the arguments; null is treated as false both for the load
     * request and for the styling choice.
     */
    private var charmType: Boolean? = null
    private var param2: String? = null

    val pageVm: LevelInfoVm by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            charmType = it.getBoolean("charm_type")
            param2 = it.getString("param2")
        }
        // This runs in onCreate rather than onViewCreated, so rebuilding only the view does not
        // request the data again here.
        pageVm.getLevelInfo(charmType ?: false)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBind.avatar.loadImg(UserInfoManager.userInfoFlow.value?.avatar)
        // The collector is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            pageVm.levelInfo.collect {
                if (LogTools.sOpenLog) {
                    Log.d("LevelItemFragment", LogTools.buildLog(it.toString()))
                }
                // Any other state leaves the views as they are.
                if (it is UIState.Success) {
                    mViewBind.levelText.text = "LV." + (it.data.level ?: 0)
                    mViewBind.expText.text = it.data.leftGoldNum
                    mViewBind.levelStartText.text = "Lv." + (it.data.level ?: 0)
                    // A missing level shows "Lv.0" and "Lv.1".
                    mViewBind.nextLevelText.text = "Lv." + ((it.data.level ?: 0) + 1)
                    // levelPercent is a fraction scaled to a percentage and truncated, so 0.456
                    // becomes 45.6 and then 45, and null becomes 0.
                    mViewBind.progressBar.progress = (it.data.levelPercent?.let { percent -> percent * 100 } ?: 0.0).toInt()
                }
            }
        }

        // Only an explicit true selects the charm styling; false or null use the money styling.
        if (charmType == true) {
            mViewBind.levelText.setBackgroundResource(R.drawable.shape_show_level_charm_bg)
            mViewBind.progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_level_charm_progress)

            mViewBind.levelAllIcon.setImageResource(R.mipmap.ic_level_charm_all)
            mViewBind.levelAllLayout.setBackgroundResource(R.drawable.shape_level_charm_all_bg)

            mViewBind.questionIcon.singleClick {
                // The dialog is built with cancelable set to false and only an OK button as its
                // right action.
                SingleDialog(requireContext(), getString(R.string.charm_level_desc), getString(R.string.level_desc_title),
                    rightText = getString(R.string.ok), cancelable = false).showLoading()
            }
        } else {
            mViewBind.levelText.setBackgroundResource(R.drawable.shape_show_level_money_bg)
            mViewBind.progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_level_money_progress)

            mViewBind.levelAllIcon.setImageResource(R.mipmap.ic_level_money_all)
            mViewBind.levelAllLayout.setBackgroundResource(R.drawable.shape_level_money_all_bg)

            mViewBind.questionIcon.singleClick {
                SingleDialog(requireContext(), getString(R.string.money_level_desc), getString(R.string.level_desc_title),
                    rightText = getString(R.string.ok), cancelable = false).showLoading()
            }
        }
    }

    override fun getViewBind(): FragmentLevelItemBinding = FragmentLevelItemBinding.inflate(layoutInflater)
}
