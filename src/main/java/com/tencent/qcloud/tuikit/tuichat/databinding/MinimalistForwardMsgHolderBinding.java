/*
 * Binds the forwarded-message holder layout: a ConstraintLayout root with title and record text
 * views, a content LinearLayout, a time-in-line text layout, and three included line layouts. Each
 * included line is wrapped in its own ChatForwardMsgContentLineLayoutBinding. bind resolves the
 * children by id in a fixed order and builds the nested bindings as it goes. inflate inflates the
 * layout resource and sends the root through the same bind path, so both entry points yield an
 * object with the same fields filled.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistForwardMsgHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chatRecordTv;

    /**
     * Holds a nested binding for the included first line rather than a raw view, so that line's
     * own child views are reached through it; secondLine and thirdLine work the same way.
     */
    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding firstLine;

    @NonNull
    public final LinearLayout forwardMsgContent;

    /**
     * Refers to the same ConstraintLayout object as rootView; bind fills both from the view passed
     * in.
     */
    @NonNull
    public final ConstraintLayout forwardMsgLayout;

    @NonNull
    public final TimeInLineTextLayout mergeMsgTimeInLineText;

    @NonNull
    public final TextView msgForwardTitle;

    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding secondLine;

    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding thirdLine;

    private MinimalistForwardMsgHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chatRecordTv, @NonNull ChatForwardMsgContentLineLayoutBinding firstLine,
            @NonNull LinearLayout forwardMsgContent, @NonNull ConstraintLayout forwardMsgLayout,
            @NonNull TimeInLineTextLayout mergeMsgTimeInLineText,
            @NonNull TextView msgForwardTitle, @NonNull ChatForwardMsgContentLineLayoutBinding secondLine,
            @NonNull ChatForwardMsgContentLineLayoutBinding thirdLine) {
      this.rootView = rootView;
      this.chatRecordTv = chatRecordTv;
      this.firstLine = firstLine;
      this.forwardMsgContent = forwardMsgContent;
      this.forwardMsgLayout = forwardMsgLayout;
      this.mergeMsgTimeInLineText = mergeMsgTimeInLineText;
      this.msgForwardTitle = msgForwardTitle;
      this.secondLine = secondLine;
      this.thirdLine = thirdLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * id is set before each lookup, so when a null check breaks out of missingId, id still names
     * the absent view and the exception message reports that resource name. The order decides
     * which view is reported. For example, if first_line and third_line are both missing, only
     * first_line is named, because the checks stop at the first failure.
     */
    @NonNull
    public static MinimalistForwardMsgHolderBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.chat_record_tv;
        TextView chatRecordTv = ViewBindings.findChildViewById(view, id);
        if (chatRecordTv == null) {
          break missingId;
        }

        id = R.id.first_line;
        View firstLine = ViewBindings.findChildViewById(view, id);
        if (firstLine == null) {
          break missingId;
        }
        // The nested bind runs only after the included root is found. A missing include is
        // therefore reported by this method's own exception, not from inside the nested binding.
        ChatForwardMsgContentLineLayoutBinding binding_firstLine = ChatForwardMsgContentLineLayoutBinding.bind(firstLine);

        id = R.id.forward_msg_content;
        LinearLayout forwardMsgContent = ViewBindings.findChildViewById(view, id);
        if (forwardMsgContent == null) {
          break missingId;
        }

        // This field needs no lookup: it is the root cast directly. The cast throws
        // ClassCastException if view is not a ConstraintLayout, and it does so before the
        // remaining ids are checked.
        ConstraintLayout forwardMsgLayout = (ConstraintLayout) view;

        id = R.id.merge_msg_time_in_line_text;
        TimeInLineTextLayout mergeMsgTimeInLineText = ViewBindings.findChildViewById(view, id);
        if (mergeMsgTimeInLineText == null) {
          break missingId;
        }

        id = R.id.msg_forward_title;
        TextView msgForwardTitle = ViewBindings.findChildViewById(view, id);
        if (msgForwardTitle == null) {
          break missingId;
        }

        id = R.id.second_line;
        View secondLine = ViewBindings.findChildViewById(view, id);
        if (secondLine == null) {
          break missingId;
        }
        ChatForwardMsgContentLineLayoutBinding binding_secondLine = ChatForwardMsgContentLineLayoutBinding.bind(secondLine);

        id = R.id.third_line;
        View thirdLine = ViewBindings.findChildViewById(view, id);
        if (thirdLine == null) {
          break missingId;
        }
        ChatForwardMsgContentLineLayoutBinding binding_thirdLine = ChatForwardMsgContentLineLayoutBinding.bind(thirdLine);

        return new MinimalistForwardMsgHolderBinding((ConstraintLayout) view, chatRecordTv,
            binding_firstLine, forwardMsgContent, forwardMsgLayout, mergeMsgTimeInLineText,
            msgForwardTitle, binding_secondLine, binding_thirdLine);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here, because attachToRoot is false. attachToParent
      // decides whether addView runs, and in that case parent must not be null.
      View root = inflater.inflate(R.layout.minimalist_forward_msg_holder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
