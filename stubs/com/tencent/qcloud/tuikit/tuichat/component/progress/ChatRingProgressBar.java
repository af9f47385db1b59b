// Stand-in for ChatRingProgressBar of the chat UI library (TUIChat), a ring progress bar: a plain View so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class ChatRingProgressBar extends View {
    public ChatRingProgressBar(Context context) {
        super(context);
    }

    public ChatRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
