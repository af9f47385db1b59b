// Stand-in for ShadeImageView of the chat UI library (TIMCommon), a shaded avatar image: a plain AppCompatImageView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShadeImageView extends AppCompatImageView {
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
