// Stand-in for TUIConversationUtils of the chat UI library (TUIConversation): opens the chat page of a
// conversation, the one-to-one chat (TUIC2CChatActivity) or the group chat (TUIGroupChatActivity).
package com.tencent.qcloud.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.util.TUIAppContext;
import com.tencent.qcloud.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

public final class TUIConversationUtils {
    private TUIConversationUtils() {
    }

    public static void startChatActivity(ConversationInfo info) {
        if (info == null || info.getId() == null || info.getId().isEmpty()) return;
        if (info.getType() == V2TIMConversation.V2TIM_GROUP) {
            startGroupActivity(info.getId(), null, null);
        } else {
            start(TUIC2CChatActivity.class, info.getId(), null);
        }
    }

    public static void startGroupActivity(String groupId, String groupName, String groupAvatar) {
        if (groupId == null || groupId.isEmpty()) return;
        start(TUIGroupChatActivity.class, groupId, groupName);
    }

    private static void start(Class<?> page, String chatId, String chatName) {
        Context context = TUIAppContext.get();
        Intent intent = new Intent(context, page);
        intent.putExtra(TUIChatConstants.CHAT_ID, chatId);
        intent.putExtra(TUIChatConstants.CHAT_NAME, chatName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
