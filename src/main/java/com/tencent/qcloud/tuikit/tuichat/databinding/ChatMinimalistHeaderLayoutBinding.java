/*
 * Binds the chat header layout to typed fields: its avatar, back button, name and description
 * texts, name area and a horizontally scrolling extension area, all under a LinearLayout root. The
 * inflate overloads inflate the header and call bind. bind resolves seven children by id in a
 * fixed sequence and treats the root itself as chatHeader. Any missing child stops the sequence
 * and raises a NullPointerException naming it, so a binding that is built holds no null field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SynthesizedImageView avatarImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView chatDescription;

  @NonNull
  public final LinearLayout chatHeader;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final LinearLayout extensionArea;

  @NonNull
  public final HorizontalScrollView extensionScrollArea;

  @NonNull
  public final LinearLayout userNameArea;

  private ChatMinimalistHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SynthesizedImageView avatarImg, @NonNull ImageView backBtn,
      @NonNull TextView chatDescription, @NonNull LinearLayout chatHeader,
      @NonNull TextView chatName, @NonNull LinearLayout extensionArea,
      @NonNull HorizontalScrollView extensionScrollArea, @NonNull LinearLayout userNameArea) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backBtn = backBtn;
    this.chatDescription = chatDescription;
    this.chatHeader = chatHeader;
    this.chatName = chatName;
    this.extensionArea = extensionArea;
    this.extensionScrollArea = extensionScrollArea;
    this.userNameArea = userNameArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time. The view is attached by
    // the explicit addView below, which fails with a null parent.
    View root = inflater.inflate(R.layout.chat_minimalist_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // findChildViewById has a generic return that is cast at assignment. So a view of another
      // type under this id throws ClassCastException instead of breaking out.
      id = R.id.avatar_img;
      SynthesizedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_description;
      TextView chatDescription = ViewBindings.findChildViewById(rootView, id);
      if (chatDescription == null) {
        break missingId;
      }

      // chatHeader is the root cast to LinearLayout, not a searched child, so it has no id check.
      // Sitting between the description and name lookups, it does not change which id gets
      // reported.
      LinearLayout chatHeader = (LinearLayout) rootView;

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.extension_area;
      LinearLayout extensionArea = ViewBindings.findChildViewById(rootView, id);
      if (extensionArea == null) {
        break missingId;
      }

      id = R.id.extension_scroll_area;
      // Example: if the layout lacked extension_scroll_area, id would hold that id at the break.
      // The remaining user_name_area lookup would be skipped, and the message would carry the
      // resource name of extension_scroll_area.
      HorizontalScrollView extensionScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (extensionScrollArea == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      LinearLayout userNameArea = ViewBindings.findChildViewById(rootView, id);
      if (userNameArea == null) {
        break missingId;
      }

      // The root is cast twice, here and for chatHeader, so the private root and chatHeader refer
      // to the same LinearLayout instance.
      return new ChatMinimalistHeaderLayoutBinding((LinearLayout) rootView, avatarImg, backBtn,
          chatDescription, chatHeader, chatName, extensionArea, extensionScrollArea, userNameArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
