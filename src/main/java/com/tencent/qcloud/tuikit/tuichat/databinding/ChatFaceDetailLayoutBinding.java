/*
 * Holds a reference to the single ImageView child of the chat_face_detail_layout layout, whose
 * root is a CardView. Both inflate overloads pass the inflated root to bind, which throws if
 * image_view is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private; bind supplies the root and a non-null imageView.
   */
  private ChatFaceDetailLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFaceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only provides layout params. The root is then added only
   * if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ChatFaceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_face_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException for any other root type.
      return new ChatFaceDetailLayoutBinding((CardView) rootView, imageView);
    }
    // Here id can only be R.id.image_view, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
