// Stand-in for ConversationIconView of the chat UI library (TUIConversation), a conversation's icon in the minimalist UI: a plain AppCompatImageView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
