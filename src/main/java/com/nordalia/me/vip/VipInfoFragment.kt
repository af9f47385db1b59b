/*
 * Shows one VIP level's page: level-specific decorations, the user's held rights in a two-column
 * grid, a looping medal animation, price and duration text, and a buy button. initView reads the
 * level, wires the adapter and buy click, starts collectors on the vipInfo and vipBuy flows, and
 * only then calls getVipInfo(level). The member field is set by the vipInfo collector and read by
 * the buy click and changeBuyText. Until it is set, the click does nothing and the button text is
 * left unchanged.
 */
package com.nordalia.me.vip

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.base.fragment.BaseVBFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentVipBinding
import com.yy.yyeva.util.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

@AndroidEntryPoint
class VipInfoFragment : Hilt_VipInfoFragment<FragmentVipBinding>() {

    /**
     * activityViewModels gives every fragment in the host activity the same VipVM, so results for
     * other levels reach this fragment's collectors too. That is why both collectors filter by
     * level or member id.
     */
    override val mViewModel by activityViewModels<VipVM>()

    override fun getViewBind() = FragmentVipBinding.inflate(layoutInflater)

    /**
     * Stays null until a vipInfo result whose userMember level equals this fragment's level
     * arrives.
     */
    private var member: VipEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the page falls back to LEVEL_ONE; newInstance is what stores the
        // "LEVEL" key.
        val level = arguments?.getInt("LEVEL") ?: LEVEL_ONE
        mViewBind.evaAnim.setLoop(true)
        mViewBind.evaAnim.setScaleType(ScaleType.CENTER_CROP)
        setBennefits(level)
        val adapter = VipAdapter(level)
        // The detail screen receives the clicked position and the adapter's current items, which
        // are the filtered held rights, not the full memberRight list.
        adapter.setOnItemClickListener { _, _, position ->
            VipDetailActivity.start(requireActivity(), position, adapter.items)
        }
        mViewBind.rvVip.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBind.rvVip.adapter = adapter
        mViewBind.tvBuy.singleClick {
            // Before member is loaded, or when it has no userMember, a click is ignored.
            if (member?.userMember != null) {
                // The dialog text shows the member's gold price; only confirming it sends the
                // purchase with the member id, the current user id and this page's level.
                SingleDialog(requireContext(), getString(R.string.vip_hint_buy, member!!.userMember!!.gold)) {
                    mViewModel.buyVip(member!!.userMember!!.id, 1 ,UserInfoManager.fetchUserId(), level)
                }.showLoading()
            }
        }
        // Scoping to viewLifecycleOwner stops collection when the view is destroyed, so mViewBind
        // is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.vipInfo.collect {
                // Data is handled only when userMember is non-null and its memberLevel equals this
                // page's level; anything else is dropped. Inside the block, userMember is
                // therefore non-null.
                it.handleState(onSuccess = { data, _ ->
                    if (data.userMember?.memberLevel == level) {
                        member = data
                        adapter.submitList(data.memberRight.filter { item ->
                            item.hasRight == 1
                        })
                        // Counts only the entries in memberRight with hasRight == 1, the same ones
                        // the grid shows. With 5 rights, 3 of them held, and a rightCount of 8, the
                        // text reads "(3/8)" and the grid shows 3 items.
                        mViewBind.tvNum.text = "(${data.memberRight.count { item -> item.hasRight == 1 }}/${data.rightCount})"
                        // A repeat emission while the medal is already playing stops here. The
                        // download, gold, day and button updates below run only while the
                        // animation is idle.
                        if (mViewBind.evaAnim.isRunning) {
                            return@handleState
                        }
                        // The download runs in a child coroutine so the collector is not held up.
                        // A null path leaves the animation unstarted.
                        launch {
                            val path = DownloadFileManager.downloadFile(data.evaMedalUrl)
                            path?.let { file ->
                                withContext(Dispatchers.Main) {
                                    mViewBind.evaAnim.startPlay(file)
                                }
                            }
                        }
                        mViewBind.tvGold.text = data.userMember?.gold.toString()
                        // With a validTime of 30 this reads "/30day".
                        mViewBind.tvDay.text = "/${data.userMember?.validTime}day"
                        // The button state compares the user's current level (userLevel) against
                        // this page's member level.
                        changeBuyText(data.userLevel)
                    }
                })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The toast appears only for a purchase of this page's member. changeBuyText runs for
            // every result, so buying a higher level on another page also switches this page to
            // the owned state.
            mViewModel.vipBuy.collect {
                it.handleState(onSuccess = { res, msg ->
                    if (member?.userMember?.id == res.memberId) {
                        ToastUtils.show(msg)
                    }
                    changeBuyText(res.memberLevel)
                })
            }
        }
        // The request is sent after both collectors are launched.
        mViewModel.getVipInfo(level)
    }

    /**
     * With a member level of 3, a level of 4 or 3 shows vip_have and disables the button, while 2
     * shows vip_buy and enables it. When member or its userMember is null, nothing changes.
     */
    fun changeBuyText(level: Int) {
        if (member != null && member!!.userMember != null) {
            if (level >= member!!.userMember!!.memberLevel) {
                mViewBind.tvBuy.text = getString(R.string.vip_have)
                mViewBind.tvBuy.isEnabled = false
            } else {
                mViewBind.tvBuy.text = getString(R.string.vip_buy)
                mViewBind.tvBuy.isEnabled = true
            }
        }
    }

    /**
     * Each of levels one to six sets its own line background, left and right benefit images and
     * three gradient colours for the title. Any other level leaves the layout's defaults in place.
     */
    private fun setBennefits(level: Int) {
        when(level) {
            LEVEL_ONE -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_1)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_1)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_1)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#9D99AB"),
                    Color.parseColor("#F3F3F3"),
                    Color.parseColor("#9D99AB")
                )
            }
            LEVEL_TWO -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_2)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_2)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_2)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#79F596"),
                    Color.parseColor("#79F596"),
                    Color.parseColor("#E9FFED")
                )
            }
            LEVEL_THREE -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_3)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_3)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_3)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#90B3FF"),
                    Color.parseColor("#90B3FF"),
                    Color.parseColor("#90B3FF")
                )
            }
            LEVEL_FOUR -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_4)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_4)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_4)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#F1C7FF"),
                    Color.parseColor("#FAE9FF"),
                    Color.parseColor("#F1C7FF")
                )
            }
            LEVEL_FIVE -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_5)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_5)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_5)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#FFABAB"),
                    Color.parseColor("#FFE9E9"),
                    Color.parseColor("#FFABAB")
                )
            }
            LEVEL_SIX -> {
                mViewBind.viewLineBg.setBackgroundResource(R.drawable.ic_vip_line_6)
                mViewBind.ivBenefitsLeft.setImageResource(R.drawable.ic_vip_benefits_left_6)
                mViewBind.ivBenefitsRight.setImageResource(R.drawable.ic_vip_benefits_right_6)
                mViewBind.tvVipStr.setGradientColors(
                    Color.parseColor("#FFEEAB"),
                    Color.parseColor("#FDFFE9"),
                    Color.parseColor("#FFEEAB")
                )
            }
        }

    }

    companion object {

        /**
         * These six values are the only levels setBennefits styles.
         */
        const val LEVEL_ONE = 1
        const val LEVEL_TWO = 2
        const val LEVEL_THREE = 3
        const val LEVEL_FOUR = 4
        const val LEVEL_FIVE = 5
        const val LEVEL_SIX = 6

        /**
         * Stores the level under the "LEVEL" key, which initView reads back.
         */
        fun newInstance(level: Int): VipInfoFragment {
            val args = Bundle()
            args.putInt("LEVEL", level)
            val fragment = VipInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
