/*
 * Tests the daily tasks screen against the test Backend: claiming a finished task's reward, the Go
 * button of an unfinished one, counting entered rooms, and the banner. Rows are found by task id
 * through the adapter's items, not by position, so the list's order does not matter. Each test
 * first waits until all 6 tasks have loaded.
 */
package com.nordalia.dailytasks

import android.widget.TextView
import backend.Backend
import backend.MomentApi
import backend.Wallet
import com.nordalia.capsule.R
import com.nordalia.home.HomeTestBase
import com.nordalia.home.dialog.SignInTasksInDialog
import com.nordalia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DailyTasksTest : HomeTestBase() {

    /**
     * Turns a task id into its row through the adapter's item index.
     */
    private fun row(tasks: DailyTasksActivity, id: Int) =
        tasks.mViewBind.rvTasks.row((tasks.mViewBind.rvTasks.adapter as DailyTaskAdapter).items.indexOfFirst { it.id == id })

    @Test
    fun doDailyTasksAndClaimRewards() {
        val me = signIn("Ann")
        // With one moment posted beforehand, task 3 is expected to show Claim while task 4 still
        // shows Go.
        Backend.store().part(MomentApi.Moments::class.java).add(me.uid, "Sunset", listOf(Backend.url() + "/files/moment/1.png"))
        val tasks = launch(DailyTasksActivity::class.java).get()
        waitFor { (tasks.mViewBind.rvTasks.adapter as DailyTaskAdapter).items.size == 6 }
        assertEquals("Claim", row(tasks, 3).findViewById<TextView>(R.id.tv_go).text.toString())
        assertEquals("Go", row(tasks, 4).findViewById<TextView>(R.id.tv_go).text.toString())

        row(tasks, 3).findViewById<TextView>(R.id.tv_go).performClick()
        waitFor { answered("/api/taskInfo/receiveReward") && row(tasks, 3).findViewById<TextView>(R.id.tv_go).text.toString() == "Claimed" }
        // The claim must add 20 gold to this user's server wallet.
        assertEquals(20L, Backend.store().part(Wallet::class.java).gold(me.uid))

        // a task still to do leads where it is done: entering rooms, on Home
        row(tasks, 4).findViewById<TextView>(R.id.tv_go).performClick()
        // Go on task 4 must open Home on page 0 and finish the task screen.
        val next = shadowOf(tasks).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra(MainActivity.CHOOSE_POS_PAGE, -1))
        assertTrue(tasks.isFinishing)
    }

    @Test
    fun enteringRoomsCountsEachRoomOnce() {
        val bea = user("Bea")
        val cal = user("Cal")
        signIn("Ann")
        for (owner in listOf(bea, cal)) enterRoom(owner.uid)
        val tasks = launch(DailyTasksActivity::class.java).get()
        waitFor { (tasks.mViewBind.rvTasks.adapter as DailyTaskAdapter).items.size == 6 }
        // Entering two owners' rooms must show 2 of 3 in the task's name.
        assertEquals("Enter different rooms (2/3)", row(tasks, 4).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun theBannerOpensTheDailySignIn() {
        signIn("Ann")
        val tasks = launch(DailyTasksActivity::class.java).get()
        tasks.mViewBind.banner.performClick()
        waitFor { tasks.supportFragmentManager.findFragmentByTag("SignInTasksInDialog") is SignInTasksInDialog }
    }
}
