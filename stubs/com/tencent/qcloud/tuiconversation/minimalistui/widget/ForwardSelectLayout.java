// Stand-in for ForwardSelectLayout of the chat UI library (TUIConversation), the pick-a-conversation page for forwarding in the minimalist UI: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ForwardSelectLayout extends FrameLayout {
    public ForwardSelectLayout(Context context) {
        super(context);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
