// Stand-in for LineControllerView of the chat UI library (TIMCommon), a settings row: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {
    public LineControllerView(Context context) {
        super(context);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
