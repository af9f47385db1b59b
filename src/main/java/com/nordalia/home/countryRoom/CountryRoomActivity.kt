/*
 * Lists the rooms of one country in a two-column grid. The country code and title come from intent
 * extras. initView sets up the grid and calls setCapsuleContent, which attaches a
 * CountryCapsuleAdapter and feeds it the paged flow from CountryRoomVm.fetchData.
 */
package com.nordalia.home.countryRoom

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.databinding.ActivityCountryRoomBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountryRoomActivity : Hilt_CountryRoomActivity<ActivityCountryRoomBinding>() {

    companion object {
        const val KEY_COUNTRY_ID = "key_country_code"
        const val KEY_COUNTRY_NAME = "key_country_name"
    }

    /**
     * Both extras are read lazily; a missing one is null, which fetchData and title turn into an
     * empty string.
     */
    val countryId by lazy { intent.getStringExtra(KEY_COUNTRY_ID) }
    val countryName by lazy { intent.getStringExtra(KEY_COUNTRY_NAME) }

    private var mCapsuleAdapter: CountryCapsuleAdapter? = null

    override fun getViewBind(): ActivityCountryRoomBinding {
        return ActivityCountryRoomBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvSearch.setLayoutManager(GridLayoutManager(this, 2))
        setCapsuleContent()
    }

    private fun setCapsuleContent() {
        mCapsuleAdapter = CountryCapsuleAdapter()
        mViewBind.rvSearch.setPagingAdapter(mCapsuleAdapter!!)
        lifecycleScope.launch {
            launch {
                // collectLatest cancels any submitData still running when newer PagingData
                // arrives, so the adapter always follows the latest generation.
                pageVm.fetchData(countryId.orEmpty()).collectLatest {
                    mCapsuleAdapter?.submitData(it)
                }
            }
        }
    }

    override fun title(): String = countryName.orEmpty()
    override fun showToolBar(): Boolean = true

    /**
     * Resolved on first access, so declaring it after initView and setCapsuleContent does not
     * matter.
     */
    val pageVm: CountryRoomVm by viewModels()
}
