// Stand-in for FoldedConversationListLayout of the chat UI library (TUIConversation), the folded conversations list: a plain RecyclerView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FoldedConversationListLayout extends RecyclerView {
    public FoldedConversationListLayout(Context context) {
        super(context);
    }

    public FoldedConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
