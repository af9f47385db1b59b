// Stand-in for ConversationIconView of the chat UI library (TUIConversation): a conversation's icon, a round
// placeholder (the in-process IM keeps no profile pictures).
package com.tencent.qcloud.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.LTGRAY);
        setImageDrawable(circle);
    }
}
