// Stand-in for MinimalistMessageLayout of the chat UI library (TIMCommon), the message row of the minimalist UI: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MinimalistMessageLayout extends LinearLayout {
    public MinimalistMessageLayout(Context context) {
        super(context);
    }

    public MinimalistMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
