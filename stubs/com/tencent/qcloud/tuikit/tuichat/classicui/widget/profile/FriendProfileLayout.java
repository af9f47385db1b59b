// Stand-in for FriendProfileLayout of the chat UI library (TUIChat), a friend's profile page: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class FriendProfileLayout extends LinearLayout {
    public FriendProfileLayout(Context context) {
        super(context);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
