/*
 * Binds the conversation_forward_select_adapter layout: it inflates the layout or takes an already
 * inflated root, finds the arrow image and the title text below it, and keeps them with the root
 * in final fields. Both inflate overloads end in bind, so every instance passes the same lookups
 * and checks. The root itself is also exposed as forwardSelectLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationForwardSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forwardArrow;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout forwardSelectLayout;

  @NonNull
  public final TextView forwardTitle;

  private ConversationForwardSelectAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forwardArrow, @NonNull RelativeLayout forwardSelectLayout,
      @NonNull TextView forwardTitle) {
    this.rootView = rootView;
    this.forwardArrow = forwardArrow;
    this.forwardSelectLayout = forwardSelectLayout;
    this.forwardTitle = forwardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because false stops the inflater from
    // attaching. attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.forward_arrow;
      // The lookup result is assigned to ImageView, so a view with this id of another class throws
      // ClassCastException instead of taking the break.
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, and
      // this happens before the title lookup runs.
      RelativeLayout forwardSelectLayout = (RelativeLayout) rootView;

      id = R.id.forward_title;
      TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      return new ConversationForwardSelectAdapterBinding((RelativeLayout) rootView, forwardArrow,
          forwardSelectLayout, forwardTitle);
    }
    // Turns the id of the missing view into its resource name for the message. With both children
    // absent, forward_arrow is the one named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
