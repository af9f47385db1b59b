// Stand-in for TimeInLineTextLayout of the chat UI library (TIMCommon), a text with the time in its last line: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class TimeInLineTextLayout extends FrameLayout {
    public TimeInLineTextLayout(Context context) {
        super(context);
    }

    public TimeInLineTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
