// Stand-in for SynthesizedImageView of the chat UI library (TIMCommon), a group avatar made of member avatars: a plain AppCompatImageView so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SynthesizedImageView extends AppCompatImageView {
    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
