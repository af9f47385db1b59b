/*
 * Binds the dialog_user_event_rule layout to typed fields. inflate builds the tree and calls bind,
 * which looks up the close icon and two text views by id in order. It returns a binding holding
 * them with the ConstraintLayout root, or throws NullPointerException naming the first id it could
 * not find.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class DialogUserEventRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as AppCompatImageView, unlike the ImageView ivClose of other bindings, so the iv_close
   * view in this layout must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogUserEventRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserEventRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEventRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the conditional addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_event_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEventRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The variable's type drives the generic cast on assignment, so an iv_close view of a plain
      // ImageView class would throw ClassCastException here.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; the root cast still fails with
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogUserEventRuleBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvTitle);
    }
    // id still holds the lookup that failed. For example, if tv_content and tv_title are both
    // absent, the message names tv_content, because the block breaks before tv_title is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
