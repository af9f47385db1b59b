// Stand-in for NoticeLayout of the chat UI library (TUIChat), the group notice bar: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    public NoticeLayout(Context context) {
        super(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
