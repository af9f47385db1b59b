// Stand-in for CameraView of the chat UI library (TUIChat), the camera preview: a plain FrameLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
