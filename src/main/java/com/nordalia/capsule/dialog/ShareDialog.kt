/*
 * Shows a bottom-anchored share sheet for the current room, with three actions: copy an invite
 * text to the clipboard, send it through the system share chooser, or hand a shorter room-only
 * text to a callback the caller sets. onCreate inflates the layout, then initParams sizes the
 * window and pads the content above the navigation bar. Each action builds its text when tapped,
 * from the current user and room, and then dismisses the dialog.
 */
package com.nordalia.capsule.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.App
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import toast.ToastUtils

class ShareDialog(context: Context) : AppCompatDialog(context, R.style.ExitCapsuleDialog) {
    /**
     * Receives the output of shareText2 when the friend button is tapped; the default does
     * nothing, so the tap only closes the dialog unless the caller assigns this.
     */
    var clickShareFriend: (String) -> Unit = {}

    private fun initParams() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // Edge-to-edge drawing would put the sheet under the navigation bar, so the listener
            // below adds the bar's height as bottom padding on the content view.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            findViewById<View>(android.R.id.content)!!.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                    val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    v.updatePadding(bottom = navigationBars.bottom)
                    // Returning CONSUMED keeps the insets from being dispatched on to child views,
                    // so they are not padded a second time.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_capsule)
        // Runs after setContentView so the content view it looks up with !! already exists.
        initParams()

        findViewById<ImageView>(R.id.iv_copy)?.singleClick {
            // If the clipboard service comes back null nothing is copied, but the toast still
            // shows and the dialog still closes.
            ContextCompat.getSystemService(App.app, ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("shareText", shareText()))
            ToastUtils.show(R.string.copy_success_tip)
            dismiss()
        }

        findViewById<View>(R.id.iv_share_more)?.singleClick {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText())
            // The chooser lets the user pick any app that accepts plain text.
            context.startActivity(
                Intent.createChooser(shareIntent, context.getString(R.string.share_to))
            )
            dismiss()
        }

        findViewById<View>(R.id.iv_friend)?.setOnClickListener {
            clickShareFriend.invoke(shareText2())
            dismiss()
        }
    }

    fun shareText(): String {
        val str1 = context.getString(R.string.hi_i_am_here_to_chat_and_make_friends_my_id_is)
        val str2 = context.getString(R.string.the_room_id_is)
        val str3 = context.getString(R.string.invite_you_to_play_together_click_here_to_download)


        // A missing user or room id is printed as 0 rather than "null".
        val userId = UserInfoManager.userInfoFlow.value?.showNo
        val roomShowNo = CapsuleDataService.currentRoomInfo?.showNo

        // With user 123 and no room this gives "<str1> 123,<str2> 0,<str3><url>"; there is no
        // space between str3 and the URL.
        return "$str1 ${userId ?: 0},$str2 ${roomShowNo ?: 0},$str3${AndroidConfig.H5_URL}"
    }

    fun shareText2(): String {
        val text = context.getString(R.string.hi_i_am_here_to_chat_and_make_friends_the_roomid_is)
        val roomShowNo = CapsuleDataService.currentRoomInfo?.showNo
        return "$text ${roomShowNo ?: 0}"
    }

}
