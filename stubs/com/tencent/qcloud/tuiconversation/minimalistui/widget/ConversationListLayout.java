// Stand-in for ConversationListLayout of the chat UI library (TUIConversation), the conversation list of the minimalist UI: a plain RecyclerView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
