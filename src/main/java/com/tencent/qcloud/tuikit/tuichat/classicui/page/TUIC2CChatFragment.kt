// A one-to-one chat (the chat UI library's ChatView; a Hilt entry point of the app) for the chat named by
// its arguments (TUIChatConstants.CHAT_ID, CHAT_NAME), with the app's side of it: the friend check (ChatVM)
// that may stop the input, the red packet button (shown from the level ServiceConfigManager.privateChatRedBag
// asks), and taps on the app's cards: a red packet is opened, an invitation card (CP, CP break-up, recovery
// card, BD, BD leader, agency, family) is answered once, by its receiver.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.network.UIState
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.common.utils.RoutePage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpRelationshipCardBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRedBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.yogo.entity.CustomAgencyApplyEntity
import com.tencent.qcloud.yogo.entity.CustomBDInviteEntity
import com.tencent.qcloud.yogo.entity.CustomBDLeaderInviteEntity
import com.tencent.qcloud.yogo.entity.FamilyInviteEntity
import com.tencent.qcloud.yogo.entity.IMCpCardEntity
import com.tencent.qcloud.yogo.entity.IMCpEntity
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.tencent.qcloud.yogo.viewmodel.ChatVM
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import toast.ToastUtils

class TUIC2CChatFragment : Hilt_TUIC2CChatFragment() {
    /**
     * Fragment-scoped and created through the Hilt factory the base class supplies; it lives as
     * long as this fragment, not just its view.
     */
    private val chatVM: ChatVM by viewModels()

    /**
     * Valid only while the view exists; the cast holds because onCreateView returns a ChatView.
     */
    val chatView: ChatView get() = requireView() as ChatView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the page was built without arguments; a missing CHAT_ID becomes an empty id,
        // and false is passed here where the group page passes true.
        val args = requireArguments()
        return ChatView(inflater.context).apply {
            setChatInfo(args.getString(TUIChatConstants.CHAT_ID).orEmpty(), args.getString(TUIChatConstants.CHAT_NAME), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatId = chatView.chatId
        chatView.messageRecyclerView.onItemClick = { onMessageClick(it) }
        if (ServiceConfigManager.privateChatRedBag()) {
            // The button is added only when the config allows it, and sends to the chat id read
            // when the view was created.
            chatView.inputView.addAction(getString(R.string.red_envelope)) { RoutePage.openChatSendRed(chatId) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run while the view is at least STARTED, are cancelled on stop
            // and start again afterwards, so no UI work runs while the page is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    chatVM.checkFriend.collect {
                        // Only status 0 disables the input, with the needed VIP level in the hint
                        // (chatVipLevel 3 puts 3 into the string); nothing here enables it again.
                        if (it is UIState.Success && it.data.status == 0) {
                            chatView.inputView.setInputEnabled(false, getString(R.string.im_chat_needs_vip_level, it.data.chatVipLevel))
                        }
                    }
                }
                launch {
                    chatVM.openRed.collect {
                        if (it is UIState.Success) {
                            RoutePage.openChatSendRedResult(requireActivity(), Gson().toJson(it.data))
                            // Posted, so the list is refreshed on a later pass of the view's
                            // message queue, after the result page has been started.
                            chatView.post { chatView.messageRecyclerView.refresh() }
                        } else if (it is UIState.Error) {
                            // Errors show the message followed by the code, e.g. message "Failed"
                            // with code 500 gives "Failed(500)".
                            ToastUtils.show("${it.message}(${it.code})")
                        }
                    }
                }
                launch {
                    chatVM.inviteInfoResult.collect {
                        if (it is UIState.Success) chatView.post { chatView.messageRecyclerView.refresh() }
                        else if (it is UIState.Error) ToastUtils.show("${it.message}(${it.code})")
                    }
                }
            }
        }
        // Only a numeric chat id is checked; an id such as "abc" skips the check, so the input
        // stays enabled.
        chatId.toIntOrNull()?.let { chatVM.checkFriend(it, requireContext()) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so changes made on pages opened from here show when the user
        // comes back.
        chatView.loadMessages()
    }

    private fun onMessageClick(bean: TUIMessageBean) {
        // Rows without an IM message are ignored.
        val msg = bean.v2TIMMessage ?: return
        if (bean is TimCustomRedBean) {
            val red = bean.cusData as? RedOneEntity ?: return
            // Status 1 claims the packet (id 0 when missing); any other status only shows the
            // result page. Red packets return here, so they never reach the invitation checks, not
            // even the user's own.
            if (red.status == 1) chatVM.sendRedReceive(red.id ?: 0, msg, red)
            else RoutePage.openChatSendRedResult(requireActivity(), Gson().toJson(red))
            return
        }
        // an invitation is answered once, by the one it was sent to
        if (bean.isSelf || msg.cloudCustomData != null) return
        // Beans that match no branch, or whose data is not of the expected class, do nothing; a BD
        // invite is answered only when its second is 1281, not 1371.
        when (bean) {
            is TimCustomCpBean -> answerCp(bean, msg)
            is TimCustomCpRelationshipCardBean -> {
                val card = bean.cusData as? IMCpCardEntity ?: return
                // Only second 1492 cards are answered, not 1491 ones; agreeing sends 2 and
                // refusing sends 3, with 0 for a missing type or record id.
                if (bean.second != 1492) return
                ask(getString(R.string.cp_relationship_message)) { agree ->
                    chatVM.handleRelationshipCard(msg, card.type ?: 0, if (agree) 2 else 3, card.inviteRecordId ?: 0)
                }
            }
            is TimCustomBean -> when (val data = bean.cusData) {
                is CustomBDInviteEntity -> if (bean.second == 1281) ask(data.content) { chatVM.bdInvite(if (it) 1 else 0, data.bdUid.orEmpty(), msg) }
                is CustomBDLeaderInviteEntity -> ask(data.content) { chatVM.bdLeaderInvite(if (it) 1 else 0, data.leaderUid.orEmpty(), msg) }
                is CustomAgencyApplyEntity -> ask(data.content) { chatVM.teamReview(it, data.unionId ?: 0, data.uid ?: 0, msg) }
                is FamilyInviteEntity -> ask(data.content) { chatVM.tribeInvite(it, data.busId, msg) }
            }
        }
    }

    /**
     * Maps the IM entity into the dialog's entity, with the sender on the left, the receiver on
     * the right, and uids as text.
     */
    private fun answerCp(bean: TimCustomCpBean, msg: V2TIMMessage) {
        val cp = bean.cusData as? IMCpEntity ?: return
        val entity = CpEntity(
            id = cp.id, leftAvatar = cp.fromAvatar, leftName = cp.fromNick, leftUid = cp.fromUid.toString(),
            rightAvatar = cp.targetAvatar, rightName = cp.targetNick, rightUid = cp.targetUid.toString()
        )
        // 1291 opens the dialog in mode 1 and answers through inviteCpDisposal; any other second,
        // which the parser only makes 1311, uses mode 2 and cencelCpDisposal.
        val invite = bean.second == 1291
        // With no provider registered, the tap does nothing.
        TheRouter.get(ICPDialogProvider::class.java)?.showCpDialog(if (invite) 1 else 2, entity, childFragmentManager) { fromUid, id, agree ->
            if (invite) chatVM.inviteCpDisposal(fromUid, agree, cp.type, msg)
            else chatVM.cencelCpDisposal(fromUid, agree, id, msg)
        }
    }

    /**
     * The left button refuses (false) and the right one agrees (true).
     */
    private fun ask(content: String, onAnswer: (Boolean) -> Unit) {
        SingleDialog(
            requireContext(), content,
            leftText = getString(R.string.im_refuse), rightText = getString(R.string.im_agree),
            onLeftClick = { onAnswer(false) }, onRightClick = { onAnswer(true) }
        ).show()
    }
}
