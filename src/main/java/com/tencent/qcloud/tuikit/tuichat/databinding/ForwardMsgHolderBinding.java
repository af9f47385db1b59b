/*
 * Binds forward_msg_holder, whose LinearLayout root contains a title TextView and three included
 * line layouts. Each included line is wrapped in its own ChatForwardMsgContentLineLayoutBinding.
 * bind finds each included line's root view by ID and passes it to that class's bind, so the
 * nested bindings work on views inside this holder's tree. forwardMsgLayout is not looked up but
 * taken from the root, so it and getRoot return the same object.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardMsgHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with ID first_line; secondLine and thirdLine are built the same
   * way.
   */
  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding firstLine;

  @NonNull
  public final LinearLayout forwardMsgLayout;

  @NonNull
  public final TextView msgForwardTitle;

  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding secondLine;

  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding thirdLine;

  private ForwardMsgHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ChatForwardMsgContentLineLayoutBinding firstLine,
      @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardTitle,
      @NonNull ChatForwardMsgContentLineLayoutBinding secondLine,
      @NonNull ChatForwardMsgContentLineLayoutBinding thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.forwardMsgLayout = forwardMsgLayout;
    this.msgForwardTitle = msgForwardTitle;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMsgHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_line;
      // Looked up as a plain View because it is only handed to the nested bind below, not stored
      // directly.
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised by the nested bind surfaces
      // ahead of a missing msg_forward_title or a later ID.
      ChatForwardMsgContentLineLayoutBinding binding_firstLine = ChatForwardMsgContentLineLayoutBinding.bind(firstLine);

      // The root view itself is the forward message layout.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      id = R.id.msg_forward_title;
      TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardTitle == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }
      ChatForwardMsgContentLineLayoutBinding binding_secondLine = ChatForwardMsgContentLineLayoutBinding.bind(secondLine);

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }
      ChatForwardMsgContentLineLayoutBinding binding_thirdLine = ChatForwardMsgContentLineLayoutBinding.bind(thirdLine);

      // Passes the nested bindings rather than the raw found views, so callers reach each line
      // through firstLine, secondLine and thirdLine.
      return new ForwardMsgHolderBinding((LinearLayout) rootView, binding_firstLine,
          forwardMsgLayout, msgForwardTitle, binding_secondLine, binding_thirdLine);
    }
    // id is the last ID attempted. For example, a missing third_line is reported by its resource
    // name after first_line and second_line were bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
