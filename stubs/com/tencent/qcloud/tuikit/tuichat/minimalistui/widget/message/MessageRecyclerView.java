// Stand-in for MessageRecyclerView of the chat UI library (TUIChat), the message list of the minimalist UI: a plain RecyclerView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessageRecyclerView extends RecyclerView {
    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
