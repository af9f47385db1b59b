// A group chat (the chat UI library's ChatView; a Hilt entry point of the app) for the chat named by its
// arguments (TUIChatConstants.CHAT_ID, CHAT_NAME), with the app's family side of it (TribeVM, shared with the
// page's dialogs): the title bar's icon opens the family's group info (TribeGroupInfoActivity), typing "@"
// picks a member (AtTribeMemberDialog), the red packet button sends a family red packet (TribeRedConfigDialog)
// and a tap on one opens it (TribeRedPackOpenRoomDialog), after which it shows as opened.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.network.UIState
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeRedPackBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.yogo.ui.AtTribeMemberDialog
import com.tencent.qcloud.yogo.ui.red.TribeRedConfigDialog
import com.tencent.qcloud.yogo.ui.red.TribeRedPackOpenRoomDialog
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupInfoActivity
import com.tencent.qcloud.yogo.viewmodel.TribeVM
import kotlinx.coroutines.launch
import toast.ToastUtils

class TUIGroupChatFragment : Hilt_TUIGroupChatFragment() {
    /**
     * Activity-scoped: the instance outlives this fragment's view and is shared with anything else
     * in the activity that asks for TribeVM.
     */
    private val tribeVM: TribeVM by activityViewModels()
    /**
     * Set by the title icon and cleared by the first success or error after it; while it is false
     * the collector ignores tribeInfoFlow, so a result delivered again after a restart, or asked
     * for elsewhere, does not open the info page.
     */
    private var infoAsked = false

    val chatView: ChatView get() = requireView() as ChatView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return ChatView(inflater.context).apply {
            // true is passed here where the one-to-one page passes false; a missing CHAT_ID gives
            // an empty id.
            setChatInfo(args.getString(TUIChatConstants.CHAT_ID).orEmpty(), args.getString(TUIChatConstants.CHAT_NAME), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val groupId = chatView.chatId
        // The icon only asks for the info; the page opens when the answer arrives.
        chatView.titleBar.setRightIcon(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material) {
            infoAsked = true
            tribeVM.tribeInfo()
        }
        chatView.inputView.onAtTyped = {
            AtTribeMemberDialog().apply {
                setIAtListener(object : AtTribeMemberDialog.IAtListener {
                    override fun onAtEvent(s: String) {
                        // Whatever the dialog hands back is appended to the end of the input text.
                        chatView.inputView.inputText.append(s)
                    }
                })
            }.show(childFragmentManager, "AtTribeMemberDialog")
        }
        chatView.inputView.addAction(getString(R.string.group_red_envelope)) {
            // The dialog gets the group id read when the view was created.
            TribeRedConfigDialog.newInstance(groupId).show(childFragmentManager, TribeRedConfigDialog.TAG)
        }
        chatView.messageRecyclerView.onItemClick = { bean ->
            val red = (bean as? TimCustomTribeRedPackBean)?.cusData
            if (red != null) {
                // Stored before the dialog opens, so the receive collector can find the message to
                // mark.
                tribeVM.setV2TIMMessage(bean)
                TribeRedPackOpenRoomDialog.newInstance(red).show(childFragmentManager, TribeRedPackOpenRoomDialog.TAG)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and restart after each
            // stop.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    tribeVM.tribeInfoFlow.collect {
                        if (!infoAsked) return@collect
                        if (it is UIState.Success) {
                            infoAsked = false
                            // The info page gets the group id and the loaded info as extras.
                            startActivity(Intent(requireContext(), TribeGroupInfoActivity::class.java)
                                .putExtra("GROUPID", groupId).putExtra("GROUP_INFO", it.data))
                        } else if (it is UIState.Error) {
                            infoAsked = false
                            ToastUtils.show(it.message)
                        }
                    }
                }
                launch {
                    tribeVM.tribeReceiveFlow.collect {
                        // Results are dropped when no message was stored.
                        val message = tribeVM.tribeReceiveV2TIMMessage.value?.v2TIMMessage ?: return@collect
                        if (it is UIState.Success) {
                            // Marks the row locally: "1" when the user received gold and "2"
                            // otherwise, including a null amount, so 0 gold gives "2"; the refresh
                            // redraws the rows with the mark.
                            message.localCustomData = if ((it.data.currUserReceiveGoldNum ?: 0) > 0) "1" else "2"
                            chatView.messageRecyclerView.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Messages reload on every resume.
        chatView.loadMessages()
    }
}
