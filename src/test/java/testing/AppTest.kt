package testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import com.google.gson.Gson
import backend.RoomApi
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleHandleLogic
import com.nordalia.capsule.mainWidget.msgListView.ChatMessageBatcher
import com.nordalia.common.App
import com.nordalia.common.entity.AccountEntity
import com.nordalia.common.entity.TicketEntity
import com.nordalia.common.entity.TicketItemEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.manage.CapsuleHeartbeatManager
import com.nordalia.manage.InitManager
import com.nordalia.tim.TimLoginStatus
import io.agora.rtc2.RtcEngine
import com.android.billingclient.api.PlayStoreStandIn
import com.tencent.imsdk.v2.V2TIMManager
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's Robolectric tests: the backend stand-in runs before the application is
 * created (AndroidConfig reads its address once), and every test starts with empty stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetStandIns() {
        Backend.reset()
        PlayStoreStandIn.reset()
        V2TIMManager.getInstance().reset()
        // the app's objects outlive one test: start each as a fresh install
        UserInfoManager.clearAllData()
        UserInfoManager.fromLoginPage = false
        UserInfoManager.loadingUserInfo = false
        UserInfoManager.lastLoadedUserInfoTime = 0
        ServiceConfigManager::class.java.getDeclaredField("serviceConfig").apply { isAccessible = true }.set(null, null)
        // the framework's credential service never answers under Robolectric
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // no Google account on the device unless a test signs one in
        CredentialProviderPlayServicesImpl.signedInAccount = null
        // uploads go to this test's files unless it says otherwise
        System.clearProperty("s3.store")
    }

    /**
     * The framework creates the manifest's providers before the application; Robolectric creates
     * none. androidx.startup's attaches ProcessLifecycleOwner, the app's foreground signal
     * (CapsuleLifecycleObserver): it is started afresh for each test's application.
     */
    @Before
    fun startProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> opened(controller: ActivityController<T>): ActivityController<T> = controller.also { screens.add(it) }

    /** The screens a test opened are closed after it, so they don't hear the next test's events. */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        // the app's scope outlives the test: its work left running would land in the next test
        App.applicationScope.coroutineContext[Job]!!.children.forEach { it.cancel() }
        runCatching { idle() }
        // so does the room: leave it as the app does (ExitDialog), its info still loaded so a PK's state goes too, and let its last beat (type 2)
        // and its quit (quitRoom, then the IM group's quit or the owner's -108, answered on the main looper) reach this test's backend
        CapsuleDataService.exitCapsule()
        val beats = CapsuleHeartbeatManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(CapsuleHeartbeatManager) as CoroutineScope
        // a floating banner queued late (a red packet's announcement) would open over the next test's screen
        val banners = BannerFloatManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(BannerFloatManager) as CoroutineScope
        waitFor { listOf(App.applicationScope, beats, banners).all { it.coroutineContext[Job]!!.children.none() } }
    }

    @Before
    fun leaveRoom() {
        // a room entered by an earlier test is left without calling the new backend, and its screens are forgotten
        CapsuleDataService.currentRoomInfo = null
        CapsuleDataService.exitCapsule()
        (ActivityStackManager::class.java.getDeclaredField("mActivityStack").apply { isAccessible = true }.get(ActivityStackManager) as MutableList<*>).clear()
        InitManager.timLoginStatus.value = TimLoginStatus.Empty
        // the room chat's batcher lives on; a flush that an earlier test's end cut off holds its lock
        val batcher = CapsuleHandleLogic::class.java.getDeclaredField("messageBatcher").apply { isAccessible = true }.get(CapsuleDataService.micLogic)
        ChatMessageBatcher::class.java.getDeclaredField("mutex").apply { isAccessible = true }.set(batcher, Mutex())
        RtcEngine.reset()
        // an event that an earlier test's room never took (a PK's end, a chest) would be replayed to this test's room
        listOf("_capsuleTreasureEnergy", "_capsuleTreasureOpen", "_capsuleCrossPK").forEach {
            (CapsuleEventManager::class.java.getDeclaredField(it).apply { isAccessible = true }.get(CapsuleEventManager) as MutableSharedFlow<*>).resetReplayCache()
        }
    }

    /**
     * Opens the room of [roomUid] (its owner's uid) as every room tile does
     * (CapsuleJumper.buildCapsule, route capsule/page) after the IM login, and waits until the
     * backend has the signed-in user in the room. The microphone is allowed unless [micAllowed] is
     * false. A locked room stops at its password dialog: pass [entered] = false and type it.
     */
    fun enterRoom(roomUid: Long, micAllowed: Boolean = true, entered: Boolean = true): ActivityController<CapsuleActivity> {
        if (micAllowed) shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        InitManager.initLoginAfter()
        CapsuleJumper.buildCapsule(roomUid.toString()).navigation(app)
        val intent = shadowOf(app as Application).nextStartedActivity
        // the room screen is singleTask: another room comes to the one already open
        @Suppress("UNCHECKED_CAST")
        val open = screens.lastOrNull { it.get() is CapsuleActivity && !it.get().isFinishing && !it.get().isDestroyed } as ActivityController<CapsuleActivity>?
        val room = open?.newIntent(intent) ?: opened(Robolectric.buildActivity(CapsuleActivity::class.java, intent).setup())
        if (entered) waitFor { inRoom(roomUid) }
        return room
    }

    /** Whether the backend has the signed-in user in the room of [roomUid]. */
    fun inRoom(roomUid: Long): Boolean =
        Backend.store().part(RoomApi.Rooms::class.java).byOwner(roomUid)?.online?.contains(UserInfoManager.fetchUserId().toLong()) == true

    /**
     * Leaves the app as a finished login does (LoginVM.login): an account, access token and
     * ticket from the backend stand-in, stored where the app keeps them, and the user's profile.
     */
    fun signIn(nick: String = "Tester"): Store.User {
        val store = Backend.store()
        val account = store.login("mail:" + nick.lowercase() + "@example.com")
        val user = store.user(account.uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + account.uid + ".png"
        val accountEntity = AccountEntity(uid = account.uid.toString(), accessToken = store.newAccessToken(account), netEaseToken = account.imUserSig)
        UserInfoManager.accountEntity = accountEntity
        MMKVUtils.putParcelable("KEY_Account", accountEntity)
        val ticket = TicketEntity(listOf(TicketItemEntity(store.newTicket(account.uid))))
        UserInfoManager.ticketEntity = ticket
        MMKVUtils.putParcelable("KEY_Ticket", ticket)
        UserInfoManager.saveUserInfo(Gson().fromJson(Backend.userJson(user), UserEntity::class.java))
        return user
    }

    /** The rows a list shows, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Lays a view out at a phone's width, as tall as its content (at most 2000 px). */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** The texts of a view and all views inside it. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view, [view] itself or one inside it, that passes [test]. */
    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The last dialog showing a view of that id: the app's own start-up dialogs may open over it. */
    fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        waitFor { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    /** Runs the main looper until [done] holds, letting background work (network, IO) finish. */
    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting (latest toast: " + ShadowToast.getTextOfLatestToast() + ")")
            Thread.sleep(20)
        }
    }

    /**
     * Runs what is due on the main looper. Each frame moves the clock on, so an endless animation
     * keeps the looper busy: it stops after half a second of frames, or two seconds of real time.
     */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 500
        val wallEnd = System.currentTimeMillis() + 2000
        while (!looper.isIdle && SystemClock.uptimeMillis() < end && System.currentTimeMillis() < wallEnd) looper.runOneTask()
    }

    /** Lets the main looper's clock run on, for delayed work (timers, animations); at most five seconds of real time. */
    fun pass(millis: Long) {
        val end = SystemClock.uptimeMillis() + millis
        val wallEnd = System.currentTimeMillis() + 5000
        while (SystemClock.uptimeMillis() < end && System.currentTimeMillis() < wallEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16L, end - SystemClock.uptimeMillis())))
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        opened(Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup())

    /** The activity that [from] started last, launched as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
        var next: Intent? = null
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        val component = next!!.component!!.className
        if (component != cls.name) throw AssertionError("started $component, not ${cls.name}")
        return opened(Robolectric.buildActivity(cls, next).setup())
    }

    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
