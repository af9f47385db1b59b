// Stand-in for CaptureButton of the chat UI library (TUIChat), the camera's shutter button: a plain View so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class CaptureButton extends View {
    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
