/*
 * Shows a list of SVIP rights in a four-column grid. newInstance stores the list in the fragment
 * arguments. initView later reads it back under the same key and hands it to SVIPRightAdapter, so
 * the two key strings must stay identical.
 */
package com.nordalia.me.svip

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentSvipBinding
import com.nordalia.me.entity.SVIPRightItemEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description: SVIP权益列表fragment
 */
@AndroidEntryPoint
class SVIPFragment: Hilt_SVIPFragment<FragmentSvipBinding>() {

    companion object {
        fun newInstance(svipRightItems: List<SVIPRightItemEntity>?): SVIPFragment {
            val f = SVIPFragment()
            val bundle = bundleOf("KEY_SVIP_RIGHT_INFO" to svipRightItems)
            f.arguments = bundle
            return f
        }
    }

    override fun getViewBind(): FragmentSvipBinding = FragmentSvipBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give null here, which the adapter call below turns
        // into an empty list.
        val svipRightItems: List<SVIPRightItemEntity>? = arguments?.getParcelableArrayList("KEY_SVIP_RIGHT_INFO")

        // With four spans, six items fill one full row and then a second row of two.
        val layoutManager = GridLayoutManager(requireContext(), 4)   // 每一行4个
        with(mViewBind.recyclerView) {
            this.layoutManager = layoutManager
            this.adapter =  SVIPRightAdapter(svipRightItems ?: listOf()).apply {
                // 空布局
                isStateViewEnable = true
                setStateViewLayout(requireContext(), R.layout.layout_empty)
            }
        }
    }

}
