// Stand-in for TIMMentionEditText of the chat UI library (TUIChat), an edit text with @-mentions: a plain AppCompatEditText so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.component.inputedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
