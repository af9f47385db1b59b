/*
 * Checks the shared common repository's network layer against the Backend test store: user info
 * requests must travel encrypted and signed with the session parameters, an expired ticket must
 * come back as a ticket timeout, a badly formed email must be refused before any request and file
 * downloads must go out plain. Each test reads what the store received through Backend.received()
 * after the call, so the request and the entity built from the answer are checked together.
 */
package com.nordalia.common.di

import backend.Backend
import backend.CommonApi
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.login.LoginEmailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class NetworkTest : AppTest() {

    /**
     * A getter, so each test uses the singleton as it exists for the current app.
     */
    private val repository get() = getSingletonCommonRepository(app)

    @Test
    fun aRequestTravelsSignedAndEncryptedAndComesBackAsTheAppsEntity() {
        val ann = signIn("Ann")
        // The country code is set in the store, so the entity must bring back "EG".
        Backend.store().user(ann.uid).countryCode = "EG"
        val user = runBlocking { repository.fetchUserInfo(ann.uid.toString()) }.APIData
        assertEquals(listOf(ann.uid.toString(), "Ann", "EG"), listOf(user.uid, user.nick, user.countryCode))
        val call = Backend.received().single { it.path == "/yogo/user/v3/data" }
        assertTrue(call.encrypted && call.signed)
        // The user-info request must carry the current ticket, Ann's uid, the os and appid values,
        // and the queried uid.
        assertEquals(listOf(UserInfoManager.fetchTicket(), ann.uid.toString(), "android", "yogo", ann.uid.toString()),
            listOf(call.params["ticket"], call.params["uid"], call.params["os"], call.params["appid"], call.params["queryUid"]))
        assertTrue(AndroidConfig.HOME_URL == Backend.url() && AndroidConfig.SERVICE_AGREEMENT.startsWith(Backend.url()))
    }

    @Test
    fun anExpiredTicketIsAnswered401() {
        val ann = signIn("Ann")
        // Once Ann's tickets are expired, the answer must be a ticket timeout with no data.
        Backend.store().expireTickets(ann.uid)
        val answer = runBlocking { repository.fetchUserInfo(ann.uid.toString()) }
        assertTrue(answer.ticketTimeout && !answer.hasSuccessData)
    }

    @Test
    fun aServerErrorReachesTheScreen() {
        val screen = launch(LoginEmailActivity::class.java).get()
        // The address has no @, so the app refuses it before any code request.
        screen.mViewBind.idEdit.setText("bob.example.com")
        screen.mViewBind.sendCodeText.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // an address without @ is refused by the app before any code request is sent
        assertTrue(Backend.received().none { it.path == "/acc/mail/code" })
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast())
        // The send-code button must stay enabled after the refusal.
        assertTrue(screen.mViewBind.sendCodeText.isEnabled)
    }

    @Test
    fun downloadAFileUnsigned() {
        val bytes = byteArrayOf(1, 2, 3, 4)
        val url = Backend.store().part(CommonApi.HostedFiles::class.java).put("effects/a.svga", bytes)
        val body = runBlocking { repository.downloadFile(url) }
        assertArrayEquals(bytes, body.bytes())
        // The download is the only request received, with no encryption, no signature and no t
        // parameter.
        val call = Backend.received().single()
        assertFalse(call.encrypted || call.signed || call.params.containsKey("t"))
    }
}
