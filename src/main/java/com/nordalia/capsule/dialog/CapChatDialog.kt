/*
 * Shows a dialog with a close button and a TUIConversationFragment, dimmed behind at 0.3 and sized
 * to 70% of the screen height; the close button dismisses it.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.View
import com.tencent.qcloud.tuiconversation.classicui.page.TUIConversationFragment
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCapChatBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick

class CapChatDialog: BaseDialogFragment<DialogCapChatBinding>() {
    companion object {
        const val TAG = "CapChatDialog"
    }
    override fun getViewBind(): DialogCapChatBinding {
        return DialogCapChatBinding.inflate(layoutInflater)
    }

    override fun getDialogHeight(): Int {
        // Integer math multiplies before dividing, so a 2340 px screen gives 2340 * 7 = 16380,
        // then / 10 = 1638 px.
        return screenHeight * 7 / 10
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.singleClick {
            dismiss()
        }
        // The child fragment manager is used so the conversation fragment lives and dies with this
        // dialog; a new one is added to fl_chat_container on each onViewCreated.
        childFragmentManager.beginTransaction().apply {
            add(R.id.fl_chat_container, TUIConversationFragment())
            commit()
        }
    }


}
