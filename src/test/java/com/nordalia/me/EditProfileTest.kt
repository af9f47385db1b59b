/*
 * Tests for the Compose profile editor, reached from the Me tab by tapping the avatar, then the
 * profile's toolbar icon. composeRoot finds the first Compose root in a view tree. all, texts and
 * clickable search its unmerged semantics tree, and click runs a node's OnClick action and then
 * settles the main looper. dialog picks the newest showing dialog that has Compose content, and
 * typeInDialog fills its first text field. Each edit therefore runs click row, type, click
 * confirm.
 */
package com.nordalia.me

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.edit.EditUserInfoActivity
import com.nordalia.me.user.UserInfoActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class EditProfileTest : MeAppTest() {

    /**
     * Five idle steps of 20 ms give 100 ms of looper time, so chained posts and recompositions can
     * run between them.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * The search is depth-first and returns the first Compose root found, or null if the tree has
     * none.
     */
    private fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The list starts with the node itself, followed by its descendants in preorder.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** The innermost clickable node showing [text]. */
    private fun SemanticsNode.clickable(text: String): SemanticsNode =
        all().filter { SemanticsActions.OnClick in it.config && text in it.texts() }.minBy { it.all().size }

    private fun click(root: SemanticsNode, text: String) {
        root.clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun openEditor(): EditUserInfoActivity {
        val me = openMe()
        me.mViewBind.avatarImage.performClick()
        val profile = main.get().opens(UserInfoActivity::class.java)
        assertEquals(View.VISIBLE, profile.mViewBind.ivToolbarRight.visibility)
        profile.mViewBind.ivToolbarRight.performClick()
        val editor = profile.opens(EditUserInfoActivity::class.java)
        settle()
        return editor
    }

    private fun screen(editor: EditUserInfoActivity) = composeRoot(editor.window.decorView)!!

    /** The editing dialog: the newest shown dialog with Compose content (Home's own dialogs may open meanwhile). */
    private fun dialog(): SemanticsNode {
        var node: SemanticsNode? = null
        // asReversed puts the newest dialog first, and the isShowing filter drops dismissed ones.
        waitFor { node = ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed().firstNotNullOfOrNull { composeRoot(it.window!!.decorView) }; node != null }
        return node!!
    }

    private fun typeInDialog(text: String) {
        // The first node that accepts SetText is taken to be the dialog's input field.
        val field = dialog().all().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    @Test
    fun editMyNicknameAndSignature() {
        val ann = signIn("Ann")
        val editor = openEditor()
        assertTrue("Ann" in screen(editor).texts())
        click(screen(editor), "Nickname")
        typeInDialog("Annie")
        click(dialog(), editor.getString(R.string.confirm_str))
        // ann is the backend's own record, so this waits for the server to apply the update before
        // the screen is checked.
        waitFor { ann.nick == "Annie" }
        // settle runs inside the wait so that recomposition happens between checks.
        waitFor { settle(); "Annie" in screen(editor).texts() }
        click(screen(editor), "Signature")
        typeInDialog("Hello from Annie")
        click(dialog(), editor.getString(R.string.confirm_str))
        waitFor { settle(); "Hello from Annie" in screen(editor).texts() }
        assertEquals("Hello from Annie", ann.userDesc)
        assertEquals("Annie", UserInfoManager.fetchUserInfo()?.nick)
    }

    @Test
    fun aBlankNicknameIsNotSent() {
        val ann = signIn("Ann")
        val editor = openEditor()
        click(screen(editor), "Nickname")
        // The nickname is whitespace only. No update request may be sent, and the server-side nick
        // stays unchanged.
        typeInDialog("   ")
        click(dialog(), editor.getString(R.string.confirm_str))
        assertFalse(Backend.received().any { it.path.endsWith("/user/v3/update") })
        assertEquals("Ann", ann.nick)
    }
}
