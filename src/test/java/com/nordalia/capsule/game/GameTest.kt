/*
 * Exercises the game list of my own room. games() taps the game icon, waits for the list dialog's
 * four rows and returns them. The tests use the row positions as fixed slots: 0 is the red-packet
 * tool, 1 is Ludo and 2 is an H5 game. Each test signs in, enters through enterMyRoom, taps a row
 * and checks the dialog, toast or room state that follows. One test first adds a fifth game to the
 * backend store to check the web dialog's height.
 */
package com.nordalia.capsule.game

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.PkApi
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.P14TestBase
import com.nordalia.capsule.redpack.RedConfigDialog
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.dialog.SingleDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class GameTest : P14TestBase() {

    /** The room's game list (its game icon): the red-packet tool first, then the room's games. */
    private fun games(activity: CapsuleActivity): List<android.view.View> {
        tap(activity.mViewBind.ivCapsuleGame)
        val list = shown<GameListDialog>(activity, "game").requireView().findViewById<RecyclerView>(R.id.prv_game_list)
        // Four rows are expected with the store's default games. A test that adds a game must wait
        // for five instead, as aGameOfGivenSizeKeepsItsShape does.
        waitFor { rows(list).size == 4 }
        return rows(list)
    }

    @Test
    fun startAGameOrRoomActivity() {
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        // an H5 game opens in the web dialog
        games(activity)[2].performClick()
        val web = shown<GameWebDialog>(activity, "GameWebDialog").requireView().findViewById<WebView>(R.id.webView)
        assertEquals(Backend.url() + "/games/fruit/index.html", shadowOf(web).lastLoadedUrl)
        // the red-packet tool
        games(activity)[0].performClick()
        shown<RedConfigDialog>(activity, "RedConfigDialog")
        // Ludo turns my room into a game room, once I confirm
        games(activity)[1].performClick()
        // Confirms Ludo with the right-hand button of the newest SingleDialog shown. Both the
        // backend room and the client's CapsuleDataService are then checked for type 2.
        tap(ShadowDialog.getShownDialogs().last { it is SingleDialog }.findViewById(com.nordalia.common.R.id.tv_right))
        waitFor { mine.type == 2 }
        assertEquals("1", mine.socialGameType)
        waitFor { CapsuleDataService.roomType == 2 }
    }

    @Test
    fun aGameOfGivenSizeKeepsItsShape() {
        // a portrait game of 750 x 1000: the dialog spans the screen's width, so it is a third taller than wide
        Backend.store().part(PkApi.Extras::class.java).games.add(
            PkApi.Extras.game("tower", "Tower", 4, Backend.url() + "/games/fruit/index.html").apply {
                addProperty("screenWidth", 750)
                addProperty("screenHeight", 1000)
            })
        signIn("Ann")
        val (_, activity) = enterMyRoom()
        tap(activity.mViewBind.ivCapsuleGame)
        val list = shown<GameListDialog>(activity, "game").requireView().findViewById<RecyclerView>(R.id.prv_game_list)
        waitFor { rows(list).size == 5 }
        rows(list)[4].performClick()
        val window = shown<GameWebDialog>(activity, "GameWebDialog").requireDialog().window!!
        // The expected height is width × 1000 / 750 = width × 4/3. For example, a 1080-pixel-wide
        // screen gives 1440, with 2 pixels of tolerance.
        assertEquals(com.nordalia.common.ext.screenWidth * 4.0 / 3, window.attributes.height.toDouble(), 2.0)
    }

    @Test
    fun noLudoDuringAPk() {
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        // Starts and accepts a PK between my room and Olga's room, then waits until the client
        // reports cross-PK mode before trying Ludo.
        PkApi.accept(Backend.store(), PkApi.invite(Backend.store(), mine, room("Olga"), 300, 0.1))
        waitFor { CapsuleDataService.isRoomCrossPKModel() }
        games(activity)[1].performClick()
        assertEquals(app.getString(R.string.currently_in_pk_unable_to_play_the_game), ShadowToast.getTextOfLatestToast())
        // The refused Ludo leaves the backend room at PkApi.PK_ROOM, not the type 2 that
        // startAGameOrRoomActivity reaches.
        assertEquals(PkApi.PK_ROOM, mine.type)
    }
}
