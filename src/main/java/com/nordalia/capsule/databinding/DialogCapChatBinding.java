/*
 * Holds typed references for the dialog_cap_chat layout, whose root is a ConstraintLayout
 * containing a FragmentContainerView, a close ImageView and a title TextView. Unlike the
 * attach-into-parent bindings, inflate here creates the layout's own root without attaching it,
 * adds it to parent only on request, and then binds that root. bind casts the root to
 * ConstraintLayout and requires all three children, throwing with the first missing ID.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.nordalia.capsule.R;

public final class DialogCapChatBinding implements ViewBinding {
  /**
   * The layout's own root, typed as ConstraintLayout because bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the ID fl_chat_container. Fragments can be placed into this container by its ID.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public DialogCapChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root to a hierarchy
   * or set it as dialog content.
   */
  @NonNull
  public static DialogCapChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_cap_chat, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_chat_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Binding any other view type throws
      // ClassCastException here, after all three children were found.
      return new DialogCapChatBinding((ConstraintLayout) rootView, fragmentContainer, ivClose,
          tvTitle);
    }
    // getResourceName gives the package:type/entry name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
