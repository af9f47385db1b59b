/*
 * Shared steps for the IM tests, built on AppTest's sign-in, launching and looper waiting. A test
 * signs in with signInWithIm, sets up peers, friendships and messages on the backend, and then
 * drives the real screens. It opens Main, then the Messages tab or a chat, and reads or taps list
 * rows. Each helper that finds a fragment or view polls with waitFor until it has been created, so
 * helpers must be called in screen order. The fragment lookups read the current activity's
 * fragment manager.
 */
package com.tencent.qcloud.yogo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ImApi
import backend.MomentApi
import backend.Store
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.home.adapter.SearchUserAdapter
import com.nordalia.home.fragment.MainHomeFragment
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.manage.InitManager
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.search.SearchActivity
import com.nordalia.search.SearchFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationLayout
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.yogo.ui.message.MainMessageFragment
import org.robolectric.android.controller.ActivityController
import testing.AppTest

/** The IM part's tests: a signed-in user with the IM logged in, peers played through the stand-ins. */
abstract class ImTest : AppTest() {
    /**
     * Read again on every access, so it always gives the current SDK instance rather than one held
     * from an earlier test.
     */
    val im: V2TIMManager get() = V2TIMManager.getInstance()
    /**
     * The backend store's IM part. It is looked up on each use, so it always follows the store
     * that Backend.reset leaves for the current test.
     */
    val state: ImApi.Im get() = Backend.store().part(ImApi.Im::class.java)

    /**
     * Signs in, runs the app's post-login setup, then waits until the IM reports itself logged in.
     * Callers can send or receive messages at once, or the call fails after waitFor's default 30
     * seconds.
     */
    fun signInWithIm(nick: String): Store.User {
        val user = signIn(nick)
        InitManager.initLoginAfter()
        waitFor { im.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        return user
    }

    /** The signed-in user's wealth level, as the app knows it. */
    fun setLevel(user: Store.User, level: Int) {
        user.experLevel = level
        // Re-saves the profile from the backend's JSON so the app reads the new level. Without
        // this line the app would keep the level saved at sign-in.
        UserInfoManager.saveUserInfo(Gson().fromJson(Backend.userJson(user), UserEntity::class.java))
    }

    /**
     * Makes an account the same way signIn does, but stores nothing in the app, so the peer exists
     * only on the backend.
     */
    fun peer(nick: String): Store.User {
        val user = Backend.store().user(Backend.store().login("mail:" + nick.lowercase() + "@example.com").uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + user.uid + ".png"
        return user
    }

    /**
     * A friendship here is a follow in both directions. A one-way follow, like Ann to Cid in
     * MessagesTest, does not make Cid appear in the friend list.
     */
    fun befriend(a: Store.User, b: Store.User) {
        val follows = Backend.store().part(MomentApi.Follows::class.java)
        follows.of(a.uid).add(b.uid)
        follows.of(b.uid).add(a.uid)
    }

    /**
     * Only creates the message. A test delivers it with the IM's simulateIncomingMessage.
     */
    fun text(text: String): V2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text)

    /**
     * Wraps the payload as {"second": second, "data": data}. For example, custom(5, {}) gives the
     * bytes of {"second":5,"data":{}}.
     */
    fun custom(second: Int, data: JsonObject): V2TIMMessage {
        val json = JsonObject()
        json.addProperty("second", second)
        json.add("data", data)
        return V2TIMManager.getMessageManager().createCustomMessage(json.toString().toByteArray())
    }

    /**
     * Splash decides where to go. follow waits until it starts an activity and fails if that
     * activity is not MainActivity.
     */
    fun launchMain(): ActivityController<MainActivity> =
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)

    fun <T : Activity> ActivityController<*>.next(cls: Class<T>): ActivityController<T> = follow(get(), cls)

    /** A tap on the Messages tab (the tab bar's fourth). */
    fun openMessagesTab(main: ActivityController<MainActivity>): MainMessageFragment {
        // Rows are 0-based, so row 3 is the tab bar's fourth tab.
        main.get().mViewBind.recyclerView.clickRow(3)
        var page: MainMessageFragment? = null
        // Polls until the fragment is attached and its view has been created. Until then the page
        // has no layout to search.
        waitFor { page = main.get().supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().firstOrNull(); page?.view != null }
        return page!!
    }

    fun conversations(page: MainMessageFragment): ConversationLayout {
        var layout: ConversationLayout? = null
        // The conversation list is the page's first child fragment. The cast gives null until that
        // fragment's view exists, which keeps the poll going.
        waitFor { layout = page.childFragmentManager.fragments.firstOrNull()?.view as? ConversationLayout; layout != null }
        return layout!!
    }

    /** A chat with the user, opened as a user opens it: Home's search finds them by ID, their profile's chat button opens it. */
    fun openChatFromProfile(uid: Long): ActivityController<TUIC2CChatActivity> {
        val main = launchMain()
        (main.get().supportFragmentManager.fragments.first { it is MainHomeFragment } as MainHomeFragment).mViewBind.mainHomeSearch.performClick()
        val search = main.next(SearchActivity::class.java).get()
        var users: RecyclerView? = null
        // Waits for the search fragment whose KEY argument is 0, and for its list to exist, before
        // the query is typed. The results are read from this list below.
        waitFor { users = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.arguments!!.getInt("KEY") == 0 }?.mViewBind?.rvSearch?.recyclerView; users != null }
        search.mViewBind.etSearch.setText(uid.toString())
        search.mViewBind.tvSearch.performClick()
        val found = (users!!.adapter as ConcatAdapter).adapters.first { it is SearchUserAdapter }
        // A uid query must give exactly one user. No match, or several, times out here.
        waitFor { found.itemCount == 1 }
        // rows lays the list out first, so its first child is the single result row.
        rows(users!!).first().performClick()
        val profile = follow(search, UserInfoActivity::class.java).get()
        profile.mViewBind.llChat.performClick()
        return follow(profile, TUIC2CChatActivity::class.java)
    }

    /** A family's chat, opened as a user opens it: its conversation in the Messages tab (listed once the group has a message). */
    fun openFamilyChatFromMessages(groupId: String): ActivityController<TUIGroupChatActivity> {
        val main = launchMain()
        val list = conversations(openMessagesTab(main)).conversationList
        // The group is only listed once it has a message, so this waits for the row before looking
        // up its index.
        waitFor { list.items.any { it.groupID == groupId } }
        list.clickRow(list.items.indexOfFirst { it.groupID == groupId })
        return main.next(TUIGroupChatActivity::class.java)
    }

    fun c2cChat(activity: FragmentActivity): ChatView {
        var chat: ChatView? = null
        waitFor { chat = (activity.supportFragmentManager.fragments.firstOrNull() as? TUIC2CChatFragment)?.view as? ChatView; chat != null }
        return chat!!
    }

    fun groupChat(activity: FragmentActivity): ChatView {
        var chat: ChatView? = null
        waitFor { chat = (activity.supportFragmentManager.fragments.firstOrNull() as? TUIGroupChatFragment)?.view as? ChatView; chat != null }
        return chat!!
    }

    /** Taps the chat's input button with that text once the chat has added it. */
    fun ChatView.tapInputButton(text: String) {
        var button: TextView? = null
        // Only the input view's direct children are searched, and the text must match exactly.
        waitFor { button = (0 until inputView.childCount).map { inputView.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text == text }; button != null }
        button!!.performClick()
    }

    /** The texts a row of the list shows. */
    fun RecyclerView.rowTexts(position: Int): List<String> {
        // Scrolling and then idling lets the holder bind. If it is still not bound, an empty list
        // comes back, so a caller inside waitFor simply tries again.
        scrollToPosition(position)
        idle()
        val row = findViewHolderForAdapterPosition(position)?.itemView ?: return emptyList()
        return row.visibleTexts()
    }

    fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        idle()
        // Unlike rowTexts, this throws if the row is not bound. The idle afterwards runs the work
        // that the click posted.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Hidden subtrees add nothing, unlike AppTest.texts: a GONE badge or a hidden label does not
     * count as shown.
     */
    fun View.visibleTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
        else -> emptyList()
    }
}
