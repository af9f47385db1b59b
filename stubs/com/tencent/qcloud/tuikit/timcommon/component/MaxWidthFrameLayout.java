// Stand-in for MaxWidthFrameLayout of the chat UI library (TIMCommon), a frame with a maximum width: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    public MaxWidthFrameLayout(Context context) {
        super(context);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
