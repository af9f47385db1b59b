// Stand-in for GroupPinnedView of the chat UI library (TUIChat), the pinned messages bar of a group: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.pinned;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class GroupPinnedView extends FrameLayout {
    public GroupPinnedView(Context context) {
        super(context);
    }

    public GroupPinnedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
