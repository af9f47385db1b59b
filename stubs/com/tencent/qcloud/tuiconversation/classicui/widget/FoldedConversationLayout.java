// Stand-in for FoldedConversationLayout of the chat UI library (TUIConversation), the folded conversations page: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class FoldedConversationLayout extends FrameLayout {
    public FoldedConversationLayout(Context context) {
        super(context);
    }

    public FoldedConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
