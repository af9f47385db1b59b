/*
 * Shared helpers for room-settings tests built on RoomTestBase. They seed the backend store with a
 * room owned by the signed-in user, with peer users and with coin balances, then drive Compose
 * screens through their semantics tree. composeRoot finds the Compose root inside a view
 * hierarchy, and screen and dialog apply it to an activity window or to the latest dialog. all,
 * texts, click and type then search that tree and act on it, idling afterwards so tests can assert
 * straight away.
 */
package com.nordalia.capsule.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import backend.RoomApi
import backend.Wallet
import com.nordalia.capsule.room.RoomTestBase
import com.nordalia.common.manager.UserInfoManager
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The P13 tests: my room, other users, and the Compose screens of the room's settings. */
@Config(qualifiers = "w400dp-h1600dp")
abstract class RoomAdminTestBase : RoomTestBase() {

    /**
     * Creates the room under the id UserInfoManager reports for the signed-in user, titled "My
     * room", and runs setUp on it before returning so tests can preset fields such as roomDesc or
     * members.
     */
    fun myRoom(setUp: RoomApi.Room.() -> Unit = {}): RoomApi.Room =
        Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "My room").apply(setUp)

    fun peer(nick: String): Long {
        val store = Backend.store()
        val user = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        user.nick = nick
        return user.uid
    }

    /**
     * Credits only when coins > 0, then returns the gold balance, so coins(uid) with the default 0
     * is a plain read.
     */
    fun coins(uid: Long, coins: Long = 0): Long = Backend.store().part(Wallet::class.java).run {
        if (coins > 0) credit(uid, coins, "test")
        gold(uid)
    }

    /**
     * Depth-first over children in order, returning the first ViewRootForTest's unmerged root so
     * nested nodes keep their own texts and actions; null when no Compose content is found.
     */
    fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    fun screen(activity: Activity) = composeRoot(activity.window.decorView)!!

    fun dialog() = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!

    /**
     * Pre-order list of this node and all its descendants.
     */
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Plain Text values of every node, followed by EditableText values, so a text field's typed
     * content counts as shown text.
     */
    fun SemanticsNode.texts(): List<String> =
        all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } +
            all().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Taps what shows [text]: the innermost clickable holding it, else the clickable nearest beside it. */
    fun click(root: SemanticsNode, text: String, beside: Boolean = false) {
        // With beside set, nodes holding the text are skipped and the sibling search below always
        // runs.
        val holding = if (beside) emptyList() else root.all().filter { SemanticsActions.OnClick in it.config && text in it.texts() }
        // The innermost clickable is the one with the fewest nodes in its subtree.
        val node = holding.minByOrNull { it.all().size } ?: run {
            // The fallback starts from the first node whose own Text equals the text exactly.
            var at = root.all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            var found: SemanticsNode? = null
            while (found == null) {
                val siblings = at.parent!!.children
                val i = siblings.indexOfFirst { it.id == at.id }
                // Siblings are ranked by distance, with right before left at equal distance: for i
                // = 3, index 4 scores 2, index 2 scores 3, index 5 scores 4.
                found = siblings.indices.filter { it != i }.sortedBy { Math.abs(it - i) * 2 + (if (it < i) 1 else 0) }
                    .firstNotNullOfOrNull { j -> siblings[j].all().firstOrNull { SemanticsActions.OnClick in it.config } }
                // With no clickable among the siblings, the search climbs one level; at the root,
                // parent!! throws.
                at = at.parent!!
            }
            found
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        idle()
    }

    /** Types into the [index]th text field. */
    fun type(root: SemanticsNode, text: String, index: Int = 0) {
        // index counts text-settable nodes in pre-order; an index past the last one throws.
        root.all().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
