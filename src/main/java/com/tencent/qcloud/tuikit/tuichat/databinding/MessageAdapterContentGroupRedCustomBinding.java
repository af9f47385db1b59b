/*
 * Gives typed access to the one custom image of an inflated
 * message_adapter_content_group_red_custom layout, which has a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which can also be used on a root inflated elsewhere. bind finds the
 * image by id; if it is missing, bind throws NullPointerException carrying the id's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGroupRedCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root into this slot too.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCustomRed;

  private MessageAdapterContentGroupRedCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCustomRed) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCustomRed = ivCustomRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGroupRedCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGroupRedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_group_red_custom, parent, false);
    // Needs a non-null parent; the view is added only after inflation, with its params already
    // taken from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGroupRedCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.iv_custom_red;
      ImageView ivCustomRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRed == null) {
        break missingId;
      }

      return new MessageAdapterContentGroupRedCustomBinding(rootView1, rootView1, ivCustomRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
