/*
 * Hosts the follow page in an activity with a toolbar, adding the fragment TheRouter resolves for
 * "follow/page" to the container on first creation only.
 */
package com.nordalia.me.follow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityFfvBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowActivity : Hilt_FollowActivity<ActivityFfvBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = TheRouter.build("follow/page").createFragment<Fragment>()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment!!).commit()
    }

    override fun title() = getString(R.string.follow)

    override fun showToolBar() =true

    override fun getViewBind() = ActivityFfvBinding.inflate(layoutInflater)
}
