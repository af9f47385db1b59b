package com.nordalia.capsule.mainWidget

import backend.Backend
import com.nordalia.capsule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SeatTest : StageTestBase() {

    @Test
    fun takeASeatAndMove() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "3" }
        assertTrue(openSeat(activity, 2).contains(app.getString(R.string.capsule_fun_move)))
        choose(app.getString(R.string.capsule_fun_move))
        waitFor { room.seats[2].uid == me.uid }
        waitFor { seatLabel(activity, 2) == "Ann" }
        // moving to seat 5 frees seat 3
        openSeat(activity, 4)
        choose(app.getString(R.string.capsule_fun_move))
        waitFor { seatLabel(activity, 4) == "Ann" }
        assertEquals("3", seatLabel(activity, 2))
        assertEquals(null, room.seats[2].uid)
        assertEquals(listOf("2", "4"), Backend.received().filter { it.path == "/yogo/im/chat/mic/upMic" }.map { it.params["position"] })
    }
}
