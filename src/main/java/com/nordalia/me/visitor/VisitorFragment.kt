/*
 * Shows a list of visitors in a swipe-to-refresh list, with a blur overlay over it for low member
 * levels and a button that opens the VIP screen. Data is loaded through the view model on every
 * resume and on every swipe. The results come back through visitorState. Each non-null state stops
 * the refresh spinner, replaces the adapter list and may reveal the overlay.
 */
package com.nordalia.me.visitor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentVisitorBinding
import com.nordalia.me.follow.FFVViewModel
import com.nordalia.me.vip.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class VisitorFragment : Hilt_VisitorFragment<FragmentVisitorBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The overlay starts hidden and is only revealed by the state collector below.
        mViewBind.blurView.gone()
        mViewBind.blurView.singleClick {
            // Empty handler: the overlay only swallows taps
        }

        val adapter = VisitorAdapter()
        mViewBind.rvVisitor.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mViewBind.rvVisitor.adapter = adapter
        adapter.isStateViewEnable = true
        // The empty layout shows when the submitted list is empty.
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        mViewBind.swipeVisitor.setOnRefreshListener {
            getVisitorData()
        }
        mViewBind.tvOpneVip.singleClick {
            val activity = requireActivity()
            val intent = Intent(activity, VipActivity::class.java)
            // Restricts the intent to this app's own package.
            intent.setPackage(activity.packageName)
            activity.startActivity(intent)
        }

        // Blurs the content of target and clears each frame with the window background first.
        mViewBind.blurView.setupWith(mViewBind.target)
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setBlurRadius(15f)

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.visitorState.filterNotNull().collect {
                withContext(Dispatchers.Main) {
                    // Level 1 or below shows the blur, for example level 0 or 1, while level 2
                    // leaves it hidden.
                    if (it.memberLevel <= 1) {
                        mViewBind.blurView.visible()
                    }
                    mViewBind.swipeVisitor.isRefreshing = false
                    adapter.submitList(it.visitorList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, such as on return from the VIP screen.
        getVisitorData()
    }

    override fun getViewBind(): FragmentVisitorBinding {
        return FragmentVisitorBinding.inflate(layoutInflater)
    }

    override val mViewModel: FFVViewModel by viewModels()

    private fun getVisitorData() {
        mViewModel.getVisitorData()
    }
}
