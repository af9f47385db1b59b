/*
 * Builds a two-page search screen: a pager holds two SearchFragment instances created with indexes
 * 0 and 1, and tabs are labeled from two string resources in that order. The search button reads
 * the typed text once and hands it to every SearchFragment the fragment manager holds, so both
 * pages search with the same key.
 */
package com.nordalia.search

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivitySearchBinding
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.attachViewPager2
import com.nordalia.common.ext.setOnSingleClickListener

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    override val mViewModel: SearchVM by viewModels()

    override fun getViewBind(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.ivBack.setOnClickListener { finish() }
        // With only two pages, this keeps both created, so a search click also reaches the page
        // not on screen.
        mViewBind.vpSearch.offscreenPageLimit = 2
        val userSearchFragment = SearchFragment.newInstance(0)
        val roomSearchFragment = SearchFragment.newInstance(1)
        val fragments = ArrayList<Fragment>().apply {
            add(userSearchFragment)
            add(roomSearchFragment)
        }
        mViewBind.vpSearch.adapter = ViewPagerAdapter2(this, fragments)
        // Titles map to pages by position, so this array's order must match the fragments list.
        mViewBind.tabSearch.attachViewPager2(
            mViewBind.vpSearch,
            intArrayOf(
                R.string.search_user,
                R.string.search_room
            )
        )
        mViewBind.tvSearch.setOnSingleClickListener {
            val key = mViewBind.etSearch.text.toString()
            // A page not yet created is not in this list and gets no key. Empty text is still
            // sent.
            supportFragmentManager.fragments.filterIsInstance<SearchFragment>()
                .forEach { it.searchKey(key) }
        }
        setTopStatusBarPadding(mViewBind.llSearch)
    }

    override fun setTopStatusBarPadding(view: View) {
        // Pad the top by the system bar height and clear the bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val topBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, topBarHeight, v.paddingRight, 0)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
}
