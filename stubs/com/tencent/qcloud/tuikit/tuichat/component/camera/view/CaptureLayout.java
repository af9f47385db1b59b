// Stand-in for CaptureLayout of the chat UI library (TUIChat), the camera's control bar: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
