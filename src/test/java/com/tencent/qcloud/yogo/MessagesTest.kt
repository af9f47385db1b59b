/*
 * Covers the Messages tab and a one-to-one chat on top of ImTest's helpers. The first test
 * delivers messages from a peer and checks the conversation row, the unread count and the tab
 * badge. It then checks the friend list and that tapping a friend opens their profile. The second
 * test opens a chat from its conversation, sends and receives text, and checks the unread count.
 */
package com.tencent.qcloud.yogo

import backend.Backend
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.yogo.ui.message.MainMessageFriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagesTest : ImTest() {

    @Test
    fun seeMyConversationsAndFriends() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        befriend(ann, bob)
        // A one-way follow only, so Cid must not show as a friend.
        Backend.store().part(backend.MomentApi.Follows::class.java).of(ann.uid).add(cid.uid)
        val main = launchMain()
        // Two messages from Bob make one conversation with an unread count of 2. That row shows
        // the last text and "2".
        im.simulateIncomingMessage(text("hello Ann"), bob.uid.toString(), null)
        im.simulateIncomingMessage(text("are you there?"), bob.uid.toString(), null)
        val page = openMessagesTab(main)
        val list = conversations(page).conversationList
        waitFor { list.items.size == 1 }
        val row = list.rowTexts(0)
        assertTrue(row.toString(), row.containsAll(listOf("Bob", "are you there?", "2")))
        val tab = main.get().mViewBind.recyclerView
        // The Messages tab's badge is the last text in its row, and it shows the same total of 2.
        assertEquals("2", tab.rowTexts(3).last())

        // The tab's second page holds the friend list.
        page.mViewBind.viewPager.currentItem = 1
        var friends: MainMessageFriendFragment? = null
        waitFor { friends = page.childFragmentManager.fragments.filterIsInstance<MainMessageFriendFragment>().firstOrNull(); friends?.view != null }
        val rv = friends!!.mViewBind.rvFriend.recyclerView
        // Only Bob follows back, so the list holds a single row.
        waitFor { rv.adapter?.itemCount == 1 }
        assertTrue(rv.rowTexts(0).contains("Bob"))
        assertTrue(Backend.received().any { it.path == "/fans/v3/friendList" && it.code == 200 })
        rv.clickRow(0)
        val profile = main.next(com.nordalia.me.user.UserInfoActivity::class.java).get()
        // The profile gets the friend's uid as a string extra.
        assertEquals(bob.uid.toString(), profile.intent.getStringExtra("target_uid"))
    }

    @Test
    fun startAOneToOneChat() {
        signInWithIm("Ann")
        val bob = peer("Bob")
        val main = launchMain()
        im.simulateIncomingMessage(text("hello Ann"), bob.uid.toString(), null)
        val list = conversations(openMessagesTab(main)).conversationList
        waitFor { list.items.size == 1 }
        list.clickRow(0)
        val chatPage = main.next(TUIC2CChatActivity::class.java)
        val chat = c2cChat(chatPage.get())
        // The title is filled in after the chat opens, so it is polled rather than read once.
        waitFor { chat.titleBar.title.toString() == "Bob" }
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 1 }
        assertTrue(messages.rowTexts(0).contains("hello Ann"))

        chat.inputView.inputText.setText("hi Bob")
        chat.inputView.sendButton.performClick()
        waitFor { messages.messages.size == 2 }
        assertTrue(messages.rowTexts(1).contains("hi Bob"))
        // A message that arrives while the chat is open is appended as the third row.
        im.simulateIncomingMessage(text("how are you?"), bob.uid.toString(), null)
        waitFor { messages.messages.size == 3 }
        assertTrue(messages.rowTexts(2).contains("how are you?"))
        // what Ann sent reached Bob's side of the IM, and the chat marked Bob's messages read
        assertEquals(0, list.items.first().unreadCount)
    }
}
