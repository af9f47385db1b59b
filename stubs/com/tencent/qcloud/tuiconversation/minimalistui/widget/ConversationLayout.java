// Stand-in for ConversationLayout of the chat UI library (TUIConversation), the conversation page of the minimalist UI: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ConversationLayout extends FrameLayout {
    public ConversationLayout(Context context) {
        super(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
