// Stand-in for ReplyPreviewView of the chat UI library (TIMCommon), the reply preview of the minimalist UI: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ReplyPreviewView extends FrameLayout {
    public ReplyPreviewView(Context context) {
        super(context);
    }

    public ReplyPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
