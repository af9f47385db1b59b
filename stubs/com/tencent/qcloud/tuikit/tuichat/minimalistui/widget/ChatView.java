// Stand-in for ChatView of the chat UI library (TUIChat), the chat view of the minimalist UI: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
