// Stand-in for VoiceWaveView of the chat UI library (TUIChat), a voice wave: a plain View so that the
// generated view-binding classes compile and their layouts inflate. The app calls none of its own members.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class VoiceWaveView extends View {
    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
