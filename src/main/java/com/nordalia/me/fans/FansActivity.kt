/*
 * Shows the fans screen, with a toolbar and a fans title, and puts a fragment found by route path
 * into its container when the screen is first created.
 */
package com.nordalia.me.fans

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityFfvBinding

@AndroidEntryPoint
class FansActivity : Hilt_FansActivity<ActivityFfvBinding>() {


    override fun title() = getString(R.string.fans)

    override fun getViewBind(): ActivityFfvBinding = ActivityFfvBinding.inflate(layoutInflater)

    override fun showToolBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores the earlier one and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_container,
                TheRouter.build("fans/page").createFragment<Fragment>()!!
            ).commit()
    }


}
