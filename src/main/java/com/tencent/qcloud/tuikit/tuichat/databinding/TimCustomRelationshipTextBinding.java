/*
 * Gives typed access to a view tree whose root is a LinearLayout holding one TextView with id
 * chat_tips_tv. The inflate overloads load the tim_custom_relationship_text layout and pass the
 * result to bind. Callers that already hold the tree can call bind directly. bind looks up the id
 * and builds the binding, so every instance holds two non-null views.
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

public final class TimCustomRelationshipTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  /**
   * Private, so bind is the only way an instance is built, and bind calls this only after the
   * lookup found the view.
   */
  private TimCustomRelationshipTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimCustomRelationshipTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimCustomRelationshipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it supplies layout params only.
    // Attaching is done separately below, and only when asked; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.tim_custom_relationship_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimCustomRelationshipTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree handed to bind has a root other than a
      // LinearLayout.
      return new TimCustomRelationshipTextBinding((LinearLayout) rootView, chatTipsTv);
    }
    // Reached only through the break. getResourceName returns the full resource name, which here
    // ends in "id/chat_tips_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
