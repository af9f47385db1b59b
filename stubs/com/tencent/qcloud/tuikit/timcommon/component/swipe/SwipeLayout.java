// Stand-in for SwipeLayout of the chat UI library (TIMCommon), a list row that swipes open to show actions: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component.swipe;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
