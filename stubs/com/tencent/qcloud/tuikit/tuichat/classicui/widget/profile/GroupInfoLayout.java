// Stand-in for GroupInfoLayout of the chat UI library (TUIChat), a group's info page: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class GroupInfoLayout extends LinearLayout {
    public GroupInfoLayout(Context context) {
        super(context);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
