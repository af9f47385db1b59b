/*
 * Binds chat_group_pinned_view_layout, whose only required child is the ImageView under
 * more_items_button. inflate builds the tree, and bind checks for that child, throwing with its
 * resource name when it is absent. Otherwise the binding wraps the root, which must be a
 * LinearLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreItemsButton;

  private ChatGroupPinnedViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreItemsButton) {
    this.rootView = rootView;
    this.moreItemsButton = moreItemsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_pinned_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, the id reported on failure can only be more_items_button.
    missingId: {
      id = R.id.more_items_button;
      ImageView moreItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsButton == null) {
        break missingId;
      }

      // The binding keeps references to the views it found; it does not detach them from the tree.
      return new ChatGroupPinnedViewLayoutBinding((LinearLayout) rootView, moreItemsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
