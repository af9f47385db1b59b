// Stand-in for MinimalistTitleBar of the chat UI library (TIMCommon), the title bar of the minimalist UI: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MinimalistTitleBar extends LinearLayout {
    public MinimalistTitleBar(Context context) {
        super(context);
    }

    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
