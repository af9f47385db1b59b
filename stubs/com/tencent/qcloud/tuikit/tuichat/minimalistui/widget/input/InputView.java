// Stand-in for InputView of the chat UI library (TUIChat), the input bar of the minimalist UI: a plain LinearLayout so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
