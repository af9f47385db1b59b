/*
 * Opens another user's profile through a user-info route link and checks the shared ID and age
 * widgets inside it. The user's birth date is set 25 years and 3 days back. The extra days keep
 * the birthday clear of today, so the shown age must be 25 on any run date.
 */
package com.nordalia.common.widght

import android.view.View
import android.widget.TextView
import backend.Backend
import com.nordalia.common.R
import com.nordalia.common.utils.RoutePage
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.user.UserInfoActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class WidgetsTest : AppTest() {

    /** J3.12: a profile shows the user's ID, gender and age through the shared widgets. */
    @Test
    fun showCommonWidgets() {
        signIn("Ann")
        val store = Backend.store()
        val bob = store.user(store.login("mail:bob@example.com").uid)
        bob.nick = "Bob"
        bob.avatar = Backend.url() + "/files/avatar/bob.png"
        bob.gender = 1
        bob.birth = Calendar.getInstance().apply { add(Calendar.YEAR, -25); add(Calendar.DAY_OF_YEAR, -3) }.timeInMillis
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        RoutePage.jumpToPage(main, RoutePage.userInfoType, bob.uid.toString())
        val profile = follow(main, UserInfoActivity::class.java).get()
        val views = profile.mViewBind
        // The nick set above appearing in the name view marks that the profile data has loaded.
        waitFor { views.tvUserName.text.toString() == "Bob" }

        val id = views.tvNiceNumber
        // The ID widget shows showNo with its label visible, and the nice-number icon stays hidden
        // for this user.
        assertEquals(bob.showNo, id.findViewById<TextView>(R.id.tv_number_id).text.toString())
        assertEquals(View.VISIBLE, id.findViewById<View>(R.id.tv_id_str).visibility)
        assertEquals(View.GONE, id.findViewById<View>(R.id.iv_nice).visibility)
        val age = views.tvAge.findViewById<TextView>(R.id.tv_user_age)
        assertEquals("25", age.text.toString())
        assertEquals(View.VISIBLE, age.visibility)
    }
}
