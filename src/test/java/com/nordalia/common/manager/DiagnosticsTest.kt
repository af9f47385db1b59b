/*
 * Checks that taking a seat in a room leaves crash-report log lines in a fixed order. It counts
 * the Crashlytics lines just before the seat is opened and compares only the lines added after
 * that count.
 */
package com.nordalia.common.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.StageTestBase
import org.junit.Assert.assertEquals
import org.junit.Test

class DiagnosticsTest : StageTestBase() {

    /** J3.10: taking a seat leaves its breadcrumbs for a later crash report, in order. */
    @Test
    fun recordDiagnostics() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "3" }
        val before = FirebaseCrashlytics.getInstance().logs.size
        openSeat(activity, 2)
        choose(app.getString(R.string.capsule_fun_move))
        // Requires at least two new lines so that the first and last can differ. The first line is
        // compared only up to its first comma.
        waitFor { room.seats[2].uid == me.uid && FirebaseCrashlytics.getInstance().logs.size > before + 1 }
        val crumbs = FirebaseCrashlytics.getInstance().logs.drop(before)
        assertEquals("c_mic_open", crumbs[0].substringBefore(','))
        assertEquals("r_upMic", crumbs.last())
    }
}
