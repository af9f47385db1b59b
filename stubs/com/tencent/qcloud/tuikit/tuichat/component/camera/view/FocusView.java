// Stand-in for FocusView of the chat UI library (TUIChat), the camera's focus mark: a plain View so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class FocusView extends View {
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
