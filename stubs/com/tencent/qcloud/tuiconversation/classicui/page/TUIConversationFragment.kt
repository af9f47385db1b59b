// Stand-in for TUIConversationFragment of the chat UI library (TUIConversation): the page with the
// conversation list (ConversationLayout), reloaded each time it comes back to the front.
package com.tencent.qcloud.tuiconversation.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationLayout

class TUIConversationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConversationLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        (view as? ConversationLayout)?.loadConversations()
    }
}
