/*
 * Shows the visitor screen with a toolbar titled from a string resource, adding a routed fragment
 * to its container on first creation.
 */
package com.nordalia.me.visitor

import android.os.Bundle
import com.therouter.TheRouter
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityFfvBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorActivity : Hilt_VisitorActivity<ActivityFfvBinding>() {

    override fun getViewBind(): ActivityFfvBinding {
        return ActivityFfvBinding.inflate(layoutInflater)
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With restored state the fragment manager brings back the earlier fragment, so adding
        // again here would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, TheRouter.build("visitor/page").createFragment()!!)
        }.commit()
    }

    override fun title(): String {
        return getString(R.string.visitor)
    }
}
