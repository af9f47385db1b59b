// Stand-in for UserIconView of the chat UI library (TIMCommon), a user's avatar: a plain AppCompatImageView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
