// Stand-in for ReplyDetailsView of the chat UI library (TUIChat), the replies of a message: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ReplyDetailsView extends FrameLayout {
    public ReplyDetailsView(Context context) {
        super(context);
    }

    public ReplyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
