/*
 * Shows search results in one vertical list, either users or capsules depending on the type passed
 * to newInstance. initView reads that type, builds the matching paging adapter and starts
 * collecting the view model's paging flow into it. searchKey writes a new keyword into the view
 * model's shared field and then refreshes the adapter. The refresh makes the pager create a fresh
 * paging source that reads the updated keyword.
 */
package com.nordalia.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.FragmentSearchBinding
import com.nordalia.home.adapter.SearchCapsuleAdapter
import com.nordalia.home.adapter.SearchUserAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    companion object {
        /**
         * The type is stored under "KEY" and read back in initView; a missing value gives 0, which
         * selects user search.
         */
        fun newInstance(fragmentType: Int): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putInt("KEY", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val mViewModel: SearchVM by viewModels()

    override fun getViewBind(): FragmentSearchBinding =
        FragmentSearchBinding.inflate(layoutInflater)

    // 0 lists matching users, any other value lists matching capsules
    private var mTag: Int = 0
    private var mUserAdapter: SearchUserAdapter? = null
    private var mCapsuleAdapter: SearchCapsuleAdapter? = null

    /**
     * Only one of the two adapters is ever created per instance, so the other stays null
     * throughout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mTag = arguments?.getInt("KEY") ?: 0
        mViewBind.rvSearch.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        if (mTag == 0) {
            setUserContent()
        } else {
            setCapsuleContent()
        }
    }


    private fun setCapsuleContent() {
        mCapsuleAdapter = SearchCapsuleAdapter()
        mViewBind.rvSearch.setPagingAdapter(mCapsuleAdapter!!)
        // Collection is tied to the view lifecycle and stops when the view is destroyed;
        // collectLatest cancels a pending submit when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCapsuleData().collectLatest {
                mCapsuleAdapter?.submitData(it)
            }
        }
    }

    private fun setUserContent() {
        mUserAdapter = SearchUserAdapter()
        mViewBind.rvSearch.setPagingAdapter(mUserAdapter!!)
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getUserData().collectLatest {
                mUserAdapter?.submitData(it)
            }
        }
    }

    /**
     * The isAdded check skips the call while the fragment is detached, before the view model is
     * touched.
     */
    fun searchKey(key: String) {
        if (isAdded) {
            // The key must be set before refresh, because the new paging source reads it when it
            // is built.
            mViewModel.get_keyValue().set(key)
            // Only the adapter created in initView is non-null, so exactly one of these two calls
            // has an effect.
            mUserAdapter?.refresh()
            mCapsuleAdapter?.refresh()
        }
    }
}
